/*
 * Checks where the app's launcher activity leads. With no stored session, creating it builds the
 * application's dependency graph, starts the login screen and finishes itself. With a session from
 * Program, launching ends on the mailbox.
 */
package to.go.bratanix

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.login.LoginActivity
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    @Test
    fun launcherWithNoSessionEndsOnTheLoginScreenWithTheAppGraphBuilt() {
        val app = ApplicationProvider.getApplicationContext<GotoApp>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class comes from the manifest's launch intent, so the test follows whichever
        // activity is declared as the launcher.
        val launcher = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)

        // An activity that finishes in onCreate goes no further on Android, so only onCreate runs.
        val activity = Robolectric.buildActivity(launcher, launch).create().get()

        assertNotNull(app.appComponent)
        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The launcher finishes itself once it has started the login screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun launcherWithASessionOpensTheMailbox() {
        val program = Program()
        try {
            program.loggedIn()
            assertEquals(HomeActivity::class.java, program.launch().javaClass)
        } finally {
            program.stop()
        }
    }
}
