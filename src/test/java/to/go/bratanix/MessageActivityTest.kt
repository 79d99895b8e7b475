/*
 * Opens an invitation's thread from the mailbox and checks three things. The event row shows the
 * meeting title, and the server gets a queue request once the thread is open. Tapping yes on the
 * row sends an RSVP whose JSON body holds the event's uid and the status "yes".
 */
package to.go.bratanix

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.testing.Program
import to.go.testing.openThread
import to.go.testing.row
import to.go.testing.texts

@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun anInviteShowsItsEventIsMarkedReadAndTheAnswerReachesTheServer() {
        val home = program.loggedIn()
        val conversation = program.openThread(home, "Invitation: Planning meeting")
        val list = conversation.findViewById<RecyclerView>(R.id.list)
        program.await { program.texts(list, R.id.title_view) == listOf("Planning meeting") }
        // The wait runs until the server has recorded at least one queue request.
        program.await { program.server.state().requests("/mail/queue").isNotEmpty() }

        val yes = program.row(list, R.id.title_view, "Planning meeting").findViewById<CheckBox>(R.id.yesView)
        // The pressed state is set first, as a real touch would, before the click.
        yes.isPressed = true
        yes.performClick()
        program.await { program.server.state().requests("ics/rsvp").isNotEmpty() }
        // The first recorded RSVP body is parsed as a JSON object.
        val answer = JsonParser.parseString(program.server.state().requests("ics/rsvp")[0].body).asJsonObject
        assertEquals("planning-2024@partner.example", answer.get("uid").asString)
        assertEquals("yes", answer.get("status").asString)
    }
}
