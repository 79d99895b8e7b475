/*
 * Checks what happens once the server expires the logged-in session: the client must clear every
 * session and send the user to the login screen, which shows a session-expired dialog.
 */
package to.go.bratanix.login

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import to.go.bratanix.R
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun anInvalidTokenAnswerLogsOutToTheLoginScreenWithTheSessionExpiredDialog() {
        program.loggedIn()
        program.server.state().expireSession("alice@example.com")

        // The next session call is answered 401 InvalidToken.
        var next: Intent? = null
        // Each poll takes an intent off the queue and may find none. The `?: next` keeps an intent
        // already taken when a later poll returns null.
        program.await { next = shadowOf(program.app).nextStartedActivity ?: next; next?.component?.className == LoginActivity::class.java.name }
        assertTrue(program.app.appComponent.sessionsManager.sessions().isEmpty())
        val login = program.start(next!!)

        assertEquals(LoginActivity::class.java, login.javaClass)
        assertEquals(login.getString(R.string.session_expired_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
    }
}
