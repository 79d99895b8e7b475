/*
 * Wraps the list of messages that the server returns for one thread.
 */
package to.go.ixvatra

import com.google.gson.annotations.SerializedName
import to.go.ixvatra.poko.Message

data class GetMessagesResponse(
    @SerializedName("messages")
    var messages: List<Message>
)
