/*
 * Models one email message as both a Room table row and a Gson-parsed server record, mapping
 * server JSON keys onto properties and the short keys u, s, d and t onto readable column names.
 * Helper checks tell whether the id and thread id hold server values, and rectifyServerInfo fills
 * text fields the parser may leave null. toString, equals and hashCode are written by hand over
 * the property list.
 */
package to.go.ixvatra.poko

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * The String id, sent as mid, is the primary key, so messages sharing an id map to one row;
 * headers is embedded, so its fields become columns of this table.
 */
@Entity
data class Message(
    var cid: Long?,
    @SerializedName("mid") @PrimaryKey var id: String,
    @SerializedName("folder_id") var folderId: Int,
    @SerializedName("thread_id") var threadId: Long,
    @SerializedName("subject") var subject: String,
    @SerializedName("snippet") var snippet: String,
    @SerializedName("to") var to: List<Address>,
    @SerializedName("from") var from: List<Address>,
    @SerializedName("bcc") var bcc: List<Address>,
    @SerializedName("cc") var cc: List<Address>,
    @SerializedName("body") var body: String?,
    @SerializedName("reply_to") var replyTo: List<Address>,
    @SerializedName("files") var files: List<FileInfo>,
    @SerializedName("u") @ColumnInfo(name = "unread") var isUnread: Boolean,
    @SerializedName("s") @ColumnInfo(name = "star") var isStarred: Boolean,
    @SerializedName("d") @ColumnInfo(name = "draft") var isDraft: Boolean,
    @SerializedName("t") @ColumnInfo(name = "tracked") var isTracked: Boolean,
    @SerializedName("headers") @Embedded var headers: Headers,
    @SerializedName("state") var state: Int = 0,
    var additionalInfo: MessageAdditionalInfo? = null,
    var flowId: String? = null,
    var queued: Boolean = false
) {
    /**
     * A numeric id counts only when positive, so "0" or "-7" give false and "123" gives true; an
     * id that does not parse as a Long, such as "abc", also gives true.
     */
    fun isServerMessageIdPresent() = id.toLongOrNull()?.let { it > 0 } ?: true

    fun isServerThreadIdPresent() = threadId > 0

    /**
     * Run this after parsing and before hashCode, which calls subject.hashCode() and
     * snippet.hashCode() directly and would throw on a null left by the parser.
     */
    fun rectifyServerInfo() {
        // Do not remove these null checks even though IDE shows these to be non-nullable.
        // Because they can be null from server.
        subject = subject ?: ""
        snippet = snippet ?: ""
    }

    override fun toString(): String {
        // Subject, snippet and body print as ~~hidden~~ so message text does not appear in the
        // output; additionalInfo and flowId are not printed at all.
        return "Message(id=$id, cid=$cid, folderId=$folderId, threadId=$threadId, subject=~~hidden~~, " +
                "snippet=~~hidden~~, to=$to, from=$from, bcc=$bcc, cc=$cc, body=~~hidden~~, replyTo=$replyTo, " +
                "files=$files, unread=$isUnread, star=$isStarred, draft=$isDraft, tracked=$isTracked, state=$state, " +
                "headers=$headers, queued = $queued,"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Message) return false

        // Every property is compared, including local ones such as cid, state, flowId and queued,
        // so the same server message with different local values is unequal.
        if (cid != other.cid) return false
        if (id != other.id) return false
        if (folderId != other.folderId) return false
        if (threadId != other.threadId) return false
        if (subject != other.subject) return false
        if (snippet != other.snippet) return false
        if (to != other.to) return false
        if (from != other.from) return false
        if (bcc != other.bcc) return false
        if (cc != other.cc) return false
        if (body != other.body) return false
        if (replyTo != other.replyTo) return false
        if (files != other.files) return false
        if (isUnread != other.isUnread) return false
        if (isStarred != other.isStarred) return false
        if (isDraft != other.isDraft) return false
        if (isTracked != other.isTracked) return false
        if (headers != other.headers) return false
        if (state != other.state) return false
        if (additionalInfo != other.additionalInfo) return false
        if (flowId != other.flowId) return false
        if (queued != other.queued) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same properties as equals, in the same order, with the usual multiply-by-31
        // step, counting null as 0 and booleans as 1 or 0; a property added to equals needs a
        // matching line here.
        var result = cid?.hashCode() ?: 0
        result = 31 * result + id.hashCode()
        result = 31 * result + folderId
        result = 31 * result + threadId.hashCode()
        result = 31 * result + subject.hashCode()
        result = 31 * result + snippet.hashCode()
        result = 31 * result + to.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + bcc.hashCode()
        result = 31 * result + cc.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + replyTo.hashCode()
        result = 31 * result + files.hashCode()
        result = 31 * result + (if (isUnread) 1 else 0)
        result = 31 * result + (if (isStarred) 1 else 0)
        result = 31 * result + (if (isDraft) 1 else 0)
        result = 31 * result + (if (isTracked) 1 else 0)
        result = 31 * result + headers.hashCode()
        result = 31 * result + state
        result = 31 * result + (additionalInfo?.hashCode() ?: 0)
        result = 31 * result + (flowId?.hashCode() ?: 0)
        result = 31 * result + (if (queued) 1 else 0)
        return result
    }
}
