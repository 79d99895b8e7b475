/*
 * Request body carrying a list of message ids, serialized as message_ids.
 */
package to.go.obtelix

import com.google.gson.annotations.SerializedName

data class ArchiveThreadRequest(
        @SerializedName("message_ids")
        var messageIds : List<String>? = null
)
