/*
 * Server reply to an empty-trash request: the replaced and replacing trash folder ids.
 */
package to.go.bratanix.folderdelete

import com.google.gson.annotations.SerializedName

data class EmptyTrashResponse(
        @SerializedName("newTrashId") val newTrashId: Int,
        @SerializedName("oldTrashId") val oldTrashId: Int
)
