package to.go.ixvatra.poko

import com.google.gson.annotations.SerializedName

/**
 * message headers
 */
data class Headers(
    @SerializedName("message_id") var messageID: String?,
    @SerializedName("rmhi") var replyMessageHeaderId: String?,
    @SerializedName("midh") var messageHeaderIdHash: String?,
    @SerializedName("date") var date: Long?
)
