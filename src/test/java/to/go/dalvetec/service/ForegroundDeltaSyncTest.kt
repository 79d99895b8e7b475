/*
 * Checks that mail delivered on the server while home is showing appears in the open thread list
 * without any push. The list first settles at its three threads. Then a new mail from bob is
 * delivered and its subject is awaited in the same list.
 */
package to.go.dalvetec.service

import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.bratanix.R
import to.go.testing.Program
import to.go.testing.texts

@RunWith(RobolectricTestRunner::class)
class ForegroundDeltaSyncTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun mailDeliveredToTheAccountAppearsInTheOpenList() {
        val home = program.loggedIn()
        val list = home.findViewById<RecyclerView>(R.id.threadList)
        // Waiting for all three threads first means the new subject can only come from a later
        // sync.
        program.await { program.texts(list, R.id.subject_view).size == 3 }

        program.server.state().deliver("bob@example.com", listOf("alice@example.com"), "Fresh news", "<p>Hot off the press</p>")
        program.await { "Fresh news" in program.texts(list, R.id.subject_view) }
    }
}
