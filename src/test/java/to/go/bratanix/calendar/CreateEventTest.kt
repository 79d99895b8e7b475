package to.go.bratanix.calendar

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.R
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class CreateEventTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun customWeeklyRepeatReachesTheStandInAsItsRrule() {
        val home = program.loggedIn()
        home.findViewById<View>(R.id.shell_nav_calendar).performClick()
        // The page has loaded the stand-in's calendars once the calendar list shows them.
        program.await { program.server.state().requests("/events/fetch").isNotEmpty() }
        shadowOf(home).clickMenuItem(R.id.action_add_event)
        val create = program.start(shadowOf(home).nextStartedActivity) as FragmentActivity
        create.findViewById<EditText>(R.id.editText).setText("Weekly planning")

        create.findViewById<View>(R.id.repeat_layout).performClick()
        program.idle()
        val repeat = create.supportFragmentManager.findFragmentByTag("RepeatSetting") as DialogFragment
        repeat.view!!.findViewById<View>(R.id.customText).performClick()
        program.idle()
        create.findViewById<Spinner>(R.id.repeatTypeSpinner).setSelection(1)
        program.idle()
        create.findViewById<View>(R.id.check_box_m).performClick()
        create.findViewById<View>(R.id.check_box_w).performClick()
        create.findViewById<View>(R.id.occurrence_repeat_radio_button).performClick()
        create.findViewById<Spinner>(R.id.occurrenceSpinner).setSelection(2)
        program.idle()
        create.findViewById<Toolbar>(R.id.fragmentToolbar).menu.performIdentifierAction(R.id.doneButton, 0)
        program.idle()
        create.findViewById<Toolbar>(R.id.activityToolbar).menu.performIdentifierAction(R.id.actionButton, 0)

        program.await { program.server.state().requests("/events/add").isNotEmpty() }
        val body = program.server.state().requests("/events/add").single().body
        assertTrue(body, body.contains("Weekly planning") && body.contains("FREQ=WEEKLY;COUNT=3;INTERVAL=1;BYDAY=MO,WE"))
    }
}
