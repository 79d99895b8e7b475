/*
 * Button for asking an admin, always tagged with ApiType.REQUEST_ADMIN.
 */
package to.go.bratanix.feature_paywall

import io.reactivex.Completable
import to.go.bratanix.feature_settings.ApiType

data class RequestAdminButton(val text: String, val action: Completable) :
    PaywallButton(text, action, ApiType.REQUEST_ADMIN)
