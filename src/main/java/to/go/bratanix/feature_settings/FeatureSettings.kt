/*
 * Gson model that groups a FeatureInfo for each of four features, each read from its own
 * snake_case JSON key.
 */
package to.go.bratanix.feature_settings

import com.google.gson.annotations.SerializedName

data class FeatureSettings(
    @SerializedName("read_receipts") val readReceiptInfo: FeatureInfo,
    @SerializedName("email_templates") val emailTemplatesInfo: FeatureInfo,
    @SerializedName("schedule_send") val scheduleSendInfo: FeatureInfo,
    @SerializedName("email_reminders") val emailRemindersInfo: FeatureInfo,
)
