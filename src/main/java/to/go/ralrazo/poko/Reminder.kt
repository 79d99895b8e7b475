package to.go.ralrazo.poko

/**
 * A notification before an event starts; id and type are set by the server.
 */
data class Reminder(
    var minutesBefore: Int = 0,
    var type: String? = null,
    var id: String? = null
)
