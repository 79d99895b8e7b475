/*
 * Join row linking a thread to a folder; the composite key stores each pair at most once.
 */
package to.go.db

import androidx.room.Entity

@Entity(primaryKeys = ["threadId", "folderId"])
data class FolderThreads(
        var threadId: Long,
        var folderId: Int
)
