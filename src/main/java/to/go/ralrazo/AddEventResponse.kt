/*
 * Reply to an add-event call, carrying the new event's identifier.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName

data class AddEventResponse(@SerializedName("eventId") var eventId: String)
