/*
 * Gson-mapped metadata describing one file to upload for a message, sent with snake_case keys such
 * as content_type.
 */
package to.go.zallario.poko

import com.google.gson.annotations.SerializedName
import to.go.Disposition

/**
 * Defaults describe a UTF-8 plain-text attachment, so callers need only give message id, file name
 * and size.
 */
data class UploadFileMetaRequest(
        @SerializedName("mid")
        val messageId: String,
        @SerializedName("filename")
        val fileName: String,
        @SerializedName("disposition")
        val disposition: Disposition = Disposition.ATTACHMENT,
        @SerializedName("content_type")
        val contentType: String = "text/plain",
        @SerializedName("size")
        val fileSize: Long,
        @SerializedName("encoding")
        val encoding: String = "UTF-8"
)
