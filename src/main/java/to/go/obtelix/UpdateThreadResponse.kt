/*
 * Response listing each moved message with its old and new ids.
 */
package to.go.obtelix

import com.google.gson.annotations.SerializedName

data class UpdateThreadResponse (
        @SerializedName("messages_moved")
        var messagesMoved : List<MessageMovedResponse>
)
