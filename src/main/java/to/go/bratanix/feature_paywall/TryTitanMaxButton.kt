/*
 * Pairs button text with a Completable action, fixing the parent's ApiType to TITAN_MAX_TRIAL.
 */
package to.go.bratanix.feature_paywall

import io.reactivex.Completable
import to.go.bratanix.feature_settings.ApiType

data class TryTitanMaxButton(
    val text: String,
    val action: Completable
) : PaywallButton(text, action, ApiType.TITAN_MAX_TRIAL)
