/*
 * Checks that a new-mail push is handled differently depending on whether the app is on screen.
 * While alice's mailbox is showing, a push only starts a delta sync. Once every started screen has
 * paused and stopped, the same push posts one grouped notification. That notification's content
 * intent opens the conversation, its second action opens the composer and its first action
 * archives the mail on the server.
 */
package to.go.bratanix.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.ComposerActivity
import to.go.bratanix.MessageActivity
import to.go.bratanix.R
import to.go.testing.Program
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewEmailNotificationTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun newMailPushNotifiesOffScreenAndItsActionsOpenReplyAndArchive() {
        val login = program.launch()
        val mailbox = program.login(login, "alice@example.com", "alice-pass-1")
        val state = program.server.state()
        val alice = state.account("alice@example.com")
        val mail = state.deliver("bob@example.com", listOf("alice@example.com"), "Trip plans", "<p>Shall we go?</p>").first()
        // The payload points at the delivered mail: its thread, the thread's utxnid for alice, her
        // account id and the mail's mid. The sender list is a JSON string nested inside the JSON.
        val payload = """{"threadId":${mail.threadId},"utxnid":${alice.threadUtxn[mail.threadId]},"mailId":${alice.id},""" +
                """"ifrom":"[{\"email\":\"bob@example.com\",\"name\":\"Bob Example\"}]","ito":"[]","mid":"${mail.mid}","state":0,"subject":"Trip plans","snippet":"Shall we go?"}"""

        // With alice's mailbox on screen the push syncs but posts nothing.
        state.clearRequests()
        push(payload)
        // The delta request shows the push was handled, so the empty notification list after it is
        // a real result and not just a push not yet processed.
        program.await { state.requests("delta").isNotEmpty() }
        assertTrue(posted().isEmpty())

        // The user leaves the app: its started screens pause and stop.
        InstrumentationRegistry.getInstrumentation().run { for (a in listOf(login, mailbox)) { callActivityOnPause(a); callActivityOnStop(a) } }
        // The main looper's clock moves on one second, so posted work from the pause and stop
        // callbacks runs before the second push.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        push(payload)
        // single() fails if the second push posts no notification or more than one, not counting
        // group summaries.
        val notification = posted().single()

        val conversation = open(notification.contentIntent)
        assertEquals(MessageActivity::class.java, conversation.javaClass)
        program.await { (conversation.findViewById<RecyclerView>(R.id.list).adapter?.itemCount ?: 0) > 0 }
        // actions[1] is the reply action, and its saved intent must start the composer.
        assertEquals(ComposerActivity::class.java, open(notification.actions[1].actionIntent).javaClass)

        // The broadcast is delivered on the main looper; the move then waits out its 8 s undo window before it is sent.
        notification.actions[0].actionIntent.send()
        // The check reads alice's stored copy of the mail on the server, so it holds only once the
        // archive move has actually been sent.
        program.await { alice.messages[mail.mid]!!.folderId == alice.fid("archive") }
    }

    /**
     * Keeps only notifications that belong to a group and are not the group's summary, so the
     * check counts only the per-mail notification.
     */
    private fun posted(): List<Notification> =
            shadowOf(program.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .allNotifications.filter { it.group != null && it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }

    /**
     * Starts the last intent the PendingIntent saved, which is what a tap on it would launch.
     */
    private fun open(intent: PendingIntent): Activity = program.start(shadowOf(intent).savedIntents.last())

    private fun push(payload: String) = program.messagingService()
            .onMessageReceived(RemoteMessage.Builder("push").addData("type", "NEW_EMAIL").addData("payload", payload).build())
}
