/*
 * Request body for deleting an event, where timeFormat defaults to "rfc" and recurUpdate must be
 * supplied.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName

data class DeleteEventRequest(
        @SerializedName("timeFormat") var timeFormat: String = "rfc",
        @SerializedName("recurUpdate") var recurUpdate: RecurUpdate)
