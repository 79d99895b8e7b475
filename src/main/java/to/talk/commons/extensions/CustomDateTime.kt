package to.talk.commons.extensions

import java.util.Calendar
import java.util.Date

/**
 * Setters mutate the wrapped Calendar, so any other holder of that instance sees the change.
 * Equality compares that Calendar.
 */
data class CustomDateTime(private val calendar: Calendar) {

    /** For normal calendar value, please add +1 to month value */
    fun setDate(year: Int, month: Int, date: Int) {
        calendar[Calendar.YEAR] = year
        // MONTH is zero-based, so January is 0.
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DATE] = date
    }

    /**
     * second and millisecond default to 0, so setTime(9, 30) gives 09:30:00.000.
     */
    fun setTime(hour: Int, minute: Int, second: Int = 0, millisecond: Int = 0) {
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = second
        calendar[Calendar.MILLISECOND] = millisecond
    }

    val year: Int
        get() = calendar.get(Calendar.YEAR)

    /**
     * It returns value in 0-based index. For normal calendar value, make sure to add +1
     */
    val month: Int
        get() = calendar.get(Calendar.MONTH)

    val day: Int
        get() = calendar.get(Calendar.DATE)

    val hour: Int
        get() = calendar.get(Calendar.HOUR_OF_DAY)

    val minute: Int
        get() = calendar.get(Calendar.MINUTE)

    val date: Date
        get() = calendar.time

    val timeInMillis: Long
        get() = calendar.timeInMillis
}
