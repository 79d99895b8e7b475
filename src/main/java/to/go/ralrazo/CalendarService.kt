/*
 * Keeps a local database of calendars and events in step with a remote calendar API, and builds
 * the event lists shown for a date range. On construction it fetches calendars, drops cached
 * events if the device time zone changed, and mirrors each calendar's colour and role into
 * in-memory maps fed by a DAO stream. getAndFetchEvents starts a background month-by-month sync,
 * then builds its result right away from what is already stored, splitting multi-day events into
 * one row per day and adding placeholder rows for empty days and months. The sync keeps per-month
 * sync tokens, follows page tokens, and on HTTP 410 drops the token and fetches again. Write
 * operations call the API first and only mirror the change into the DAO on success.
 */
package to.go.ralrazo

import android.graphics.Color

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import retrofit2.HttpException

import to.go.ralrazo.poko.Calendar
import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.CalendarEventType
import to.go.ralrazo.poko.EventInfo
import to.go.ralrazo.poko.EventResponse
import to.go.ralrazo.poko.Location
import to.go.ralrazo.poko.Role
import to.go.synetra.scope.SessionScope
import to.go.db.dao.CalendarDao
import to.go.db.dao.CalendarEventDao
import to.go.torvonex.scheduler.ExponentialBackOffRetrial
import to.talk.commons.extensions.DateUtils
import to.talk.commons.extensions.areDayAndMonthSame
import to.talk.commons.extensions.areMonthAndYearSame
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.getNextDate
import to.talk.commons.extensions.getNextDayNumber
import to.talk.commons.extensions.isDaySame
import to.talk.commons.extensions.isMonthSame
import to.talk.commons.extensions.max
import to.talk.commons.extensions.min
import to.talk.commons.extensions.numberOfDaysBetween
import to.talk.commons.retrofit.toHot
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class CalendarService @Inject constructor(private val calendarApi: CalendarApi,
                                          private val calendarDao: CalendarDao,
                                          private val calendarEventDao: CalendarEventDao,
                                          private val calendarStore: CalendarStore) {
    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(CalendarService::class.java, "calendar")
    }

    /**
     * Filled only from the calendars stream in init; entries are added or overwritten by id but
     * never removed. Every event passed to addEventsBasedOnSpan must have its calendarId here
     * already, because that lookup is non-null asserted.
     */
    private val calendarIdToBgColorMap = ConcurrentHashMap<String, String>()
    /**
     * Filled from the same stream as the colour map; getRole falls back to Role.UNKNOWN for any id
     * not seen yet.
     */
    private val calendarRoleMap = mutableMapOf<String, Role>()

    /**
     * All three subscriptions are fire-and-forget: their errors are only logged, and nothing here
     * waits for them before the service is used.
     */
    init {
        fetchCalendarsAndUpdateStore().subscribe({ logger.debug("Fetch calendars and update successful") },
                { logger.debug("Error in fetching calendars", it) })

        updateTimeZoneIfRequired()
        calendarDao.getCalendarsFlowable()
                .subscribeOn(Schedulers.io())
                .subscribe({ calendars ->
                    calendars.forEach {
                        calendarIdToBgColorMap[it.id] = it.bgColor
                        calendarRoleMap[it.id] = Role.getRole(it.role)
                    }
                }, {
                    logger.error("Error getting calendars", it)
                })
    }

    fun getCalendarsFlowable() = calendarDao.getCalendarsFlowable()

    /**
     * The zone check runs on io. The new zone id is stored only after the store and event table
     * are cleared, so if clearing throws, the mismatch is still seen on the next call. Month
     * ranges and the request zone both come from the device zone, so data stored under another
     * zone is dropped rather than reused.
     */
    fun updateTimeZoneIfRequired() {
        Completable.create {
            val currentTimeZone = java.util.Calendar.getInstance().timeZone.id
            logger.debug("Current timezone: $currentTimeZone and timeZone in store: ${calendarStore.timeZoneId})")
            if (currentTimeZone != calendarStore.timeZoneId) {
                logger.debug("Timezone does not match, Clearing data")
                calendarStore.clearAll()
                calendarEventDao.deleteAllCalendarEvents()
                calendarStore.timeZoneId = currentTimeZone
            }
            it.onComplete()
        }.subscribeOn(Schedulers.io()).subscribe({ logger.debug("Update timezone successful") },
                { logger.error("Update timezone error", it) })
    }

    fun getRole(calendarId: String): Role = calendarRoleMap[calendarId] ?: Role.UNKNOWN

    /**
     * Looks in the DAO first. Only when the lookup yields an empty list is the event fetched from
     * the API. A fetched event marked deleted is still emitted downstream but is not cached. With
     * stored matches, each one is emitted in turn.
     */
    fun getEventForId(eventId: String, calendarId: String, startTime: Date): Observable<CalendarEvent> {
        val inputTime = startTime.formatToString()
        return calendarEventDao.getEventForId(eventId, calendarId, startTime).toObservable().subscribeOn(Schedulers.io())
                .flatMap {
                    logger.debug("Inside getEvents $it")
                    if (it.isEmpty()) {
                        calendarApi.fetchEvent(calendarId, eventId, inputTime)
                                .map { CalendarEvent.create(it) }
                                .doOnNext {
                                    if (!it.deleted) {
                                        calendarEventDao.insertCalendarEvents(listOf(it))
                                    }
                                }
                                .doOnError {
                                    logger.debug("Received error while fetching events for eventId - $eventId and calendarId - $calendarId. $it")
                                }
                    } else {
                        Observable.fromIterable(it)
                    }
                }
    }

    /**
     * The sync runs asynchronously and is not awaited, so the returned list shows the DAO contents
     * from before this sync lands. The DAO reads happen on the calling thread. Example: events on
     * Mar 31, Apr 1, Apr 1 get first-of-month and first-of-day set on the first two and neither on
     * the third. The flags are only ever set to true here, never reset.
     */
    fun getAndFetchEvents(calendarIds: List<String>, startDate: Date, endDate: Date): List<CalendarEvent> {
        syncEventsForCalendars(calendarIds, startDate, endDate).subscribe(
                { logger.debug("Sync complete for events of calendar ids $calendarIds") },
                { logger.error("Sync error for events of calendar ids $calendarIds", it) })

        val events = getEventsAndAddTodayPlaceholder(calendarIds, startDate, endDate)
        return events.mapIndexed { index, calendarEvent ->
            if (index == 0 || !calendarEvent.startTime.isMonthSame(events[index - 1].startTime)) {
                calendarEvent.isFirstEventOfMonth = true
            }
            if (index == 0 ||
                    !calendarEvent.startTime.isDaySame(events[index - 1].startTime)) {
                calendarEvent.isFirstEventOfDay = true
            }
            calendarEvent
        }
    }

    /**
     * Runs one DAO query per month in the range. Placeholders are attributed to calendarIds[0], so
     * the list must be non-empty whenever a placeholder can be added.
     */
    private fun getEventsAndAddTodayPlaceholder(calendarIds: List<String>, startDate: Date, endDate: Date): List<CalendarEvent> {
        val currentDate = Date()
        val calEvents = mutableListOf<CalendarEvent>()
        val yearMonthsInRange = getYearMonthsInRange(startDate, endDate)
        yearMonthsInRange.map {
            val monthEnd = DateUtils.getEndDateInMonth(it.year, it.month)
            val monthStart = DateUtils.getStartDateInMonth(it.year, it.month)
            calendarEventDao.getEvents(calendarIds, monthStart, monthEnd)
        }.forEachIndexed { index, list ->
            if (!list.isEmpty()) {
                addEventsBasedOnSpan(calEvents, list,
                        DateUtils.getStartDateInMonth(yearMonthsInRange[index].year, yearMonthsInRange[index].month),
                        DateUtils.getEndDateInMonth(yearMonthsInRange[index].year, yearMonthsInRange[index].month))
                // In the current month with events, a NO_EVENT_ON_DAY placeholder stamped with the
                // current instant is added only if no collected event falls on today.
                if (currentDate.areMonthAndYearSame(yearMonthsInRange[index].year, yearMonthsInRange[index].month)) {
                    if (!calEvents.any { currentDate.areDayAndMonthSame(it.startTime) }) {
                        calEvents.add(getPlaceholderEventForNoEventOnDay(calendarIds[0], currentDate))
                    }
                }
            } else {
                // No events in this month: the current month gets a placeholder for today (and one for the rest of the month), other months get a no events in month placeholder
                DateUtils.getEndDateInMonth(yearMonthsInRange[index].year, yearMonthsInRange[index].month).also {
                    // Example for an empty current month: if today is not the last day, a day
                    // placeholder for now and a month placeholder for tomorrow are added. On the
                    // last day only the day placeholder is added, and the check below then finds
                    // it and adds nothing more.
                    if (currentDate.areMonthAndYearSame(yearMonthsInRange[index].year, yearMonthsInRange[index].month)) {
                        calEvents.add(getPlaceholderEventForNoEventOnDay(calendarIds[0], currentDate))
                        if (!currentDate.isDaySame(it)) {
                            calEvents.add(getPlaceholderEventForNoEventInMonth(calendarIds[0],
                                    yearMonthsInRange[index].year, yearMonthsInRange[index].month))
                        }
                    }
                    // For other empty months nothing has been added for that month yet, so this
                    // adds one month placeholder dated the 1st.
                    if (!calEvents.any { event -> it.areMonthAndYearSame(event.startTime) }) {
                        calEvents.add(getPlaceholderEventForNoEventInMonth(calendarIds[0],
                                yearMonthsInRange[index].year, yearMonthsInRange[index].month))
                    }
                }
            }
        }
        // Span copies and placeholders are appended out of time order, so the final order comes
        // only from this sort.
        return calEvents.sortedBy { it.startTime }
    }

    /**
     * Single-day events (span ≤ 0) are coloured and added as-is, which mutates the DAO's object.
     * Longer events become one copy per day clipped to [startDate, endDate]. Example, reading
     * numberOfDaysBetween as the count of days crossed: an event from Mar 30 to Apr 2 shown for
     * April has span 3. It starts at Apr 1 with startSpanIndex 2+1=3, giving copies for Apr 1
     * (index 3, showSpanLayout true) and Apr 2 (index 4, false), each with spanCount 4.
     */
    private fun addEventsBasedOnSpan(targetList: MutableList<CalendarEvent>, eventsToAdd: List<CalendarEvent>, startDate: Date, endDate: Date) {
        eventsToAdd.forEach {
            val totalSpanCount = it.startTime.numberOfDaysBetween(it.endTime)
            if (totalSpanCount <= 0) {
                it.bgColor = Color.parseColor(calendarIdToBgColorMap[it.calendarId]!!)
                targetList.add(it)
            } else {
                var dateToUse = max(it.startTime, startDate)
                val startSpanIndex = if (it.startTime > startDate) 1 else it.startTime.numberOfDaysBetween(startDate) + 1
                (startSpanIndex..(startSpanIndex +
                        dateToUse.numberOfDaysBetween(min(it.endTime, endDate)))).forEach { curr ->
                    val updatedEvent = it.copy(startTime = dateToUse)
                    updatedEvent.showSpanLayout = (curr >= 2 && totalSpanCount + 1 > curr)
                    updatedEvent.actualStartTime = it.startTime
                    updatedEvent.spanCount = totalSpanCount + 1
                    updatedEvent.spanIndex = curr
                    updatedEvent.bgColor = Color.parseColor(calendarIdToBgColorMap[it.calendarId]!!)
                    targetList.add(updatedEvent)
                    dateToUse = dateToUse.getNextDate()
                }
            }
        }
    }


    /**
     * zip waits until every per-calendar stream has emitted; the zipper discards their values. An
     * error from any calendar fails the whole result.
     */
    fun syncEventsForCalendars(calendarIds: List<String>, startDate: Date, endDate: Date): Observable<Unit> =
            Observable.zip(calendarIds.map { syncEventsForCalendar(it, startDate, endDate) }, Function<Array<Any>, Unit> { })

    /**
     * Each month in the range is requested with the sync token stored under that YearMonth, if
     * any. The calendar's stream finishes only once every month's stream has emitted.
     */
    fun syncEventsForCalendar(calendarId: String, startDate: Date, endDate: Date): Observable<Unit> {
        val syncTokens = calendarStore.getCalendarEventSyncInfos(calendarId)
        val requests = getYearMonthsInRange(startDate, endDate).map {
            getFetchEventsRequest(it.year, it.month, syncToken = syncTokens[it])
        }
        return Observable.zip(requests.map {
            fetchEventsAndUpdateDB(calendarId, it)
        }, Function<Array<Any>, Unit> { })
    }

    /**
     * Steps forward one month at a time, keeping the start's day of month, while the end is still
     * later. Example: Jan 15 to Mar 10 yields Jan and Feb, because Mar 15 is past the end. An
     * equal start and end yields an empty list. Months are zero-based, as in java.util.Calendar.
     */
    private fun getYearMonthsInRange(startDate: Date, endDate: Date): List<YearMonth> {
        val startCal = java.util.Calendar.getInstance().also { it.time = startDate }
        val endCal = java.util.Calendar.getInstance().also { it.time = endDate }
        val yearMonths = mutableListOf<YearMonth>()
        while (endCal.compareTo(startCal) > 0) {
            val year = startCal.get(java.util.Calendar.YEAR)
            val month = startCal.get(java.util.Calendar.MONTH)
            yearMonths.add(YearMonth(year, month))
            startCal.add(java.util.Calendar.MONTH, 1)
        }
        return yearMonths
    }

    /**
     * On 410 the month's token is cleared and the request is repeated once without a sync token. A
     * second 410 is not caught again here and surfaces as an error.
     */
    private fun fetchEventsAndUpdateDB(calendarId: String, fetchEventsRequest: FetchEventsRequest): Observable<Unit> {
        return fetchEventsAndUpdateDBInternal(calendarId, fetchEventsRequest).onErrorResumeNext(Function<Throwable, Observable<Unit>> {
            if (it.invalidTokenError()) {
                calendarStore.clearToken(calendarId, fetchEventsRequest.startTime.getYearMonth())
                fetchEventsAndUpdateDBInternal(calendarId, fetchEventsRequest.copy(syncToken = null))
            } else {
                Observable.error(it)
            }
        }).toHot()
    }

    /**
     * The events are written before the sync token is saved, so if the write throws, the old token
     * stays and the month is asked for again next time. A page token leads to a fresh request
     * through fetchEventsAndUpdateDB, so each page also gets the 410 handling. That page request
     * carries no sync token.
     */
    private fun fetchEventsAndUpdateDBInternal(calendarId: String, fetchEventsRequest: FetchEventsRequest): Observable<Unit> {
        logger.debug("Fetching events for calendarId = $calendarId with request = $fetchEventsRequest")
        return calendarApi.getEvents(calendarId, fetchEventsRequest)
                .flatMap { resp ->
                    insertEventsInDb(fetchEventsRequest, resp, calendarId)
                    val month = fetchEventsRequest.startTime.getYearMonth()
                    resp.syncToken?.let {
                        calendarStore.addToCalendarEventSyncInfos(calendarId, month, it)
                    }
                    resp.pageToken?.let {
                        val request = getFetchEventsRequest(month.year, month.month, pageToken = it)
                        fetchEventsAndUpdateDB(calendarId, request)
                    } ?: Observable.just(Unit)
                }.retryWhen(ExponentialBackOffRetrial(1L, 2, predicate = { !it.invalidTokenError() }))
    }

    /**
     * HTTP 410 is the only error treated as a stale sync token.
     */
    private fun Throwable.invalidTokenError() = (this is HttpException && code() == 410)


    /**
     * The request's month bounds are passed with the converted events, so the DAO update is scoped
     * to the month that was fetched.
     */
    private fun insertEventsInDb(fetchEventsRequest: FetchEventsRequest, fetchEventsResponse: FetchEventsResponse, calendarId: String) {
        logger.debug("Handling the fetchEventResponse $fetchEventsResponse, for the request: $fetchEventsRequest")
        val calendarEventsResponse = fetchEventsResponse.calendarEventsResponse
        val calendarEvents = mutableListOf<CalendarEvent>().apply {
            calendarEventsResponse.forEach { calendarEventResponse ->
                add(CalendarEvent.create(calendarEventResponse))
            }
        }
        calendarEventDao.updateEvents(calendarId, calendarEvents,
                fetchEventsRequest.startTime, fetchEventsRequest.endTime)
    }

    /**
     * Uses the device's default zone and zero-based months, the same as getYearMonthsInRange, so
     * keys agree with the ones stored in calendarStore.
     */
    private fun Date.getYearMonth(): YearMonth {
        val cal = java.util.Calendar.getInstance()
        cal.time = this
        val year = cal.get(java.util.Calendar.YEAR)
        val month = cal.get(java.util.Calendar.MONTH)
        return YearMonth(year, month)
    }

    /**
     * Dated the 1st of the month, or tomorrow when the month is the current one, with every time
     * field set to its minimum.
     */
    private fun getPlaceholderEventForNoEventInMonth(calendarId: String, year: Int, month: Int): CalendarEvent {
        val calendar = java.util.Calendar.getInstance()
        val currentDate = Date()
        calendar.set(java.util.Calendar.YEAR, year)
        calendar.set(java.util.Calendar.MONTH, month)

        // If we are showing today's date and there are no events in this month, then show placeholder event for day after today
        calendar.set(java.util.Calendar.DATE,
                if (currentDate.areMonthAndYearSame(year, month)) currentDate.getNextDayNumber() else calendar.getActualMinimum(java.util.Calendar.DATE))
        // Midnight is the earliest instant of the day, so after sortedBy the placeholder comes
        // ahead of any event starting later that day.
        calendar.set(java.util.Calendar.HOUR_OF_DAY, calendar.getActualMinimum(java.util.Calendar.HOUR_OF_DAY))
        calendar.set(java.util.Calendar.MINUTE, calendar.getActualMinimum(java.util.Calendar.MINUTE))
        calendar.set(java.util.Calendar.SECOND, calendar.getActualMinimum(java.util.Calendar.SECOND))
        calendar.set(java.util.Calendar.MILLISECOND, calendar.getActualMinimum(java.util.Calendar.MILLISECOND))
        return getPlaceholderCalendarEvent(calendarId, CalendarEventType.NO_EVENT_IN_MONTH.eventId, calendar.time)
    }


    private fun getPlaceholderEventForNoEventOnDay(calendarId: String, date: Date): CalendarEvent {
        return getPlaceholderCalendarEvent(calendarId, CalendarEventType.NO_EVENT_ON_DAY.eventId, date)
    }

    /**
     * Placeholders differ from real events only by their CalendarEventType id. They have an empty
     * title and location, no attendees, and equal start and end.
     */
    private fun getPlaceholderCalendarEvent(calendarId: String, eventId: String, date: Date): CalendarEvent {
        val eventLocation = Location("", "", "")
        val eventInfo = EventInfo(eventLocation, null)
        return CalendarEvent(eventId, calendarId, "", date, date, 0L, eventInfo, mutableListOf(), false, false)
    }

    /**
     * Each request covers exactly one calendar month and carries the device's current zone id.
     */
    private fun getFetchEventsRequest(year: Int, month: Int, syncToken: String? = null, pageToken: String? = null): FetchEventsRequest {
        val startDate = DateUtils.getStartDateInMonth(year, month)
        val endDate = DateUtils.getEndDateInMonth(year, month)
        val currentTimeZoneId = java.util.Calendar.getInstance().timeZone.id
        return FetchEventsRequest(startDate, endDate, currentTimeZoneId, syncToken, pageToken)
    }

    /**
     * The observer runs once: on the first emission it starts a network fetch if the table is
     * empty, then removes itself. Later DAO writes still reach callers through the returned
     * LiveData. observeForever has to be called on the main thread.
     */
    fun getCalendars(): LiveData<List<Calendar>> {
        val calendarLiveData = calendarDao.getCalendars()
        calendarLiveData.observeForever(object : Observer<List<Calendar>> {
            override fun onChanged(calendars: List<Calendar>?) {
                if (calendars!!.isEmpty()) {
                    logger.debug("No calendars found in db, making network request")
                    fetchCalendarsAndUpdateStore().subscribe(
                            { logger.debug("Fetch calendars and update successful") },
                            { logger.debug("Error in fetching calendars", it) })
                }
                calendarLiveData.removeObserver(this)
            }
        })
        return calendarLiveData
    }

    /**
     * Fire-and-forget on io; no result or error reaches the caller.
     */
    fun selectOrDeselectCalendar(id: String, selected: Boolean) {
        Completable.fromAction {
            calendarDao.selectOrDeselectCalendar(id, selected)
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    fun fetchCalendarsAndUpdateStore(): Observable<Unit> {
        // The answer may already be cached when this is subscribed on the main thread, where the
        // store below is refused, so it is handled on io.
        return calendarApi.getCalendars().observeOn(Schedulers.io()).flatMap { newCalendars ->
            val calendarsSync = calendarDao.getCalendarsSync()
            // Old roles are keyed by calendar id so each new calendar can be compared against
            // them.
            val oldCalendarRoleMap = mutableMapOf<String, String>()
            calendarsSync.forEach {
                oldCalendarRoleMap[it.id] = it.role
            }
            val updatedCals = mutableListOf<String>()
            // Only calendars that existed before and whose role string changed have their tokens
            // cleared and their events deleted, so the next sync fetches them in full. New
            // calendars are left alone.
            newCalendars.forEach { newCal ->
                if (oldCalendarRoleMap.containsKey(newCal.id)) {
                    if (oldCalendarRoleMap[newCal.id] != newCal.role) {
                        updatedCals.add(newCal.id)
                        calendarStore.clearToken(newCal.id)
                    }
                }
            }
            if (updatedCals.isNotEmpty()) {
                calendarEventDao.deleteEvents(updatedCals)
            }
            // Both the old and the new list are handed over, so the DAO can reconcile the stored
            // rows against the new ones.
            calendarDao.replaceCalendars(calendarsSync, newCalendars)
            Observable.just(Unit)
        }
    }

    /**
     * After the server confirms, the passed event is mutated so that its own attendee carries the
     * new response, and then it is written back. With no self attendee it is written back
     * unchanged.
     */
    fun updateRsvp(calendarEvent: CalendarEvent, eventResponse: EventResponse): Completable {
        return calendarApi
                .updateRsvp(calendarEvent.calendarId, calendarEvent.id, UpdateRsvpRequest(eventResponse, RecurUpdate("all")))
                .doOnComplete {
                    calendarEvent.attendees.firstOrNull { it.self }?.apply {
                        response = eventResponse
                    }
                    calendarEventDao.updateEvent(calendarEvent)
                }
    }

    /**
     * The id returned by the server and the target calendar are written onto the caller's object
     * before the local insert. Nothing is stored locally if the API call fails.
     */
    fun addEvent(calendarId: String, calendarEvent: CalendarEvent, addEventRequest: AddEventRequest): Observable<String> {
        return calendarApi
                .addEvent(calendarId, addEventRequest)
                .doOnNext {
                    calendarEvent.id = it
                    calendarEvent.calendarId = calendarId
                    calendarEventDao.insertCalendarEvent(calendarEvent)
                    logger.debug("New event added event id : $it, $addEventRequest")
                }
    }

    /**
     * Local rows are removed only after the API succeeds, matched by id within the event's own
     * time range. doOnError only logs, so the error still reaches the caller.
     */
    fun deleteEvent(calendarEvent: CalendarEvent, deleteEventRequest: DeleteEventRequest): Completable {
        return calendarApi.deleteEvent(calendarEvent, deleteEventRequest).doOnComplete {
            calendarEventDao.deleteEvents(calendarEvent.calendarId, listOf(calendarEvent.id), calendarEvent.startTime, calendarEvent.endTime)
        }.doOnError { logger.debug("Error deleting event", it) }
    }

    /**
     * The old row is deleted before the updated event is inserted under the id the server returns.
     * If that id is unchanged, the delete therefore cannot remove the new row.
     */
    fun updateEvent(calendarId: String, eventId: String, updateEventRequest: UpdateEventRequest,
                    oldCalendarEvent: CalendarEvent, updatedCalendarEvent: CalendarEvent): Observable<String> {
        return calendarApi.updateEvent(calendarId, eventId, updateEventRequest).doOnNext {
            calendarEventDao.deleteEvent(oldCalendarEvent)
            updatedCalendarEvent.id = it
            calendarEventDao.insertCalendarEvent(updatedCalendarEvent)
        }
    }
}
