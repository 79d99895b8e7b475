/*
 * Runs the delta service against a local HTTP server instead of the app's backend. The test sets
 * the deltas the server hands out for cursor 0, and stores cursor 0 in a fresh DeltaStore. It then
 * calls sync and waits on the stored cursor and the database. One test checks that folder, thread,
 * message and account deltas are applied and the cursor ends at the last delta's id. The other
 * checks that a delta that cannot be applied leads to a session reset call, wiped folders, and a
 * cursor one past that delta.
 */
package to.go.dalvetec.service.delta

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.dalvetec.service.delta.processors.EmailDeltaProcessor
import to.go.dalvetec.service.delta.processors.FolderDeltaProcessor
import to.go.dalvetec.service.delta.processors.MessageDetailsProcessor
import to.go.dalvetec.service.delta.processors.ThreadDeltaProcessor
import to.go.dalvetec.service.delta.processors.ThreadDetailDeltaProcessor
import to.go.testing.MailSession

@RunWith(RobolectricTestRunner::class)
class DeltaSyncTest {
    private val gson = Gson()
    /**
     * Each test sets this before calling sync, and the backend reads it when answering the delta
     * request.
     */
    private var deltas: List<Map<String, Any>> = emptyList()
    /**
     * Written on the server's handler thread and read from the test thread, hence a thread-safe
     * list.
     */
    private val calls = CopyOnWriteArrayList<String>()

    /** A backend that hands out [deltas] for cursor 0 and answers the calls a purge and an account update make. */
    private val backend = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        // Each request is logged as method, path and query. The reply is chosen by method and path
        // only, and anything unknown gets an empty JSON object with status 200.
        createContext("/") { ex ->
            val call = ex.requestMethod + " " + ex.requestURI.path
            calls.add(call + "?" + ex.requestURI.query)
            val body = when (call) {
                "GET /mail/delta" -> mapOf("deltas" to if (ex.requestURI.query.contains("cursor=0&")) deltas else emptyList())
                "GET /mail/folders" -> mapOf("folders" to emptyList<Any>())
                "GET /r/preferences" -> mapOf("name" to "Pat Doe")
                else -> emptyMap<String, Any>()
            }
            val bytes = gson.toJson(body).toByteArray()
            // The exact body length is sent in the headers, and the body stream is closed after
            // writing, which ends the exchange.
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        // Port 0 on the loopback address lets the system pick a free port, which the session URL
        // below reads from backend.address.
        start()
    }
    private val session = MailSession("http://127.0.0.1:${backend.address.port}", "sess-1")
    /**
     * The nanoTime suffix gives each test its own DeltaStore, so no cursor is left over from
     * another run.
     */
    private val store = DeltaStore(session.context, "delta-test-" + System.nanoTime())

    /**
     * Built on first use inside a test, from the processors the service's handler hands each delta
     * to, all sharing the session's services and database.
     */
    private val deltaService: DeltaService by lazy {
        val threadDeltaProcessor = ThreadDeltaProcessor(session.threadService, session.searchService)
        val handler = DeltaHandler(
                FolderDeltaProcessor(session.folderService, session.deleteFolderService),
                ThreadDetailDeltaProcessor(session.workQueue, threadDeltaProcessor, MessageDetailsProcessor(session.messageService, session.searchService), session.messageService),
                EmailDeltaProcessor(session.accountPreferencesService, session.featureSettingsService, session.emailTemplateService),
                session.db)
        DeltaService(store, DeltaAPI(session.mail.create(IDeltaAPI::class.java)), handler, session.purger, session.backgroundMonitor, session.performanceTracker)
    }

    @After
    fun stop() {
        session.close()
        backend.stop(0)
    }

    /**
     * The details object is sent as a JSON string inside the delta, not as a nested object.
     */
    private fun delta(id: Long, tt: String, ot: String, oid: Long, details: Any) =
            mapOf("id" to id, "tt" to tt, "ot" to ot, "oid" to oid, "details" to gson.toJson(details))

    /**
     * A minimal message with fixed fields. Only the mid and the message_id header change per call.
     */
    private fun message(mid: String) = mapOf("mid" to mid, "folder_id" to 1, "thread_id" to 7, "subject" to "Hi", "snippet" to "Hi",
            "to" to emptyList<Any>(), "from" to listOf(mapOf("email" to "a@example.com", "name" to "A")), "cc" to emptyList<Any>(),
            "bcc" to emptyList<Any>(), "reply_to" to emptyList<Any>(), "body" to "<p>Hi</p>", "files" to emptyList<Any>(),
            "u" to true, "s" to false, "d" to false, "t" to false, "headers" to mapOf("message_id" to "<$mid@example.com>"), "state" to 0)

    private val folder = mapOf("id" to 1, "name" to "Inbox", "type" to "inbox", "sync_state" to "SYNCED", "unread_count" to 1, "parent_folder_id" to 0)
    private val thread = mapOf("id" to 7, "unread_count" to 1, "star_count" to 1, "umc" to 1, "attachment_count" to 0, "draft_count" to 0,
            "subject" to "Hi", "snippet" to "Hi", "folder_ids" to listOf(1), "last_message_received_timestamp" to 1000, "state" to 0,
            "tp" to mapOf("from" to listOf(mapOf("email" to "a@example.com")), "to" to emptyList<Any>(), "bcc" to emptyList<Any>()), "utxnid" to 12,
            "ma" to mapOf("m1" to message("m1"), "m2" to message("m2")), "mu" to mapOf("m1" to mapOf("s" to true)), "md" to mapOf("m2" to mapOf("mid" to "m2")))

    @Test
    fun appliesFolderThreadAndAccountDeltasAndAdvancesTheCursor() {
        // The ids run 11 to 13, so after all three deltas are applied the stored cursor should be
        // 13.
        deltas = listOf(delta(11, "c", "f", 1, folder), delta(12, "c", "t", 7, thread), delta(13, "m", "e", 1, mapOf("update" to "preference")))
        store.lastCursor = 0

        deltaService.sync()
        // A non-empty name shows the account delta led to a preferences fetch, whose reply is "Pat
        // Doe".
        session.await { store.lastCursor == 13L && session.accountPreferencesStore.name.isNotEmpty() }

        assertEquals("Inbox", session.db.folderDao().getFolderSync(1)!!.name)
        assertEquals(listOf(1), session.db.threadDao().getThreadForIdSync(7)!!.folderIds)
        assertTrue(session.messageService.getMessageSync("m1")!!.isStarred)
        assertNull(session.messageService.getMessageSync("m2"))
        assertEquals("Pat Doe", session.accountPreferencesStore.name)
    }

    @Test
    fun purgesTheMailDataWhenADeltaCannotBeApplied() {
        // The folder map is turned into a Folder by a JSON round trip, so the purge has a stored
        // row to delete.
        session.db.folderDao().insertAllFolders(listOf(gson.fromJson(gson.toJson(folder), to.go.dordetro.poko.Folder::class.java)))
        deltas = listOf(delta(20, "m", "e", 1, mapOf("sync_state" to "SYNCED")))
        store.lastCursor = 0

        deltaService.sync()
        // The reset call and the deleted folder row are awaited together, since both result from
        // the purge.
        session.await { calls.any { it.startsWith("POST /mail/session/reset") } && session.db.folderDao().getFolderSync(1) == null }

        // The cursor is one past the failing delta: 20 + 1 = 21.
        assertEquals(21L, store.lastCursor)
    }
}
