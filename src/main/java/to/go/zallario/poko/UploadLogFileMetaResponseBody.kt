/*
 * Gson-mapped response carrying an uploaded log file's id and URL.
 */
package to.go.zallario.poko

import com.google.gson.annotations.SerializedName

data class UploadLogFileMetaResponseBody(
        @SerializedName("fileId") val fileId: String,
        @SerializedName("url") val url: String
)
