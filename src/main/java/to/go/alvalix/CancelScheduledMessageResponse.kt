/*
 * Reply to a cancel request; Gson reads the header id, flow id, message id and numeric thread id
 * from these JSON keys.
 */
package to.go.alvalix

import com.google.gson.annotations.SerializedName

data class CancelScheduledMessageResponse(
    @SerializedName("mhid")
    val messageHeaderId: String,
    @SerializedName("flowId")
    val flowId: String,
    @SerializedName("mid")
    val messageId: String,
    @SerializedName("thread_id")
    val threadId: Long
)
