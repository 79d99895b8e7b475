/*
 * JSON body for the change-password call, carrying the account id together with the old and new
 * passwords.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
        @SerializedName("accountId")
        val accountId: Long,
        @SerializedName("oldPassword")
        val oldPassword: String,
        @SerializedName("newPassword")
        val newPassword: String
)
