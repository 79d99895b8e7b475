/*
 * Checks three paths out of the settings screen and one swipe setting, all driven through the
 * rows' visible text. The test reaches Settings from the last row of the drawer's folder list. Its
 * notification row must open the system's per-app notification screen, and About's fifth link must
 * open an https page once a browser is installed. Setting the left swipe to delete and then
 * swiping the first thread left must remove one thread from home's list.
 */
package to.go.bratanix.settings

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import to.go.bratanix.R
import to.go.bratanix.settings.swipe.SwipeOption
import to.go.bratanix.util.SwipeUtils
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun settingsChangeTheSwipeOpenTheSystemScreenAndAbout() {
        val home = program.loggedIn()
        home.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        val list = home.findViewById<RecyclerView>(R.id.folderList)
        // Scrolling to the last position makes the Settings row exist as a view before its text is
        // searched for.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        program.idle()
        list.click(home.getString(R.string.settings))  // the last item
        // The settings class is matched by name, so other queued started intents are skipped.
        val settings = program.start(started { it.component?.className == "to.go.bratanix.SettingsActivity" })
        val screen = settings.window.decorView

        screen.click(settings.getString(R.string.settings_notifications_title))
        // The system screen must be told which package to show, and that package must be the app's
        // own.
        assertEquals(settings.packageName, started { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS }.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // A browser has to be registered first, or nothing would resolve the ACTION_VIEW intent
        // for an https link.
        installBrowser()
        screen.click(settings.getString(R.string.settings_about_title))
        val about = program.start(started { it.component?.className == "to.go.bratanix.AboutActivity" })
        val links = about.findViewById<View>(R.id.textView).parent as ViewGroup
        // The link is taken by position: child 4 of the view that holds R.id.textView.
        links.getChildAt(4).performClick()
        assertEquals("support.mailapp.example", started { it.action == Intent.ACTION_VIEW }.data!!.host)

        // Left swipe: from read/unread (the default) to delete, which takes the thread out of the list.
        screen.click(settings.getString(R.string.swipe_actions))
        program.idle()
        screen.click(settings.getString(R.string.swipe_left))
        program.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let {
            // The list position clicked is DELETE's index in SwipeUtils' ordering, so the test
            // follows that ordering even if it changes.
            it.performItemClick(null, SwipeUtils.getOrderedSwipeOptions().indexOf(SwipeOption.DELETE), 0)
        }
        // Finishing settings goes back to home, whose thread list is then used with the new swipe
        // setting.
        settings.finish()
        val threads = home.findViewById<RecyclerView>(R.id.threadList)
        program.await { threads.childCount > 0 }
        val count = threads.adapter!!.itemCount
        // The swipe comes from the one ItemTouchHelper attached to the list as an item decoration.
        val helper = (0 until threads.itemDecorationCount).map { threads.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // mCallback is read by reflection, so the swipe can be delivered without driving touch
        // events.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onSwiped(threads.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        // The list must end up exactly one row shorter than before the swipe.
        program.await { threads.adapter!!.itemCount == count - 1 }
    }

    /**
     * Pulls started intents off the application one at a time until one matches. Intents that do
     * not match are consumed and lost, so callers must ask for intents in the order they are
     * started.
     */
    private fun started(matches: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        // generateSequence stops at the first null, so each attempt drains the queue and await
        // tries again until a match arrives.
        program.await { found = generateSequence { shadowOf(program.app).nextStartedActivity }.firstOrNull(matches); found != null }
        return found!!
    }

    private fun installBrowser() {
        // The package and class are made up. Only the intent filter added next lets the https VIEW
        // intent resolve to them.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(program.app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(program.app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW)
                .apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
    }

    /** Taps the row that shows [text], as a finger on that text would. */
    private fun View.click(text: String) {
        // Depth-first search for the first TextView whose text equals the given text exactly.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { find(g.getChildAt(it)) }.firstOrNull() }
        var view = find(this) ?: error("'$text' is not on the screen")
        // Climbs from the text to the nearest clickable ancestor, which is the view a finger on
        // that text would press.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        program.idle()
    }
}
