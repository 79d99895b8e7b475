/*
 * Checks that the calendar DAOs return only the events of selected calendars that fall within one
 * month, sorted by start, with their recurrence rules and reminders kept. A database comes from
 * DataBaseModule. Two calendars and four events are written, and "home" is deselected. The month's
 * events for the calendars still selected are then read back on an RxJava io thread, and the test
 * thread blocks for the result.
 */
package to.go.db

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.bratanix.components.session.module.CalendarMigrationManager
import to.go.bratanix.components.session.module.DataBaseModule
import to.go.ralrazo.poko.Calendar
import to.go.ralrazo.poko.CalendarEvent
import to.go.ralrazo.poko.EventInfo
import to.go.ralrazo.poko.RecurrenceRules
import to.go.ralrazo.poko.Reminder
import to.talk.commons.extensions.DateUtils
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CalendarDatabaseTest {

    private fun calendar(id: String) = Calendar(id, id, "UTC", "#000000", false, role = "owner",
        creator = "a@x.example", description = null, isCreatorPrimary = false, isShared = false)

    /**
     * Each event ends one hour (3_600_000 ms) after it starts and carries one weekly rule and one
     * 10-minute reminder, so the read-back can be checked against them.
     */
    private fun event(id: String, calendarId: String, start: Date) =
        CalendarEvent(id, calendarId, "UTC", start, Date(start.time + 3_600_000), 3_600_000, EventInfo(),
            emptyList(), false, recurrence = RecurrenceRules(listOf("FREQ=WEEKLY")), reminders = listOf(Reminder(10)))

    @Test
    fun monthEventsComeBackForTheSelectedCalendars() {
        val module = DataBaseModule()
        val db = module.provideCalendarDb(ApplicationProvider.getApplicationContext<Context>(), "42", CalendarMigrationManager())
        val calendars = module.provideCalendarDao(db)
        val events = module.provideCalendarEventsDao(db)
        val march = DateUtils.getStartDateInMonth(2026, 2)

        val found = Single.fromCallable {
            calendars.insertCalendars(listOf(calendar("work"), calendar("home")))
            calendars.selectOrDeselectCalendar("home", false)
            // The events go in out of order, with "late" before "early", so the expected result
            // shows sorting, not insertion order. "hidden" belongs to the deselected calendar, and
            // "april" starts at the start of the next month, so both should drop out.
            events.insertCalendarEvents(listOf(
                event("late", "work", Date(march.time + 20 * 86_400_000L)),
                event("early", "work", Date(march.time + 2 * 86_400_000L)),
                event("hidden", "home", Date(march.time + 3 * 86_400_000L)),
                event("april", "work", DateUtils.getStartDateInMonth(2026, 3))))
            val selected = calendars.getCalendarsSync().filter { it.selected }.map { it.id }
            events.getEvents(selected, march, DateUtils.getEndDateInMonth(2026, 2))
        }.subscribeOn(Schedulers.io()).blockingGet()

        assertEquals(listOf("early", "late"), found.map { it.id })
        // found[0] is "early"; its rule list and reminder must survive the write and the read.
        assertEquals(listOf("FREQ=WEEKLY"), found[0].recurrence!!.rRules)
        assertEquals(10, found[0].reminders.single().minutesBefore)
        db.close()
    }
}
