/*
 * Creates and edits calendar events through their activities and checks what reaches the server
 * state. The first test picks a start date and time and sets a custom weekly repeat with an
 * occurrence count. It then expects the add request to carry the matching rule and the stored
 * start to equal the picked time. The second test edits the title of Team sync and confirms the
 * update dialog. It then expects a PUT request with the new title, unchanged guests, and the
 * detail screen showing the new title.
 */
package to.go.bratanix.calendar

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.R
import to.go.testing.Program
import to.go.testing.opened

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
        // The start is picked as a user picks it: a tap on its date and its time, and a pick in each picker that opens.
        val start = Calendar.getInstance().apply { add(Calendar.DATE, 3); set(Calendar.HOUR_OF_DAY, 15); set(Calendar.MINUTE, 45); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        program.tap(create.findViewById(R.id.startDateTextView))
        (picker(create, "DatePicker") as DatePickerDialog).run {
            updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        program.tap(create.findViewById(R.id.startTimeTextView))
        (picker(create, "TimePicker") as TimePickerDialog).run { updateTime(15, 45); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        program.idle()

        program.tap(create.findViewById(R.id.repeat_layout))
        val repeat = create.supportFragmentManager.findFragmentByTag("RepeatSetting") as DialogFragment
        program.tap(repeat.requireView(), create.getString(R.string.custom))
        // This is position 1 of the repeat type spinner, and the rule asserted below shows that it
        // yields a weekly frequency.
        create.findViewById<Spinner>(R.id.repeatTypeSpinner).setSelection(1)
        program.idle()
        // The custom-repeat form is the parent of its own toolbar, and the weekday taps search
        // inside that form.
        val custom = create.findViewById<View>(R.id.fragmentToolbar).parent as View
        program.tap(custom, create.getString(R.string.monday_initial))
        program.tap(custom, create.getString(R.string.wednesday_initial))
        create.findViewById<View>(R.id.occurrence_repeat_radio_button).performClick()
        // This is position 2 of the occurrence spinner, for which the assertion expects COUNT=3.
        create.findViewById<Spinner>(R.id.occurrenceSpinner).setSelection(2)
        program.idle()
        // Done on the repeat form's own toolbar comes first, then the save action on the activity
        // toolbar.
        create.findViewById<Toolbar>(R.id.fragmentToolbar).menu.performIdentifierAction(R.id.doneButton, 0)
        program.idle()
        create.findViewById<Toolbar>(R.id.activityToolbar).menu.performIdentifierAction(R.id.actionButton, 0)

        program.await { program.server.state().requests("/events/add").isNotEmpty() }
        val body = program.server.state().requests("/events/add").single().body
        assertTrue(body, body.contains("Weekly planning") && body.contains("FREQ=WEEKLY;COUNT=3;INTERVAL=1;BYDAY=MO,WE"))
        // The stored start must equal the picked time to the millisecond, which holds only because
        // seconds and milliseconds were set to zero above.
        assertEquals(start.time, program.server.state().account("alice@example.com").events.single { it.title() == "Weekly planning" }.start())
    }

    @Test
    fun anEditedTitleFromTheEventDetailReachesTheStandInAndShowsThere() {
        val home = program.loggedIn()
        home.findViewById<View>(R.id.shell_nav_calendar).performClick()
        program.tap(home.window.decorView, "Team sync")
        val detail = program.opened(home)
        program.await { "Team sync" in program.texts(detail.window.decorView) }
        shadowOf(detail).clickMenuItem(R.id.action_modify_event)
        val request = shadowOf(detail).nextStartedActivityForResult.intent
        val edit = program.start(request) as FragmentActivity
        val title = edit.findViewById<EditText>(R.id.editText)
        // Waits until the form shows the current title, so the new text replaces a title that has
        // already loaded.
        program.await { title.text.toString() == "Team sync" }

        title.setText("Team sync, room 2")
        edit.findViewById<Toolbar>(R.id.activityToolbar).menu.performIdentifierAction(R.id.actionButton, 0)
        program.idle()
        // Saving an existing event asks for confirmation in the fragment tagged UpdateEventDialog.
        val dialog = edit.supportFragmentManager.findFragmentByTag("UpdateEventDialog") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        program.await { edit.isFinishing }
        // Matches any PUT request under /events/ whose body carries the new title.
        assertTrue(program.server.state().requests("/events/").any { it.method == "PUT" && it.body.contains("Team sync, room 2") })
        // A title edit keeps the guests.
        assertTrue(program.server.state().account("alice@example.com").events.single().guests().contains("bob@example.com"))

        // The detail screen takes the edit's result and shows the event as the stand-in now has it.
        shadowOf(detail).receiveResult(request, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        program.await { "Team sync, room 2" in program.texts(detail.window.decorView) }
    }

    /**
     * Both pickers are dialog fragments, and the test drives the Dialog each one holds.
     */
    private fun picker(activity: FragmentActivity, tag: String) = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!

    /**
     * Declared on Program so that calls read as program.texts. It collects the texts of TextViews
     * depth first.
     */
    private fun Program.texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
