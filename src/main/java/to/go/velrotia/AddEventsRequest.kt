/*
 * Gson request body sending a list of events for one product, plus a separate props map.
 */
package to.go.velrotia

import com.google.gson.annotations.SerializedName

class AddEventsRequest(
    @SerializedName("product")
    val product: Product,
    @SerializedName("events")
    val events: List<Event>,
    @SerializedName("props")
    val props: Map<String, Any>
)
