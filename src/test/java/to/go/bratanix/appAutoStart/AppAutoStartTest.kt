/*
 * Sets the device manufacturer and registers an activity that answers that manufacturer's
 * auto-start action. It then checks that the first login opens AppAutoStartActivity. Finally, the
 * manufacturer-specific button must launch that action and close the prompt. The two tree-walking
 * helpers find the button by its text.
 */
package to.go.bratanix.appAutoStart

import android.content.ComponentName
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import to.go.bratanix.R
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class AppAutoStartTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun onXiaomiTheFirstLoginPromptsAndOpensTheAutoStartSettings() {
        // The manufacturer is set before login, because the prompt is started from the screen that
        // the login opens.
        ShadowBuild.setManufacturer("Xiaomi")
        // The phone's security app answers the auto-start action.
        val settings = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        shadowOf(program.app.packageManager).addActivityIfNotPresent(settings)
        // The registered filter matches ACTION only, with no category and no data.
        shadowOf(program.app.packageManager).addIntentFilterForActivity(settings, IntentFilter(ACTION))

        val home = program.loggedIn()
        val prompt = program.start(shadowOf(home).nextStartedActivity)
        assertEquals(AppAutoStartActivity::class.java, prompt.javaClass)
        program.idle()

        prompt.window.decorView.withText(prompt.getString(R.string.app_auto_start_button_xiaomi)).performClick()
        assertEquals(ACTION, shadowOf(prompt).nextStartedActivity.action)
        // The prompt finishes itself as soon as it starts the settings screen.
        assertTrue(prompt.isFinishing)
    }

    /**
     * first() throws if no TextView in the tree has exactly this text.
     */
    private fun View.withText(text: String): View = views().first { it is TextView && it.text.toString() == text }

    /**
     * Flattens the tree in pre-order, with the view itself first and then each child's subtree in
     * child order.
     */
    private fun View.views(): List<View> =
            listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

    companion object {
        const val ACTION = "miui.intent.action.OP_AUTO_START"
    }
}
