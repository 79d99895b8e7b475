/*
 * Gson-mapped request body for a log file upload tied to a session id.
 */
package to.go.zallario.poko

import com.google.gson.annotations.SerializedName

/**
 * Only session and env have no defaults; the rest fix request type, device and product.
 */
data class UploadLogFileMetaRequest(
        @SerializedName("session")
        val sessionId : String,
        @SerializedName("env")
        val environment: String,
        @SerializedName("requestType")
        val requestType: String = "FILEUPLOAD",
        @SerializedName("deviceType")
        val deviceType: String = "android",
        @SerializedName("product")
        val product: String = "mail"
)
