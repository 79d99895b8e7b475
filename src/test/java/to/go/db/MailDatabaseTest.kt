/*
 * Exercises the mail Room DAOs against a database from DataBaseModule. One test reads each
 * folder's thread list, ordered by the time field that folder's kind uses; the other reads a
 * thread's messages with their addresses and attachments. JUnit makes a fresh instance for each
 * test, so each test gets its own database, closed after it.
 */
package to.go.db

import android.content.Context
import androidx.room.paging.LimitOffsetDataSource
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.bratanix.components.session.module.DataBaseModule
import to.go.bratanix.components.session.module.MailMigrationManager
import to.go.ixvatra.poko.Address
import to.go.ixvatra.poko.Disposition
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.Headers
import to.go.ixvatra.poko.Message
import to.go.obtelix.poko.Participant
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadParticipant

@RunWith(RobolectricTestRunner::class)
class MailDatabaseTest {
    private val module = DataBaseModule()
    private val db = module.provideAppDb(ApplicationProvider.getApplicationContext<Context>(), "42", MailMigrationManager())

    @After
    fun close() = db.close()

    private fun thread(id: Long, folderIds: List<Int>, received: Long?, sent: Long?, scheduled: Long? = null) =
        Thread(id, 0, 0, 1, 0, 0, "s$id", "", folderIds, received, sent, null, scheduled,
            threadParticipant = ThreadParticipant(listOf(Participant("a@x.example", "A")), emptyList(), emptyList()))

    /**
     * Reads the first ten rows straight from the data source; the cast throws if the factory
     * builds any other kind of source.
     */
    private fun ids(threads: androidx.paging.DataSource<Int, Thread>) =
        (threads as LimitOffsetDataSource<Thread>).loadRange(0, 10).map { it.id }

    @Test
    fun threadsOfAFolderComeBackInTheOrderOfItsType() {
        val inbox = 1
        val sent = 2
        val scheduled = 3
        val dao = module.provideThreadDao(db)
        dao.updateThreads(listOf(
            thread(10, listOf(inbox, sent), received = 300, sent = 100),
            thread(11, listOf(inbox, sent), received = 200, sent = 400),
            thread(12, listOf(inbox, scheduled), received = 100, sent = null, scheduled = 900),
            thread(13, listOf(scheduled), received = 50, sent = null, scheduled = 500)))

        // The inbox sorts by received time, newest first (300, 200, 100); thread 13 is not in
        // folder 1.
        assertEquals(listOf(10L, 11L, 12L), ids(dao.getSortedThreadsBasedOnLastMessageReceived(inbox).create()))
        // The sent folder sorts by sent time, newest first: 11 (400) comes before 10 (100).
        assertEquals(listOf(11L, 10L), ids(dao.getSortedThreadsBasedOnLastMessageSent(sent).create()))
        // The scheduled folder sorts the other way, soonest first: 13 (500) comes before 12 (900).
        assertEquals(listOf(13L, 12L), ids(dao.getSortedThreadsBasedOnFirstMessageScheduled(scheduled).create()))
    }

    @Test
    fun messagesOfAThreadComeBackWithParticipantsAndFiles() {
        val file = FileInfo("f1", 0, "a.pdf", Disposition.ATTACHMENT, "application/pdf", 12L, "base64")
        fun message(id: String, threadId: Long, date: Long) = Message(null, id, 1, threadId, "s", "", 
            to = listOf(Address("b@x.example", "Bee")), from = listOf(Address("a@x.example", "Ay")),
            bcc = emptyList(), cc = emptyList(), body = null, replyTo = emptyList(),
            files = if (id == "m2") listOf(file) else emptyList(), isUnread = true, isStarred = false,
            isDraft = false, isTracked = false, headers = Headers("<$id@x>", null, null, date))
        val dao = module.provideMessageDao(db)
        // m2 goes in before m1, and m3 belongs to thread 8.
        dao.insertAllMessages(listOf(message("m2", 7, 2000), message("m1", 7, 1000), message("m3", 8, 500)))

        val messages = dao.getDeDupedMessagesForThread(7).blockingFirst()

        // m1 carries the earlier header date (1000) and comes back first, though it was inserted
        // second; m3 is left out.
        assertEquals(listOf("m1", "m2"), messages.map { it.id })
        assertEquals("Ay", messages[1].from.single().name)
        assertEquals("b@x.example", messages[1].to.single().email)
        // messages[1] is m2, the only message built with a file.
        assertEquals(listOf(file), messages[1].files)
    }
}
