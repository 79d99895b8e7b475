package to.go.zentarel

import com.google.gson.annotations.SerializedName

/**
 * @property email entity
 * @property flows list of flows
 * @property product product id
 */

data class LookupContactsRequest(
    @SerializedName("entity")
    val email: String,
    @SerializedName("flows")
    val flows: MutableList<String>,
    @SerializedName("p")
    val product: Short = Product.MAIL.value
)
