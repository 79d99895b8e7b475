/*
 * Gson model of the templates reply; the template list may be null, and v carries the new version.
 */
package to.go.bratanix.email_template

import com.google.gson.annotations.SerializedName

data class GetTemplateResponse(
    @SerializedName("templates")
    val templates: List<EmailTemplate>?,
    @SerializedName("v")
    val newVersion: Long,
)
