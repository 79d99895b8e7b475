/*
 * Checks the read-receipt list for a tracked message: first it sits behind a paywall, then, once
 * the account is paid, it is listed from the server. Setup goes straight to the server over HTTP,
 * with one request from Alice's session and one from Bob's. The test opens Alice's Sent folder and
 * the thread, then taps the read icon twice. Between the taps it switches the account to paid and
 * waits for the client's stored feature settings to show read receipts subscribed. dialogTexts()
 * lays out the recipients dialog's window by hand and collects every text in it.
 */
package to.go.bratanix.message

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.testing.Program
import to.go.testing.opened
import to.go.testing.row
import to.go.testing.rows
import to.go.testing.texts

@RunWith(RobolectricTestRunner::class)
class ReadRecipientsDialogTest {
    private val program = Program()
    private val state = program.server.state()

    @After
    fun stop() = program.stop()

    @Test
    fun whoReadAMessageIsPaidAndThenListedFromTheServer() {
        // Alice sends a tracked message from another device; Bob's client marks it read.
        post("alice@example.com", "v2/send", """{"crid":"c1","subject":"Tracked","to":[{"email":"bob@example.com","name":"Bob"}],
            "cc":[],"bcc":[],"refs":[],"files":[],"body":"<p>Did you read this?</p>","tracked":true}""")
        // The thread id is read from Bob's inbox so the queued request can target it.
        val tid = state.messages("bob@example.com", "inbox").first { it.subject == "Tracked" }.threadId
        // The inner p is a JSON string embedded in JSON, so its quotes are escaped. For thread 42
        // it reads {"ttxn":[{"tid":42}],"u":false}.
        post("bob@example.com", "queue", """{"crid":"c2","reqs":[{"crid":"c3","pt":"UT","p":"{\"ttxn\":[{\"tid\":$tid}],\"u\":false}"}]}""")

        val home = program.loggedIn()
        val folders = home.findViewById<RecyclerView>(R.id.folderList)
        program.await { "Sent" in program.texts(folders, R.id.textView11) }
        program.row(folders, R.id.textView11, "Sent").performClick()
        val threads = home.findViewById<RecyclerView>(R.id.threadList)
        program.await { "Tracked" in program.texts(threads, R.id.subject_view) }
        program.row(threads, R.id.subject_view, "Tracked").performClick()
        val conversation = program.opened(home) as FragmentActivity
        val list = conversation.findViewById<RecyclerView>(R.id.list)
        // Looked up on each poll, since the icon may not exist until the rows are bound.
        val readIcon = { program.rows(list); list.findViewById<View>(R.id.mail_read_icon) }
        program.await { readIcon()?.isShown == true }

        program.tap(readIcon())
        // While the account is unpaid, the tap opens the paywall. It is dismissed so the second
        // tap starts without it.
        program.await { conversation.supportFragmentManager.findFragmentByTag("feature_paywall_dialog") != null }
        (conversation.supportFragmentManager.findFragmentByTag("feature_paywall_dialog") as DialogFragment).dismiss()

        state.setPaid(true)
        // Waits for the client's stored settings to report read receipts subscribed before tapping
        // again, because the first tap showed the paywall while they did not.
        program.await { conversation.injector.sessionComponent!!.featureSettingsService.getFeatureSettingsInfoFromStore()
                ?.featureSettings?.readReceiptInfo?.isFeatureSubscribed == true }
        program.tap(readIcon())
        program.await { dialogTexts(conversation).any { "bob@example.com" in it } }
        // The listed recipient must come with at least one request to v2/messages/receipt on
        // record.
        assertTrue(state.requests("v2/messages/receipt").isNotEmpty())
    }

    private fun post(email: String, path: String, body: String) {
        // Posts under /mail/ with a newly minted session token for the given user, without going
        // through the app.
        val http = URL("${program.server.baseUrl()}/mail/$path").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("X-Session-Token", state.newSession(email))
        http.outputStream.use { it.write(body.toByteArray()) }
        // Any status other than 200 fails the test with the path and the code.
        check(http.responseCode == 200) { "$path: ${http.responseCode}" }
    }

    private fun dialogTexts(activity: FragmentActivity): List<String> {
        // Returns an empty list while there is no ReadRecipientsDialog, dialog or window, so the
        // await keeps polling.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ReadRecipientsDialog>().firstOrNull() ?: return listOf()
        val root = dialog.dialog?.window?.decorView ?: return listOf()
        // Measured at exactly 1080 wide and at most 1920 tall, then laid out at its measured
        // height, so the views inside are placed before their texts are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        return texts(root)
    }

    /**
     * Collects every TextView's text depth-first. Any other leaf view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }
}
