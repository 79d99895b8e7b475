package to.go.bratanix.account

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.HomeActivity
import to.go.bratanix.R
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun rightCurrentPasswordChangesItAndLogsOut() {
        program.loggedIn()
        // The drawer offers the item once the partner info, fetched after login, names the cloud mail service.
        program.await { program.app.sessionComponent!!.partnerInfoService.shouldEnableChangePassword() }
        val home = program.launch()
        // The user opens the drawer and scrolls its list down past the folders to its items.
        home.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        val drawer = home.findViewById<RecyclerView>(R.id.folderList)
        program.await { val n = drawer.adapter?.itemCount ?: 0; if (n > 0) drawer.scrollToPosition(n - 1); n > 5 }
        program.tap(drawer, home.getString(R.string.change_password))
        val request = shadowOf(home).nextStartedActivityForResult.intent
        val change = program.start(request)

        change.findViewById<EditText>(R.id.current_password_edit_text).setText("alice-pass-1")
        change.findViewById<EditText>(R.id.newPasswordEditText).setText("alice-pass-2")
        change.findViewById<EditText>(R.id.confirm_password_edit_text).setText("alice-pass-2")
        change.findViewById<View>(R.id.change_password_button).performClick()
        // The screen closes on success while the logout goes on in the background.
        program.await { change.isFinishing && program.app.appComponent.sessionsManager.sessions().isEmpty() }

        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        assertEquals("alice-pass-2", program.server.state().account("alice@example.com").password)

        // Back on the mailbox, the notice to log in again outlives the screen's recreation from its saved state.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null)
        program.idle()
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, it) }
        val again = Robolectric.buildActivity(HomeActivity::class.java, home.intent).create(saved).get()
        assertTrue(again.supportFragmentManager.fragments.any { it is PasswordChangedDialog })
    }
}
