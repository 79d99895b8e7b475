/*
 * Maps one moved message from its old message id to its new one.
 */
package to.go.obtelix

import com.google.gson.annotations.SerializedName

data class MessageMovedResponse(
        @SerializedName("old_mid")
        var oldMessageId: String,
        @SerializedName("new_mid")
        var newMessageId: String
)
