/*
 * Builds CalendarEventDataSource instances for the paging library and replaces them whenever the
 * CalendarEvent table changes. Each create picks a start date, reports it through the scroll
 * callback, and registers a Room InvalidationTracker observer. That observer detaches itself and
 * invalidates the source, so the paging library calls create again. The first source starts at
 * initialDate; later ones start at the date the fetcher returns. destroy stops further observers
 * from being added and removes the latest one.
 */
package to.go.ralrazo.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.room.InvalidationTracker
import java.util.Date
import to.go.ralrazo.CalendarService
import to.go.ralrazo.poko.CalendarEvent
import to.go.db.CalendarDatabase
import to.talk.logging.LoggerFactory

class CalendarEventDataSourceFactory(
        private val calendarService: CalendarService,
        private val calendarDatabase: CalendarDatabase,
        private val calendarIds: List<String>,
        private val initialDate: Date
) : DataSource.Factory<Date, CalendarEvent>() {

    /**
     * Both callbacks are optional and set from outside; while they are null, create skips the
     * scroll update and getStartDate falls back to initialDate.
     */
    private var scrollToDateUpdater: ((Date) -> Unit)? = null
    private var startDateFetcher: (() -> Date)? = null

    private val sourceLiveData: MutableLiveData<CalendarEventDataSource> = MutableLiveData()

    @Volatile
    private var invalidateObserver: InvalidationTracker.Observer? = null
    @Volatile
    private var destroyed: Boolean = false
    internal val logger = LoggerFactory.getTrimmer(this, "calendar")
    private var shouldStartFromInitialDate = true

    override fun create(): DataSource<Date, CalendarEvent> {
        val startDate = getStartDate()
        try {
            logger.debug("Creating datasource with calendarIds: $calendarIds and startDate: $startDate")
        } catch (e: AssertionError) {
            logger.error(e)
        }
        scrollToDateUpdater?.invoke(startDate)
        val source = CalendarEventDataSource(calendarService, calendarIds, startDate)
        // Invalidate the source once the CalendarEvent table changes
        invalidateObserver = object : InvalidationTracker.Observer("CalendarEvent"){
            override fun onInvalidated(tables: Set<String>) {
                // Removing itself first means each observer fires at most once, for the one source
                // it was made for.
                calendarDatabase.invalidationTracker.removeObserver(this)
                logger.debug("Change in CalendarEvent table data. Invalidated datasource")
                source.invalidate()
            }

        }
        // After destroy, no observer is registered, so later table changes no longer invalidate
        // the source.
        if (destroyed.not()) {
            calendarDatabase.invalidationTracker.addObserver(invalidateObserver!!)
        }
        logger.debug("Attached invalidation observer")
        sourceLiveData.postValue(source)
        return source
    }

    private fun getStartDate(): Date {
        // Example: the first call returns initialDate and clears the flag; later calls return the
        // fetcher's date, or initialDate if no fetcher is set.
        val start = if (shouldStartFromInitialDate) null else startDateFetcher?.invoke()
        val result = start ?: initialDate
        shouldStartFromInitialDate = false
        return result
    }

    fun setStartDateFetcher(startDateFetcher: (() -> Date)?) {
        this.startDateFetcher = startDateFetcher
    }

    fun setScrollToDateUpdater(scrollToDateUpdater: ((Date) -> Unit)?) {
        this.scrollToDateUpdater = scrollToDateUpdater
    }

    fun destroy() {
        destroyed = true
        logger.debug("destroying datasourcefactory")
        if (invalidateObserver != null){
            calendarDatabase.invalidationTracker.removeObserver(invalidateObserver!!)
        }
    }

}
