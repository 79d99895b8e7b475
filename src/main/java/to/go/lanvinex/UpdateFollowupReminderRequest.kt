/*
 * Wire body for the upsert call; when set is false, time is null and rp carries only the os entry.
 */
package to.go.lanvinex

import com.google.gson.annotations.SerializedName

import to.go.quamerel.poko.FollowupRequestData

data class UpdateFollowupReminderRequest(
    @SerializedName("mid")
    val mid: String,
    @SerializedName("mhid")
    val mhid: String,
    @SerializedName("set")
    val set: Boolean,
    @SerializedName("time")
    val followupRequestData: FollowupRequestData? = null,
    @SerializedName("rp")
    val medusaParams: Map<String, String>
)
