/*
 * Formats the device's current offset from GMT as a sign, two-digit hours, a colon and two-digit
 * minutes.
 */
package to.go.velrotia

import java.util.Date
import java.util.TimeZone

object TimeZoneUtils {
    val timeZoneOffset: String
        get() {
            return createGmtOffsetString(TimeZone.getDefault())
        }

    private fun createGmtOffsetString(tz: TimeZone): String {
        //Calculate tz offset in minutes
        var offsetInMinutes = tz.getOffset(Date().time) / 60000
        val timeSign: Char

        //Take abs value and remember sign
        if (offsetInMinutes < 0) {
            offsetInMinutes = -offsetInMinutes
            timeSign = '-'
        } else {
            timeSign = '+'
        }

        val buf = StringBuilder(6)

        buf.append(timeSign)
        // For example, an offset of -330 minutes gives '-', then 05 and then 30, which makes
        // -05:30.
        appendNumber(buf, 2, offsetInMinutes / 60) // hours and...
        buf.append(':')
        appendNumber(buf, 2, offsetInMinutes % 60) // ... minutes in GMT

        return buf.toString()
    }

    private fun appendNumber(buf: StringBuilder, length: Int, number: Int) {
        val str = number.toString()

        (0 until (length - str.length))
            .forEach { buf.append('0') }
        buf.append(str)
    }
}
