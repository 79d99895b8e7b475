package to.go.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Observable
import io.reactivex.Single
import to.go.ralrazo.poko.CalendarEvent
import to.talk.commons.database.AsyncDb
import java.util.Date

@Dao
abstract class CalendarEventDao {

    /**
     * Retrieve the calendar events that overlap the given date range.
     * @param calendarIds The calendar ids to get events for.
     * @param startDate The start of the range.
     * @param endDate The end of the range.
     * @return Calendar events within the range.
     */
    @Query("""
        SELECT * FROM CalendarEvent WHERE calendarId IN (:calendarIds) AND 
            CASE 
                WHEN startTime >= :startDate AND startTime <= :endDate THEN 1
                WHEN startTime < :startDate AND endTime > :endDate THEN 1
                WHEN endTime >= :startDate AND endTime <= :endDate THEN 1
                ELSE 0
            END
        ORDER BY startTime ASC, isAllDay DESC, endTime ASC
        """)
    /**
     * An event matches if it starts inside the range, spans the whole range, or ends inside it.
     * All bounds are inclusive. When start times are equal, all-day events sort first, then by
     * earlier end.
     */
    abstract fun getEvents(
        calendarIds: List<String>,
        startDate: Date,
        endDate: Date
    ): List<CalendarEvent>

    /**
     * Retrieve the calendar events starting within the given date range.
     * @param calendarId The calendar id to get events for. Note: passing an invalid calendar id will simply return an
     * empty list.
     * @param startDate The start of the range.
     * @param endDate The end of the range.
     * @return Calendar events within the range.
     */
    @Query("SELECT * FROM CalendarEvent WHERE CalendarEvent.calendarId = :calendarId AND $WITHIN_DATE_RANGE ORDER BY CalendarEvent.startTime ASC")
    abstract fun getEvents(calendarId: String, startDate: Date, endDate: Date): List<CalendarEvent>

    /**
     * Yields an empty list, not an error, when no row has this id, calendar and exact start time.
     */
    @Query("SELECT * FROM CalendarEvent WHERE CalendarEvent.id = :eventId AND CalendarEvent.calendarId = :calendarId AND  startTime == :startTime")
    abstract fun getEventForId(eventId: String, calendarId: String, startTime: Date): Single<List<CalendarEvent>>

    @Query("DELETE FROM CalendarEvent")
    abstract fun deleteAllCalendarEvents()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCalendarEvent(calendarEvent: CalendarEvent)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCalendarEvents(calendarEvents: List<CalendarEvent>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateEvent(calendarEvent: CalendarEvent)

    @Delete
    abstract fun deleteEvent(calendarEvent: CalendarEvent)

    /**
     * Only rows whose start falls within the range are deleted. Rows with the same ids outside the
     * range stay.
     */
    @Query("DELETE FROM CalendarEvent WHERE id in (:eventIds) AND $WITHIN_DATE_RANGE")
    abstract fun delete(eventIds: List<String>, startDate: Date, endDate: Date): Int

    @Query("DELETE FROM CalendarEvent where calendarId = :calendarId AND $WITHIN_DATE_RANGE AND  id IN (:eventIdsToDelete)")
    abstract fun deleteEvents(
        calendarId: String,
        eventIdsToDelete: List<String>,
        startDate: Date,
        endDate: Date
    )

    @Query("DELETE FROM CalendarEvent WHERE calendarId in (:calendarIds)")
    abstract fun deleteEvents(calendarIds: List<String>)

    /**
     * Replaces the given events of a calendar within the date range: they are deleted first, and those that
     * are not deleted and start within the range are inserted again.
     *
     * @param calendarId
     * @param calendarEvents
     * @param startTime
     * @param endTime
     */
    @Transaction
    open fun updateEvents(calendarId: String, calendarEvents: List<CalendarEvent>,
                                   startTime: Date, endTime: Date) {
        // Ids are taken from every given event, including deleted ones, so the range-limited
        // delete also removes events flagged as deleted.
        val calendarEventIds = calendarEvents.map(CalendarEvent::id)

        /* Delete the given events of this calendar within the date range. */
        deleteEvents(calendarId, calendarEventIds, startTime, endTime)

        /* Keep only the events that are not deleted and start within the range. */
        val calendarEventsToInsert = calendarEvents.filter {
            // The bounds match WITHIN_DATE_RANGE. An event starting outside the range is not
            // inserted, and its existing row was not deleted, so that row stays as it was.
            !it.deleted && it.startTime >= startTime && it.startTime <= endTime
        }

        // An empty list skips the insert call.
        if (calendarEventsToInsert.isNotEmpty()) {
            insertCalendarEvents(calendarEventsToInsert)
        }
    }

    fun insertCalendarEventsAsync(calendarEvents: List<CalendarEvent>) : Observable<List<Long>> {
        return AsyncDb.writeCallable { insertCalendarEvents(calendarEvents) }
    }

    companion object {
        /**
         * Both bounds are inclusive. Only the start is checked, so an event that starts before
         * startDate is not matched even if it runs into the range.
         */
        private const val WITHIN_DATE_RANGE = "startTime >= :startDate AND startTime <= :endDate"
    }
}
