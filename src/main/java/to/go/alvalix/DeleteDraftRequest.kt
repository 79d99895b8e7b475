/*
 * Gson body for deleting a draft, which sends its header id under "mhi".
 */
package to.go.alvalix

import com.google.gson.annotations.SerializedName

data class DeleteDraftRequest(
    @SerializedName("mhi")
    val messageHeaderID: String
)
