/*
 * Gson-mapped wrapper that nests the log upload reply under a body key.
 */
package to.go.zallario.poko

import com.google.gson.annotations.SerializedName

data class UploadLogFileMetaResponse(
        @SerializedName("body")
        val body: UploadLogFileMetaResponseBody
)
