/*
 * Serializes the event reply under the key "status", together with a required recurrence update.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName

import to.go.ralrazo.poko.EventResponse

data class UpdateRsvpRequest(@SerializedName("status") val eventResponse: EventResponse,
                             @SerializedName("recurUpdate") val recurUpdate: RecurUpdate)
