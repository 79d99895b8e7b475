package to.go.lorronia.service.tasks

import com.google.gson.JsonParser
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendServer
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.lorronia.service.IQueueApi
import to.go.lorronia.service.tasks.thread.MoveThreadTask
import to.go.lorronia.service.tasks.thread.MoveThreadWorker
import to.go.lorronia.service.tasks.thread.ThreadLocalStateHelper
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateTask
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateWorker
import to.go.obtelix.poko.Participant
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadParticipant
import to.go.testing.MailSession
import to.go.torvonex.queue.QueueManager
import to.go.torvonex.queue.TaskQueue
import to.go.torvonex.queue.TaskStatusManager
import to.go.torvonex.queue.TaskStore
import to.go.torvonex.queue.UndoableTaskQueue
import to.go.torvonex.scheduler.IScheduler
import to.go.torvonex.task.Result
import to.go.torvonex.task.Task
import to.go.torvonex.task.TaskManager
import to.go.torvonex.task.TaskWorker

@RunWith(RobolectricTestRunner::class)
class ThreadTaskQueueTest {
    private val server = BackendServer(0).apply { start() }
    private val email = "queue@example.com"
    private val session = MailSession(server.baseUrl(), server.state().run { addAccount(email, "pw"); newSession(email) })
    private val inbox = Folder(1, "Inbox", FolderType.INBOX)
    private val archive = Folder(2, "Archive", FolderType.ARCHIVE)
    private val info = ThreadInfo(7L, 3L)

    /** Runs each task's remote step once, in place of the retrying scheduler. */
    private val once = object : IScheduler {
        override fun <T : Task> submit(task: T, worker: TaskWorker<T>, shouldRetry: (T) -> Boolean): Observable<Result> =
                worker.doRemote(task).toObservable()
    }

    private val taskManager: TaskManager by lazy {
        val statuses = TaskStatusManager()
        val store = TaskStore(session.context, "queue-test", TaskDeserializerImpl())
        val helper = ThreadLocalStateHelper(session.threadService, session.folderService)
        TaskManager(QueueManager(TaskQueue(store), UndoableTaskQueue(store), statuses), once, BatchRequestTaskHandler(), statuses, mutableMapOf(
                MoveThreadTask::class.java to MoveThreadWorker(helper, session.performanceTracker),
                UpdateThreadReadStateTask::class.java to UpdateThreadReadStateWorker(helper),
                BatchRequestTask::class.java to BatchRequestWorker(session.mail.create(IQueueApi::class.java))))
    }

    @After
    fun stop() {
        session.close()
        server.stop()
    }

    private fun storedFolders() = session.db.threadDao().getThreadForIdSync(info.threadId)!!.folderIds

    @Test
    fun sendsAMoveAndAReadInQueueBatchesAndUndoesAMoveLocally() {
        session.db.folderDao().insertAllFolders(listOf(inbox, archive))
        session.db.threadDao().updateThreads(listOf(Thread(info.threadId, 1, 0, 1, 0, 0, "s", "p", listOf(inbox.id),
                threadParticipant = ThreadParticipant(listOf(Participant("a@example.com", null)), listOf(), listOf()), transactionId = 3)))

        taskManager.addTask(MoveThreadTask(listOf(info), archive))
        session.await { storedFolders() == listOf(archive.id) }
        taskManager.undo()
        session.await { storedFolders() == listOf(inbox.id) }

        taskManager.addTask(MoveThreadTask(listOf(info), archive))
        session.await { storedFolders() == listOf(archive.id) }
        taskManager.addTask(UpdateThreadReadStateTask(listOf(info), false))
        session.await { session.db.threadDao().getThreadForIdSync(info.threadId)!!.unreadCount == 0 }
        taskManager.dismissUndo()
        val queued = { server.state().requests("/mail/queue").flatMap { request ->
            JsonParser.parseString(request.body).asJsonObject.getAsJsonArray("reqs").map { it.asJsonObject } } }
        session.await { queued().size == 2 }

        val reqs = queued().sortedBy { it.get("pt").asString }
        assertEquals(listOf("MT", "UT"), reqs.map { it.get("pt").asString })
        val move = JsonParser.parseString(reqs[0].get("p").asString).asJsonObject
        assertEquals(archive.id, move.get("fid").asInt)
        assertEquals(info.threadId, move.getAsJsonArray("ttxn")[0].asJsonObject.get("tid").asLong)
        assertEquals(false, JsonParser.parseString(reqs[1].get("p").asString).asJsonObject.get("u").asBoolean)
    }
}
