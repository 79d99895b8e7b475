/*
 * Checks that the home screen's thread list shows the subjects the server state holds for the
 * opening folder. It then checks that tapping the Sent row in the folder list switches the list to
 * that folder's single thread. Each check polls with program.await, because both lists fill
 * asynchronously.
 */
package to.go.bratanix

import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.testing.Program
import to.go.testing.row
import to.go.testing.texts

@RunWith(RobolectricTestRunner::class)
class ThreadsFragmentTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun aFolderShowsTheThreadsTheDatabaseHoldsForIt() {
        val home = program.loggedIn()
        val list = home.findViewById<RecyclerView>(R.id.threadList)
        program.await { program.texts(list, R.id.subject_view).size == 3 }
        assertEquals(setOf("Quarterly report", "Lunch on Friday?", "Invitation: Planning meeting"),
                program.texts(list, R.id.subject_view).toSet())

        val folders = home.findViewById<RecyclerView>(R.id.folderList)
        program.await { "Sent" in program.texts(folders, R.id.textView11) }
        program.row(folders, R.id.textView11, "Sent").performClick()
        // The comparison uses a one-element list, not a set, so it also proves the three earlier
        // subjects are gone.
        program.await { program.texts(list, R.id.subject_view) == listOf("Welcome aboard") }
    }
}
