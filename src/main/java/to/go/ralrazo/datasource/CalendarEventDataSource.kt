/*
 * Pages calendar events for a fixed list of calendar ids, fetching them from CalendarService in
 * spans of whole months keyed by event start time. The first load covers a span around startDate.
 * Each later load asks for the three months after or before the key the paging library passes in,
 * which is an edge item's start time from getKey. With no calendar ids, every load returns an
 * empty list without calling the service.
 */
package to.go.ralrazo.datasource

import androidx.paging.ItemKeyedDataSource
import java.util.Calendar
import java.util.Date
import to.go.ralrazo.CalendarService
import to.go.ralrazo.poko.CalendarEvent
import to.talk.commons.extensions.getEndDateInMonth
import to.talk.commons.extensions.getStartDateInMonth
import to.talk.logging.LoggerFactory

class CalendarEventDataSource(private val calendarService: CalendarService,
                              private val calendarIds: List<String>,
                              private val startDate: Date)
    : ItemKeyedDataSource<Date, CalendarEvent>() {

    private val logger = LoggerFactory.getTrimmer(this, "CalendarEventDataSource")

    override fun loadInitial(params: ItemKeyedDataSource.LoadInitialParams<Date>,
                             callback: ItemKeyedDataSource.LoadInitialCallback<CalendarEvent>) {
        // If the debug call throws AssertionError, it is logged as an error rather than aborting
        // the load.
        try {
            logger.debug("initialKey ${params.requestedInitialKey}, currentDate - $startDate")
        } catch (e: AssertionError) {
            logger.error(e)
        }
        // Initial page spans three months either side of the start date
        val cal = Calendar.getInstance()
        cal.time = startDate
        cal.add(Calendar.MONTH, -3)
        val startDateInMonth = cal.getStartDateInMonth()
        // The calendar is reset because add changed it in place; without this, adding three months
        // would land back on startDate.
        cal.time = startDate
        cal.add(Calendar.MONTH, 3)
        val endDateInMonth = cal.getEndDateInMonth()
        try {
            logger.debug("Fetching events in the range: $startDateInMonth, endDate - $endDateInMonth")
        } catch (e: AssertionError) {
            logger.error(e)
        }
        val items = if (calendarIds.isNotEmpty()) {
            calendarService.getAndFetchEvents(calendarIds, startDateInMonth, endDateInMonth)
        } else {
            emptyList()
        }
        logger.debug("Number of events fetched in initial: ${items.size}")
        callback.onResult(items)
    }

    override fun loadAfter(params: ItemKeyedDataSource.LoadParams<Date>,
                           callback: ItemKeyedDataSource.LoadCallback<CalendarEvent>) {
        val date = params.key
        try {
            logger.debug("loadAfter: $date")
        } catch (e: AssertionError) {
            logger.error(e)
        }
        val cal = Calendar.getInstance()
        cal.time = date
        // Example: a key in March moves to April for the start, then two more months to June for
        // the end.
        cal.add(Calendar.MONTH, 1)
        val startDateInMonth = cal.getStartDateInMonth()
        cal.add(Calendar.MONTH, 2)
        val endDateInMonth = cal.getEndDateInMonth()
        val items = if (calendarIds.isNotEmpty()) {
            calendarService.getAndFetchEvents(calendarIds, startDateInMonth, endDateInMonth)
        } else {
            emptyList()
        }
        logger.debug("Number of events fetched in after: ${items.size}")
        callback.onResult(items)
    }

    override fun loadBefore(params: ItemKeyedDataSource.LoadParams<Date>,
                            callback: ItemKeyedDataSource.LoadCallback<CalendarEvent>) {
        val date = params.key
        try {
            logger.debug("loadBefore: $date")
        } catch (e: AssertionError) {
            logger.error(e)
        }
        val cal = Calendar.getInstance()
        cal.time = date
        // Mirror of loadAfter: a key in March gives February for the end, then two more months
        // back gives December for the start.
        cal.add(Calendar.MONTH, -1)
        val endDateInMonth = cal.getEndDateInMonth()
        cal.add(Calendar.MONTH, -2)
        val startDateInMonth = cal.getStartDateInMonth()
        val items = if (calendarIds.isNotEmpty()) {
            calendarService.getAndFetchEvents(calendarIds, startDateInMonth, endDateInMonth)
        } else {
            emptyList()
        }
        logger.debug("Number of events fetched in before: ${items.size}")
        callback.onResult(items)
    }

    /**
     * This start time is what the paging library hands back as params.key to loadAfter and
     * loadBefore.
     */
    override fun getKey(item: CalendarEvent) = item.startTime

}
