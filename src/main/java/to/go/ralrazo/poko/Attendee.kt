/*
 * Gson model for one attendee; the JSON key rsvp fills response, and every field has a default,
 * such as PENDING for response.
 */
package to.go.ralrazo.poko

import com.google.gson.annotations.SerializedName

data class Attendee(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("email")
        var email: String = "",
        @SerializedName("userId")
        var userId: String = "",
        @SerializedName("optional")
        var optional: String = "",
        @SerializedName("organizer")
        var organizer: Boolean = false,
        @SerializedName("self")
        var self: Boolean = false,
        @SerializedName("rsvp")
        var response: EventResponse = EventResponse.PENDING,
        @SerializedName("type")
        var type: String? = null
)
