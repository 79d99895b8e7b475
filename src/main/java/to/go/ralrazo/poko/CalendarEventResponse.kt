/*
 * Models one calendar event that Gson builds from JSON, matching each property to the key named in
 * its SerializedName. Only eventInfo, recurrence and reminders are declared nullable.
 */
package to.go.ralrazo.poko

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Two Kotlin names differ from their JSON keys: isDeleted fills deleted, and allDay fills
 * isAllDay.
 */
data class CalendarEventResponse(

		@SerializedName("id") var id: String,
		@SerializedName("calendarId") var calendarId: String,
		@SerializedName("timeZone") var timeZone: String,
		@SerializedName("startTime") var startTime: Date,
		@SerializedName("endTime") var endTime: Date,
		@SerializedName("duration") var duration: Long,
		@SerializedName("eventInfo") var eventInfo: EventInfo?,
		@SerializedName("attendees") var attendees: List<Attendee>,
		@SerializedName("isDeleted") var deleted: Boolean,
		@SerializedName("allDay") var isAllDay: Boolean,
		@SerializedName("recurrence") var recurrence: RecurrenceRules?,
		@SerializedName("guestInvite") var guestInvite: Boolean,
		@SerializedName("guestModify") var guestModify: Boolean,
		@SerializedName("guestList") var guestList: Boolean,
		@SerializedName("reminders") var reminders: List<Reminder>?
)
