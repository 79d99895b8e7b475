/*
 * Checks that picking a saved template in the composer fills the subject, the To recipients and
 * the body. Before login, the account's first template on the server gets a miscInfo block with
 * one To recipient, so the recipient comes from the template rather than from typing. The test
 * opens the template list, finds the row named "Thanks" and taps it. It then reads the subject
 * field, the completion view's addresses and the last URL loaded into the body web view. That URL
 * must equal what ComposerJsFunctions.setDataAtCursorLocation builds for the template's HTML.
 */
package to.go.bratanix.composer.emailTemplate

import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.ComposerActivity
import to.go.bratanix.ComposerJsFunctions
import to.go.bratanix.R
import to.go.bratanix.contacts.ContactsCompletionView
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class EmailTemplateTest {
    private val program = Program()
    private val state get() = program.server.state()

    @After
    fun stop() = program.stop()

    @Test
    fun pickedTemplateFillsSubjectBodyAndRecipients() {
        state.setPaid(true)
        // Edits the server's stored JSON in place before login, so the template list the client
        // fetches already carries the recipient.
        state.account("alice@example.com").templates[0].asJsonObject
                .add("miscInfo", JsonParser.parseString("""{"to":[{"email":"bob@example.com","name":"Bob Example"}]}"""))
        val home = program.loggedIn()
        shadowOf(home).clickMenuItem(R.id.action_compose)
        val composer = program.start(shadowOf(home).nextStartedActivity) as ComposerActivity
        program.await { composer.viewModel.bodyString.get() != null }
        program.tap(composer.findViewById<android.view.View>(R.id.emailTemplate))
        val list = composer.findViewById<RecyclerView>(R.id.templateList)
        val adapter = list.adapter as EmailTemplateAdapter
        program.await { adapter.itemCount > 0 }
        // Searches by name rather than position because the list mixes header items with template
        // items. The as? cast skips headers, and first throws if no template is named Thanks.
        val at = (0 until adapter.itemCount).first { (adapter.getItemAtPosition(it) as? EmailTemplateListItem.EmailTemplateItem)?.template?.name == "Thanks" }
        // The template shows on the list's first screen, below its header, without a scroll.
        program.await { list.findViewHolderForAdapterPosition(at) != null }
        val row = list.findViewHolderForAdapterPosition(at)!!.itemView
        // Three things together show the row is visible on the first screen without scrolling:
        // position 0 has a view holder, the row's top is below 0, and its bottom lies inside the
        // list.
        assertTrue(list.findViewHolderForAdapterPosition(0) != null && row.top > 0 && row.bottom <= list.height)
        program.tap(row)
        program.pageAnswers(composer, "")
        program.idle()

        assertEquals("Thank you", composer.findViewById<EditText>(R.id.subject_text).text.toString())
        assertEquals(listOf("bob@example.com"), composer.findViewById<ContactsCompletionView>(R.id.to_contacts).getAddresses().map { it.email })
        // Only the last loaded URL is checked, so any later load into the body view would replace
        // it and fail this assertion.
        assertEquals(ComposerJsFunctions.setDataAtCursorLocation("<p>Thank you for your message.</p>"),
                shadowOf(composer.findViewById<WebView>(R.id.bodyQuotedText)).lastLoadedUrl)
    }
}
