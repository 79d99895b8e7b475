package to.go.ixvatra.poko

import androidx.room.ColumnInfo
import androidx.room.Embedded

/**
 * Like a message, but with a subset
 * of its fields
 */
data class DeltaMessage(
	val id: String,
	val folderId: Int,
	val threadId: Long,
	val subject: String,
	val snippet: String,
	val to: List<Address>,
	val from: List<Address>,
	val bcc: List<Address>,
	val cc: List<Address>,
	val replyTo: List<Address>,
	val files: List<FileInfo>,
	@ColumnInfo(name = "unread")
	val isUnread: Boolean,
	@ColumnInfo(name = "star")
	val isStarred: Boolean,
	@ColumnInfo(name = "draft")
	val isDraft: Boolean,
	@ColumnInfo(name = "tracked")
	val isTracked: Boolean,
	@Embedded
	val headers: Headers,
	val state: Int,
)
