/*
 * Wraps a CalendarEventViewModel with the date column shown beside the first event of a day, plus
 * the optional month heading that the adapter passes in. The date text, the today check and the
 * colour and drawable resource ids are fixed at construction from the event's start time, while
 * getDateAlpha reads the clock on each call.
 */
package to.go.bratanix.calendar

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import java.util.Date

import to.go.ralrazo.poko.CalendarEventType
import to.go.ralrazo.poko.eventType
import to.go.bratanix.R

class CalendarEventWithDateViewModel(val calendarEventViewModel: CalendarEventViewModel, val monthString: String?) {

    private val event = calendarEventViewModel.event
    private val date = event.startTime
    val isEventOnDate = event.eventType == CalendarEventType.NORMAL
    /**
     * The day number is set at 16 dip above the short weekday at 10 dip, and the true flag makes
     * both sizes density-independent.
     */
    val dateString = SpannableStringBuilder()
        .append(CalendarUtils.getDayOfMonth(date).toString(), AbsoluteSizeSpan(16, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        .append("\n")
        .append(CalendarUtils.getShortDayOfWeek(date), AbsoluteSizeSpan(10, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    val isDateToday = CalendarUtils.isDaySame(date, Date(System.currentTimeMillis()))
    val dateTextColor = if (isDateToday) R.color.white else R.color.text_color_black
    val backgroundDrawable = if (isDateToday) R.drawable.background_circle_blue else R.drawable.background_circle_grey

    fun getDateAlpha(): Int {
        val currentDate = Date()
        return if (CalendarUtils.isDaySame(date, currentDate) || date.after(currentDate)) calendarEventViewModel.upcomingEventsAlpha else calendarEventViewModel.pastEventsAlpha
    }
}
