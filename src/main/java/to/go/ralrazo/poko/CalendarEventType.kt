/*
 * Entry kinds, each with a fixed id string; both no-event kinds use negative ids.
 */
package to.go.ralrazo.poko

enum class CalendarEventType(val eventId: String) {
	NO_EVENT_IN_MONTH("-1"),
	NO_EVENT_ON_DAY("-2"),
	NORMAL("1")
}
