/*
 * Bundles a Thread's fields and three message maps into one object whose JSON field names are set
 * by Gson's SerializedName. A Thread plus a MessageDetails is merged into a ThreadDetail by the
 * toThreadDetail overloads. toThread and toMessageDetails split a ThreadDetail back into those two
 * parts.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.annotations.SerializedName
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.MessagePatch
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadParticipant

/**
 * Each SerializedName string fixes the JSON key, so a Kotlin property can be renamed without
 * changing the JSON, but changing a key string breaks round-tripping of stored or received data.
 * Most fields are var, but transactionId and the three maps are val; the maps are still
 * MutableMap, so their entries can change after construction. The four timestamps and v default to
 * null, and state defaults to 0.
 */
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
    val ma: MutableMap<String, Message>,
    @SerializedName("mu")
    val mu: MutableMap<String, MessagePatch>,
    @SerializedName("md")
    val md: MutableMap<String, MessagePatch>
)

/**
 * Maps the MessageDetails fields to the map overload's arguments: added to ma, updated to mu,
 * deleted to md. Named arguments keep this mapping correct regardless of parameter order.
 */
fun Thread.toThreadDetail(messageDetails: MessageDetails) = toThreadDetail(
    ma = messageDetails.added,
    mu = messageDetails.updated,
    md = messageDetails.deleted,
)

/**
 * ma, mu and md hold the added, updated and deleted message maps, each keyed by a String.
 */
fun Thread.toThreadDetail(
    ma: MutableMap<String, Message>,
    mu: MutableMap<String, MessagePatch>,
    md: MutableMap<String, MessagePatch>,
) = ThreadDetail(
    id, uniqueMessageCount,
    unreadCount, starCount,
    attachmentCount, draftCount,
    subject, snippet,
    folderIds, lastMessageReceivedTimestamp,
    lastMessageSentTimestamp, lastMessageDraftTimestamp,
    firstScheduledTimestamp, state,
    v, threadParticipant,
    transactionId, ma, mu, md
)
/**
 * Arguments are positional, so their order must follow Thread's constructor, which differs from
 * ThreadDetail's (unreadCount before uniqueMessageCount, v before state).
 */
fun ThreadDetail.toThread() = Thread(id, unreadCount, starCount,
    uniqueMessageCount, attachmentCount, draftCount, subject,
    snippet, folderIds, lastMessageReceivedTimestamp, lastMessageSentTimestamp,
    lastMessageDraftTimestamp, firstScheduledTimestamp, v, state,
    threadParticipant, transactionId)

/**
 * Reverses the MessageDetails overload, returning the same three maps.
 */
fun ThreadDetail.toMessageDetails() = MessageDetails(
    ma,
    mu,
    md
)
