/*
 * Gson-mapped request body for a log file upload that carries a signature in place of a session
 * id.
 */
package to.go.zallario.poko

import com.google.gson.annotations.SerializedName

/**
 * Only environment and signature lack defaults, so callers must supply both.
 */
data class PreAuthUploadLogFileMetaRequest(
        @SerializedName("env")
        val environment: String,
        @SerializedName("requestType")
        val requestType: String = "FILEUPLOAD",
        @SerializedName("deviceType")
        val deviceType: String = "android",
        @SerializedName("product")
        val product: String = "mail",
        @SerializedName("signature")
        val signature: String
)
