/*
 * Wraps the optional ProductInfo that Gson reads from the "titan_max" JSON key.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class ProductDetails(
  @SerializedName("titan_max") val titanMaxDetails: ProductInfo?
)
