/*
 * Carries the list of receipt entries that Gson reads from the short "r" key.
 */
package to.go.ixvatra

import com.google.gson.annotations.SerializedName

data class GetMessageReceiptResponse(
    @SerializedName("r")
    val receiptDataList: List<MessageReceiptData>
)
