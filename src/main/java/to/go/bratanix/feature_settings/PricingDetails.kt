/*
 * Holds a currency and a BillingCyclePriceMap that Gson reads from the matching JSON keys.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class PricingDetails(
  @SerializedName("currency") val currency: String,
  @SerializedName("billingCyclePriceMap") val billingCyclePriceMap: BillingCyclePriceMap
)
