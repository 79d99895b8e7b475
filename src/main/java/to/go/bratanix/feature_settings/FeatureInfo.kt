/*
 * Gson model of one feature's flags: whether it is subscribed and whether a trial is offered.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class FeatureInfo(
    @SerializedName("subscribed") val isFeatureSubscribed: Boolean,
    @SerializedName("trialAvailable") val trialAvailable: Boolean,
)
