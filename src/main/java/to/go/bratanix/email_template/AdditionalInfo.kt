/*
 * Gson-mapped recipient lists (to, cc, bcc) and a source string attached to an email template; any
 * field may be absent.
 */
package to.go.bratanix.email_template

import com.google.gson.annotations.SerializedName

import to.go.obtelix.poko.Participant

data class AdditionalInfo(
    @SerializedName("to")
    val to: List<Participant>?,
    @SerializedName("cc")
    val cc: List<Participant>?,
    @SerializedName("bcc")
    val bcc: List<Participant>?,
    @SerializedName("src")
    val source: String?
)
