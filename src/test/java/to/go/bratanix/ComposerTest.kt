/*
 * Drives the compose screen end to end under Robolectric and reads the outcome back from the
 * server's recorded requests and mailboxes. A typical test logs in and opens a composer, from the
 * mailbox menu, a share intent or a reply. It fills the fields, chooses Send from the menu and
 * gives the body through pageAnswers. It then polls with program.await until the server state
 * shows the result. The Program is stopped after each test.
 */
package to.go.bratanix

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.ixvatra.poko.LocalFile
import to.go.testing.Program
import to.go.testing.openThread
import to.go.testing.opened
import to.go.testing.rows

@RunWith(RobolectricTestRunner::class)
class ComposerTest {
    private val program = Program()
    /**
     * A getter, so each use asks program.server for its state again instead of keeping the first
     * one.
     */
    private val state get() = program.server.state()

    @After
    fun stop() = program.stop()

    @Test
    fun messageToTwoIsDraftedSentAndDelivered() {
        val composer = openComposer()
        // Typing starts only after the server holds a draft for the sender.
        program.await { state.messages("alice@example.com", "drafts").isNotEmpty() }
        // Each address ends with a comma; the sent message's recipients are checked below against
        // exactly these two, in this order.
        composer.findViewById<EditText>(R.id.to_contacts).setText("bob@example.com, carol@partner.example,")
        composer.findViewById<EditText>(R.id.subject_text).setText("Plans for Monday")
        // The attach button opens the document picker once storage is allowed; the file picked there is uploaded.
        shadowOf(program.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The attach button is tapped only after the storage permissions are granted.
        program.tap(composer.findViewById(R.id.attachmentButton))
        val file = File(program.app.filesDir, "agenda.txt").apply { writeText("9:00 budget") }
        // The composer's pending request for a result is answered with the file's content URI, as
        // a picker would answer it.
        val picker = shadowOf(composer).nextStartedActivityForResult
        shadowOf(composer).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uriOf(file)))
        // The server records an upload body as its byte count in brackets; the 11-byte "9:00
        // budget" gives "[11 bytes]".
        program.await { state.requests("/upload/").any { it.method == "PUT" && it.body == "[${file.length()} bytes]" } }
        shadowOf(composer).clickMenuItem(R.id.send_action)
        program.pageAnswers(composer, "<p>See you at nine.</p>")

        // The send leaves the queue once its 8 s undo window has passed.
        val delivered = { state.messages("bob@example.com", "inbox").any { it.subject == "Plans for Monday" } }
        // The larger limit of 60 allows for the undo window the send waits out first.
        program.await(60, delivered)
        // single fails if the sent folder has no copy with this subject, or more than one.
        val sent = state.messages("alice@example.com", "sent").single { it.subject == "Plans for Monday" }
        assertEquals(listOf("bob@example.com", "carol@partner.example"), sent.to.map { it.email })
        assertEquals(1, sent.files.size)
        // Once the draft is sent, the drafts folder is empty.
        assertTrue(state.messages("alice@example.com", "drafts").isEmpty())
    }

    @Test
    fun undoOnTheSendingSnackbarReopensTheDraftAndNothingIsSent() {
        val home = program.loggedIn()
        shadowOf(home).clickMenuItem(R.id.action_compose)
        // The composer is started from the intent the mailbox fired, so the mailbox stays behind
        // it for the snackbar.
        val composer = program.start(shadowOf(home).nextStartedActivity) as ComposerActivity
        program.await { state.messages("alice@example.com", "drafts").isNotEmpty() }
        composer.findViewById<EditText>(R.id.to_contacts).setText("bob@example.com,")
        composer.findViewById<EditText>(R.id.subject_text).setText("Second thoughts")
        shadowOf(composer).clickMenuItem(R.id.send_action)
        program.pageAnswers(composer, "<p>Never mind.</p>")
        // A delta poll lands in the undo window, as the app's 4 s poller's may, and brings the draft as first stored.
        val deltas = home.injector.sessionComponent!!.deltaService
        deltas.sync()
        // The private syncStatus field is read by reflection; the wait ends when it is no longer
        // SYNCING, so the poll is done before Undo is pressed.
        program.await { deltas.javaClass.getDeclaredField("syncStatus").apply { isAccessible = true }.get(deltas).toString() != "SYNCING" }

        // The mailbox behind the composer shows the sending snackbar with its Undo.
        val undo = { home.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action)?.takeIf { it.isShown } }
        // undo returns the snackbar's action only while it is shown, so the wait lasts until the
        // snackbar appears.
        program.await { undo() != null }
        undo()!!.performClick()
        // Undo opens the composer again from the mailbox; its subject is filled back from the
        // draft.
        val reopened = program.opened(home) as ComposerActivity
        program.await { reopened.findViewById<EditText>(R.id.subject_text).text.toString() == "Second thoughts" }
        Thread.sleep(9_000) // past the undo window
        program.idle()
        // No request to the send endpoint means the send was dropped, not merely delayed.
        assertTrue(state.requests("v2/send").isEmpty())
    }

    @Test
    fun aFileSharedIntoTheAppIsUploadedAndSentWithTheMessage() {
        program.loggedIn()
        val app = program.app
        val file = File(app.filesDir, "notes.txt").apply { writeText("Agenda: budget") }
        // setPackage limits the query to this app's activities; single below fails if none, or
        // more than one, takes a text/plain ACTION_SEND.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app.packageName)
                .putExtra(Intent.EXTRA_STREAM, uriOf(file))
                .putExtra(Intent.EXTRA_SUBJECT, "Shared notes")
        // The share sheet offers the activity whose filter takes ACTION_SEND.
        val target = app.packageManager.queryIntentActivities(share, 0).single().activityInfo
        // An explicit class gives the composer the share's stream and subject extras.
        val composer = program.start(share.setClassName(target.packageName, target.name)) as ComposerActivity
        // "Agenda: budget" is 14 bytes, so the upload shows as "[14 bytes]".
        program.await { state.requests("/upload/").any { it.method == "PUT" && it.body == "[${file.length()} bytes]" } }

        composer.findViewById<EditText>(R.id.to_contacts).setText("bob@example.com,")
        shadowOf(composer).clickMenuItem(R.id.send_action)
        program.pageAnswers(composer, "<p>Here they are.</p>")
        // The subject comes only from EXTRA_SUBJECT, since none is typed.
        val delivered = { state.messages("bob@example.com", "inbox").firstOrNull { it.subject == "Shared notes" } }
        program.await(60) { delivered() != null }
        assertEquals(1, delivered()!!.files.size)
    }

    @Test
    fun noRecipientIsRefused() {
        val composer = openComposer()
        program.await { state.messages("alice@example.com", "drafts").isNotEmpty() }
        composer.findViewById<EditText>(R.id.subject_text).setText("Nobody")
        shadowOf(composer).clickMenuItem(R.id.send_action)
        program.pageAnswers(composer, "<p>Hello?</p>")
        program.idle()
        // The text is found by the material library's snackbar id; if no snackbar is shown, the
        // lookup gives null and the assertion fails.
        assertEquals(composer.getString(R.string.add_at_least_one_recipient),
                composer.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        // The composer stays open and nothing reaches the send endpoint.
        assertTrue(!composer.isFinishing && state.requests("v2/send").isEmpty())
    }

    @Test
    fun blockedDnsShowsItsDialog() {
        // The domain's DNS state is set on the server before the composer opens.
        state.setDns("example.com", false, true)
        val composer = openComposer()
        // The config is fetched a moment after the app comes to the foreground; until then Send goes on to the page.
        program.await {
            // Send is chosen again on each poll; the loop ends once the fragment with this tag is
            // a DnsConfigDialogFragment.
            shadowOf(composer).clickMenuItem(R.id.send_action)
            program.idle()
            composer.supportFragmentManager.findFragmentByTag("activate_titan_dialog_alert") is DnsConfigDialogFragment
        }
    }

    @Test
    fun aReplyFromTheConversationReachesTheSenderInHisThread() {
        val home = program.loggedIn()
        val conversation = program.openThread(home, "Lunch on Friday?")
        val list = conversation.findViewById<RecyclerView>(R.id.list)
        // The message's overflow menu, once its row is bound.
        val overflow = { program.rows(list).mapNotNull { it.findViewById<View>(R.id.over_flow_icon) }.firstOrNull { it.isShown && it.hasOnClickListeners() } }
        // The overflow icon counts only once it is shown and has a click listener, which shows its
        // row is bound.
        program.await { overflow() != null }
        program.tap(overflow()!!)
        // The menu shows in a popup window; the user picks Reply in its list.
        val popup = shadowOf(program.app).latestPopupWindow.contentView
        // The popup's content is either the list itself or a container whose first child is the
        // list.
        val items = if (popup is ListView) popup else (popup as android.view.ViewGroup).getChildAt(0) as ListView
        // Reply is found by item id rather than by position, then clicked as a list tap.
        val pick = (0 until items.adapter.count).first { (items.adapter.getItem(it) as MenuItem).itemId == R.id.reply }
        items.performItemClick(items, pick, items.adapter.getItemId(pick))
        val composer = program.opened(conversation) as ComposerActivity

        program.await { state.messages("alice@example.com", "drafts").isNotEmpty() }
        shadowOf(composer).clickMenuItem(R.id.send_action)
        program.pageAnswers(composer, "<p>Friday works.</p>")
        // This is the thread's message as the other account sent it; the reply must carry its mhid
        // in rmhi and share its threadId.
        val original = state.messages("bob@example.com", "sent").single { it.subject == "Lunch on Friday?" }
        val reply = { state.messages("bob@example.com", "inbox").firstOrNull { it.rmhi == original.mhid } }
        program.await(60) { reply() != null }
        assertEquals(original.threadId, reply()!!.threadId)
        // The reply's only sender is the logged-in account.
        assertEquals(listOf("alice@example.com"), reply()!!.from.map { it.email })
    }

    /** A content URI for [file], served by the app's file provider as a picker's or a sharing app's is. */
    @Test
    fun aClosedComposerNoLongerFollowsItsDraftsFiles() {
        val home = program.loggedIn()
        shadowOf(home).clickMenuItem(R.id.action_compose)
        // Built directly rather than through program.start, so the test can take the screen
        // through pause, stop and destroy itself.
        val screen = Robolectric.buildActivity(ComposerActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val model = screen.get().viewModel
        program.await { model.draft != null }
        screen.pause().stop().destroy()

        val file = File(program.app.filesDir, "late.txt").apply { writeText("late") }
        // The file is added to the draft only after the screen is destroyed; the list stays empty
        // only if the model no longer follows the draft's files.
        model.messageService.insertFile(LocalFile("late", uriOf(file), model.draft!!.internalId, file.name, file.length(), "text/plain"))
        // The file insert gets two seconds, and the main looper is drained, before the list is
        // checked.
        Thread.sleep(2_000)
        program.idle()
        assertTrue(model.attachmentItems.isEmpty())
    }

    /**
     * The authority comes from the FileProvider the app declares; first fails if no such provider
     * is declared.
     */
    private fun uriOf(file: File) = program.app.let { app ->
        FileProvider.getUriForFile(app, app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
                .first { it.name == FileProvider::class.java.name }.authority, file)
    }

    private fun openComposer(): ComposerActivity {
        // Logs in and starts the composer from the mailbox's compose action.
        val home = program.loggedIn()
        shadowOf(home).clickMenuItem(R.id.action_compose)
        return program.start(shadowOf(home).nextStartedActivity) as ComposerActivity
    }
}
