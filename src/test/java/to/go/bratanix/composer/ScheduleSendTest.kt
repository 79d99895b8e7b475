/*
 * Drives a paid account through three steps: compose a message, schedule it for the dialog's
 * "tomorrow" slot, then cancel it from the conversation screen. Each step is checked against the
 * server's state. A draft must exist before typing, the message must land in the scheduled folder,
 * and cancelling must move it back to drafts. The date text shown on the tomorrow option is split
 * and reused to build the pattern that the conversation's scheduled-date label must match, so the
 * test does not depend on today's date.
 */
package to.go.bratanix.composer

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.ComposerActivity
import to.go.bratanix.MessageActivity
import to.go.bratanix.R
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class ScheduleSendTest {
    private val program = Program()
    private val state get() = program.server.state()

    @After
    fun stop() = program.stop()

    @Test
    fun scheduledMessageLandsInScheduledAndCancelTurnsItBackToDraft() {
        // Scheduled send is a paid feature. When the account is unpaid, the same menu item opens a
        // paywall instead of the schedule dialog.
        state.setPaid(true)
        val home = program.loggedIn()
        shadowOf(home).clickMenuItem(R.id.action_compose)
        val composer = program.start(shadowOf(home).nextStartedActivity) as ComposerActivity
        program.await { state.messages("alice@example.com", "drafts").isNotEmpty() }
        composer.findViewById<EditText>(R.id.to_contacts).setText("bob@example.com,")
        composer.findViewById<EditText>(R.id.subject_text).setText("Next week")
        shadowOf(composer).clickMenuItem(R.id.schedule_send)
        program.idle()
        val tomorrow = (composer.supportFragmentManager.findFragmentByTag("schedule_dialog") as ScheduleSendDialog).view!!.findViewById<View>(R.id.tomorrow)
        // As the dialog shows it, "19 Dec, 9:00 AM".
        val (day, month, time) = tomorrow.findViewById<TextView>(R.id.subheading).text.split(" ", limit = 3)
        tomorrow.performClick()
        program.idle()
        // Answers the composer's page with the body HTML. The scheduled message is only awaited
        // after this.
        program.pageAnswers(composer, "<p>Reminder for next week.</p>")
        program.await { state.messages("alice@example.com", "scheduled").size == 1 }

        val scheduled = state.messages("alice@example.com", "scheduled")[0]
        val conversation = program.start(MessageActivity.getIntent(home, scheduled.threadId, 0L, MessageActivity.Source.HOME))
        program.await { conversation.findViewById<View>(R.id.cancel_send) != null }
        val shown = conversation.findViewById<TextView>(R.id.mail_scheduled_date_time).text.toString()
        // Take the subheading "19 Dec, 9:00 AM": day is "19", month is "Dec," and time is "9:00
        // AM". The pattern becomes the placeholder filled with "Dec 19, \d{4}" and "9:00 AM", so
        // any year matches. toInt() drops a leading zero, so "09" becomes 9.
        assertTrue(shown, shown.matches(Regex(conversation.getString(R.string.schedule_message_date_placeholder, "${month.trimEnd(',')} ${day.toInt()}, \\d{4}", time))))
        conversation.findViewById<View>(R.id.cancel_send).performClick()
        // Cancel is shown by the message reappearing as a draft with its subject, and then by the
        // scheduled folder being empty.
        program.await { state.messages("alice@example.com", "drafts").any { it.subject == "Next week" } }
        assertEquals(0, state.messages("alice@example.com", "scheduled").size)
    }
}
