/*
 * Room DAO for the Calendar table that offers the same full-table query as a Flowable, as LiveData
 * and as a blocking list, plus per-id selection updates. replaceCalendars runs in one transaction.
 * It carries the selection state from the old list over to the new one, fills in empty colours,
 * then deletes every row and inserts the new list.
 */
package to.go.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import to.go.ralrazo.poko.Calendar

@Dao
abstract class CalendarDao {

    @Query("SELECT * FROM Calendar")
    abstract fun getCalendarsFlowable() : Flowable<List<Calendar>>

    @Query("SELECT * FROM Calendar")
    abstract fun getCalendars() : LiveData<List<Calendar>>

    @Query("SELECT * FROM Calendar")
    abstract fun getCalendarsSync() : List<Calendar>

    @Query("UPDATE Calendar SET selected = :selected WHERE id = :id")
    abstract fun selectOrDeselectCalendar(id: String, selected: Boolean)

    @Insert(onConflict = REPLACE)
    abstract fun insertCalendars(calendars: List<Calendar>): List<Long>

    @Query("DELETE FROM Calendar")
    abstract fun deleteAllCalendars()

    /* Replace all existing calendars. This will preserve the calendar's [Calendar.selected] state. */
    @Transaction
    open fun replaceCalendars(oldCalendars: List<Calendar>, newCalendars: List<Calendar>) {
        // Only deselected ids are remembered, so a calendar missing from oldCalendars comes out
        // selected; e.g. old [a selected, b deselected] and new [b, c] give b deselected and c
        // selected.
        val deselectedCalendarIds = oldCalendars.filter { !it.selected }.map { it.id }.toSet()
        newCalendars.forEach {
            if (it.bgColor.isEmpty()) {
                /* Always ensure some default background color exists. */
                it.bgColor = "#ffffff"
            }
            /* Select or deselect a calendar, depending on the previous state. */
            it.selected = !deselectedCalendarIds.contains(it.id)
        }
        // Deleting every row before inserting drops calendars absent from newCalendars; both steps
        // sit inside the surrounding transaction.
        deleteAllCalendars()
        insertCalendars(newCalendars)
    }

    @Query("SELECT * FROM Calendar WHERE id = :id")
    abstract fun getCalendar(id: String): Calendar?
}
