/*
 * Request body for starting a trial, with the product defaulting to "titan_max" under
 * "trialOfProduct".
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class StartFeatureTrialRequest(
  @SerializedName("trialOfProduct") val product: String = "titan_max"
)
