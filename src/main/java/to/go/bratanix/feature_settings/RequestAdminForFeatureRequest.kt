/*
 * Request body naming a feature and a product, which defaults to "titan_max" when not passed.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class RequestAdminForFeatureRequest(
  @SerializedName("feature") val feature: String?,
  @SerializedName("product") val product: String = "titan_max"
)
