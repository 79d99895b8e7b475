/*
 * Removes the only logged-in account through the manage-accounts screen, reached from the account
 * dialog that the toolbar avatar opens. It then checks both sides: the local session list becomes
 * empty and the server state records one logout request.
 */
package to.go.bratanix.account

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.Toolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import to.go.bratanix.HomeActivity
import to.go.bratanix.R
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class ManageAccountsTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun removingAnAccountLogsItOutOnTheServerAndLocally() {
        val home = program.loggedIn() as HomeActivity
        program.tap(home.findViewById<Toolbar>(R.id.toolbar).findViewById<View>(R.id.avatar_view))
        // single() fails if the avatar tap opened no account dialog or more than one.
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<SwitchAccountDialogFragment>().single()
        program.tap(dialog.requireView(), home.getString(R.string.manage_accounts_on_device))
        val manage = program.start(shadowOf(home).nextStartedActivity)

        program.tap(manage.findViewById<View>(R.id.delete_icon))
        // The delete icon asks for confirmation, and the positive button of the latest alert
        // dialog gives it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        program.await { program.app.appComponent.sessionsManager.sessions().isEmpty() }

        // Exactly one logout request is allowed, so both a missing call and a repeated call fail.
        assertEquals(1, program.server.state().requests("/mail/logout").size)
    }
}
