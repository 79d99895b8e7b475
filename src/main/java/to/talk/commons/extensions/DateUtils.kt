/*
 * Builds display strings for date and time ranges, computes month boundaries for a given year and
 * zero-based month, and counts whole days left until an end time. Formatting goes through
 * formatToString, and boundaries through the Calendar day-boundary extensions.
 */
package to.talk.commons.extensions

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object DateUtils {

    fun getDateString(startDate: Date, endDate: Date): String {
        return "${startDate.formatToString("EEEE dd MMM yyyy, hh:mm a")} - \n" +
                endDate.formatToString("EEEE dd MMM yyyy, hh:mm a")
    }

    fun getTimeString(startTime: Date, endTime: Date): String {
        return "${startTime.formatToString("hh:mm a")} - " +
                endTime.formatToString("hh:mm a")
    }

    fun getTimeStringForNotification(startTime: Date, endTime: Date): String {
        val timeDif = endTime.time - startTime.time
        val diffInDays = TimeUnit.DAYS.convert(timeDif, TimeUnit.MILLISECONDS)

        // A span under one full day shows both times, e.g. 10:00 AM - 11:30 AM; spans of 24 hours
        // or more show only the start time.
        return if (diffInDays < 1) {
            getTimeString(startTime, endTime)
        } else {
            startTime.formatToString("hh:mm a")
        }
    }

    fun getStartDateInMonth(year: Int, month: Int): Date {
        val calendar = Calendar.getInstance()
        //Calendar[_, 2] zero-based so January is 0
        calendar[year, month] = calendar.getActualMinimum(Calendar.DATE)
        calendar.setTimeToBeginningOfDay()
        return calendar.time
    }

    fun getEndDateInMonth(year: Int, month: Int): Date {
        val calendar = Calendar.getInstance()

        //Calendar[_, 2] zero-based so January is 0
        calendar[year, month] = 1
        // Setting day 1 first makes getActualMaximum read the target month; otherwise today's day,
        // say 31, placed in February rolls over into March.
        calendar[year, month] = calendar.getActualMaximum(Calendar.DATE)
        calendar.setTimeToEndOfDay()

        return calendar.time
    }

    fun getDaysRemaining(endTime: Long, timeUnit: TimeUnit): Long {
        val currentTime = System.currentTimeMillis()
        val presaleEndTime = TimeUnit.MILLISECONDS.convert(endTime, timeUnit)

        val endTimeInMillis = if (presaleEndTime > currentTime) {
            presaleEndTime - currentTime
        } else {
            return 0
        }

        // Truncated to whole days, so 36 hours left gives 1; end times already past return 0
        // earlier.
        return TimeUnit.DAYS.convert(endTimeInMillis, TimeUnit.MILLISECONDS)
    }
}
