/*
 * Adds two contacts on the server with different ranks and then opens the composer. It checks that
 * the app syncs contacts, runs the lookup worker, and suggests both "Dan" matches in the To field
 * in the order of the lookup ranks.
 */
package to.go.zentarel

import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.R
import to.go.bratanix.contacts.ContactsCompletionView
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun syncedContactsAreSuggestedInTheComposerInTheLookupRank() {
        val state = program.server.state()
        // This contact keeps the default rank and is expected first among the suggestions.
        state.addContact(ALICE, "Dana Young", "young@partner.example")
        // Ranked last by the stand-in, though its address sorts first.
        state.addContact(ALICE, "Dani Old", "old@partner.example").rank = 99

        program.foreground()
        val home = program.loggedIn()
        shadowOf(home).clickMenuItem(R.id.action_compose)
        val composer = program.start(shadowOf(home).nextStartedActivity)
        val to = composer.findViewById<ContactsCompletionView>(R.id.to_contacts)

        // Contact sync runs on its own once the app is in the foreground; the test only waits for
        // the request.
        program.await { state.requests("contacts/sync").isNotEmpty() }
        // The worker is run again on each poll until its lookup request has reached the server.
        program.await { program.runWork(LookupContactWorker::class.java); state.requests("contacts/lookup/v2").isNotEmpty() }
        program.await {
            // Android filters on a worker thread; Robolectric's Filter runs on the caller's, so a worker calls it.
            val filter = to.adapter.filter
            // Joining the thread makes the filtering finish before the count and items are read.
            thread { filter.filter("Dan") }.join()
            (0 until to.adapter.count).map { to.adapter.getItem(it).email } == listOf("young@partner.example", "old@partner.example")
        }
        // Exactly the two seeded contacts match "Dan", and no others.
        assertEquals(2, to.adapter.count)
    }

    companion object {
        const val ALICE = "alice@example.com"
    }
}
