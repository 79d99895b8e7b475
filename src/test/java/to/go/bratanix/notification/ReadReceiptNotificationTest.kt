/*
 * Checks that a read-receipt push posts a notification whose tap opens the sent message with the
 * paywall dialog on top. The test builds the payload from alice's first sent message on the test
 * server and marks her feature settings as unpaid. It waits for both the notification and the
 * stored settings. It then starts the notification's intent and looks for the paywall fragment by
 * its tag.
 */
package to.go.bratanix.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.MessageActivity
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragment
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class ReadReceiptNotificationTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun readReceiptNotificationOpensTheReadersBehindThePaywall() {
        program.loggedIn()
        val state = program.server.state()
        val alice = state.account("alice@example.com")
        val sent = state.messages("alice@example.com", "sent").first()
        // readBy is a JSON object encoded as a string inside the payload, and snippet is a JSON
        // null.
        val payload = """{"threadId":${sent.threadId},"mailId":${alice.id},"mhid":"${sent.mhid}","mid":"${sent.mid}",""" +
                """"readBy":"{\"email\":\"bob@example.com\"}","subject":"${sent.subject}","snippet":null}"""
        // The backend tells of the (unpaid) feature settings; the push's sync fetches them.
        state.emitAccountUpdate("alice@example.com", "feature-settings")
        program.messagingService()
                .onMessageReceived(RemoteMessage.Builder("push").addData("type", "READ_RECEIPT").addData("payload", payload).build())
        // Both conditions must hold before the tap: a posted notification alone does not mean the
        // feature settings are stored yet, and the paywall check relies on them.
        program.await { posted().isNotEmpty() && program.app.sessionComponent!!.featureSettingsService.getFeatureSettingsInfoFromStore() != null }

        val message = program.start(shadowOf(posted().single().contentIntent).savedIntents.last()) as FragmentActivity
        // Idling runs the pending fragment transactions, so findFragmentByTag can see the dialog.
        program.idle()
        assertEquals(MessageActivity::class.java, message.javaClass)
        assertTrue(message.supportFragmentManager.findFragmentByTag("feature_paywall_dialog") is FeaturePaywallDialogFragment)
    }

    /**
     * Group summaries are left out, so single() above sees only the read-receipt notification.
     */
    private fun posted() = shadowOf(program.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.filter { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
}
