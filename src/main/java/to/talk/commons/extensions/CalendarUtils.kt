/*
 * Extensions that move a Calendar in place to the start or end of its month or day, or forward to
 * a future day at a set time, plus chaining helpers that return the same Calendar. The month
 * helpers return the moved Calendar's Date.
 */
package to.talk.commons.extensions

import java.util.Calendar
import java.util.Date

fun Calendar.getStartDateInMonth(): Date {
    set(Calendar.DATE, getActualMinimum(Calendar.DATE))
    setTimeToBeginningOfDay()
    return time
}

fun Calendar.getEndDateInMonth(): Date {
    set(Calendar.DATE, getActualMaximum(Calendar.DATE))
    setTimeToEndOfDay()
    return time
}

fun Calendar.setTimeToBeginningOfDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Calendar.setTimeToEndOfDay() {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}

fun Calendar.setDateTimeForTomorrow(hour: Int, minute: Int, second: Int) {
    val daysInFuture = 1
    setDateTimeForFutureDate(daysInFuture, hour, minute, second)
}

fun Calendar.setDateTimeForNextMonday(hour: Int, minute: Int, second: Int) {
    // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so this yields 1 to 7: Sunday gives 1,
    // Saturday gives 2, and Monday gives 7, moving to the following Monday rather than today.
    val daysInFuture = ((8 - get(Calendar.DAY_OF_WEEK)) % 7 + 1)
    setDateTimeForFutureDate(daysInFuture, hour, minute, second)
}

fun Calendar.setDateTimeForFutureDate(daysInFuture: Int, hour: Int, minute: Int, second: Int) {
    // Milliseconds keep their previous value, since only hour, minute and second are set.
    add(Calendar.DATE, daysInFuture)
    set(Calendar.HOUR_OF_DAY, hour)
    set(Calendar.MINUTE, minute)
    set(Calendar.SECOND, second)
}

val Calendar.timeInSeconds: Long
    get() = timeInMillis / 1000

fun Calendar.inc(field: Int, amount: Int) = this.apply {
    this.add(field, amount)
}

fun Calendar.put(field: Int, value: Int): Calendar {
    this.set(field, value)
    return this
}
