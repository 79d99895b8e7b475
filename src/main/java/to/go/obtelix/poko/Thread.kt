/*
 * Represents a mail thread as one object that Gson fills from JSON, using short keys such as umc,
 * ldts, fst and tp, and that Room stores as a table row keyed by id. Counts, folder ids and
 * nullable timestamps sit directly on the row, and the participant data is embedded into that same
 * row. The state integer holds bit flags, which helpers such as isScheduled set and test. toString
 * prints the counts and timestamps but masks the text fields.
 */
package to.go.obtelix.poko

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * uniqueMessageCount is stored in a column named messageCount, so queries must use that name; the
 * fields of the embedded participant become columns of this table.
 */
@Entity
data class Thread(
    @SerializedName("id")
    @PrimaryKey
    var id: Long,
    @SerializedName("unread_count")
    var unreadCount: Int,
    @SerializedName("star_count")
    var starCount: Int,
    @ColumnInfo(name = "messageCount")
    @SerializedName("umc")
    var uniqueMessageCount: Int,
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
    @SerializedName("v")
    var v: Long? = null,
    @SerializedName("state")
    var state: Int = 0,
    @SerializedName("tp")
    @Embedded
    var threadParticipant: ThreadParticipant,
    @SerializedName("utxnid")
    val transactionId: Long = 0
) {
    val isUnread: Boolean
        get() {
            // Only a positive count means unread; zero or a negative count reads as read.
            return unreadCount > 0
        }

    // Subject and snippet are masked so they never end up in logs
    override fun toString(): String {
        return "Thread(" +
                "id=$id, " +
                "uniqueMessageCount=$uniqueMessageCount, " +
                "unreadCount=$unreadCount, " +
                "starCount=$starCount, " +
                "attachmentCount=$attachmentCount, " +
                "draftCount=$draftCount, " +
                "subject=~~hidden~~, " +
                "snippet=~~hidden~~, " +
                "folderIds=$folderIds, " +
                "lastMessageReceivedTimestamp=$lastMessageReceivedTimestamp, " +
                "lastMessageSentTimestamp=$lastMessageSentTimestamp, " +
                "state=$state, " +
                "v=$v, " +
                "threadParticipant=${threadParticipant}, " +
                "transactionId=$transactionId" +
                ")"
    }
}
