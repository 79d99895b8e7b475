package to.go.dalvetec.service.delta.processors

import com.google.gson.annotations.SerializedName
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.MessagePatch
import to.go.obtelix.poko.ThreadParticipant

data class ThreadDetail(

    @SerializedName("id")
    var id: Long,

    @SerializedName("umc")
    var uniqueMessageCount: Int,

    @SerializedName("unread_count")
    var unreadCount: Int,

    @SerializedName("star_count")
    var starCount: Int,

    @SerializedName("attachment_count")
    var attachmentCount: Int,

    @SerializedName("draft_count")
    var draftCount: Int,

    @SerializedName("subject")
    var subject: String,

    @SerializedName("snippet")
    var snippet: String,

    @SerializedName("folder_ids")
    var folderIds: List<Int>,

    @SerializedName("last_message_received_timestamp")
    var lastMessageReceivedTimestamp: Long? = null,

    @SerializedName("last_message_sent_timestamp")
    var lastMessageSentTimestamp: Long? = null,

    @SerializedName("ldts")
    var lastMessageDraftTimestamp: Long? = null,

    @SerializedName("fst")
    var firstScheduledTimestamp: Long? = null,

    @SerializedName("state")
    var state: Int = 0,

    @SerializedName("v")
    var v: Long? = null,

    @SerializedName("tp")
    var threadParticipant: ThreadParticipant,
    // Read-only fields
    @SerializedName("utxnid")
    val transactionId: Long,
    @SerializedName("ma")
    val ma: Map<String, Message>,
    @SerializedName("mu")
    val mu: Map<String, MessagePatch>,
    @SerializedName("md")
    val md: Map<String, MessagePatch>
)
