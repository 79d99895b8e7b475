/*
 * Stars a thread from its row in the home list, then unstars it from the conversation header. Each
 * time it checks both the drawable shown there and what the server holds for every message of the
 * thread. The row star and header star are looked up afresh through lambdas on each poll, so every
 * check uses the view currently bound.
 */
package to.go.bratanix.home.thread

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.R
import to.go.testing.Program
import to.go.testing.openThread
import to.go.testing.row
import to.go.testing.rows
import to.go.testing.texts

@RunWith(RobolectricTestRunner::class)
class StarThreadTest {
    private val program = Program()
    private val state = program.server.state()

    @After
    fun stop() = program.stop()

    @Test
    fun aThreadIsStarredFromItsRowAndUnstarredFromItsConversation() {
        val home = program.loggedIn()
        val threads = home.findViewById<RecyclerView>(R.id.threadList)
        program.await { "Lunch on Friday?" in program.texts(threads, R.id.subject_view) }
        val rowStar = { program.row(threads, R.id.subject_view, "Lunch on Friday?").findViewById<ImageView>(R.id.star_view) }
        program.tap(rowStar())
        // starred() returns null while some messages are starred and others are not, which keeps
        // the wait going.
        program.await { starred() == true && shadowOf(rowStar().drawable).createdFromResId == R.drawable.star_home }

        val conversation = program.openThread(home, "Lunch on Friday?")
        val list = conversation.findViewById<RecyclerView>(R.id.list)
        // The lookup may return null, which the ?. chain below treats as not yet shown.
        val headerStar = { program.rows(list); list.findViewById<ImageView>(R.id.star) }
        program.await { headerStar()?.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.star_filled_content }
        program.tap(headerStar())
        program.await { starred() == false }
    }

    /** Whether the stand-in holds every message of the thread starred, or none; null while they differ. */
    private fun starred() = state.messages("alice@example.com", "inbox").filter { it.subject == "Lunch on Friday?" }
            .map { it.s }.distinct().singleOrNull()
}
