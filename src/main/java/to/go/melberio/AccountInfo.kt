/*
 * Holds one account's profile as Gson reads it, each field bound to its JSON key; alternateEmail
 * is the only nullable field and defaults to an empty string when the class is built directly in
 * Kotlin.
 */
package to.go.melberio

import com.google.gson.annotations.SerializedName

data class AccountInfo(
        @SerializedName("email") val email: String,
        @SerializedName("accountId") val accountId: Int,
        @SerializedName("domainId") val domainId: Int,
        @SerializedName("domainCreatedOn") val domainCreatedOn: Long,
        @SerializedName("accountCreatedOn") val accountCreatedOn: Long,
        @SerializedName("mailService") val mailService: String,
        @SerializedName("alternateEmail") val alternateEmail: String? = "",
        @SerializedName("alternateEmailSetByUser") val alternateEmailSetByUser: Boolean,
        @SerializedName("isAdmin") val isAdmin: Boolean)
