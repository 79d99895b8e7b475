/*
 * Carries the trial end time that Gson reads from the "trialEndEpoch" key.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class StartFeatureTrialResponse(
  @SerializedName("trialEndEpoch") val trialEndEpochTimestamp: Long
)
