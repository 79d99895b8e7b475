/*
 * JSON body pairing an account id with its new alternate email.
 */
package to.go.melberio

import com.google.gson.annotations.SerializedName

data class AlternateEmailRequest(
    @SerializedName("accountId") val accountId: Long,
    @SerializedName("alternateEmail") val alternateEmail: String
)
