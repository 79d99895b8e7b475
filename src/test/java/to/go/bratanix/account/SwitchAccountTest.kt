/*
 * Logs in a first account, adds a second one through the account dialog's add-another-account row,
 * then switches back to the first through the same dialog. Each step starts the next activity from
 * the intent that the previous screen recorded. The test ends by requiring both sessions to still
 * be held.
 */
package to.go.bratanix.account

import android.view.View
import androidx.appcompat.widget.Toolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.AppConfig
import to.go.bratanix.HomeActivity
import to.go.bratanix.R
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class SwitchAccountTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun addingASecondAccountThenSwitchingRestartsOnTheFirst() {
        // The second account is seeded with an alternate email marked as set by the user. The
        // login below casts its result to HomeActivity, so that login must land on the mailbox.
        program.server.state().addAccount("carol@example.com", "carol-pass-1").apply { alternateEmail = "carol@example.net"; alternateEmailSetByUser = true }
        val home = program.loggedIn() as HomeActivity

        program.tap(accounts(home), home.getString(R.string.add_another_account, AppConfig.product.appName))
        val carolHome = program.login(program.start(shadowOf(home).nextStartedActivity, created = true), "carol@example.com", "carol-pass-1") as HomeActivity
        assertEquals("carol@example.com", carolHome.email)

        program.tap(accounts(carolHome), "alice@example.com")
        // Switching starts a new HomeActivity rather than updating the current one, and that new
        // activity must show the first account.
        val restarted = program.start(shadowOf(carolHome).nextStartedActivity, created = true) as HomeActivity
        assertEquals("alice@example.com", restarted.email)
        // Switching keeps both sessions, so the count is two, not one.
        assertEquals(2, program.app.appComponent.sessionsManager.sessions().size)
    }

    /** Taps the account avatar in the mailbox's toolbar; the accounts dialog's view. */
    private fun accounts(home: HomeActivity): View {
        program.tap(home.findViewById<Toolbar>(R.id.toolbar).findViewById<View>(R.id.avatar_view))
        return home.supportFragmentManager.fragments.filterIsInstance<SwitchAccountDialogFragment>().single().requireView()
    }
}
