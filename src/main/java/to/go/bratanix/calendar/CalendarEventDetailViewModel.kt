/*
 * Loads one calendar event through CalendarService, maps it into observable fields for data
 * binding, and lets the user delete the event or change their own RSVP. fetchEvent must succeed
 * before anything else. Its success path calls setCalendarEvent, which assigns the lateinit event
 * that deleteEvent and updateResponse later pass back to the service. setCalendarEvent also
 * rebuilds items, a mixed list of header strings and Attendee objects that onItemBind maps to
 * layouts. Service results are observed on the main thread, and outcomes are reported through
 * LiveData flags and toasts.
 */
package to.go.bratanix.calendar

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Date

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

import org.joda.time.DateTime

import to.go.ralrazo.CalendarService
import to.go.ralrazo.DeleteEventRequest
import to.go.ralrazo.RecurUpdate
import to.go.ralrazo.poko.Attendee
import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.EventResponse
import to.go.ralrazo.poko.Role
import to.go.bratanix.BR
import to.go.bratanix.R
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.commons.extensions.DateUtils
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.numberOfDaysBetween
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@AutoFactory
class CalendarEventDetailViewModel(
        @Provided @ApplicationContext private val context: Context,
        @Provided @Email private val selfEmail: String,
        @Provided private val calendarService: CalendarService
): ViewModel() {

    /**
     * Assigned only inside setCalendarEvent. deleteEvent and updateResponse read it, so calling
     * them before a successful fetch throws UninitializedPropertyAccessException.
     */
    lateinit var event: CalendarEvent
    /**
     * Both permission flags stay false until setCalendarEvent finishes, because they are computed
     * as its last steps.
     */
    var allowEventDeletion = false
    var allowEventModification = false

    val title = ObservableField<String>("")
    val date = ObservableField<String>("")
    val time = ObservableField<String>("")
    val description = ObservableField<String>("")
    val isDescriptionPresent = ObservableBoolean(false)
    val recurrenceResponse = ObservableField<String>("")
    val location = ObservableField<String>("")
    val guestString = ObservableField<String>("")
    val guestResponseString = ObservableField<String>("")

    val isLocationPresent = ObservableBoolean()
    val isPersonAGuest = ObservableBoolean()
    val areGuestsPresent = ObservableBoolean()
    val isEventRecurrent = ObservableBoolean(false)
    val conferenceLinkPresent = ObservableBoolean()
    val isEventAllDay = ObservableBoolean()

    /**
     * Holds String headers and Attendee entries in display order. Each header is placed
     * immediately before the first attendee of its response group.
     */
    val items = ObservableArrayList<Any>()
    /**
     * Starts true and is cleared only by a successful setCalendarEvent; a failed fetch leaves it
     * true.
     */
    val showProgress = ObservableBoolean(true)

    private val _fetchCalendarEventSuccess = MutableLiveData<Boolean>()
    private val _deleteEventSuccess = MutableLiveData<Boolean>()

    val fetchCalendarEventSuccess: LiveData<Boolean>
        get() = _fetchCalendarEventSuccess
    val deleteEventSuccess: LiveData<Boolean>
        get() = _deleteEventSuccess

    /**
     * Strings bind to the header layout and Attendees to the attendee layout; any other item type
     * gets no binding.
     */
    val onItemBind = object: OnItemBind<Any> {
        override fun onItemBind(binding: ItemBinding<Any>, position:Int, item:Any?) {
            when(item) {
                is Attendee -> binding.set(BR.item, R.layout.attendee_item_view)
                is String -> binding.set(BR.header, R.layout.attendee_header_view)
            }
        }
    }

    /**
     * Written only when the current user is a non-organizer attendee, so for organizers and
     * non-guests it keeps whatever it held before.
     */
    val selfResponse = ObservableField<EventResponse>()



    /**
     * Clears and rebuilds items on every call, but flags such as isEventRecurrent and
     * isDescriptionPresent are only ever set to true here, so a true value from an earlier call
     * remains.
     */
    private fun setCalendarEvent(event: CalendarEvent) {

        items.clear()

        isEventAllDay.set(event.isAllDay)
        areGuestsPresent.set(!event.attendees.isEmpty())
        // Matches the user by email ignoring case, and excludes an attendee entry marked as
        // organizer.
        isPersonAGuest.set(event.attendees.any { it.email.equals(selfEmail, ignoreCase = true) && !it.organizer })

        this.event = event

        val conferenceLink = event.eventInfo.conference?.conferenceLink

        conferenceLinkPresent.set(!conferenceLink.isNullOrEmpty())
        val location = event.eventInfo.location?.locationName
        isLocationPresent.set(!location.isNullOrEmpty())

        // Only the first recurrence rule is turned into readable text, and only when the list and
        // that rule are both non-empty.
        event.recurrence?.rRules?.let { rule ->
            if (rule.isNotEmpty() && rule[0].isNotEmpty()) {
                isEventRecurrent.set(true)
                recurrenceResponse.set(ReadableRRule.getReadableRRule(context, rule[0]))
            }
        }

        val role = calendarService.getRole(event.calendarId)

        // With FREEBUSY access the real title is replaced by the busy string.
        title.set(
                if (role == Role.FREEBUSY) {
                    context.getString(R.string.busy)
                } else {
                    event.eventInfo.title
                }
        )

        // Any event spanning at least one day boundary is shown as all-day with a date range,
        // overriding event.isAllDay. Otherwise the ordinal is quoted as a literal in the pattern,
        // e.g. day 22 inserts the second-ordinal string after "22".
        if (event.startTime.numberOfDaysBetween(event.endTime) > 0) {
            isEventAllDay.set(true)
            date.set(DateUtils.getDateString(event.startTime, event.endTime))
        } else {
            val dateOrdinalIndicatorString = getDateOrdinalIndicatorString(DateTime(event.startTime).dayOfMonth)
            date.set(event.startTime.formatToString("EEEE, dd'$dateOrdinalIndicatorString' MMM yyyy"))
        }
        time.set(DateUtils.getTimeString(event.startTime, event.endTime))
        this.location.set(event.eventInfo.location?.locationName)

        if (isPersonAGuest.get()) {
            // Cannot come up empty here, because isPersonAGuest being true means a matching email
            // exists.
            val attendee = event.attendees.first { it.email.equals(selfEmail, ignoreCase = true) }
            selfResponse.set(attendee.response)
        }

        if (areGuestsPresent.get()) {
            guestString.set(
                context.resources.getQuantityString(
                            R.plurals.event_attendees,
                            event.attendees.size,
                            event.attendees.size
                    )
            )

            // Sorting by response value puts equal responses next to each other, which the header
            // insertion below relies on.
            val list = (event.attendees.sortedBy { it.response.value })
            guestResponseString.set(getFormattedGuestResponse(list))

            // A header is added for the first attendee and whenever the response changes. For
            // example, CONFIRMED, CONFIRMED, MAYBE yields confirmed header, a1, a2, maybe header,
            // a3.
            list.forEachIndexed { index, attendee ->
                if(index != 0) {
                    if (list[index - 1].response != attendee.response) {
                        items.add(getHeaderString(attendee.response))
                    }
                } else {
                    items.add(getHeaderString(attendee.response))
                }
                items.add(attendee)
            }
        }

        val descriptionText = event.eventInfo.description
        if (!descriptionText.isNullOrEmpty()) {
            isDescriptionPresent.set(true)
            // Renders the description as HTML and keeps only its plain text, dropping tags and
            // markup.
            this.description.set(HtmlCompat.fromHtml(descriptionText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
        }

        showProgress.set(false)

        // Modification needs edit access through the role. A guest additionally needs guestModify
        // or guestInvite: for example, a guest with guestModify false and guestInvite true on an
        // editable calendar is allowed.
        allowEventModification =
            !(isPersonAGuest.get() && !event.guestModify && !event.guestInvite) && Role.hasEditAccess(role.value)

        // Deletion depends only on the role's edit access, regardless of guest status.
        allowEventDeletion = Role.hasEditAccess(role.value)
    }

    fun fetchEvent(eventId: String, calendarId: String, startTime: Date) {
        calendarService
                .getEventForId(eventId, calendarId, startTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    setCalendarEvent(event)
                    // postValue delivers on a later main-thread pass, so observers see true after
                    // all fields above are filled.
                    _fetchCalendarEventSuccess.postValue(true)
                }, { e ->
                    Toast.makeText(context, R.string.event_details_error, Toast.LENGTH_LONG).show()
                    logger.debug("Failed to fetch event $eventId, $calendarId, $startTime", e)
                    // Failure shows a long toast and posts false; the bound fields keep their
                    // previous values.
                    _fetchCalendarEventSuccess.postValue(false)
                })
    }

    /**
     * deleteType is passed through unchanged as the recurrence scope, paired with startTime
     * formatted by formatToString's default format.
     */
    fun deleteEvent(deleteType: String, startTime: Date) {
        val s = startTime.formatToString()
        val deleteEventRequest = DeleteEventRequest(
                recurUpdate = RecurUpdate(
                        deleteType,
                        s
                )
        )
        // Needs event to be set by an earlier successful fetch.
        calendarService
                .deleteEvent(
                        event,
                        deleteEventRequest
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showToast(R.string.delete_event_success_toast)
                    _deleteEventSuccess.postValue(true)
                    logger.debug("Event deleted successfully")
                }, { e ->
                            showToast(R.string.delete_event_failure_toast)
                            _deleteEventSuccess.postValue(false)
                            logger.debug("Failed to delete event ", e)
                        })
    }

    fun going() = updateResponse(EventResponse.CONFIRMED)
    fun notGoing() = updateResponse(EventResponse.NOT_GOING)
    fun maybe() = updateResponse(EventResponse.MAYBE)

    /**
     * A request is sent only when the chosen response differs from selfResponse. On success the
     * view is rebuilt from the same event object that was passed to updateRsvp; no new fetch is
     * made.
     */
    private fun updateResponse(eventResponse: EventResponse) {
        if (eventResponse != selfResponse.get()) {
            calendarService
                    .updateRsvp(event, eventResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        setCalendarEvent(event)
                    }, { e->
                        logger.debug("Failed to update RSVP for event $event", e)
                        Toast.makeText(context, R.string.failed_to_mark_response, Toast.LENGTH_SHORT).show()
                    })
        }
    }

    /**
     * Counts attendees per response and formats one phrase per response present, joined with ", ".
     * For example, two confirmed and one pending produce the confirmed phrase with 2 and the
     * awaiting phrase with 1.
     */
    private fun getFormattedGuestResponse(attendees: List<Attendee>): String {
        return attendees
                .groupingBy { it.response }
                .eachCount()
                .filter { it.value != 0 }
                .toList()
                .joinToString { guestResponse ->
                    when (guestResponse.first) {
                        EventResponse.CONFIRMED -> String.format(context.getString(R.string.event_participant_confirmed), guestResponse.second)
                        EventResponse.PENDING -> String.format(context.getString(R.string.event_participant_awaiting), guestResponse.second)
                        EventResponse.MAYBE -> String.format(context.getString(R.string.event_participant_maybe), guestResponse.second)
                        EventResponse.NOT_GOING -> String.format(context.getString(R.string.event_participant_declined), guestResponse.second)
                    }
                }
    }

    /**
     * Maps each response to its section header text; the when is exhaustive over the four
     * responses used here.
     */
    private fun getHeaderString(eventResponse: EventResponse): String {
        return when (eventResponse) {
            EventResponse.CONFIRMED -> context.getString(R.string.attendees_header_confirmed)
            EventResponse.NOT_GOING -> context.getString(R.string.attendees_header_declined)
            EventResponse.MAYBE -> context.getString(R.string.attendees_header_maybe)
            EventResponse.PENDING -> context.getString(R.string.attendees_header_pending)
        }
    }

    /**
     * 11, 12 and 13 fall to the else branch, so they get the generic indicator, while 21 gets the
     * first-ordinal string.
     */
    private fun getDateOrdinalIndicatorString(day: Int): String {
        return when(day) {
            1, 21, 31 -> context.getString(R.string.first_ordinal_indicator)
            2, 22 -> context.getString(R.string.second_ordinal_indicator)
            3, 23 -> context.getString(R.string.third_ordinal_indicator)
            else -> context.getString(R.string.other_ordinal_indicator)
        }
    }

    /**
     * Short-duration toast used for the delete outcome messages.
     */
    private fun showToast(@StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * One logger shared by all instances, created with this class and the "calendar" argument.
         */
        private val logger: Logger = LoggerFactory.getTrimmer(
                CalendarEventDetailViewModel::class.java,
                "calendar"
        )
    }
}
