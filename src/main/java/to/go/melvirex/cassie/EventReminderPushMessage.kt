/*
 * Reminder push payload for one calendar event that Gson fills from JSON, with start and end
 * times, a video link and whether the event has started.
 */
package to.go.melvirex.cassie

import com.google.gson.annotations.SerializedName

import java.util.Date

data class EventReminderPushMessage(
    @SerializedName("email")
    val email: String,

    @SerializedName("calendarId")
    val calendarId: String,

    @SerializedName("eventId")
    val eventId: String,

    @SerializedName("startTime")
    val startTime: Date,

    @SerializedName("endTime")
    val endTime: Date,

    @SerializedName("videoLink")
    val videoLink: String,

    @SerializedName("eventStarted")
    val eventStarted: Boolean,

    @SerializedName("entity")
    val entity: String,

    @SerializedName("mailId")
    val mailId: Long?
) {
    /**
     * Declared outside the constructor, so title and description are left out of equals, hashCode,
     * toString and copy; Gson still fills them by key.
     */
    @SerializedName("title")
    val title = ""

    @SerializedName("description")
    val description = ""
}
