/*
 * Subscription state as Gson maps it: type, days until expiry, the "expiryEpoch" value held as
 * expiresAt, and a paywall flag.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class SubscriptionConfig(
  @SerializedName("type") val type: String,
  @SerializedName("expiresInDays") val expiresInDays: Int,
  @SerializedName("expiryEpoch") val expiresAt: Long,
  @SerializedName("enablePaywall") val enablePaywall: Boolean
)
