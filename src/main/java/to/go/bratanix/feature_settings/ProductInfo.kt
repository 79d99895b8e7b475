/*
 * Describes one product as Gson maps it: its id and name, the "subscribed" flag read into
 * isProductSubscribed, and nullable subscription, trial and pricing blocks.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class ProductInfo(
  @SerializedName("id") val id: String,
  @SerializedName("name") val name: String,
  @SerializedName("subscribed") val isProductSubscribed: Boolean,
  @SerializedName("subscriptionConfig") val subscriptionConfig: SubscriptionConfig?,
  @SerializedName("trialConfig") val trialConfig: TrialConfig?,
  @SerializedName("pricing") val pricing: PricingDetails?
)
