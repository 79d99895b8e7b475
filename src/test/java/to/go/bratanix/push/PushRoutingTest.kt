/*
 * Checks that a new-mail push reaches the session of the account it names, and that a push for an
 * account with no session is dropped. Alice and bob are both logged in. One push carries alice's
 * account id and another carries an id neither account has. Only a notification with alice's
 * address as its sub text must appear.
 */
package to.go.bratanix.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.login.LoginActivity
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class PushRoutingTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun newMailPushReachesItsAccountsSessionAndUnknownAccountIsDropped() {
        program.loggedIn()
        // Bob's second login means the push has more than one session to choose from.
        program.login(program.start(Intent(program.app, LoginActivity::class.java)), "bob@example.com", "bob-pass-1")
        val alice = program.server.state().account("alice@example.com")

        push(alice.id, 1L)
        // The two pushes use different thread ids, 1 and 2, which also gives them the different
        // mids m1 and m2.
        push(424242L, 2L)
        // The test waits for the first notification and then compares the whole list, so any extra
        // notification from the second push makes the assertion fail.
        program.await { posted().isNotEmpty() }

        // Only alice's mail notifies, under her address; the unknown account's push posts nothing.
        assertEquals(listOf("alice@example.com"), posted().map { it.extras.getString(NotificationCompat.EXTRA_SUB_TEXT) })
    }

    /**
     * Only notifications with a non-empty sub text count, which is where the account's address
     * appears.
     */
    private fun posted() = shadowOf(program.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.filter { !it.extras.getString(NotificationCompat.EXTRA_SUB_TEXT).isNullOrEmpty() }

    private fun push(mailId: Long, threadId: Long) {
        // The sender address and the utxnid of 1 are fixed. The thread id and mid come from
        // threadId, so each call describes a different mail.
        val payload = """{"threadId":$threadId,"utxnid":1,"mailId":$mailId,"ifrom":"[{\"email\":\"carol@partner.example\",\"name\":\"Carol\"}]","ito":"[]","mid":"m$threadId","state":0,"subject":"Hello","snippet":"Hi"}"""
        program.messagingService()
                .onMessageReceived(RemoteMessage.Builder("push").addData("type", "NEW_EMAIL").addData("payload", payload).build())
    }
}
