/*
 * One signature entry as parsed by Gson from the signatures JSON. isDefault marks the body that
 * AccountPreferences returns.
 */
package to.go.zennenex

import com.google.gson.annotations.SerializedName

data class Signature(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("email") val email: String,
        @SerializedName("isDefault") val isDefault: Boolean)
