package to.go.ralrazo.poko

/**
 * The event's repeat rules as RRULE strings (e.g. "FREQ=WEEKLY;BYDAY=MO"); empty when it does not
 * repeat.
 */
data class RecurrenceRules(
    var rRules: List<String> = emptyList()
)
