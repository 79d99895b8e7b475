/*
 * Request body shared by push registration and clearing. Gson writes each field under its
 * annotated JSON key.
 */
package to.go.melvirex.cassie

import com.google.gson.annotations.SerializedName

data class PushRequestPayload(
    @SerializedName("device")
    val device: String,
    @SerializedName("installationId")
    val installationId: String,
    @SerializedName("pushToken")
    val pushToken: String,
    @SerializedName("product")
    val product: String)
