/*
 * Outcome of a paywall call: a success with its ApiType and optional feature, or one shared Error
 * object.
 */
package to.go.bratanix.feature_settings

sealed class FeaturePaywallApiResult {
    data class Success(val apiType: ApiType, val feature: FeatureType?) : FeaturePaywallApiResult()
    object Error : FeaturePaywallApiResult()
}
