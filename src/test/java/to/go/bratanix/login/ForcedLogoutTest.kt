package to.go.bratanix.login

import org.junit.After
import org.junit.Assert.assertEquals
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

        // The next session call (the delta poll) is answered 401 InvalidToken.
        program.await { program.app.appComponent.sessionsManager.sessions().isEmpty() }
        program.idle()
        val next = generateSequence { shadowOf(program.app).nextStartedActivity }.last()
        val login = program.start(next)

        assertEquals(LoginActivity::class.java, login.javaClass)
        assertEquals(login.getString(R.string.session_expired_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
    }
}
