/*
 * Success body of the forgot-password call, holding the alternateEmail value that the server
 * returns.
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(
        @SerializedName("alternateEmail") val alternateEmail: String
)
