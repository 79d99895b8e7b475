/*
 * Converts a Date to a YearMonth in the default time zone. Months are zero-based, so January gives
 * 0.
 */
@file:JvmName("YearMonthKt")

package to.go.ralrazo

import java.util.Calendar
import java.util.Date

fun Date.toYearMonth(): YearMonth {
    val cal = Calendar.getInstance()
    cal.time = this
    return YearMonth(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH))
}
