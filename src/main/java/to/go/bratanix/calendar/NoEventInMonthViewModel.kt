/*
 * Works out the labels for a month with no events. It shows the month only when the date falls
 * outside the current month and year, and it builds a range from the given day to the last day of
 * that month.
 */
package to.go.bratanix.calendar

import java.util.Calendar
import java.util.Date
import to.talk.commons.extensions.areMonthAndYearSame

class NoEventInMonthViewModel (date: Date) {
    val shouldShowMonth: Boolean = !date.areMonthAndYearSame(Date())

    val month: String
    val dateRange: String

    init {
        val startDate = Calendar.getInstance().also {
            it.time = date
        }

        val firstDayLabel = startDate.getDayRepresentation()
        // Moves to the last day of the same month, so day 10 of a 30-day month gives a label like
        // "10 Xxx - 30 Yyy".
        startDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMaximum(Calendar.DAY_OF_MONTH))

        val lastDayLabel = startDate.getDayRepresentation()

        // When the date is already the month's last day, both labels match and only one is shown.
        dateRange = if(firstDayLabel != lastDayLabel)
            "$firstDayLabel - $lastDayLabel"
        else
            firstDayLabel

        month = "${CalendarUtils.getMonthOfYear(date)} ${startDate.get(Calendar.YEAR)}"
    }

    private fun Calendar.getDayRepresentation(): String {
        return "${this.get(Calendar.DAY_OF_MONTH)} " +
                CalendarUtils.getDayOfWeek(this.time)
    }
}
