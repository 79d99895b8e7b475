/*
 * Request body that bundles a list of events for one entity with its product and extra properties.
 * The type field has a fixed default unless the caller overrides it.
 */
package to.go.velrotia

import com.google.gson.annotations.SerializedName

data class PreAuthEventsRequest(
    @SerializedName("entityId")
    val entityId: String,
    @SerializedName("type")
    val type: String = "flock_account",
    @SerializedName("product")
    val product: Product,
    @SerializedName("events")
    val events: List<Event>,
    @SerializedName("props")
    val props: Map<String, Any>
)
