/*
 * Gson request body carrying one product with its plain and hashed attribute maps.
 */
package to.go.velrotia

import com.google.gson.annotations.SerializedName

class AddEventRequest(
    @SerializedName("product")
    val product: Product,
    @SerializedName("attrs")
    val attrs: Map<String, Any>,
    @SerializedName("hattrs")
    val hAttrs: Map<String, Any>
)
