/*
 * Taps the request-feature item in the home drawer. It checks that the app asks the server for a
 * token, sending its platform, and then opens an https view intent whose URL carries an sso token.
 * A browser activity is registered before the tap so the view intent has an activity to resolve
 * to.
 */
package to.go.bratanix.canny

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.R
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class RequestFeatureTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun requestFeatureOpensTheBoardWithTheStandInsToken() {
        val home = program.loggedIn()
        installBrowser()
        drawerItem(home, R.string.nav_request_feature).performClick()
        var opened: Intent? = null
        // Each poll takes the next started intent, so an intent that isn't a view intent is
        // dropped.
        program.await { opened = shadowOf(program.app).nextStartedActivity; opened?.action == Intent.ACTION_VIEW }
        assertTrue(program.server.state().requests("cannyToken").single().body.contains("\"platform\":\"android\""))
        assertTrue(opened!!.dataString!!.startsWith("https://feedback.example/feature-requests/?ssoToken=sso-"))
    }

    private fun installBrowser() {
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(program.app.packageManager).addActivityIfNotPresent(browser)
        // The filter needs the default category and the https scheme to match an implicit view
        // intent for an https link.
        shadowOf(program.app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW)
                .apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
    }

    private fun drawerItem(home: Activity, name: Int): View {
        home.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        val list = home.findViewById<RecyclerView>(R.id.folderList)
        // Walks from the last position back to the first, idling after each scroll so the rows are
        // laid out before the search.
        for (position in list.adapter!!.itemCount - 1 downTo 0) {
            list.scrollToPosition(position)
            program.idle()
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.hasText(home.getString(name)) }?.let { return it }
        }
        // Fails the test, naming the label, when no position shows it.
        error("no drawer item ${home.getString(name)}")
    }

    private fun View.hasText(text: String): Boolean = this is TextView && this.text.toString() == text ||
            this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }
}
