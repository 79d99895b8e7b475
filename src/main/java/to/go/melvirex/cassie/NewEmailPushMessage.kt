/*
 * New-mail push payload whose sender and recipient arrive as JSON text inside fromString and
 * toString; from() and to() parse them on each call into Participant lists using the shared type
 * token.
 */
package to.go.melvirex.cassie

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class NewEmailPushMessage
(
    @SerializedName("threadId")
    var threadId: Long,

    @SerializedName("utxnid")
    var transactionId: Long,

    @SerializedName("mailId")
    var mailId: Long,

    @SerializedName("ifrom")
    var fromString: String,     //sender

    @SerializedName("ito")
    var toString: String,          // recipient

    @SerializedName("mid")
    var messageId: String,

    @SerializedName("state")
    var state: Int
) {
    // Outside the constructor, so subject and snippet are left out of equals, hashCode and copy.
    @SerializedName("subject")
    var subject = ""

    @SerializedName("snippet")
    var snippet = ""

    fun from(): List<Participant> {
        return Gson().fromJson(fromString, type)
    }

    fun to(): List<Participant> {
        return Gson().fromJson(toString, type)
    }
}
