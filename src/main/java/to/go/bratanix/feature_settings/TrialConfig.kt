/*
 * Trial state as Gson maps it: whether a trial is available, earlier TrialInfo entries, and the
 * "trialOfDays" count.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class TrialConfig(
  @SerializedName("trialAvailable") val trialAvailable: Boolean,
  @SerializedName("previousTrials") val previousTrials: List<TrialInfo>,
  @SerializedName("trialOfDays") val trialOfDays: Int
)
