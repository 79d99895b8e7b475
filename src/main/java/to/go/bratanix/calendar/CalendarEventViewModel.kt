/*
 * Turns one CalendarEvent into the strings, colours and alpha values that a calendar row binds to,
 * and computes all of them once at construction. The current user's attendee response picks the
 * colours and may set the not-going flag. The calendar role decides whether the real title and
 * location or a busy label are shown. Property initializers run in declaration order, so the
 * fields that the private helpers read must stay above the properties that call those helpers.
 */
package to.go.bratanix.calendar

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import to.go.ralrazo.CalendarService
import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.EventResponse
import to.go.ralrazo.poko.Role
import to.go.bratanix.R
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.commons.extensions.formatToString

@AutoFactory
class CalendarEventViewModel(
    @Provided @ApplicationContext private val context: Context,
    @Provided private val calendarService: CalendarService,
    @Provided @Email private val email: String,
    val event: CalendarEvent
) {

    private val defaultEventColor = ContextCompat.getColor(context, R.color.default_event_bgcolor)
    private val maybeGoingBackgroundHexCode = ContextCompat.getColor(context, R.color.event_rsvp_maybe)
    private val isEventAllDay = event.isAllDay
    private val isLocationPresent = !event.eventInfo.location?.locationName.isNullOrEmpty()
    private val role = calendarService.getRole(event.calendarId)
    val upcomingEventsAlpha = 255
    val pastEventsAlpha = 127
    val showLastLine = !isEventAllDay || isLocationPresent
    /**
     * An event counts as past when its end time is before the clock at construction, and the value
     * is not refreshed as time passes.
     */
    val alpha = (if (event.endTime.time < System.currentTimeMillis()) pastEventsAlpha else upcomingEventsAlpha)

    /**
     * This is null when the user is not among the attendees; if several attendees match the email,
     * the first one wins.
     */
    private val response = event.attendees.firstOrNull { it.email == email }?.response

    val eventDescription = getDurationString() + getLocationString()
    val eventTitle = getEventTitleBasedOnSpan()
    var isRSVPNotGoing = ObservableBoolean(false)
    /**
     * The NOT_GOING branch also sets isRSVPNotGoing, which is why that field must be declared
     * above this one.
     */
    val bgColor: Int = when (response) {
        EventResponse.NOT_GOING -> {
            isRSVPNotGoing.set(true)
            defaultEventColor
        }
        EventResponse.MAYBE -> maybeGoingBackgroundHexCode
        EventResponse.PENDING -> defaultEventColor
        else -> event.bgColor
    }
    val textColor = when (response) {
        null -> defaultEventColor
        EventResponse.CONFIRMED -> defaultEventColor
        else -> event.bgColor
    }

    /**
     * Adds the span position to the title of an event that is split over several days
     */
    private fun getEventTitleBasedOnSpan(): String {
        val eventTitle = if (role == Role.FREEBUSY) context.getString(R.string.busy) else event.eventInfo.title
        return if (event.spanCount > 0) {
            context.getString(R.string.multiday_event_title, eventTitle, event.spanIndex, event.spanCount)
        } else {
            eventTitle
        }
    }

    /**
     * Shows the start time on the first day of a spanning event, the end time on its last day
     * and the time range otherwise; all-day events get no time
     * @return String start and end time of the event
     */
    private fun getDurationString(): String {
        return when {
            isEventAllDay -> ""
            event.spanIndex == 1 -> context.getString(R.string.event_starts_at, event.startTime.formatToString("h:mm a"))
            // With spanCount 3, index 1 gives the start line, index 3 gives the end line, and
            // index 2 falls through to the full time range.
            event.spanIndex > 0 && event.spanIndex == event.spanCount -> context.getString(R.string.event_ends_at, event.endTime.formatToString("h:mm a"))
            else -> event.startTime.formatToString("h:mm a") + " - " + event.endTime.formatToString("h:mm a")
        }
    }

    private fun getLocationString(): String {
        // All-day events have an empty duration, so the name stands alone; otherwise it is
        // appended as ", name" after the time text.
        return if (role != Role.FREEBUSY && isLocationPresent)
            if (isEventAllDay) event.eventInfo.location!!.locationName!! else ", " + event.eventInfo.location!!.locationName
        else ""
    }
}
