/*
 * Models the account preferences response and picks the default signature body out of its
 * signatures string, which holds JSON.
 */
package to.go.zennenex

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class AccountPreferences(
        @SerializedName("name") val name: String?,
        @SerializedName("signatures") val signatures: String?) {

    fun getDefaultSignature(): String {
        if (signatures != null) {
            // The signatures string is parsed as a JSON object of Signature values on every call.
            // The first default entry the loop meets wins, and no default yields an empty string.
            val signaturesMap = Gson().fromJson<Map<String, Signature>>(
                    signatures, object : TypeToken<Map<String, Signature>>() {
            }.type)

            for ((_, signature) in signaturesMap) {
                if (signature.isDefault) {
                    return signature.body
                }
            }
        }
        return ""
    }
}
