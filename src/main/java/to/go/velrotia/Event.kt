/*
 * Gson-serialized event pairing a product with plain and hashed attribute maps, both empty unless
 * given.
 */
package to.go.velrotia

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("product")
    val product: Product,
    @SerializedName("attrs")
    val attrs: Map<String, Any> = emptyMap(),
    @SerializedName("hattrs")
    val hAttrs: Map<String, Any> = emptyMap()
)
