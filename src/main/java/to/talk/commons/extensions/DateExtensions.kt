/*
 * Date helpers that compare calendar fields of two dates, step a day, find month edges, count days
 * between dates, and convert dates to and from text. Every field read goes through a new Calendar
 * in the default time zone, so results follow the device zone. Month edges hand a fresh Calendar
 * to the mutating Calendar extensions. formatToString and toDate share RFC_PATTERN as their
 * default, so default output parses back.
 */
package to.talk.commons.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Z writes and reads a numeric offset such as +0530.
 */
const val RFC_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"

/**
 * Matches day of year and year, so this is true only for the same calendar day; the same day and
 * month in different years gives false.
 */
fun Date.areDayAndMonthSame(other: Date): Boolean {
    val calendar: Calendar = Calendar.getInstance()

    calendar.time = this
    val day = calendar.get(Calendar.DAY_OF_YEAR)
    val year = calendar.get(Calendar.YEAR)

    calendar.time = other
    val otherDay = calendar.get(Calendar.DAY_OF_YEAR)
    val otherYear = calendar.get(Calendar.YEAR)

    return (day == otherDay && year == otherYear)
}

fun Date.areMonthAndYearSame(other: Date): Boolean {
    val calendar: Calendar = Calendar.getInstance()

    calendar.time = this
    val month = calendar.get(Calendar.MONTH)
    val year = calendar.get(Calendar.YEAR)

    calendar.time = other
    val otherMonth = calendar.get(Calendar.MONTH)
    val otherYear = calendar.get(Calendar.YEAR)

    return (month == otherMonth && year == otherYear)
}

// this date is the date which, we need to compare with date provide in year and month
fun Date.areMonthAndYearSame(year: Int, month: Int): Boolean {
    val calendar: Calendar = Calendar.getInstance()
    // Month is zero-based, and the lenient Calendar normalises overflow before YEAR and MONTH are
    // read, so (2023, 12) compares as January 2024.
    calendar.set(year, month, 1)

    val calYear = calendar.get(Calendar.YEAR)
    val calMonth = calendar.get(Calendar.MONTH)

    calendar.time = this
    val month = calendar.get(Calendar.MONTH)
    val year = calendar.get(Calendar.YEAR)

    return (month == calMonth && year == calYear)
}

/**
 * Year is ignored, so January 2023 and January 2024 match.
 */
fun Date.isMonthSame(other: Date): Boolean {
    val calendar: Calendar = Calendar.getInstance()

    calendar.time = this
    val month = calendar.get(Calendar.MONTH)

    calendar.time = other
    val otherMonth = calendar.get(Calendar.MONTH)

    return (month == otherMonth)
}

fun Date.isYearSame(other: Date): Boolean {
    val calendar: Calendar = Calendar.getInstance()

    calendar.time = this
    val year = calendar.get(Calendar.YEAR)

    calendar.time = other
    val otherYear = calendar.get(Calendar.YEAR)

    return year == otherYear
}

fun Date.isDaySame(other: Date): Boolean
{
    val currentDate = this.formatToString("yyyyMMdd")
    val otherDate = other.formatToString("yyyyMMdd")
    return currentDate == otherDate
}

fun Date.yesterday(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DATE, -1)
    return calendar.time
}

/**
 * Day of month after rolling forward, so January 31 gives 1.
 */
fun Date.getNextDayNumber():Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DATE, 1)
    return calendar.get(Calendar.DATE)
}

/**
 * Uses a fresh Calendar because the Calendar extension mutates its receiver.
 */
fun Date.getStartDateInMonth(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.getStartDateInMonth()
}

fun Date.getEndDateInMonth(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.getEndDateInMonth()
}

fun Date.getNextDate(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DATE, 1)
    return calendar.time
}

fun Date.formatToString(pattern: String = RFC_PATTERN): String {
    // Built on each call with the default locale, so day and month names follow the device
    // language.
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    return format.format(this)
}

fun Date.numberOfDaysBetween(date: Date):Int {
    val earlier = if (this < date) this else date
    val later = if (this > date) this else date

    val timeDif = later.time - earlier.time

    // Truncates to whole 24-hour periods, independent of argument order.
    val diffInDays = TimeUnit.DAYS.convert(timeDif, TimeUnit.MILLISECONDS)

    var days = diffInDays.toInt()
    // if the dates differ and the later time of day is before the earlier one, a day boundary was crossed
    if (earlier != later && getTimeDifferenceOf(earlier, later) < 0) {
        // E.g. Jan 1 22:00 to Jan 2 01:00 is 3 hours, or 0 whole periods, but the time-of-day
        // difference is negative, so the result is 1.
        days += 1
    }

    return days
}

fun max(date1: Date, date2: Date): Date {
    // Equal dates return date2, and min does the same.
    return if (date1 > date2) date1 else date2
}

fun min(date1: Date, date2: Date): Date {
    return if (date1 < date2) date1 else date2
}

// Time-of-day difference of endDate minus startDate, ignoring their dates
private fun getTimeDifferenceOf(
    startDate: Date,
    endDate: Date
): Long {

    val startCal = Calendar.getInstance()
    startCal.time = startDate

    val endCal = Calendar.getInstance()
    endCal.time = endDate

    // E.g. start Jan 1 22:00 and end Jan 2 01:00: end becomes Jan 1 01:00, giving −21 hours.
    endCal.set(Calendar.DATE, startCal[Calendar.DATE])
    endCal.set(Calendar.MONTH, startCal[Calendar.MONTH])
    endCal.set(Calendar.YEAR, startCal[Calendar.YEAR])

    return endCal.timeInMillis - startCal.timeInMillis
}

val Date.timeInSeconds: Long
    get() = time / 1000

fun String.toDate(pattern: String = RFC_PATTERN, timeZone: TimeZone = TimeZone.getDefault()): Date? {
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    sdf.timeZone = timeZone

    return try {
        // Any ParseException yields null, and parse(String) may ignore trailing text after a
        // match.
        sdf.parse(this)
    } catch (e: ParseException) {
        null
    }
}
