/*
 * Holds monthly and yearly prices, which Gson reads from matching JSON keys.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class BillingCyclePriceMap(
    @SerializedName("monthly") val monthly: Float,
    @SerializedName("yearly") val yearly: Float
)
