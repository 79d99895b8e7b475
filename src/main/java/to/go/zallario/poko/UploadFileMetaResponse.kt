/*
 * Gson-mapped reply to an upload metadata request, returning an id, a url and an expiry time
 * alongside the file details.
 */
package to.go.zallario.poko

import com.google.gson.annotations.SerializedName
import to.go.Disposition

/**
 * Gson fills fields by reflection, so the UNKNOWN default applies only when this object is built
 * in Kotlin, not when it is parsed.
 */
data class UploadFileMetaResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("filename")
        val fileName: String,
        @SerializedName("expires_at")
        val expiresAt: Long,
        @SerializedName("disposition")
        val disposition: Disposition = Disposition.UNKNOWN,
        @SerializedName("content_type")
        val contentType: String,
        @SerializedName("size")
        val fileSize: Long,
        @SerializedName("encoding")
        val encoding: String
)
