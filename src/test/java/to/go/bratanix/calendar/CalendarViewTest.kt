/*
 * Opens the calendar page and checks the event list that CalendarFragment shows. One test seeds an
 * event spanning two days and expects it split into a day-one row and a day-two row, next to the
 * Team sync event the server state already holds. The other test unticks the first ticked calendar
 * in the drawer and expects Team sync to disappear from the list.
 */
package to.go.bratanix.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.bratanix.R
import to.go.testing.Program
import to.go.testing.rows

@RunWith(RobolectricTestRunner::class)
class CalendarViewTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun monthViewShowsTheStandInsEventsOfTheSelectedCalendar() {
        // An event of 24 hours, from 9:00 tomorrow, stands on two days.
        val nine = Calendar.getInstance().apply { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0) }.timeInMillis
        program.server.state().addEvent("alice@example.com", "Offsite", nine, nine + 86_400_000L, listOf())
        val home = program.loggedIn()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).findViewById<View>(R.id.shell_nav_calendar).performClick()
        val fragments = (home as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        val list = fragments.first { it is to.go.bratanix.CalendarFragment }.view!!.findViewById<RecyclerView>(R.id.list)
        program.await { texts(list).contains("Team sync") }
        assertTrue(program.server.state().requests("/events/fetch").isNotEmpty())
        // Each label carries the day index and the day count: 9:00 tomorrow plus 24 hours ends at
        // 9:00 the day after, which gives Day 1/2 and Day 2/2.
        program.await { program.rows(list).flatMap { texts(it) }.containsAll(listOf("Offsite (Day 1/2)", "Offsite (Day 2/2)")) }
    }

    @Test
    fun aCalendarUntickedInTheDrawerHidesItsEvents() {
        val home = program.loggedIn()
        // Here the calendar item is found on the whole window, not through the bottom navigation
        // view.
        home.findViewById<View>(R.id.shell_nav_calendar).performClick()
        val fragments = (home as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        val list = fragments.first { it is to.go.bratanix.CalendarFragment }.view!!.findViewById<RecyclerView>(R.id.list)
        program.await { texts(list).contains("Team sync") }

        // On the calendar page the drawer lists the calendars, each with its tick.
        val drawer = home.findViewById<RecyclerView>(R.id.folderList)
        // Returns the first checked calendar box among the drawer rows, or null until the drawer
        // has loaded them.
        val ticked = { program.rows(drawer).mapNotNull { it.findViewById<CheckBox>(R.id.checkBox) }.firstOrNull { it.isChecked } }
        program.await { ticked() != null }
        ticked()!!.performClick()
        program.await { !texts(list).contains("Team sync") }
    }

    /**
     * Collects the text of every TextView under v, depth first, and other leaf views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
