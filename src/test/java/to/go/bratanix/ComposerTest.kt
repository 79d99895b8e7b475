package to.go.bratanix

import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class ComposerTest {
    private val program = Program()
    private val state get() = program.server.state()

    @After
    fun stop() = program.stop()

    @Test
    fun messageToTwoIsDraftedSentAndDelivered() {
        val composer = openComposer()
        program.await { state.messages("alice@example.com", "drafts").isNotEmpty() }
        composer.findViewById<EditText>(R.id.to_contacts).setText("bob@example.com, carol@partner.example,")
        composer.findViewById<EditText>(R.id.subject_text).setText("Plans for Monday")
        shadowOf(composer).clickMenuItem(R.id.send_action)
        program.pageAnswers(composer, "<p>See you at nine.</p>")

        // The send leaves the queue once its 8 s undo window has passed.
        val delivered = { state.messages("bob@example.com", "inbox").any { it.subject == "Plans for Monday" } }
        runCatching { program.await(delivered) }
        program.await(delivered)
        val sent = state.messages("alice@example.com", "sent").single { it.subject == "Plans for Monday" }
        assertEquals(listOf("bob@example.com", "carol@partner.example"), sent.to.map { it.email })
        assertTrue(state.messages("alice@example.com", "drafts").isEmpty())
    }

    @Test
    fun noRecipientIsRefused() {
        val composer = openComposer()
        program.await { state.messages("alice@example.com", "drafts").isNotEmpty() }
        composer.findViewById<EditText>(R.id.subject_text).setText("Nobody")
        shadowOf(composer).clickMenuItem(R.id.send_action)
        program.pageAnswers(composer, "<p>Hello?</p>")
        program.idle()
        assertEquals(composer.getString(R.string.add_at_least_one_recipient),
                composer.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        assertTrue(!composer.isFinishing && state.requests("v2/send").isEmpty())
    }

    @Test
    fun blockedDnsShowsItsDialog() {
        state.setDns("example.com", false, true)
        val composer = openComposer()
        // The config is fetched a moment after the app comes to the foreground; until then Send goes on to the page.
        program.await {
            shadowOf(composer).clickMenuItem(R.id.send_action)
            program.idle()
            composer.supportFragmentManager.findFragmentByTag("activate_titan_dialog_alert") is DnsConfigDialogFragment
        }
    }

    private fun openComposer(): ComposerActivity {
        val home = program.loggedIn()
        shadowOf(home).clickMenuItem(R.id.action_compose)
        return program.start(shadowOf(home).nextStartedActivity) as ComposerActivity
    }
}
