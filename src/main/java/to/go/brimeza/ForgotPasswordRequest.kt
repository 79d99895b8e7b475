/*
 * JSON body for the forgot-password request, sent under the key emailAddress.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
        @SerializedName("emailAddress")
        val emailAddress: String
)
