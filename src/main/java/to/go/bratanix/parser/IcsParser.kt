package to.go.bratanix.parser

/**
 * What the app needs from an .ics attachment to ask the server for the event: the event's uid
 * and DTSTAMP, the calendar's METHOD and the organizer's address.
 */
data class ParsedIcs(val uid: String, val dateTimeStamp: String, val method: String, val contributor: String?)

/**
 * Reads the first VEVENT of an iCalendar text (RFC 5545). Folded lines are joined first;
 * parameters (";CN=...") are dropped from property names.
 */
fun parseIcs(ics: String): ParsedIcs {
    val lines = ics.replace("\r\n", "\n").replace(Regex("\n[ \t]"), "").split("\n")
    val calendar = mutableMapOf<String, String>()
    val event = mutableMapOf<String, String>()
    var depth = 0
    var inEvent = false
    for (line in lines) {
        val colon = line.indexOf(':')
        if (colon < 0) continue
        val name = line.substring(0, colon).substringBefore(';').trim().toUpperCase()
        val value = line.substring(colon + 1).trim()
        when {
            name == "BEGIN" -> { depth++; if (value.equals("VEVENT", true) && event.isEmpty()) inEvent = true }
            name == "END" -> { depth--; if (value.equals("VEVENT", true)) inEvent = false }
            inEvent -> event.putIfAbsent(name, value)
            depth == 1 -> calendar.putIfAbsent(name, value)
        }
    }
    val uid = event["UID"] ?: throw IllegalArgumentException("ics has no VEVENT with a UID")
    return ParsedIcs(uid, event["DTSTAMP"] ?: "", calendar["METHOD"] ?: "PUBLISH",
            event["ORGANIZER"]?.replace(Regex("^(?i)mailto:"), ""))
}
