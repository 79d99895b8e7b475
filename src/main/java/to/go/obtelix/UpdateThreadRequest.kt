/*
 * Request body for changing a thread's unread or starred flags, moving it to another folder, or
 * naming the message ids affected.
 */
package to.go.obtelix

import com.google.gson.annotations.SerializedName

data class UpdateThreadRequest (
        @SerializedName("unread")
        var unread : Boolean? = null,
        @SerializedName("starred")
        var starred : Boolean? = null,
        @SerializedName("folder_id_to_move")
        var folderIdToMove : Int? = null,
        @SerializedName("message_ids")
        var messageIds : List<String>? = null
)
