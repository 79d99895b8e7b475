package to.go.zentarel

import com.google.gson.annotations.SerializedName

/**
 * @property email entity
 * @property product product id
 * @property cursor contactsCursor
 * @property limit limit
 * @property order order
 */
data class SyncContactsRequest(
    @SerializedName("entity")
    val email: String,
    @SerializedName("p")
    val product: Short = Product.MAIL.value,
    @SerializedName(CURSOR)
    val cursor: String,
    @SerializedName("limit")
    val limit: Short = 50,
    @SerializedName("order")
    val order: Short = Order.ASCENDING.value
)
