/*
 * Describes a partial update to a thread as a data class whose properties Gson fills from JSON
 * keys and Room maps to table columns, with id as the primary key.
 */
package to.go.obtelix.poko

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

data class ThreadPatch(
        @PrimaryKey
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("unread_count")
        val unreadCount: Int? = null,
        @SerializedName("star_count")
        val starCount: Int? = null,
        @ColumnInfo(name = "messageCount")
        @SerializedName("umc")
        val uniqueMessageCount: Int? = null,
        @SerializedName("attachment_count")
        val attachmentCount: Int? = null,
        @SerializedName("draft_count")
        val draftCount: Int? = null,
        @SerializedName("subject")
        val subject: String? = null,
        @SerializedName("snippet")
        val snippet: String? = null,
        @SerializedName("folder_ids")
        val folderIds: List<Int>? = null,
        @SerializedName("last_message_received_timestamp")
        val lastMessageReceivedTimestamp: Long? = null,
        @SerializedName("last_message_sent_timestamp")
        val lastMessageSentTimestamp: Long? = null,
        @SerializedName("ldts")
        val lastMessageDraftTimestamp: Long? = null,
        @SerializedName("fst")
        val firstScheduledTimestamp: Long? = null,
        @SerializedName("v")
        val v: Long? = null,
        @SerializedName("state")
        val state: Int? = null,
        @Embedded
        @SerializedName("tp")
        val threadParticipant: ThreadParticipant? = null,
        @SerializedName("utxnid")
        val transactionId: Long? = null
)
