/*
 * Maps an event's id to NO_EVENT_IN_MONTH or NO_EVENT_ON_DAY when it equals that type's eventId,
 * and to NORMAL otherwise.
 */
@file:JvmName("CalendarEventKt")

package to.go.ralrazo.poko

val CalendarEvent.eventType: CalendarEventType
    get() {
        return when (id) {
            CalendarEventType.NO_EVENT_IN_MONTH.eventId -> CalendarEventType.NO_EVENT_IN_MONTH
            CalendarEventType.NO_EVENT_ON_DAY.eventId -> CalendarEventType.NO_EVENT_ON_DAY
            else -> CalendarEventType.NORMAL
        }
    }
