/*
 * Defines a Room entity for one calendar event with attendees, recurrence and reminders. The
 * companion's create builds it from a CalendarEventResponse. The @Ignore fields hold display-only
 * state that Room never stores.
 */
package to.go.ralrazo.poko

import androidx.room.Entity
import androidx.room.Ignore
import java.util.Date

/**
 * Because startTime is part of the key, rows sharing an id and calendarId can coexist if their
 * start times differ.
 */
@Entity(primaryKeys = ["id", "calendarId", "startTime"])
data class CalendarEvent(
    var id: String,
    var calendarId: String,
    var timeZone: String,
    var startTime: Date,
    var endTime: Date,
    var duration: Long,
    var eventInfo: EventInfo,
    var attendees: List<Attendee>,
    var deleted: Boolean,
    var isAllDay: Boolean = false,
    var recurrence: RecurrenceRules? = null,
    var guestInvite: Boolean = true,
    var guestModify: Boolean = false,
    var guestList: Boolean = true,
    var reminders: List<Reminder> = emptyList()
) {
    /**
     * Fields in the class body are skipped by Room, and Kotlin leaves them out of equals, hashCode
     * and copy, so they reset to defaults on load and on copy.
     */
    @Ignore
    var bgColor: Int = 0

    @Ignore
    var spanIndex = 0

    @Ignore
    var spanCount = 0

    @Ignore
    var isFirstEventOfMonth = false

    @Ignore
    var isFirstEventOfDay = false

    @Ignore
    var showSpanLayout = false

    /**
     * Takes startTime's value once, at construction, so later changes to startTime leave it as it
     * was.
     */
    @Ignore
    var actualStartTime: Date = startTime // 실제 이벤트의 startTime

    companion object {
        fun create(calendarEventResponse: CalendarEventResponse): CalendarEvent {
            // A null eventInfo becomes a default EventInfo() and null reminders become an empty
            // list, keeping both entity fields non-null.
            val eventInfo = calendarEventResponse.eventInfo ?: EventInfo()
            val reminders = calendarEventResponse.reminders ?: emptyList()
            return CalendarEvent(
                calendarEventResponse.id,
                calendarEventResponse.calendarId,
                calendarEventResponse.timeZone,
                calendarEventResponse.startTime,
                calendarEventResponse.endTime,
                calendarEventResponse.duration,
                eventInfo,
                calendarEventResponse.attendees,
                calendarEventResponse.deleted,
                calendarEventResponse.isAllDay,
                calendarEventResponse.recurrence,
                calendarEventResponse.guestInvite,
                calendarEventResponse.guestModify,
                calendarEventResponse.guestList,
                reminders
            )
        }
    }
}
