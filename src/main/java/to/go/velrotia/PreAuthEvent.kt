/*
 * Gson shape of a pre-auth event. The SerializedName values fix the JSON keys, and type falls back
 * to a default string.
 */
package to.go.velrotia

import com.google.gson.annotations.SerializedName

data class PreAuthEvent(
    @SerializedName("entityId")
    val entityId: String,
    @SerializedName("type")
    val type: String = "flock_account",
    @SerializedName("product")
    val product: Product,
    @SerializedName("attrs")
    val attrs: Map<String, Any>,
    @SerializedName("hattrs")
    val hAttrs: Map<String, Any>
)
