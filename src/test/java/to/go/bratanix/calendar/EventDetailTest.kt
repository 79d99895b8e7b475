/*
 * Opens Team sync from the calendar list, answers it through one detail control, then deletes it
 * through the confirmation dialog. Each step is checked in the server state. The test expects an
 * RSVP request whose body contains maybe, ignoring case, and then the single stored event marked
 * as deleted.
 */
package to.go.bratanix.calendar

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.CalendarFragment
import to.go.bratanix.R
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class EventDetailTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun openedEventTakesAnRsvpAndIsDeleted() {
        val home = program.loggedIn() as FragmentActivity
        home.findViewById<View>(R.id.shell_nav_calendar).performClick()
        val list = home.supportFragmentManager.fragments.first { it is CalendarFragment }.view!!.findViewById<RecyclerView>(R.id.list)
        program.await { rowOf(list, "Team sync") != null }
        rowOf(list, "Team sync")!!.performClick()
        val detail = program.start(shadowOf(home).nextStartedActivity) as FragmentActivity
        program.await { texts(detail.window.decorView).contains("Team sync") }

        // The tap on textView14 must send a maybe answer, which is matched without regard to case.
        program.tap(detail.findViewById(R.id.textView14))
        program.await { program.server.state().requests("/rsvp").any { it.body.contains("maybe", true) } }

        shadowOf(detail).clickMenuItem(R.id.action_delete_event)
        program.idle()
        val dialog = detail.supportFragmentManager.findFragmentByTag("DeleteEventDialog") as androidx.fragment.app.DialogFragment
        (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // single() also fails if the delete left a second event behind or added one.
        program.await { program.server.state().account("alice@example.com").events.single().deleted() }
    }

    /**
     * Searches only the children attached to the list, so the row must be on screen, and it
     * returns null until that row is bound.
     */
    private fun rowOf(list: RecyclerView, text: String): View? =
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }

    /**
     * Collects the text of every TextView under v, depth first.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
