/*
 * A paywall button with a label and a Completable action, tagged ApiType.BUY_TITAN_MAX.
 */
package to.go.bratanix.feature_paywall

import io.reactivex.Completable

import to.go.bratanix.feature_settings.ApiType

data class BuyTitanMaxButton(val text: String, val action: Completable) : PaywallButton(text, action, ApiType.BUY_TITAN_MAX)
