/*
 * Holds the event details that IIcsAPI.getIcs returns, read by Gson using the JSON keys given in
 * each annotation. Start and end times, status and RSVP status stay raw strings and are not parsed
 * here. It is a plain class, so it gets no generated equals or copy.
 */
package to.go.bratanix.ics

import com.google.gson.annotations.SerializedName

class FetchIcsResponse(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("startTime")
    val startTime: String,

    @SerializedName("endTime")
    val endTime: String,

    @SerializedName("location")
    val location: String?,

    @SerializedName("organizer")
    val organizer: String?,

    @SerializedName("participants")
    val participants: List<Participant>,

    @SerializedName("status")
    val status: String?,

    @SerializedName("recurString")
    val recurString: String?,

    @SerializedName("outDated")
    val outDated: Boolean,

    @SerializedName("isAllDay")
    val isAllDay: Boolean,

    @SerializedName("rsvpStatus")
    val rsvpStatus: String?,

    @SerializedName("eventUrl")
    val eventUrl: String,
)
