/*
 * Base type that pairs a button label with its Completable action and the ApiType it belongs to.
 */
package to.go.bratanix.feature_paywall

import io.reactivex.Completable
import to.go.bratanix.feature_settings.ApiType

abstract class PaywallButton(val buttonText: String, val buttonAction: Completable,
                             val apiType: ApiType)
