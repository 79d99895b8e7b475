/*
 * Keeps a calendar screen's state: the ids of the selected calendars, a start date, and the
 * observable flags the layout binds to. When the date or the selection changes, the paged event
 * list is rebuilt. The old data source factory is destroyed, a new one is made from a copy of the
 * selected ids and the start date, and the result is published through pagedList. The view must
 * supply the first and last visible event fetchers. The factory reads its start date from the
 * first one, and the sync window spans two months either side of both. A refresh runs the calendar
 * fetch and the event sync together and shows the progress bar until both finish or one fails.
 */
package to.go.bratanix.calendar

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter

import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.Date

import to.go.ralrazo.CalendarService
import to.go.ralrazo.datasource.CalendarEventDataSourceFactory
import to.go.ralrazo.poko.Calendar
import to.go.ralrazo.poko.CalendarEvent
import to.go.db.CalendarDatabase
import to.talk.logging.LoggerFactory

@AutoFactory
class CalendarFragmentViewModel(@Provided private val calendarDatabase: CalendarDatabase,
                                @Provided private val calendarService: CalendarService) : ViewModel() {

    companion object {
        private const val PAGE_SIZE = 20       // Number of items to fetch in a page
        private const val PRE_FETCH_DISTANCE = 2    // Distance left unfetched from either end of list when we need to fetch more items
        /**
         * Shared by all instances, so every view model logs under the same tag.
         */
        private val logger = LoggerFactory.getTrimmer(CalendarFragmentViewModel::class.java, "calendar")
        /**
         * A single formatter, reused on every month change to build the title text.
         */
        private val titleDateFormat = DateFormatTitleFormatter()
    }

    /**
     * Assigned in init after the title is set; this is the service's stream of calendars, not the
     * local selection.
     */
    val calendars: LiveData<List<Calendar>>
    val pagedList = ObservableField<LiveData<PagedList<CalendarEvent>>>()

    /**
     * Supplied by the view. While either fetcher is null, the sync range is null and syncing emits
     * nothing.
     */
    var firstVisibleEventFetcher: (() -> CalendarEvent?)? = null
        set(value) {
            field = value
        }
    var lastVisibleEventFetcher: (() -> CalendarEvent?)? = null
        set(value) {
            field = value
        }
    /**
     * The selected calendar ids. A set, so adding the same calendar twice has no effect; each
     * rebuild passes the factory a list copy of it.
     */
    private val selectedCalendars = mutableSetOf<String>()
    /**
     * Starts as the current moment. gotoDate replaces it, and it is the fallback start when no
     * event is visible.
     */
    private var startDate = Date()

    /**
     * Kept only so the next rebuild can destroy it and so the updater and fetcher setters can
     * reach the live source.
     */
    private var dataSourceFactory: CalendarEventDataSourceFactory? = null
    /**
     * Stored so that each newly built factory gets the same updater.
     */
    private var scrollToDateUpdater: ((Date) -> Unit)? = null

    val calendarTitle = ObservableField<String>("")
    val calendarExpended = ObservableBoolean(false)
    val progressBarVisible = ObservableBoolean(false)
    val isAnyCalendarSelected = ObservableBoolean(true)

    /**
     * pagedList has no value after init; it is first set by gotoDate or updateCalendars.
     */
    init {
        setCurrentMonth(CalendarDay.today())
        calendars = calendarService.getCalendars()
    }

    fun gotoDate(date: Date) {
        try {
            logger.debug("Trying to navigate to date $date")

        } catch (e: AssertionError) {
            logger.error(e)
        }
        // Replaces the anchor date and then rebuilds the list, so the new source loads from this
        // date.
        startDate = date
        updatePagedList()
    }

    fun addToSelectedCalendars(calendar: Calendar) {
        logger.debug("Adding calendar $calendar to the selected calendars")
        // Changes the local set, saves the choice through the service and refreshes the flag, but
        // does not rebuild pagedList.
        selectedCalendars.add(calendar.id)
        calendarService.selectOrDeselectCalendar(calendar.id, true)
        checkCalendarSelected()
    }

    fun removeFromSelectedCalendars(calendar: Calendar) {
        logger.debug("Removing calendar $calendar to the selected calendars")
        selectedCalendars.remove(calendar.id)
        calendarService.selectOrDeselectCalendar(calendar.id, false)
        checkCalendarSelected()
    }

    private fun updatePagedList() {
        pagedList.set(getPagedListForCalendars())
    }

    private fun getPagedListForCalendars(): LiveData<PagedList<CalendarEvent>> {
        return getLivePagedListBuilder().build()
    }

    /**
     * Destroys the previous factory before making a new one, so only one source is live at a time.
     */
    private fun getLivePagedListBuilder(): LivePagedListBuilder<Date, CalendarEvent> {
        dataSourceFactory?.destroy()
        dataSourceFactory = CalendarEventDataSourceFactory(
                calendarService, calendarDatabase, selectedCalendars.toList(), startDate)
        dataSourceFactory?.setStartDateFetcher {
            // Evaluated whenever the source asks for a start date, so firstVisibleEventFetcher
            // must be set by then. A null event falls back to startDate.
            firstVisibleEventFetcher!!()?.startTime ?: startDate
        }
        dataSourceFactory?.setScrollToDateUpdater(scrollToDateUpdater)
        // No placeholders. The first load and each later page hold 20 events, and the next page
        // loads when scrolling comes within 2 items of either end.
        return LivePagedListBuilder(
                dataSourceFactory!!,
                PagedList.Config.Builder()
                        .setEnablePlaceholders(false)
                        .setPageSize(PAGE_SIZE)
                        .setInitialLoadSizeHint(PAGE_SIZE)
                        .setPrefetchDistance(PRE_FETCH_DISTANCE)
                        .build()
        )
    }

    fun toggleCalenderVisibility() {
        calendarExpended.set(!calendarExpended.get())
    }

    fun setCurrentMonth(calendarDay: CalendarDay) {
        calendarTitle.set(titleDateFormat.format(calendarDay).toString())
    }

    fun hideCalendar() {
        calendarExpended.set(false)
    }

    /**
     * Rebuilds the selection from only the calendars flagged selected. An empty list clears it,
     * which sets isAnyCalendarSelected to false.
     */
    fun updateCalendars(calendarList: List<Calendar>) {
        // Clear all selected calendars
        selectedCalendars.clear()
        // Add the list of selected calendars to the selectedCalendars list
        if (calendarList.isNotEmpty()) {
            selectedCalendars.addAll(calendarList.filter { it.selected }.map { it.id })
        }
        pagedList.set(getPagedListForCalendars())
        checkCalendarSelected()
    }

    private fun checkCalendarSelected() {
        isAnyCalendarSelected.set(selectedCalendars.isNotEmpty())
    }

    /**
     * zip emits only when both sources emit, and ZipCombiner drops the values. The bar is hidden
     * both on completion and on error.
     */
    fun refreshCalendarsAndEvents(showProgressBar: Boolean) {
        progressBarVisible.set(showProgressBar)
        Observable.zip(listOf(
                calendarService.fetchCalendarsAndUpdateStore(),
                syncEventsForCalendars()), ZipCombiner)
                .subscribe(
                        UnitConsumer,
                        Consumer<Throwable> {
                            logger.error(it)
                            progressBarVisible.set(false)
                        },
                        Action {
                            progressBarVisible.set(false)
                        })
    }

    fun syncEventsForCalendars(): Observable<Unit> {
        val startDate = getStartDateForSync()
        val endDate = getEndDateForSync()
        // Without a visible first and last event there is no range, so nothing is synced and the
        // zip in refreshCalendarsAndEvents completes at once.
        if (startDate == null || endDate == null) return Observable.empty()

        return calendarService.syncEventsForCalendars(selectedCalendars.toList(), startDate, endDate)
    }

    /**
     * The window opens two months before the first visible event. Going from the 31st to a shorter
     * month lands on that month's last day.
     */
    fun getStartDateForSync(): Date? {
        val firstVisibleStartTime = firstVisibleEventFetcher?.let { it() }?.startTime ?: return null
        val startDateCalendar = java.util.Calendar.getInstance()
        startDateCalendar.time = firstVisibleStartTime
        startDateCalendar.add(java.util.Calendar.MONTH, -2)
        return startDateCalendar.time
    }

    /**
     * The window closes two months after the start time of the last visible event, with the same
     * day clamping as the start.
     */
    fun getEndDateForSync(): Date? {
        val lastVisibleStartTime = lastVisibleEventFetcher?.let { it() }?.startTime ?: return null
        val endDateCalendar = java.util.Calendar.getInstance()
        endDateCalendar.time = lastVisibleStartTime
        endDateCalendar.add(java.util.Calendar.MONTH, 2)
        return endDateCalendar.time
    }

    /**
     * Saved for future rebuilds and also pushed to the current factory, if there is one.
     */
    fun setScrollToDateUpdater(scrollToDateUpdater: ((Date) -> Unit)?) {
        this.scrollToDateUpdater = scrollToDateUpdater
        dataSourceFactory?.setScrollToDateUpdater(scrollToDateUpdater)
    }

    /**
     * Affects only the current factory. The next rebuild installs its own fetcher based on
     * firstVisibleEventFetcher.
     */
    fun setStartDateFetcher(startDateFetcher: (() -> Date)?) {
        dataSourceFactory?.setStartDateFetcher(startDateFetcher)
    }

    fun updateTimeZoneIfRequired() {
        calendarService.updateTimeZoneIfRequired()
    }

}
