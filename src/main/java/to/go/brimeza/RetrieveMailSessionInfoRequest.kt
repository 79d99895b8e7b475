/*
 * Gson request body keyed by mail id under "mail_Id", installation id under "iid", with device
 * defaulting to "android".
 */
package to.go.brimeza

import com.google.gson.annotations.SerializedName

data class RetrieveMailSessionInfoRequest(
    @SerializedName("mail_Id") val mailId: Long,
    @SerializedName("iid") val installationID: String,
    @SerializedName("device") val device: String = "android"
)
