/*
 * Checks the follow-up reminder flow on a sent message, end to end. The test opens Sent and the
 * Welcome aboard thread and waits for the reminder chip. Tapping the chip while unpaid shows the
 * paywall. After the server marks the account paid and the settings reach the store, a tap opens
 * the dialog, and choosing tomorrow sends an upsert with set true and tomorrow's date. Reopened
 * once the chip shows the active drawable, the dialog ticks tomorrow and hides the custom option.
 * Its Remove sends a second upsert with set false.
 */
package to.go.bratanix.reminder

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.testing.Program
import to.go.testing.opened
import to.go.testing.row
import to.go.testing.rows
import to.go.testing.texts

@RunWith(RobolectricTestRunner::class)
class FollowupReminderDialogTest {
    /**
     * Each test gets a fresh Program, and state is read from that Program's server when the test
     * class is created.
     */
    private val program = Program()
    private val state = program.server.state()

    @After
    fun stop() = program.stop()

    @Test
    fun aFollowupReminderIsPaidAndThenTheChosenTimeReachesTheServer() {
        val home = program.loggedIn()
        val folders = home.findViewById<RecyclerView>(R.id.folderList)
        // The folder list is filled asynchronously, so the Sent row is looked for only once its
        // label is shown.
        program.await { "Sent" in program.texts(folders, R.id.textView11) }
        program.row(folders, R.id.textView11, "Sent").performClick()
        val threads = home.findViewById<RecyclerView>(R.id.threadList)
        program.await { program.texts(threads, R.id.subject_view) == listOf("Welcome aboard") }
        program.row(threads, R.id.subject_view, "Welcome aboard").performClick()
        // opened(home) gives the screen started from home by the thread tap, which is the
        // conversation.
        val conversation = program.opened(home) as FragmentActivity
        val list = conversation.findViewById<RecyclerView>(R.id.list)
        // A lambda, so each wait and tap reads the current chip view instead of one captured once.
        val chip = { program.rows(list); list.findViewById<View>(R.id.followup_reminder) }
        program.await { chip()?.isShown == true }

        program.tap(chip())
        // While the account is unpaid, the chip tap shows the paywall dialog and not the reminder
        // dialog.
        program.await { conversation.supportFragmentManager.findFragmentByTag("feature_paywall_dialog") != null }
        (conversation.supportFragmentManager.findFragmentByTag("feature_paywall_dialog") as DialogFragment).dismiss()

        state.setPaid(true)
        // The second tap works only once the stored feature settings say the email reminders
        // feature is subscribed.
        program.await { conversation.injector.sessionComponent!!.featureSettingsService.getFeatureSettingsInfoFromStore()
                ?.featureSettings?.emailRemindersInfo?.isFeatureSubscribed == true }
        program.tap(chip())
        val dialog = { conversation.supportFragmentManager.fragments.filterIsInstance<FollowupReminderDialog>().firstOrNull() }
        program.await { dialog()?.dialog?.isShowing == true }
        // This is the tomorrow quick option inside the shown dialog.
        dialog()!!.dialog!!.findViewById<View>(R.id.tomorrow_reminder).performClick()
        program.await { state.requests("v2/upsert/reminder").isNotEmpty() }

        val upsert = JsonParser.parseString(state.requests("v2/upsert/reminder")[0].body).asJsonObject
        assertTrue(upsert.get("set").asBoolean)
        // The expected day is built in local time. If today were 31 January, add(DATE, 1) would
        // roll over to 1 February. MONTH counts from zero, hence the +1, giving ...-02-01.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        val day = "%04d-%02d-%02d".format(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH))
        // Only the first ten characters, yyyy-MM-dd, of localTime are compared, so the time of day
        // the app picks does not matter.
        assertEquals(day, upsert.getAsJsonObject("time").get("localTime").asString.substring(0, 10))

        // Reopened once the message shows its reminder, the dialog ticks the time the server keeps.
        program.await { dialog() == null && shadowOf((chip() as ImageView).drawable).createdFromResId == R.drawable.active_reminder }
        program.tap(chip())
        // The reopened dialog first fetches the reminder, so the checks wait for that request and
        // for the quick options to be shown.
        program.await { state.requests("v2/reminder").isNotEmpty() && dialog()?.view?.findViewById<View>(R.id.quick_option_layout)?.isShown == true }
        assertTrue(dialog()!!.view!!.findViewById<View>(R.id.set_datetime_tick_tomorrow).isShown)
        assertFalse(dialog()!!.view!!.findViewById<View>(R.id.custom_reminder).isShown)

        // Its Remove takes the reminder off the message.
        program.tap(dialog()!!.view!!.findViewById(R.id.remove_reminder))
        // A second upsert request means Remove reached the server. It is index 1, after the one
        // made for tomorrow.
        program.await { state.requests("v2/upsert/reminder").size == 2 }
        assertFalse(JsonParser.parseString(state.requests("v2/upsert/reminder")[1].body).asJsonObject.get("set").asBoolean)
    }
}
