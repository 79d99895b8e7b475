/*
 * Mail settings read from snake_case JSON keys: a maximum file size in bytes, a provider, a
 * namespace and a separator.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class MailProperties(
    @SerializedName("max_file_size_bytes") val maxFileSizeBytes: Long,
    @SerializedName("provider") val provider: String,
    @SerializedName("namespace") val namespace: String,
    @SerializedName("separator") val separator: String
)
