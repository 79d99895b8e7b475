/*
 * Top-level response model holding the feature settings, plus product details that may be null.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class FeatureSettingsInfo(
    @SerializedName("featureSettings") val featureSettings: FeatureSettings,
    @SerializedName("productDetails") val productDetails: ProductDetails?,
)
