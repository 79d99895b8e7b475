/*
 * Request body naming the scheduled message to cancel, serialized by Gson under "mhid" and
 * "flowId".
 */
package to.go.alvalix

import com.google.gson.annotations.SerializedName

data class CancelScheduledMessageRequest(
    @SerializedName("mhid")
    val messageHeaderId: String,
    @SerializedName("flowId")
    val flowId: String
)
