package to.go.ixvatra.poko

import com.google.gson.annotations.SerializedName

/**
 * A partial Message from a delta; a null field means "leave unchanged".
 */
data class MessagePatch(
    val cid: Long? = null,
    @SerializedName("mid") val id: String? = null,
    @SerializedName("folder_id") val folderId: Int? = null,
    @SerializedName("thread_id") val threadId: Long? = null,
    @SerializedName("subject") val subject: String? = null,
    @SerializedName("snippet") val snippet: String? = null,
    @SerializedName("to") val to: List<Address>? = null,
    @SerializedName("from") val from: List<Address>? = null,
    @SerializedName("bcc") val bcc: List<Address>? = null,
    @SerializedName("cc") val cc: List<Address>? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("reply_to") val replyTo: List<Address>? = null,
    @SerializedName("files") val files: List<FileInfo>? = null,
    @SerializedName("u") val isUnread: Boolean? = null,
    @SerializedName("s") val isStarred: Boolean? = null,
    @SerializedName("d") val isDraft: Boolean? = null,
    @SerializedName("t") val isTracked: Boolean? = null,
    @SerializedName("headers") val headers: HeadersPatch? = null,
    @SerializedName("state") val state: Int? = null,
    val additionalInfo: MessageAdditionalInfo? = null,
    val flowId: String? = null,
    val queued: Boolean? = null
)
