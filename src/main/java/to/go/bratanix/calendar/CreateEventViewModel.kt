/*
 * Backs the screen for creating a new calendar event or editing an existing one. It holds the form
 * state in LiveData fields and in two mutable Calendar objects for the start and end, which every
 * date, time, all-day and repeat change edits in place. Picker callbacks go through setDate and
 * setTime, which keep the start before the end and refresh the readable repeat text. Custom repeat
 * settings are copied between a persisted state object and a dialog view model in both directions.
 * For a new event, addEvent builds a request for calendarService. For an edit, fetchEvent must
 * first load and restore the event; updateEvent then sends only what changed in the guest list,
 * plus the other fields when the user may change them.
 */
package to.go.bratanix.calendar

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import net.fortuna.ical4j.model.Recur
import net.fortuna.ical4j.model.WeekDay
import to.go.ralrazo.AddEventRequest
import to.go.ralrazo.CalendarService
import to.go.ralrazo.RecurUpdate
import to.go.ralrazo.UpdateEventRequest
import to.go.ralrazo.poko.Attendee
import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.EventInfo
import to.go.ralrazo.poko.Location
import to.go.ralrazo.poko.RecurrenceRules
import to.go.ralrazo.poko.Reminder
import to.go.bratanix.R
import to.go.zentarel.ContactInfo
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.setTimeToBeginningOfDay
import to.talk.commons.extensions.setTimeToEndOfDay
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@AutoFactory
class CreateEventViewModel @Inject
constructor(@param:Provided @param:ApplicationContext private val context: Context,
                      @param:Provided @param:Email private val selfEmail: String,
                      @param:Provided private val calendarService: CalendarService) : ViewModel() {
    // Set to true only when fetchEvent fails to load the event, so the screen can react to the
    // failure.
    private val _fetchCalendarEventFailure = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val location = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val notifyTiming = MutableLiveData<String>()
    val startDate = MutableLiveData<String>()
    val startTime = MutableLiveData<String>()
    // Working start moment; setters, all-day handling and restoration all mutate this same
    // instance, so callers must not keep it expecting a fixed value.
    var startTimeCalendar: Calendar = Calendar.getInstance()
    val endDate = MutableLiveData<String>()
    val endTime = MutableLiveData<String>()
    val timeVisibility = MutableLiveData<Boolean>()
    // Working end moment, kept at or after startTimeCalendar by startEndTimeCompare and
    // endStartTimeCompare.
    var endTimeCalendar: Calendar = Calendar.getInstance()
    // Stays false unless the screen sets it; nothing in this class reads it.
    var isEditMode: Boolean = false
    val guestNames = MutableLiveData<String>()
    val guestAccessVisibility = MutableLiveData<Boolean>()
    // Guest list the event will be saved with; getNewCalendarEvent, getUpdatedEvent and
    // getUpdatedAttendees all read it.
    var guestContactList = MutableLiveData<List<ContactInfo>>()
    // Guest list shown in the UI, which can differ from guestContactList until addGuest commits it
    // or updateGuestList() resets it.
    val guestContactListBound = MutableLiveData<List<ContactInfo>>()
    val calendarName = MutableLiveData<String>()
    var isEventAllDay = MutableLiveData<Boolean>()
    // Set only by restoreCalendarEvent when the loaded event has a non-empty first rule;
    // updateEvent uses it to decide whether to send the start and end times.
    var isEventRecurring: Boolean = false
    // Filled once by the calendar query in init; restoreCalendarEvent and isOrganizer look
    // calendars up here by id.
    val calendarList: MutableList<to.go.ralrazo.poko.Calendar> = ArrayList()
    // Empty until a primary calendar is found, a calendar is chosen, or an event is restored; it
    // is the target calendar for addEvent and is compared with the restored one in updateEvent.
    var calendarId = ""
    // Minutes before the event for the single reminder; the default of 10 matches the label posted
    // in init.
    private var notifyTimingInMin: Int = 10
    // Empty for a new event; fetchEvent sets it, and it becomes the id of built events and the
    // target of updateEvent.
    private var eventId = ""
    // String form of the occurrence start passed to fetchEvent, sent back in RecurUpdate so the
    // server knows which occurrence was edited.
    private var dateTime = ""
    val calendarIconBackGroundTint = MutableLiveData<String>()
    val createEventRepeatDialogViewModel: CreateEventRepeatDialogViewModel
    val createEventCustomRepeatViewModel: CreateEventCustomRepeatViewModel
    val createEventCustomRepeatState: CreateEventCustomRepeatState
    val createEventGuestAccessDialogViewModel: CreateEventGuestAccessDialogViewModel
    val showProgressBar = MutableLiveData<Boolean>()
    lateinit var restoredCalendarEvent: CalendarEvent
    // Exposed read-only, but restoreCalendarEvent casts it back to MutableLiveData to post true
    // once an event has loaded.
    val eventRestored: LiveData<Boolean> = MutableLiveData(false)
    val enableModification = MutableLiveData<Boolean>()
    val enableGuestInvite = MutableLiveData<Boolean>()

    val fetchCalendarEventFailure: LiveData<Boolean>
        get() = _fetchCalendarEventFailure

    // Posts the form defaults, then starts an async load of the user's calendars; firstOrError
    // takes only the first list emitted, so later changes to the calendars are not seen here.
    init {
        isEventAllDay.postValue(false)
        timeVisibility.postValue(true)
        // Reads isEventAllDay.value; because postValue delivers on the main thread later, this
        // call may still see a null value and so use the timed date format.
        initializeStartAndEndDate()
        guestNames.postValue(context.getString(R.string.add_guest))
        notifyTiming.postValue(context.getString(R.string._10_mins_before))
        guestAccessVisibility.postValue(false)
        createEventRepeatDialogViewModel = CreateEventRepeatDialogViewModel(context)
        createEventCustomRepeatViewModel = CreateEventCustomRepeatViewModel(context)
        createEventCustomRepeatState = CreateEventCustomRepeatState(context = context)
        createEventGuestAccessDialogViewModel = CreateEventGuestAccessDialogViewModel(context)
        calendarService.getCalendarsFlowable().firstOrError().subscribe(Consumer<List<to.go.ralrazo.poko.Calendar>> {
            calendarList.clear()
            calendarList.addAll(it)
            if (!calendarList.isEmpty()) {
                // The default calendar is the first one that is marked primary and created by the
                // signed-in email; if none matches, calendarName stays unset and calendarId stays
                // empty.
                val primaryCalender = calendarList.firstOrNull { calendar: to.go.ralrazo.poko.Calendar -> (calendar.creator == selfEmail && calendar.primary) }
                primaryCalender?.let { setCalendarName(it) }
            }
        }, Consumer { error -> logger.error("Error getting calendars from db", error) })
    }

    // Makes the given calendar the target: the label and tint go to the UI, and the id is used by
    // addEvent and updateEvent.
    fun setCalendarName(calendar: to.go.ralrazo.poko.Calendar) {
        calendarName.postValue(calendar.name)
        calendarIconBackGroundTint.postValue(calendar.bgColor)
        calendarId = calendar.id
    }

    // An empty list puts back the "add guest" prompt and hides the guest access row; otherwise the
    // emails are joined with the default ", " separator.
    fun storeGuestNames(guestNameList: List<ContactInfo>) {
        guestAccessVisibility.postValue(!guestNameList.isEmpty())
        if (guestNameList.isEmpty()) {
            guestNames.postValue(context.getString(R.string.add_guest))
        } else {
            guestNames.postValue(guestNameList.joinToString { contactInfo -> contactInfo.email })
        }
    }

    // A positive startTimeMillis sets only the day: hour and minute are then overwritten with the
    // current time rounded up. The end is always one hour after the start.
    fun initializeStartAndEndDate(startTimeMillis: Long = 0) {
        val calendarStartEnd = Calendar.getInstance()
        startTimeCalendar = calendarStartEnd

        if (startTimeMillis > 0) {
            startTimeCalendar.time = Date(startTimeMillis)
        }

        // Round the current time up to the next half hour
        val presentTime = Calendar.getInstance()
        // Rounding examples: 10:10 becomes 10:30, 10:45 becomes 11:00, and 10:00 or 10:30 stay
        // unchanged. At 23:45 the hour becomes 24, which a lenient Calendar rolls over to 00:00 of
        // the next day.
        var eventHours = presentTime.get(Calendar.HOUR_OF_DAY)
        var eventMinutes = presentTime.get(Calendar.MINUTE)
        if (eventMinutes % 30 != 0) {
            if (eventMinutes < 30) {
                eventMinutes = 30
            } else  {
                eventHours += 1
                eventMinutes = 0
            }
        }

        startTimeCalendar[Calendar.SECOND] = 0
        startTimeCalendar[Calendar.MINUTE] = eventMinutes
        startTimeCalendar[Calendar.HOUR_OF_DAY] = eventHours

        // endTimeCalendar keeps its own instance and only copies the start's time, so the two
        // never share state.
        endTimeCalendar.time = startTimeCalendar.time
        endTimeCalendar.add(Calendar.HOUR_OF_DAY, 1)
        refreshDate()
    }

    // All-day events show the full date with the year and no weekday; timed events show the
    // weekday and month. Both time fields are posted in either case.
    fun refreshDate() {
        if (isEventAllDay.value == true) {
            startDate.postValue(startTimeCalendar.time.formatToString("dd-MMM-yyyy"))
            endDate.postValue(endTimeCalendar.time.formatToString("dd-MMM-yyyy"))
        } else {
            startDate.postValue(startTimeCalendar.time.formatToString("EE, MMM dd"))
            endDate.postValue(endTimeCalendar.time.formatToString("EE, MMM dd"))
        }
        startTime.postValue(startTimeCalendar.time.formatToString("hh:mma"))
        endTime.postValue(endTimeCalendar.time.formatToString("hh:mma"))
    }

    // Only 10, 15, 30 and 60 change the label. Any other value is still stored in
    // notifyTimingInMin and used for the reminder, but the previous label stays shown.
    fun setNotifyTimer(time: Int) {
        notifyTimingInMin = time
        when (time) {
            10 -> notifyTiming.postValue(context.getString(R.string._10_mins_before))
            15 -> notifyTiming.postValue(context.getString(R.string._15_mins_before))
            30 -> notifyTiming.postValue(context.getString(R.string._30_mins_before))
            60 -> notifyTiming.postValue(context.getString(R.string._1_hour_before))
        }
    }

    // month is the zero-based Calendar month that date pickers return. After the change, the end
    // is pushed forward if needed, and the custom end date and the repeat text are updated.
    fun setStartDate(year: Int, month: Int, dayOfMonth: Int) {
        startTimeCalendar[Calendar.YEAR] = year
        startTimeCalendar[Calendar.MONTH] = month
        startTimeCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        startDate.postValue(startTimeCalendar.time.formatToString(if (isEventAllDay.value == true) "dd-MMM-yyyy" else "EE, MMM dd"))
        compareStartAndEndTime()
    }

    // Moving the end earlier than the start pulls the start back; this check is skipped until a
    // start date has been posted.
    fun setEndDate(year: Int, month: Int, dayOfMonth: Int) {
        endTimeCalendar[Calendar.YEAR] = year
        endTimeCalendar[Calendar.MONTH] = month
        endTimeCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        endDate.postValue(endTimeCalendar.time.formatToString(if (isEventAllDay.value == true) "dd-MMM-yyyy" else "EE, MMM dd"))
        if (startDate.value != null) {
            endStartTimeCompare()
        }
    }

    // Seconds are zeroed so that start times compare cleanly with the end, which is set the same
    // way.
    fun setStartTime(hourOfDay: Int, minute: Int) {
        startTimeCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
        startTimeCalendar[Calendar.MINUTE] = minute
        startTimeCalendar[Calendar.SECOND] = 0
        startTime.postValue(startTimeCalendar.time.formatToString("hh:mma"))
        compareStartAndEndTime()
    }

    // Same as setEndDate: if the end lands before the start, endStartTimeCompare moves the start
    // to it.
    fun setEndTime(hourOfDay: Int, minute: Int) {
        endTimeCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
        endTimeCalendar[Calendar.MINUTE] = minute
        endTimeCalendar[Calendar.SECOND] = 0
        endTime.postValue(endTimeCalendar.time.formatToString("hh:mma"))
        if (startDate.value != null) {
            endStartTimeCompare()
        }
    }

    // Copies the stored custom repeat state into the dialog view model before the dialog opens;
    // storeCustomRepeatState copies it back. The seven day flags are indexed 0 to 6.
    fun initCustomView() {
        for (i in 0..6) {
            createEventCustomRepeatViewModel.customDaySelect[i].postValue(createEventCustomRepeatState.customDaySelect[i])
        }
        createEventCustomRepeatViewModel.customEndDate.postValue(createEventCustomRepeatState.customEndDate.time)
        // The monthly "on date" option uses the start's day of month, e.g. 22 with the suffix from
        // getDayNumberSuffix.
        val monthDay = startTimeCalendar.get(Calendar.DAY_OF_MONTH)
        createEventCustomRepeatViewModel.customRepeatEveryMonthDate.postValue(createEventCustomRepeatViewModel.context
                .getString(R.string.every_month_on_the_date, monthDay, getDayNumberSuffix(monthDay)))
        // If the same weekday a week later falls in the next month, the start is the last such
        // weekday of its month. Example: the 28th of a 31-day month plus 7 days is the 4th of the
        // next month.
        val tempDate = Calendar.getInstance()
        tempDate.time = startTimeCalendar.time
        tempDate.add(Calendar.DATE, 7)
        val dayString = getDayStringFromIndex(startTimeCalendar.get(Calendar.DAY_OF_WEEK))
        if (tempDate.get(Calendar.MONTH) != startTimeCalendar.get(Calendar.MONTH)) {
            createEventCustomRepeatViewModel.customRepeatEveryMonthDay.postValue(createEventCustomRepeatViewModel.context
                    .getString(R.string.every_month_on_the_last_day, dayString))
        } else {
            // Otherwise the option shows the ordinal of this weekday in the month, e.g. the 10th
            // of a month starting on a Thursday is the 2nd Saturday.
            val lastWeekDay = startTimeCalendar.get(Calendar.DAY_OF_WEEK_IN_MONTH)
            val daySuffix = getDayNumberSuffix(lastWeekDay)
            createEventCustomRepeatViewModel.customRepeatEveryMonthDay.postValue(createEventCustomRepeatViewModel.context
                    .getString(R.string.every_month_on_the_date_and_day, lastWeekDay, daySuffix, dayString))
        }
        createEventCustomRepeatViewModel.customMonthVisibility.postValue(createEventCustomRepeatState.customMonthVisibility)
        createEventCustomRepeatViewModel.customWeekVisibility.postValue(createEventCustomRepeatState.customWeekVisibility)
        createEventCustomRepeatViewModel.customMonthFirstOptionVisibility.postValue(createEventCustomRepeatState.customMonthFirstOptionVisibility)
        createEventCustomRepeatViewModel.customMonthSecondOptionVisibility.postValue(createEventCustomRepeatState.customMonthSecondOptionVisibility)
        createEventCustomRepeatViewModel.customEndState = createEventCustomRepeatState.customEndState
        createEventCustomRepeatViewModel.interval = createEventCustomRepeatState.interval
        createEventCustomRepeatViewModel.count = createEventCustomRepeatState.count
    }

    // Ordinal suffix for a day number: 11, 12 and 13 always take "th", then the last digit
    // decides, so 1 and 21 give "st", 22 gives "nd", 3 gives "rd", and 4 or 30 give "th".
    fun getDayNumberSuffix(day: Int): String {
        return if (day in 11..13) {
            context.getString(R.string.th)
        } else when (day % 10) {
            1 -> {
                context.getString(R.string.st)
            }
            2 -> {
                context.getString(R.string.nd)
            }
            3 -> {
                context.getString(R.string.rd)
            }
            else -> {
                context.getString(R.string.th)
            }
        }
    }

    // Builds the event and copies its fields into the add request. Reminders contain only one
    // entry, for notifyTimingInMin minutes.
    fun addEvent(): Observable<String> {
        val reminderList = arrayListOf(Reminder(minutesBefore = notifyTimingInMin))
        val newCalendarEvent = getNewCalendarEvent()
        val addEventRequest = AddEventRequest()
        addEventRequest.reminders = reminderList
        addEventRequest.attendees = newCalendarEvent.attendees
        addEventRequest.startTime = newCalendarEvent.startTime
        addEventRequest.endTime = newCalendarEvent.endTime
        addEventRequest.timeZone = newCalendarEvent.timeZone
        addEventRequest.eventInfo = newCalendarEvent.eventInfo
        addEventRequest.allDay = newCalendarEvent.isAllDay
        addEventRequest.recurrence = newCalendarEvent.recurrence
        // Guest access flags by index: 0 lets guests modify, 1 lets them invite, 2 lets them see
        // the guest list; restoreGuests uses the same indexes.
        addEventRequest.guestInvite = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[1]
        addEventRequest.guestList = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[2]
        addEventRequest.guestModify = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[0]
        return calendarService.addEvent(calendarId, newCalendarEvent, addEventRequest)
    }

    // Builds a new event from the form state. For an all-day event it moves the shared start and
    // end calendars to day bounds in place, so they stay changed after this call.
    private fun getNewCalendarEvent(): CalendarEvent {
        val allAttendees = ArrayList<Attendee>()
        guestContactList.value?.forEach {
            allAttendees.add(Attendee(email = it.email))
        }
        var recurrenceRules: RecurrenceRules? = null
        // The rule is built before the all-day adjustment below, so it sees the start time as the
        // user set it.
        val recur = fetchRecur()
        if (recur != null) {
            recurrenceRules = RecurrenceRules()
            recurrenceRules.rRules = listOf(recur.toString())
        }
        if (isEventAllDay.value == true) {
            startTimeCalendar.setTimeToBeginningOfDay()
            endTimeCalendar.setTimeToEndOfDay()
        }

        return CalendarEvent(
                id = eventId,
                calendarId = calendarId,
                timeZone = startTimeCalendar.timeZone.id,
                startTime = startTimeCalendar.time,
                endTime = endTimeCalendar.time,
                duration = 0L,
                eventInfo = getUpdatedEventInfo(EventInfo()),
                attendees = allAttendees,
                false,
                isAllDay = isEventAllDay.value!!,
                recurrence = recurrenceRules
        )
    }

    // Returns the recurrence for the current choice. A custom choice is checked in this order:
    // monthly, weekly, daily, then yearly. A plain daily choice is recognized by comparing the
    // shown repeat text with the localized "repeat daily" string. Any other choice returns null,
    // meaning the event does not repeat.
    fun fetchRecur(): Recur? {
        if (createEventRepeatDialogViewModel.customRepeatSelected) {
            var count: Int? = null
            var until: Date? = null
            // Only one end limit is set: a count, an until date, or neither. toInt throws if the
            // stored count is not a decimal number.
            when (createEventCustomRepeatState.customEndState) {
                CustomEndState.AFTER_OCCURRENCES -> count = createEventCustomRepeatState.count.toInt()
                CustomEndState.AFTER_DATE -> until = createEventCustomRepeatState.customEndDate.time
                else -> {}
            }
            if (createEventCustomRepeatState.customMonthVisibility) {
                var monthDate: String? = null
                var monthDay: WeekDay? = null
                if (createEventCustomRepeatState.customMonthFirstOptionVisibility) {
                    // By-date option: the start's day of month without zero padding, e.g. "5".
                    monthDate = startTimeCalendar.time.formatToString("d")
                } else {
                    val lastWeekDay = startTimeCalendar[Calendar.DAY_OF_WEEK_IN_MONTH]
                    val tempDate = Calendar.getInstance()
                    tempDate.time = startTimeCalendar.time
                    tempDate.add(Calendar.DATE, 7)
                    // -1 marks the last such weekday of the month
                    val dayWeek = if (tempDate.get(Calendar.MONTH) != startTimeCalendar.get(Calendar.MONTH)) -1 else lastWeekDay
                    // Maps the java.util.Calendar weekday constant to the ical4j weekday with the
                    // ordinal computed above.
                    when (startTimeCalendar[Calendar.DAY_OF_WEEK]) {
                        Calendar.SUNDAY -> {
                            monthDay = WeekDay(WeekDay.SU, dayWeek)
                        }
                        Calendar.MONDAY -> {
                            monthDay = WeekDay(WeekDay.MO, dayWeek)
                        }
                        Calendar.TUESDAY -> {
                            monthDay = WeekDay(WeekDay.TU, dayWeek)
                        }
                        Calendar.WEDNESDAY -> {
                            monthDay = WeekDay(WeekDay.WE, dayWeek)
                        }
                        Calendar.THURSDAY -> {
                            monthDay = WeekDay(WeekDay.TH, dayWeek)
                        }
                        Calendar.FRIDAY -> {
                            monthDay = WeekDay(WeekDay.FR, dayWeek)
                        }
                        Calendar.SATURDAY -> {
                            monthDay = WeekDay(WeekDay.SA, dayWeek)
                        }
                    }
                }
                return RRuleGenerator.generateRRule("MONTHLY", createEventCustomRepeatState.interval.toInt(), count, until, null, false, createEventCustomRepeatState.customMonthFirstOptionVisibility, monthDate, monthDay, null)
            } else if (createEventCustomRepeatState.customWeekVisibility) {
                return RRuleGenerator.generateRRule("WEEKLY", createEventCustomRepeatState.interval.toInt(), count, until, createEventCustomRepeatState.customDaySelect, false, false, null, null, null)
            } else if (createEventCustomRepeatState.customDailySelected) {
                return RRuleGenerator.generateRRule("DAILY", createEventCustomRepeatState.interval.toInt(), count, until, null, isEventAllDay.value!!, false, null, null, null)
            } else {
                // The yearly rule repeats on the start's day and on its month number without
                // padding; "M" gives 3 for March.
                return RRuleGenerator.generateRRule("YEARLY", createEventCustomRepeatState.interval.toInt(), count, until, null, false, false, startTimeCalendar.time.formatToString("d"), null, startTimeCalendar.time.formatToString("M"))
            }
        } else if (createEventRepeatDialogViewModel.repeatText.value == context.getString(R.string.repeat_daily)) {
            return RRuleGenerator.generateRRule("DAILY", 1, null, null, null, false, false, null, null, null)
        } else {
            return null
        }
    }

    // If the end is not after the start, the end is moved to the start. An all-day event ends on
    // the same day; a timed event ends one hour later. An equal end counts as invalid here.
    fun startEndTimeCompare() {
        try {
            if (startTimeCalendar.time.before(endTimeCalendar.time).not()) {
                endTimeCalendar.time = startTimeCalendar.time
                if (isEventAllDay.value == true) {
                    endDate.postValue(startTimeCalendar.time.formatToString("dd-MMM-yyyy"))
                    endTime.postValue(startTimeCalendar.time.formatToString("hh:mma"))
                } else {
                    endTimeCalendar.add(Calendar.HOUR_OF_DAY, 1)
                    endDate.postValue(endTimeCalendar.time.formatToString("EE, MMM dd"))
                    endTime.postValue(endTimeCalendar.time.formatToString("hh:mma"))
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    // Only an end strictly before the start moves the start; an equal end is left alone. The
    // repeat text is refreshed because rules depend on the start date.
    fun endStartTimeCompare() {
        try {
            if (endTimeCalendar.time.before(startTimeCalendar.time)) {
                startTimeCalendar.time = endTimeCalendar.time
                startDate.postValue(startTimeCalendar.time.formatToString(if (isEventAllDay.value == true) "dd-MMM-yyyy" else "EE, MMM dd"))
                startTime.postValue(startTimeCalendar.time.formatToString("hh:mma"))
                changeReadableRRule()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    // Runs after every start change. The end check waits until an end date has been posted, but
    // the custom end date clamp and the repeat text always update.
    private fun compareStartAndEndTime() {
        if (endDate.value != null) {
            startEndTimeCompare()
        }
        setCustomEndTime()
        changeReadableRRule()
    }

    // Reverse of initCustomView: saves the dialog's values into the persisted state. Every
    // LiveData read with !! must already hold a value, or this throws.
    fun storeCustomRepeatState() {
        for (i in 0..6) {
            createEventCustomRepeatState.customDaySelect[i] = createEventCustomRepeatViewModel.customDaySelect[i].value!!
        }
        createEventCustomRepeatState.customEndDate.time = createEventCustomRepeatViewModel.customEndDate.value!!
        createEventCustomRepeatState.customMonthVisibility = createEventCustomRepeatViewModel.customMonthVisibility.value!!
        createEventCustomRepeatState.customWeekVisibility = createEventCustomRepeatViewModel.customWeekVisibility.value!!
        createEventCustomRepeatState.customDailySelected = createEventCustomRepeatViewModel.customDailySelected
        createEventCustomRepeatState.customMonthFirstOptionVisibility = createEventCustomRepeatViewModel.customMonthFirstOptionVisibility.value!!
        createEventCustomRepeatState.customMonthSecondOptionVisibility = createEventCustomRepeatViewModel.customMonthSecondOptionVisibility.value!!
        createEventCustomRepeatState.customEndState = createEventCustomRepeatViewModel.customEndState
        createEventCustomRepeatState.interval = createEventCustomRepeatViewModel.interval
        createEventCustomRepeatState.count = createEventCustomRepeatViewModel.count
    }

    // Only a custom choice has readable text derived from its rule; the fixed choices keep their
    // own labels.
    private fun changeReadableRRule() {
        if (createEventRepeatDialogViewModel.customRepeatSelected) {
            createEventRepeatDialogViewModel.repeatText.postValue(ReadableRRule.getReadableRRule(context, fetchRecur().toString()))
        }
    }

    // Keeps the custom repeat end date no earlier than the event start.
    fun setCustomEndTime() {
        if (createEventCustomRepeatState.customEndDate.time.before(startTimeCalendar.time)) {
            createEventCustomRepeatState.customEndDate.time = startTimeCalendar.time
        }
    }

    // Both start views return the start moment, the custom end view returns the dialog's end date,
    // and any other id returns the end moment. The format includes the zone offset.
    fun getPersistedTimeByID(id: Int) : String {
        return when (id) {
            R.id.startDateTextView -> { startTimeCalendar.time.formatToString("yyyy-MM-dd'T'HH:mm:ssZ")
            }
            R.id.customEndDateTextView -> { createEventCustomRepeatViewModel.customEndDate.value!!.formatToString("yyyy-MM-dd'T'HH:mm:ssZ")
            }
            R.id.startTimeTextView -> { startTimeCalendar.time.formatToString("yyyy-MM-dd'T'HH:mm:ssZ")
            }
            else -> { endTimeCalendar.time.formatToString("yyyy-MM-dd'T'HH:mm:ssZ")
            }
        }
    }

    // Any type other than "startDate" is treated as the end, matching the strings from
    // getViewTypeByID.
    fun setTime(type: String, hourOfDay: Int, minute: Int) {
        if (type == "startDate") {
            setStartTime(hourOfDay, minute)
        } else {
            setEndTime(hourOfDay, minute)
        }
    }

    // A custom end date is set to 23:59:59 of the chosen day so the whole day is included. It goes
    // only to the dialog view model; storeCustomRepeatState later saves it into the state.
    fun setDate(type: String, year: Int, month: Int, dayOfMonth: Int) {
        if (type == "customEndTime") {
            val endDate = Calendar.getInstance()
            endDate[Calendar.YEAR] = year
            endDate[Calendar.MONTH] = month
            endDate[Calendar.DAY_OF_MONTH] = dayOfMonth
            endDate[Calendar.HOUR_OF_DAY] = 23
            endDate[Calendar.MINUTE] = 59
            endDate[Calendar.SECOND] = 59
            createEventCustomRepeatViewModel.customEndDate.postValue(endDate.time)
        } else if (type == "startDate") {
            setStartDate(year, month, dayOfMonth)
        } else {
            setEndDate(year, month, dayOfMonth)
        }
    }

    // The checks run in priority order, so a state with several flags set gets the first match:
    // daily 0, weekly 1, monthly 2, otherwise 3 (yearly).
    fun getCustomRepeatType(): Int {
        return when {
            createEventCustomRepeatState.customDailySelected -> 0
            createEventCustomRepeatState.customWeekVisibility -> 1
            createEventCustomRepeatState.customMonthVisibility -> 2
            else -> 3
        }
    }

    // Commits the chosen contacts as the event's guests and shows them in the summary text and the
    // bound list.
    fun addGuest(contacts: List<ContactInfo>) {
        guestContactList.postValue(contacts)
        storeGuestNames(contacts)
        guestContactListBound.postValue(contacts)
    }

    // Must run before updateEvent, since it stores the id and the occurrence start that
    // updateEvent sends.
    fun fetchEvent(eventId: String, calendarId: String, startTime: Date) {
        this.eventId = eventId
        dateTime = startTime.formatToString()
        calendarService.getEventForId(eventId, calendarId, startTime)
                .subscribe({ calendarEvent ->
                    restoreCalendarEvent(calendarEvent)
                },{ t ->
                    logger.debug("Failed to fetch event $eventId, $calendarId, $startTime", t)
                    // On failure the user sees a toast, and fetchCalendarEventFailure is set so
                    // the screen can respond.
                    Toast.makeText(context, R.string.event_details_error, Toast.LENGTH_SHORT).show()
                    _fetchCalendarEventFailure.postValue(true)
                })
    }

    // Fills every form field from the loaded event, with times first so that later steps see the
    // restored start.
    private fun restoreCalendarEvent(calendarEvent: CalendarEvent) {
        restoredCalendarEvent = calendarEvent
        (eventRestored as MutableLiveData).postValue(true)
        restoreEventTime(calendarEvent)
        restoreGuests(calendarEvent)
        // A missing recurrence is replaced with an empty one so later code can use it with !!; in
        // that case isEventRecurring keeps its earlier value.
        if(calendarEvent.recurrence == null) calendarEvent.recurrence = RecurrenceRules()
        else isEventRecurring = calendarEvent.recurrence!!.rRules.isNotEmpty() && calendarEvent.recurrence!!.rRules[0].isNotEmpty()
        if (isEventRecurring) restoreCustomRepeat(calendarEvent)
        // Depends on calendarList, which init loads asynchronously; if no calendar matches yet,
        // the calendar id, name and tint are left unchanged.
        val calendar = calendarList.firstOrNull { calendar: to.go.ralrazo.poko.Calendar -> calendar.id == calendarEvent.calendarId }
        if (calendar != null) {
            calendarId = calendar.id
            calendarName.postValue(calendar.name)
            calendarIconBackGroundTint.postValue(calendar.bgColor)

        }
        title.postValue(calendarEvent.eventInfo.title)
        calendarEvent.eventInfo.description?.let {
            // The stored description is HTML, turned into plain text here; getUpdatedEventInfo
            // encodes it again when saving.
            description.postValue(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
        }
        calendarEvent.eventInfo.location?.let {
            location.postValue(it.locationName)
        }
        // Only the first reminder is shown and edited; any others are not reflected in the form.
        if (calendarEvent.reminders.isNotEmpty()) {
            setNotifyTimer(calendarEvent.reminders[0].minutesBefore)
        }
        enableModification.postValue(canModifyEvent(restoredCalendarEvent))
        enableGuestInvite?.postValue(canInviteGuest(restoredCalendarEvent))
    }

    // The organizer can always edit; other users can edit only if the event allows guests to
    // modify it.
    fun canModifyEvent(event: CalendarEvent): Boolean {
        return  isOrganizer() || event.guestModify
    }

    fun canInviteGuest(event: CalendarEvent): Boolean {
        return  isOrganizer() || event.guestInvite
    }

    // Defaults to true when the calendar's creator is not among the attendees
    fun isOrganizer(): Boolean {
        // The organizer is looked up through the creator of the event's calendar, with emails
        // matched case-insensitively. restoredCalendarEvent must already be set, or the lateinit
        // access throws.
        val primaryEmail = calendarList.firstOrNull { it.id == restoredCalendarEvent.calendarId }?.creator
        return restoredCalendarEvent.attendees.firstOrNull { it.email.equals(primaryEmail, true) }?.organizer ?: true
    }

    // The format is chosen from calendarEvent.isAllDay directly, because isEventAllDay is only
    // posted at the end of this method and would not yet hold the new value.
    private fun restoreEventTime(calendarEvent: CalendarEvent) {
        startTimeCalendar.time = calendarEvent.startTime
        endTimeCalendar.time = calendarEvent.endTime
        if (calendarEvent.isAllDay) {
            startDate.postValue(startTimeCalendar.time.formatToString("dd-MMM-yyyy"))
            endDate.postValue(endTimeCalendar.time.formatToString("dd-MMM-yyyy"))
        } else {
            startDate.postValue(startTimeCalendar.time.formatToString("EE, MMM dd"))
            endDate.postValue(endTimeCalendar.time.formatToString("EE, MMM dd"))
        }
        startTime.postValue(startTimeCalendar.time.formatToString("hh:mma"))
        endTime.postValue(endTimeCalendar.time.formatToString("hh:mma"))
        isEventAllDay.postValue(calendarEvent.isAllDay)
        timeVisibility.postValue(!calendarEvent.isAllDay)
    }

    // Turns attendees into contacts for the guest fields, then loads the event's access flags into
    // the access dialog using the same indexes as checkedGuestAccessItem.
    private fun restoreGuests(calendarEvent: CalendarEvent) {
        val newGuestList = ArrayList<ContactInfo>()
        calendarEvent.attendees.forEach {
            newGuestList.add(ContactInfo(it.name, it.email))
        }
        storeGuestNames(newGuestList)
        guestContactList.postValue(newGuestList)
        guestContactListBound.postValue(newGuestList)
        createEventGuestAccessDialogViewModel.currentAccessGiven[0] = calendarEvent.guestModify
        createEventGuestAccessDialogViewModel.currentAccessGiven[1] = calendarEvent.guestInvite
        createEventGuestAccessDialogViewModel.currentAccessGiven[2] = calendarEvent.guestList
        createEventGuestAccessDialogViewModel.storeState()
    }

    // Parses the first rule with ical4j and fills the custom repeat state from it, so the custom
    // dialog opens showing the event's rule.
    private fun restoreCustomRepeat(calendarEvent: CalendarEvent) {
        val recur = Recur(calendarEvent.recurrence!!.rRules[0])
        createEventCustomRepeatState.interval = recur.interval.toString()
        // A count of -1 is treated as no count. If the rule has both a count and an until date,
        // the until date runs second, so its end state wins.
        if (recur.count != -1) {
            createEventCustomRepeatState.count = recur.count.toString()
            createEventCustomRepeatState.customEndState = CustomEndState.AFTER_OCCURRENCES
        }
        if (recur.until != null) {
            createEventCustomRepeatState.customEndDate.time = recur.until
            createEventCustomRepeatState.customEndState = CustomEndState.AFTER_DATE
        }
        when (recur.frequency) {
            "DAILY" -> createEventCustomRepeatState.selectRepeatType(customDailySelected = true, customWeekVisibility = false, customMonthVisibility = false)
            "WEEKLY" -> {
                createEventCustomRepeatState.selectRepeatType(customDailySelected = false, customWeekVisibility = true, customMonthVisibility = false)
                (0..6).forEach {
                    createEventCustomRepeatState.customDaySelect[it] = false
                }
                recur.dayList.forEach {
                    // getCalendarDay returns a java.util.Calendar day from 1 (Sunday) to 7, so
                    // subtracting 1 gives indexes 0 to 6 with Sunday at 0.
                    createEventCustomRepeatState.customDaySelect[WeekDay.getCalendarDay(it as WeekDay) - 1] = true
                }
            }
            "MONTHLY" -> {
                createEventCustomRepeatState.selectRepeatType(customDailySelected = false, customWeekVisibility = false, customMonthVisibility = true)
                // A rule listing days of the month uses the by-date option; otherwise the weekday
                // ordinal option is used.
                if (recur.monthDayList.isNotEmpty()) {
                    createEventCustomRepeatState.setMonthlyRepeatOptions(customMonthFirstOptionVisibility = true, customMonthSecondOptionVisibility = false)
                } else {
                    createEventCustomRepeatState.setMonthlyRepeatOptions(customMonthFirstOptionVisibility = false, customMonthSecondOptionVisibility = true)
                }
            }
            else -> createEventCustomRepeatState.selectRepeatType(customDailySelected = false, customWeekVisibility = false, customMonthVisibility = false)
        }
        // Marks custom repeat as selected and shows the readable form of the stored rule.
        createEventRepeatDialogViewModel.changeRepeatState(showCustomRepeatVisibility = true, repeatDailyImageVisibility = false, doesNotRepeatImageVisibility = false, repeatText = ReadableRRule.getReadableRRule(context, calendarEvent.recurrence!!.rRules[0]))
    }

    // updateType is sent with the occurrence start from fetchEvent. The all-day adjustment runs
    // before getUpdatedEvent so the built event carries the day bounds.
    fun updateEvent(updateType: String) : Observable<String>{
        val updateRequest = RecurUpdate(updateType, dateTime)
        if (isEventAllDay.value == true) {
            startTimeCalendar.setTimeToBeginningOfDay()
            endTimeCalendar.setTimeToEndOfDay()
        }
        val updatedEvent = getUpdatedEvent()
        // Every reminder is marked "update", which overrides the type copied from the restored
        // reminder in getUpdatedEvent.
        for (reminder in updatedEvent.reminders) {
            reminder.type = "update"
        }
        val updateEventRequest = UpdateEventRequest()
        // The attendee changes are always sent; the remaining fields are sent only when the
        // condition below holds.
        updateEventRequest.attendees = getUpdatedAttendees()
        // A guest who may only invite others sends the attendee changes alone
        if (canModifyEvent(restoredCalendarEvent) || !restoredCalendarEvent.guestInvite) {
            updateEventRequest.eventCalendarId = restoredCalendarEvent.calendarId
            updateEventRequest.timeZone = restoredCalendarEvent.timeZone
            updateEventRequest.eventInfo = updatedEvent.eventInfo
            updateEventRequest.allDay = isEventAllDay.value!!
            updateEventRequest.guestModify = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[0]
            updateEventRequest.guestInvite = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[1]
            updateEventRequest.guestList = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[2]
            updateEventRequest.recurrence = updatedEvent.recurrence
            updateEventRequest.reminders = updatedEvent.reminders
            updateEventRequest.recurUpdate = updateRequest
            // When a recurring event is updated with updateType "all", the start and end are left
            // out of the request.
            if (!(isEventRecurring && updateType == "all")) {
                updateEventRequest.startTime = startTimeCalendar.time
            }
            if (!(isEventRecurring && updateType == "all")) {
                updateEventRequest.endTime = endTimeCalendar.time
            }
            // The target calendar is sent only when the user picked a different one, which moves
            // the event.
            if (calendarId != restoredCalendarEvent.calendarId) {
                updateEventRequest.calendarId = calendarId
            }
        }
        return calendarService.updateEvent(restoredCalendarEvent.calendarId, eventId, updateEventRequest, restoredCalendarEvent, updatedEvent)
    }

    // Merges the form state into a copy of the restored event. Attendees still present keep their
    // original objects and order, and new guests are added after them. Emails are compared
    // exactly, with case.
    fun getUpdatedEvent() : CalendarEvent {
        val previousAttendees = ArrayList<Attendee>()
        val emails = guestContactList.value?.map { it.email } ?: emptyList()
        restoredCalendarEvent.attendees.forEach {
            if (emails.contains(it.email)) previousAttendees.add(it)
        }
        val previousEmails = previousAttendees.map { it.email }
        guestContactList.value?.forEach {
            if (!previousEmails.contains(it.email)) previousAttendees.add(Attendee(it.name, it.email))
        }

        val recurrenceRules = RecurrenceRules()
        val recur = fetchRecur()
        // With no rule, the recurrence keeps the default rules of a new RecurrenceRules.
        if(recur != null) recurrenceRules.rRules = listOf(recur.toString())

        // The single reminder keeps the type and id of the restored first reminder, if there was
        // one, so it refers to the same server reminder.
        val reminderList = arrayListOf(Reminder(minutesBefore = notifyTimingInMin, type = restoredCalendarEvent.reminders.getOrNull(0)?.type, id = restoredCalendarEvent.reminders.getOrNull(0)?.id))
        return CalendarEvent(
                id = eventId,
                calendarId = calendarId,
                timeZone = restoredCalendarEvent.timeZone,
                startTime = startTimeCalendar.time,
                endTime = endTimeCalendar.time,
                duration = restoredCalendarEvent.duration,
                eventInfo = getUpdatedEventInfo(restoredCalendarEvent.eventInfo.copy()),
                attendees = previousAttendees,
                false,
                isAllDay = isEventAllDay.value!!,
                recurrence = recurrenceRules,
                guestInvite = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[1],
                guestModify = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[0],
                guestList = createEventGuestAccessDialogViewModel.checkedGuestAccessItem[2],
                reminders = reminderList
        )
    }

    // Changes only the shown list; guestContactList stays the same until addGuest.
    fun updateGuestList(contacts: List<ContactInfo>) {
        guestContactListBound.postValue(contacts)
    }

    // Resets the shown list to the committed guests, for example after a selection is discarded.
    fun updateGuestList() {
        guestContactListBound.postValue(guestContactList.value)
    }

    // Diffs the committed guests against the restored attendees by exact email. Example: old {a,
    // b} and new {b, c} give add c and delete a; b is not included.
    private fun getUpdatedAttendees(): List<Attendee> {
        val updatedAttendees = ArrayList<Attendee>()
        val emails = restoredCalendarEvent.attendees.map {it.email }
        guestContactList.value?.forEach {
            if (!emails.contains(it.email)) {
                updatedAttendees.add(Attendee(email = it.email, type = "add"))
            }
        }

        val newEmails = guestContactList.value?.map { it.email } ?: emptyList()
        restoredCalendarEvent.attendees.forEach {
            if (!newEmails.contains(it.email)) {
                updatedAttendees.add(Attendee(email = it.email, type = "delete"))
            }
        }
        return updatedAttendees
    }

    // Takes a java.util.Calendar weekday constant; any other value gives an empty string.
    private fun getDayStringFromIndex(index: Int): String {
        return when (index) {
            Calendar.SUNDAY -> context.getString(R.string.sunday)
            Calendar.MONDAY -> context.getString(R.string.monday)
            Calendar.TUESDAY -> context.getString(R.string.tuesday)
            Calendar.WEDNESDAY -> context.getString(R.string.wednesday)
            Calendar.THURSDAY -> context.getString(R.string.thursday)
            Calendar.FRIDAY -> context.getString(R.string.friday)
            Calendar.SATURDAY -> context.getString(R.string.saturday)
            else -> ""
        }
    }

    // Maps a clicked view id to the type string that setDate and setTime expect; both start views
    // map to "startDate".
    fun getViewTypeByID(id: Int) : String {
        return when (id) {
            R.id.customEndDateTextView -> "customEndTime"
            R.id.startDateTextView -> "startDate"
            R.id.startTimeTextView -> "startDate"
            else -> "endDate"
        }
    }

    // Writes only the form fields that hold a value, so a null field keeps the value already in
    // eventInfo.
    private fun getUpdatedEventInfo(eventInfo: EventInfo): EventInfo {
        location.value?.let {
            eventInfo.location = Location(locationName = it)
        }
        title.value?.let {
            eventInfo.title = it
        }
        description.value?.let {
            // The description is HTML-encoded to match the HTML decoding in restoreCalendarEvent.
            eventInfo.description = TextUtils.htmlEncode(it)
        }
        // A blank title, including one left after the copy above, is replaced with the localized
        // "no title" text.
        if (eventInfo.title.isBlank()) eventInfo.title = context.getString(R.string.no_title)
        return eventInfo
    }

    companion object {
        val logger: Logger = LoggerFactory.getTrimmer(CreateEventViewModel::class.java, "calendar-event-viewmodel")
    }
}
