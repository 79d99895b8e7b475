/*
 * Date helpers that read fields and localized names from a Calendar in the default time zone and
 * locale.
 */
package to.go.bratanix.calendar

import java.util.Date
import java.util.Locale

import to.talk.commons.extensions.formatToString

object CalendarUtils {

    /**
     * Compares year, month and day only; two times on the same day match.
     */
    fun isDaySame(date1: Date, date2: Date): Boolean {
        return date1.formatToString("yyyyMMdd") ==
                date2.formatToString("yyyyMMdd")
    }

    fun getDayOfWeek(date: Date): String {
        return getCalendarWithDate(date)
                .getDisplayName(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.LONG, Locale.getDefault())!!
    }

    fun getDayOfMonth(date: Date): Int {
        return getCalendarWithDate(date).get(java.util.Calendar.DAY_OF_MONTH)
    }

    /**
     * Shortens the localized long weekday name to its first three characters; names of three or
     * fewer characters are returned as they are.
     */
    fun getShortDayOfWeek(date: Date): String {
        val day = getDayOfWeek(date)
        if (day.length <= 3) {
            return day
        }
        return day.substring(0, 3)
    }

    fun getMonthOfYear(date: Date): String {
        return getCalendarWithDate(date)
                .getDisplayName(java.util.Calendar.MONTH, java.util.Calendar.LONG, Locale.getDefault())!!
    }

    private fun getCalendarWithDate(date: Date): java.util.Calendar {
        val calendar = java.util.Calendar.getInstance()
        calendar.time = date
        return calendar
    }

}
