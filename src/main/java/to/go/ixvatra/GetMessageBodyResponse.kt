/*
 * Holds the message body text that Gson reads from the "body" key.
 */
package to.go.ixvatra

import com.google.gson.annotations.SerializedName

data class GetMessageBodyResponse(
    @SerializedName("body")
    var body: String = ""
)
