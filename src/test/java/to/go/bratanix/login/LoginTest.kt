/*
 * Covers four login outcomes. A right password reaches HomeActivity. A wrong one shows the
 * invalid-credentials dialog and stores no session. A failed attempt against a stopped server is
 * recovered through the error dialog's Retry. Malformed emails are refused before any request. The
 * retry test starts a second BackendServer on the freed port with the same account, and keeps it
 * in restarted so stop() shuts it down too.
 */
package to.go.bratanix.login

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendServer
import to.go.bratanix.HomeActivity
import to.go.bratanix.R
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val program = Program()
    /**
     * Set only by the retry test. It is null otherwise, and stop() then skips it.
     */
    private var restarted: BackendServer? = null

    @After
    fun stop() {
        program.stop()
        restarted?.stop()
    }

    @Test
    fun rightPasswordReachesTheMailbox() {
        val home = program.loggedIn()
        assertEquals(HomeActivity::class.java, home.javaClass)
    }

    @Test
    fun wrongPasswordShowsTheInvalidCredentialsDialog() {
        val login = program.login(program.launch(), "alice@example.com", "wrong-pass")

        assertEquals(LoginActivity::class.java, login.javaClass)
        assertEquals(login.getString(R.string.invalid_credentials), errorDialog(login).findViewById<TextView>(R.id.title).text.toString())
        assertTrue(program.app.appComponent.sessionsManager.sessions().isEmpty())
    }

    @Test
    fun retryOnTheLoginErrorDialogTriesAgain() {
        // The stand-in is unreachable: the attempt ends on the error dialog that offers Retry.
        val port = program.server.port()
        // Stopping the server makes the attempt below fail. The port is kept so a new server can
        // answer on the same address.
        program.server.stop()
        val login = program.login(program.launch(), "alice@example.com", "alice-pass-1")
        // The new server has its own state, so the account is added again before it starts.
        restarted = BackendServer(port).apply { state().addAccount("alice@example.com", "alice-pass-1"); start() }

        errorDialog(login).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        program.await { login.isFinishing }

        // Counts requests on the restarted server only, so exactly one means Retry sent a single
        // new login.
        assertEquals(1, restarted!!.state().requests("mailSessionInfo").size)
        assertEquals(HomeActivity::class.java, program.follow(login).javaClass)
    }

    @Test
    fun emptyOrMalformedEmailIsRefusedBeforeAnyRequest() {
        val login = program.launch()
        // Three cases: an empty email, nothing after the @, and no @ at all.
        for (email in listOf("", "alice@", "alice.example.com")) {
            login.findViewById<EditText>(R.id.email_view).setText(email)
            login.findViewById<EditText>(R.id.password_view).setText("alice-pass-1")
            login.findViewById<View>(R.id.appCompatButton).performClick()
            program.idle()
            // The error is re-read after each attempt, and each must set the same invalid-email
            // message.
            assertEquals(login.getString(R.string.login_email_invalid), login.findViewById<TextInputLayout>(R.id.textInputLayout).error?.toString())
        }
        // No mailSessionInfo request at all shows the email was refused on the client.
        assertTrue(program.server.state().requests("mailSessionInfo").isEmpty())
    }

    private fun errorDialog(login: android.app.Activity) =
            ((login as FragmentActivity).supportFragmentManager.findFragmentByTag("dialog_alert") as DialogFragment).dialog as AlertDialog
}
