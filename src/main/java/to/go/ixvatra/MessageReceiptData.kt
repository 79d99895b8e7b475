/*
 * One receipt entry that pairs an email with a timestamp, read from the keys "re" and "ra".
 */
package to.go.ixvatra

import com.google.gson.annotations.SerializedName

data class MessageReceiptData(
    @SerializedName("re")
    val email: String,
    @SerializedName("ra")
    val timestamp: Long
)
