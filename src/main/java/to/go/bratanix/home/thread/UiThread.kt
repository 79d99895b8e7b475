/*
 * Pairs a Thread with the folder it is listed in and a mutable selection flag, and picks the one
 * timestamp to show for that folder. The folder type decides which timestamp is tried first and
 * whether any fallback is used.
 */
package to.go.bratanix.home.thread

import to.go.dordetro.poko.FolderType
import to.go.obtelix.poko.Thread

data class UiThread(
    val thread: Thread,
    val folderType: FolderType,
    var isSelected: Boolean = false
) {
    // Timestamp shown for the thread: the folder's own timestamp first, then the others as fallbacks
    val displayTime: Long? = when (folderType) {
        // Scheduled threads fall back through received, sent and draft times in that order, so
        // displayTime is null only when all four are null.
        FolderType.SCHEDULED -> thread.firstScheduledTimestamp
            ?: thread.lastMessageReceivedTimestamp
            ?: thread.lastMessageSentTimestamp
            ?: thread.lastMessageDraftTimestamp
        // Sent and draft folders use no fallback, so displayTime is null whenever that single
        // timestamp is missing.
        FolderType.SENT -> thread.lastMessageSentTimestamp
        FolderType.DRAFTS -> thread.lastMessageDraftTimestamp
        else -> thread.lastMessageReceivedTimestamp
            ?: thread.lastMessageSentTimestamp
            ?: thread.lastMessageDraftTimestamp
            ?: thread.firstScheduledTimestamp
    }
}
