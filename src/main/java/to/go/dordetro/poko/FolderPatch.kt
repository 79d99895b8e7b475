/*
 * Partial folder update in which every field is nullable and null means keep the current value, as
 * applied by patch and plus.
 */
package to.go.dordetro.poko

import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

data class FolderPatch(

    @SerializedName("id")
    @PrimaryKey
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: FolderType? = null,

    @SerializedName("sync_state")
    val syncState: SyncState? = null,

    @SerializedName("unread_count")
    val unreadCount: Int? = null,

    @SerializedName("parent_folder_id")
    val parentFolderId: Int? = null

)
