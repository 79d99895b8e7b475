/*
 * Holds the event fields shared by event requests, and AddEventRequest extends this open class
 * without adding anything. Each property maps to the JSON key named in its SerializedName, and all
 * are mutable, so callers fill in only the fields they need.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName

import java.util.Date

import to.go.ralrazo.poko.Attendee
import to.go.ralrazo.poko.EventInfo
import to.go.ralrazo.poko.RecurrenceRules
import to.go.ralrazo.poko.Reminder

open class BaseEventRequest {
    @SerializedName("guestList")
    var guestList: Boolean? = null

    @SerializedName("eventCalendarId")
    var eventCalendarId: String? = null

    @SerializedName("visibility")
    var visibility: String = "public"

    @SerializedName("timeZone")
    var timeZone: String? = null

    @SerializedName("allDay")
    var allDay: Boolean? = null

    @SerializedName("attendees")
    var attendees: List<Attendee>? = null

    @SerializedName("startTime")
    var startTime: Date? = null

    @SerializedName("eventInfo")
    var eventInfo: EventInfo? = null

    @SerializedName("endTime")
    var endTime: Date? = null

    @SerializedName("recurrence")
    var recurrence: RecurrenceRules? = null

    @SerializedName("calendarId")
    var calendarId: String? = null

    @SerializedName("guestModify")
    var guestModify: Boolean? = null

    @SerializedName("reminders")
    var reminders: List<Reminder>? = null

    @SerializedName("timeFormat")
    var timeFormat: String = "rfc"

    @SerializedName("guestInvite")
    var guestInvite: Boolean? = null
}
