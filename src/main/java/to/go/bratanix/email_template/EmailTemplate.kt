/*
 * Gson-mapped email template as the server sends it; the JSON key miscInfo fills additionalInfo,
 * which may be null when the key is missing.
 */
package to.go.bratanix.email_template

import com.google.gson.annotations.SerializedName

data class EmailTemplate(
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("miscInfo")
    val additionalInfo: AdditionalInfo?,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("body")
    val body: String
)
