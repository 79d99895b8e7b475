/*
 * Gson request body for a mail session, posting email, password and installation id, with device
 * defaulting to "android".
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class MailSessionInfoRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("installation_id") val installationID: String,
    @SerializedName("device") val device: String = "android"
)
