/*
 * Gson request body that pairs an event uid with the RSVP status to set.
 */
package to.go.bratanix.ics

import com.google.gson.annotations.SerializedName

class UpdateIcsRsvpRequest(
        @SerializedName("uid")
        val uid: String,
        @SerializedName("status")
        val status: RsvpRequest) {
}
