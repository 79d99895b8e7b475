/*
 * Read receipt push payload. Its readBy field holds a nested JSON string, not an object, and
 * readBy() decodes that string on demand.
 */
package to.go.melvirex.cassie

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class ReadReceiptPushMessage(
    @SerializedName("threadId")
    var threadId: Long,
    @SerializedName("mailId")
    var mailId: Long,
    @SerializedName("mhid")
    var messageHeaderId: String,
    @SerializedName("mid")
    var messageId: String,
    @SerializedName("readBy")
    var readBy: String,
    @SerializedName("subject")
    var subject: String?,
    @SerializedName("snippet")
    var snippet: String?) {

  /**
   * Parses readBy with a new Gson on each call. Malformed JSON makes Gson throw.
   */
  fun readBy(): ReadNotificationParticipant {
    return Gson().fromJson(this.readBy, object : TypeToken<ReadNotificationParticipant>() {

    }.type)
  }
}
