/*
 * Follows a login whose account has no recovery email, which lands on AlternateEmailActivity. That
 * screen must refuse the account's own address typed in different letter case, then accept a
 * different address. The accepted address must be stored on the server's account, and the screen
 * must then lead on to HomeActivity.
 */
package to.go.bratanix.account.alternateEmail

import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.bratanix.ConfirmationDialogFragment
import to.go.bratanix.HomeActivity
import to.go.bratanix.R
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class AlternateEmailTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun firstLoginWithoutARecoveryEmailSetsOneThenReachesTheMailbox() {
        // The seeded bob has no recovery email yet: the login hands over to the recovery-email screen.
        val screen = program.loggedIn("bob@example.com", "bob-pass-1")
        assertEquals(AlternateEmailActivity::class.java, screen.javaClass)

        // Its own address, in other letters' case, is refused with a dialog.
        screen.findViewById<EditText>(R.id.email_view).setText("Bob@Example.com")
        screen.findViewById<View>(R.id.appCompatButton).performClick()
        // Waits for either outcome, the screen finishing or the dialog appearing, so the assertion
        // below can tell which one happened instead of timing out.
        program.await { screen.isFinishing || (screen as AlternateEmailActivity).supportFragmentManager.fragments.any { it is ConfirmationDialogFragment } }
        // A refusal leaves the screen open, so the same field can take a second address.
        assertFalse(screen.isFinishing)

        screen.findViewById<EditText>(R.id.email_view).setText("bob.recovery@example.net")
        screen.findViewById<View>(R.id.appCompatButton).performClick()
        program.await { screen.isFinishing }

        assertEquals("bob.recovery@example.net", program.server.state().account("bob@example.com").alternateEmail)
        // The activity reached from the finished screen must be the mailbox.
        assertEquals(HomeActivity::class.java, program.follow(screen).javaClass)
    }
}
