/*
 * Seeds a message with a text attachment, opens its thread and taps the attachment. The test then
 * does the system download manager's work by hand: it reads the enqueued request, fetches the
 * request's link into the given destination, and marks the request successful. The app must then
 * start a view intent whose type and content match the upload.
 */
package to.go.bratanix.attachments

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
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
class DownloadHelperTest {
    private val program = Program()
    private val state = program.server.state()

    @After
    fun stop() = program.stop()

    @Test
    fun anAttachmentDownloadsFromTheServersLinkAndOpensInAViewer() {
        val notes = state.addUpload("notes.txt", "text/plain", "Agenda: budget".toByteArray())
        state.deliver("bob@example.com", listOf("alice@example.com"), "Notes", "<p>See attached</p>", listOf(notes.id))
        shadowOf(program.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

        val home = program.loggedIn()
        val conversation = program.openThread(home, "Notes")
        val list = conversation.findViewById<RecyclerView>(R.id.list)
        // Looks the attachments list up again on each call, because it lives inside a row of the
        // conversation list rather than directly in the screen.
        val attachments = { program.rows(list); list.findViewById<RecyclerView>(R.id.attachments_view) }
        program.await { attachments()?.let { "notes.txt" in program.texts(it, R.id.textView11) } == true }
        program.row(attachments(), R.id.textView11, "notes.txt").performClick()

        // The system's download manager holds the request pending, then fetches the link into the destination it was given.
        val downloads = shadowOf(program.app.getSystemService(DownloadManager::class.java))
        program.await(10) { downloads.requestCount > 0 }
        // Probes request ids 0 to 9, and single() fails unless exactly one download was enqueued
        // in that range.
        val enqueued = (0L..9L).mapNotNull { downloads.getRequest(it) }.single()
        val request = shadowOf(enqueued)
        // The status goes to pending first and to successful only after the file is written, so a
        // complete file is in place when success is reported.
        request.status = DownloadManager.STATUS_PENDING
        val file = File(request.destination.path!!).apply { parentFile!!.mkdirs() }
        file.writeBytes(URL(request.uri.toString()).readBytes())
        enqueued.setTitle(file.name) // the name the system gives a download with no title
        request.status = DownloadManager.STATUS_SUCCESSFUL

        // Peeks without taking the intent, so the next line can still take it.
        program.await { shadowOf(program.app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val view = shadowOf(program.app).nextStartedActivity
        assertEquals("text/plain", view.type)
        // Reads the file back through the content resolver, so the view intent's URI must resolve
        // to the downloaded bytes.
        assertEquals("Agenda: budget", program.app.contentResolver.openInputStream(view.data!!)!!.reader().readText())
    }
}
