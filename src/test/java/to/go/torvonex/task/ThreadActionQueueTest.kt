/*
 * Runs the logged-in app against the server in Program and checks two things about the task queue.
 * The first is that an undone archive does not block later actions, and that a later move and read
 * reach the server together in one /mail/queue call. The second is that a task store saved in the
 * first format keeps every task after TaskStore loads it.
 */
package to.go.torvonex.task

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.After
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.R
import to.go.lorronia.service.tasks.TaskDeserializerImpl
import to.go.testing.Program
import to.go.testing.row
import to.go.testing.texts
import to.go.torvonex.queue.TaskStore

@RunWith(RobolectricTestRunner::class)
class ThreadActionQueueTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun aMoveAndAReadReachTheServerInOneQueueCallAndUndoPutsAMoveBack() {
        val home = program.loggedIn()
        val list = home.findViewById<RecyclerView>(R.id.threadList)
        // The lambda reads the list again on each call, so each await sees the rows as they are
        // now.
        val subjects = { program.texts(list, R.id.subject_view) }
        program.await { subjects().size == 3 }

        program.row(list, R.id.subject_view, "Quarterly report").performLongClick()
        shadowOf(home).clickMenuItem(R.id.archive)
        // Waits until the row is gone and the Snackbar's Undo action is visible.
        program.await { "Quarterly report" !in subjects() && undo(home) != null }
        // Kept so that a later check can tell the second archive's Undo apart from this one by
        // identity.
        val firstUndo = undo(home)!!
        firstUndo.performClick()
        program.await { "Quarterly report" in subjects() }

        // The read is marked while the move waits for its undo time, which its own Undo shows.
        program.row(list, R.id.subject_view, "Lunch on Friday?").performLongClick()
        shadowOf(home).clickMenuItem(R.id.archive)
        // The identity check (!==) makes sure the visible Undo belongs to the second archive and
        // not to the first one.
        program.await { "Lunch on Friday?" !in subjects() && undo(home).let { it != null && it !== firstUndo } }
        program.row(list, R.id.subject_view, "Quarterly report").performLongClick()
        shadowOf(home).clickMenuItem(R.id.mark_read)
        program.await { undo(home) == null } // the undo time runs out
        // Nothing is posted to the queue until the undo time has passed.
        program.await { program.server.state().requests("/mail/queue").isNotEmpty() }

        val calls = program.server.state().requests("/mail/queue")
        // A single call means that the move and the read were sent together in one batch.
        assertEquals(1, calls.size)
        val reqs = JsonParser.parseString(calls[0].body).asJsonObject.getAsJsonArray("reqs").map { it.asJsonObject }
        // The request types are sorted, so the order of the entries within the batch is not
        // checked.
        assertEquals(listOf("MT", "UT"), reqs.map { it.get("pt").asString }.sorted())
    }

    @Test
    fun aStoreFromTheFirstVersionKeepsEveryTaskThroughTheUpgrade() {
        // The file name is the "upgrade-" prefix given to TaskStore below, followed by
        // task-queue-store, so TaskStore reads this file.
        val prefs = program.app.getSharedPreferences("upgrade-task-queue-store", Context.MODE_PRIVATE)
        // The task data is a JSON string inside the entry, and it uses the single thread_id form.
        val move = JSONObject().put("class_name", "MoveThreadTask").put("data", JSONObject().put("thread_id", 7).put("transaction_id", "t7").toString())
        val send = JSONObject().put("class_name", "SendDraftTask").put("data", JSONObject().put("draft", JSONObject().put("subject", "Hi")).toString())
        // Version 1 marks the store as being in the first format, and commit writes synchronously,
        // so TaskStore finds the data when it opens the file.
        prefs.edit().putInt("kv-store-version", 1).putString(TaskStore.TASK_STORE_KEY, JSONArray(listOf(move.toString(), send.toString())).toString()).commit()

        // Called only to make TaskStore load the store; its return value is ignored, and the check
        // reads the main key afterwards.
        TaskStore(program.app, "upgrade-", TaskDeserializerImpl()).getStoredTasks(TaskStore.UNDOABLE_TASK_STORE_KEY)
        val kept = JSONArray(prefs.getString(TaskStore.TASK_STORE_KEY, null)).let { a -> (0 until a.length()).map { JSONObject(a.getString(it)) } }
        assertEquals(listOf("MoveThreadTask", "SendDraftTask"), kept.map { it.getString("class_name") })
        // Only the move's data is checked, and it must now be in the threadInfoList form.
        assertTrue(kept[0].getString("data").contains("threadInfoList"))
    }

    /**
     * Returns the Snackbar's action view only while it is shown, and null otherwise.
     */
    private fun undo(home: android.app.Activity): View? =
            home.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action)?.takeIf { it.isShown }
}
