package to.go.torvonex.task

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.R
import to.go.testing.Program
import to.go.testing.row
import to.go.testing.texts

@RunWith(RobolectricTestRunner::class)
class ThreadActionQueueTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun aMoveAndAReadReachTheServerInOneQueueCallAndUndoPutsAMoveBack() {
        val home = program.loggedIn()
        val list = home.findViewById<RecyclerView>(R.id.threadList)
        val subjects = { program.texts(list, R.id.subject_view) }
        program.await { subjects().size == 3 }

        program.row(list, R.id.subject_view, "Quarterly report").performLongClick()
        shadowOf(home).clickMenuItem(R.id.archive)
        program.await { "Quarterly report" !in subjects() && undo(home) != null }
        val firstUndo = undo(home)!!
        firstUndo.performClick()
        program.await { "Quarterly report" in subjects() }

        // The read is marked while the move waits for its undo time, which its own Undo shows.
        program.row(list, R.id.subject_view, "Lunch on Friday?").performLongClick()
        shadowOf(home).clickMenuItem(R.id.archive)
        program.await { "Lunch on Friday?" !in subjects() && undo(home).let { it != null && it !== firstUndo } }
        program.row(list, R.id.subject_view, "Quarterly report").performLongClick()
        shadowOf(home).clickMenuItem(R.id.mark_read)
        program.await { undo(home) == null } // the undo time runs out
        program.await { program.server.state().requests("/mail/queue").isNotEmpty() }

        val calls = program.server.state().requests("/mail/queue")
        assertEquals(1, calls.size)
        val reqs = JsonParser.parseString(calls[0].body).asJsonObject.getAsJsonArray("reqs").map { it.asJsonObject }
        assertEquals(listOf("MT", "UT"), reqs.map { it.get("pt").asString }.sorted())
    }

    private fun undo(home: android.app.Activity): View? =
            home.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action)?.takeIf { it.isShown }
}
