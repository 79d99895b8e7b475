/*
 * Checks issue reporting from two places: the login screen before sign-in, and the navigation
 * drawer after it. report() follows the screen to the feedback activity, waits for its log upload,
 * types the description and sends. It returns the ticket JSON the server received together with
 * the device details the activity was started with. Before login the ticket must carry a signature
 * and no session. After login it must carry a session and start with the typed text. drawerItem()
 * scrolls the drawer list from the bottom up to find an entry by its visible text.
 */
package to.go.bratanix.feedback

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.R
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class ReportIssueTest {
    private val program = Program()
    private val state = program.server.state()

    @After
    fun stop() = program.stop()

    @Test
    fun reportUploadsTheZippedLogsAndSendsTheTicket() {
        // Logged out, from the login screen, with the description left empty: the ticket carries the device details alone.
        val login = program.launch()
        login.findViewById<View>(R.id.contact_support).performClick()
        val (preAuth, details) = report(login, "")
        assertTrue(preAuth.has("signature") && !preAuth.has("session"))
        assertEquals(details, preAuth["body"].asString)

        val home = program.login(login, "alice@example.com", "alice-pass-1")
        home.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        drawerItem(home, R.string.report_an_issue).performClick()
        val (ticket, _) = report(home, "Threads do not refresh")
        assertTrue(ticket.has("session"))
        assertTrue(ticket["body"].asString.startsWith("Threads do not refresh"))
    }

    /** Follows [from] to the feedback screen, types [text] and sends; the ticket and the device details. */
    private fun report(from: Activity, text: String): Pair<com.google.gson.JsonObject, String> {
        // Clearing first means the upload and ticket found below belong to this report only, so
        // single() also works on the second call.
        state.clearRequests()
        var started: android.content.Intent? = null
        // Drains the activity's started-intent queue on each poll until the feedback activity
        // appears.
        program.await { started = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == FeedbackActivity::class.java.name }; started != null }
        val feedback = program.start(started!!)
        // Once the progress bar is invisible, exactly one PUT to /upload/ must be on record.
        program.await { feedback.findViewById<View>(R.id.progressBar).visibility == View.INVISIBLE }
        val upload = state.requests("/upload/").single()
        assertEquals("PUT", upload.method)
        feedback.findViewById<EditText>(R.id.text_field).setText(text)
        shadowOf(feedback).clickMenuItem(R.id.send_feedback)
        program.await { feedback.isFinishing }
        // The ticket is the single recorded body that contains "TICKET" in quotes. single() fails
        // if there is none or several.
        val ticket = state.requests().map { it.body }.filter { it.contains("\"TICKET\"") }.single()
                .let { JsonParser.parseString(it).asJsonObject }
        // The ticket names the uploaded log by the last path segment of the upload: a PUT to
        // /upload/abc is expected as logFiles ["abc"].
        assertEquals(upload.path.substringAfterLast('/'), ticket["logFiles"].asJsonArray.single().asString)
        // The details come from the intent's user_device_details extra, which the first call
        // compares with the ticket body.
        return ticket to feedback.intent.getStringExtra("user_device_details")!!
    }

    private fun drawerItem(home: Activity, name: Int): View {
        val list = home.findViewById<RecyclerView>(R.id.folderList)
        // Walks from the last position down, scrolling to each so its row gets bound, and checks
        // only the children currently laid out. The first match returns.
        for (position in list.adapter!!.itemCount - 1 downTo 0) {
            list.scrollToPosition(position)
            program.idle()
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.hasText(home.getString(name)) }?.let { return it }
        }
        // Reached only if no laid-out row, at any scroll position, holds the text.
        error("no drawer item ${home.getString(name)}")
    }

    /**
     * True for a TextView with exactly this text, or for a ViewGroup with any descendant that has
     * it. Any other view gives false.
     */
    private fun View.hasText(text: String): Boolean = this is TextView && this.text.toString() == text ||
            this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }
}
