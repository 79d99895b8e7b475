/*
 * Folder record that Gson fills from snake_case JSON keys and Room stores as an entity keyed by
 * id. FolderPatch updates can be merged into it through patch.
 */
package to.go.dordetro.poko

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity
data class Folder(

    @SerializedName("id")
    @PrimaryKey
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("type")
    var type: FolderType = FolderType.UNKNOWN,

    @SerializedName("sync_state")
    var syncState: SyncState = SyncState.NONE,

    @SerializedName("unread_count")
    var unreadCount: Int = 0,

    @SerializedName("parent_folder_id")
    var parentFolderId: Int = 0

) {
    /**
     * True only for the INBOX type, so UNKNOWN or any other type gives false.
     */
    fun isInbox(): Boolean {
        return type == FolderType.INBOX
    }

}
