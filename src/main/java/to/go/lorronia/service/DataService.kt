/*
 * DataService gives the UI one entry point to mail data for a session. Reads go straight to the
 * folder, thread and message services. Changes to threads and drafts are wrapped in task objects
 * and queued on taskManager, which also handles undo. Most tasks carry deltaStore.lastCursor read
 * at the moment they are queued. Two flows do more work here: a remote thread fetch that stores
 * what it gets, and cancelling a scheduled message, which rewrites the message and thread inside
 * one database transaction.
 */
package to.go.lorronia.service

import androidx.paging.DataSource
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableObserver
import to.go.bratanix.folderdelete.DeleteFolderService
import to.go.bratanix.search.SearchService
import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.tasks.ThreadInfo
import to.go.lorronia.service.tasks.draft.CreateDraftTask
import to.go.lorronia.service.tasks.draft.DeleteDraftTask
import to.go.lorronia.service.tasks.draft.ScheduleMessageTask
import to.go.lorronia.service.tasks.draft.SendDraftTask
import to.go.lorronia.service.tasks.draft.UpdateDraftTask
import to.go.lorronia.service.tasks.draft.UploadAttachmentTask
import to.go.lorronia.service.tasks.thread.DeleteThreadTask
import to.go.lorronia.service.tasks.thread.MoveThreadTask
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateTask
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateTask
import to.go.db.MailDatabase
import to.go.alvalix.CancelScheduledMessageResponse
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.ScheduleMessageData
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.clearScheduled
import to.go.solnenor.PerformanceTracker
import to.go.torvonex.task.TaskManager
import to.go.torvonex.utils.getRandomReqId
import to.go.dalvetec.service.delta.DeltaStore
import to.go.obtelix.SortBy
import to.go.obtelix.ThreadService
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.clearScheduled
import to.go.obtelix.poko.setScheduled
import to.talk.logging.LoggerFactory
import javax.inject.Inject

@SessionScope
class DataService
{

    private val folderService: FolderService

    private val threadService: ThreadService

    private val messageService: MessageService

    private val searchService: SearchService

    private val deleteFolderService: DeleteFolderService

    private val deltaStore: DeltaStore

    private val taskManager: TaskManager

    private val mailDatabase: MailDatabase

    private val performanceTracker: PerformanceTracker

    @Inject
    constructor(
        folderService: FolderService,
        threadService: ThreadService,
        messageService: MessageService,
        searchService: SearchService,
        deleteFolderService: DeleteFolderService,
        deltaStore: DeltaStore,
        taskManager: TaskManager,
        mailDatabase: MailDatabase,
        performanceTracker: PerformanceTracker
    ) {
        this.folderService = folderService
        this.threadService = threadService
        this.messageService = messageService
        this.searchService = searchService
        this.deleteFolderService = deleteFolderService
        this.deltaStore = deltaStore
        this.taskManager = taskManager
        this.mailDatabase = mailDatabase
        this.performanceTracker = performanceTracker

        // For each batch of newly fetched threads, the inbox folder is loaded and messages are
        // prefetched only for threads whose folderIds contain the inbox id. Errors from a prefetch
        // are ignored, and a failure to load the inbox is only logged.
        threadService.onNewThreadFetched { threads->
            folderService.getInboxFolder()
                    .subscribe({ inboxFolder ->
                        Observable.fromIterable(threads)
                                .filter { thread -> thread.folderIds.contains(inboxFolder.id) }
                                .flatMap { thread -> messageService.fetchMessagesForThread(thread.id) }
                                .subscribe({ }, { throwable ->
                                    // do nothing
                                })
                    }, { throwable ->
                        logger.debug("Error getting inbox folder from db", throwable)
                    })
        }

        // This relies on folderService being assigned above. foldersSingle has no backing field,
        // so its getter reads folderService when it is called here.
        foldersSingle.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ folders -> logger.debug("Folders fetched successfully") }, { throwable -> logger.debug("Folders failed to fetch successfully") })
    }

    fun getSortedThreadsForFolder(folderId: Int, sortBy: SortBy): DataSource.Factory<Int, Thread> {
        return threadService.getThreads(folderId, sortBy)
    }


    fun isThreadQueued(threadId: Long): Flowable<Boolean> {
        return messageService.isThreadQueued(threadId)
    }

    fun getDeDupedMessagesForThread(threadId: Long): Observable<List<Message>> {
        return messageService.getDeDupedMessagesForThread(threadId)
    }

    fun getFolders(): Observable<List<Folder>> {
        return folderService.getFolders()
    }

    // The getter calls folderService again on every access instead of caching a Single.
    val foldersSingle: Single<List<Folder>>
        get() = folderService.getFoldersSingle()

    fun getObservableThreadForId(id: Long): Observable<Thread> {
        return threadService.getObservableThreadForId(id)
    }

    fun updateCurrentFolder(folder: Folder) {
        folderService.updateCurrentFolder(folder)
    }

    fun setFolderChangedObserver(action: (Folder)->Unit): DisposableObserver<Folder> {
        return folderService.onFolderUpdate(action)
    }

    // The vararg arrives as an array and is passed on unchanged. Any zero or negative transaction
    // ids are filled in later by amendTransactionId.
    fun markThreadAsRead(vararg threadInfo: ThreadInfo) {
        setThreadUnreadState(threadInfo, false)
    }

    fun markThreadAsUnread(vararg threadInfo: ThreadInfo) {
        setThreadUnreadState(threadInfo, true)
    }

    fun markThreadAsStarred(id: Long) {
        setThreadStarredState(id, true)
    }

    fun markThreadAsUnStarred(id: Long) {
        setThreadStarredState(id, false)
    }

    // Threads without a transaction id get the current cursor before the move task is built, so
    // every entry in the task carries one.
    fun moveThreadToFolder(threadInfo: Array<out ThreadInfo>, destinationFolder: Folder) {
        val task = MoveThreadTask(amendTransactionId(threadInfo), destinationFolder)
        taskManager.addTask(task)
    }

    fun undo() {
        taskManager.undo()
    }

    fun deleteDraft(draft: Draft) {
        // The draft tasks below take the cursor as it is when the task is queued, not when it
        // runs.
        val task = DeleteDraftTask(draft, deltaStore.lastCursor)
        taskManager.addTask(task)
    }

    fun createDraft(draft: Draft) {
        val task = CreateDraftTask(draft, deltaStore.lastCursor)
        taskManager.addTask(task)
    }

    fun updateDraft(draft: Draft) {
        val task = UpdateDraftTask(draft, deltaStore.lastCursor)
        taskManager.addTask(task)
    }

    fun scheduleDraft(draft: Draft, scheduleMessageData: ScheduleMessageData) {
        val task = ScheduleMessageTask(draft, deltaStore.lastCursor,
                scheduleMessageData.timeInMillis,
                scheduleMessageData.timeZone,
                scheduleMessageData.selectedOption)
        taskManager.addTask(task)
    }

    fun sendDraft(draft: Draft, sendEventTrackingId: String) {
        val task = SendDraftTask(draft, deltaStore.lastCursor, sendEventTrackingId)
        taskManager.addTask(task)
    }

    // The move is queued only after the archive folder resolves. If the lookup fails, the error is
    // logged and no task is added.
    fun archive(vararg threadInfo: ThreadInfo) {
        folderService.getArchiveFolder()
                .subscribe({ archiveFolder -> moveThreadToFolder(threadInfo, archiveFolder) },
                        { throwable -> logger.debug("Failed to add archive task for threads: " + threadInfo, throwable) })
    }

    // Unlike the other draft tasks, the upload task is not given the delta cursor.
    fun uploadAttachment(draft: Draft, localFileId: String) {
        val task = UploadAttachmentTask(draft, localFileId)
        taskManager.addTask(task)
    }

    // Each call creates a new random request id for the empty-trash request.
    fun emptyTrash(): Completable {
        return deleteFolderService.requestEmptyTrash(getRandomReqId())
    }

    fun dismissUndo() {
        taskManager.dismissUndo()
    }

    // With fetchFromRemote true, the local single is tried first and the server is used as a
    // fallback, and the result emits at most once. Otherwise the observable comes straight from
    // threadService.
    fun getThread(threadId: Long, fetchFromRemote: Boolean = false): Observable<Thread> {
        val observable: Observable<Thread>
        if (fetchFromRemote) {
            observable = fetchThread(threadId).toObservable()
        } else {
            observable = threadService.getThreadForId(threadId)
        }

        return observable
    }

    private fun fetchThread(threadId: Long): Single<Thread> {
        // Any error from the local lookup, such as a missing row, switches to
        // threadAndMessagesFromServer.
        val single = threadService.getThreadForIdSingle(threadId)
                .onErrorResumeNext { threadAndMessagesFromServer(threadId) }
        return single
    }

    private fun threadAndMessagesFromServer(threadId: Long): Single<Thread> {
        // Only the first emission of each API stream is used. firstOrError fails if a stream
        // completes without emitting, and zip fails if either side fails.
        val firstOrError = threadService.getThreadFromApi(threadId).firstOrError()
        val messages = messageService.getMessagesForThreadFromApi(threadId).map{ it.messages}.firstOrError()
        // Once both the thread and its messages arrive, they are written to the thread and message
        // stores and indexed for search, in that order. Only then is the thread emitted.
        val flatMap = Single.zip<Thread, List<Message>, Pair<Thread, List<Message>>>(firstOrError, messages,
                 BiFunction{ thread, m -> Pair(thread, m) }
        ).flatMap { (first, second) ->
            threadService.insertThread(first)
            messageService.insertAllMessages(second)
            searchService.storeThreads(listOf(first))
            searchService.storeMessages(second)
            Single.just(first)
        }
        return flatMap
    }

    fun delete(vararg threadInfo: ThreadInfo) {
        val task = DeleteThreadTask(amendTransactionId(threadInfo))
        taskManager.addTask(task)
    }

    // unread is true for markThreadAsUnread and false for markThreadAsRead.
    private fun setThreadUnreadState(threadInfo: Array<out ThreadInfo>, unread: Boolean) {
        val task = UpdateThreadReadStateTask(amendTransactionId(threadInfo), unread)
        taskManager.addTask(task)
    }

    // Starring works on a single thread id and takes the cursor directly, without ThreadInfo.
    private fun setThreadStarredState(id: Long, starred: Boolean) {
        val task = UpdateThreadStarStateTask(id, starred, deltaStore.lastCursor)
        taskManager.addTask(task)
    }

    fun getCurrentFolder(): Folder? {
        return folderService.currentFolder
    }

    // Returns a new list and leaves the input array untouched. For example, with lastCursor 42, an
    // entry with transactionId 0 becomes a copy with 42, while an entry with 17 stays as it is.
    private fun amendTransactionId(threadInfo: Array<out ThreadInfo>): List<ThreadInfo> {
        return threadInfo.map {
            if (it.transactionId <= 0)
            it.copy(transactionId = deltaStore.lastCursor)
            else it
        }
    }

    fun getSpamFolder(): Observable<Folder> {
        return folderService.getSpamFolder()

    }

    val inboxFolder: Observable<Folder>
        get() = folderService.getInboxFolder()

    // Only starts a performance action named move_to_folder, tagged with the destination and the
    // thread ids. Nothing in this class ends it.
    fun moveToFolderStartAction(destinationFolder: String, threadIds: List<Long>) {
        performanceTracker.startAction("move_to_folder",
                mapOf("destination_folder" to destinationFolder,
                        "thread_ids" to threadIds),
                "move_to_folder")
    }

    // The message is changed in memory before the transaction starts: it gets the server's new
    // message id, header id and flowId, and its scheduled state is cleared. oldMessageId is kept
    // so the stored row can still be found. If the thread is not found, only these in-memory
    // changes take effect.
    fun cancelScheduledMessage(message: Message, cancelMessageResponse: CancelScheduledMessageResponse, shouldCreateDraft: Boolean) {
        val oldMessageId = message.id
        message.id = cancelMessageResponse.messageId
        message.headers.messageID = cancelMessageResponse.messageHeaderId
        message.flowId = cancelMessageResponse.flowId
        message.clearScheduled()
        mailDatabase.runInTransaction {
            val scheduledFolder = folderService.getFolderSync(FolderType.SCHEDULED)
            // A missing drafts folder throws here, inside the transaction. A missing scheduled
            // folder is allowed and is passed on as null.
            val draftFolder = folderService.getFolderSync(FolderType.DRAFTS)!!
            val thread = threadService.getThreadForIdSync(message.threadId)
            if(thread!=null){
                // The count is read before the update. A value of 1 or less means this was the
                // thread's last scheduled message.
                val scheduledMessageCount = messageService.getScheduledMessageCount(thread.id)
                // The draft is built from the message after its ids were rewritten, and its
                // internalId is passed on as cid.
                val draft = message.toDraft()
                updateCancelledMessageAndThread(cancelMessageResponse, message, thread, oldMessageId, draftFolder.id, scheduledFolder?.id,
                        scheduledMessageCount, draft.internalId)
                if (scheduledMessageCount <= 1) {
                    // The scheduled folder count is updated only when the last scheduled message
                    // of the thread is cancelled.
                    scheduledFolder?.let { folderService.updateScheduledCount(it.id, 1, false) }
                }
                if (shouldCreateDraft) {
                    // createDraft only queues a task, so the draft is created after this
                    // transaction rather than within it.
                    createDraft(draft)
                }
            }

        }
        }
    // Moves the cancelled message from the scheduled folder to the drafts folder in storage and
    // re-keys its thread. For example, with folderIds [1, 7], scheduled folder 7, drafts folder 3
    // and a count of 1, the thread ends up with [1, 3] and its scheduled flag cleared. With a
    // count of 3, it keeps 7, stays scheduled and gains 3.
    private fun updateCancelledMessageAndThread(cancelMessageResponse: CancelScheduledMessageResponse, message: Message, thread: Thread,
                                                oldMessageId: String, draftFolderId: Int, scheduledFolderId: Int?, scheduledMessageCount: Long, cid: Long) {
        messageService.updateCancelledScheduleMessage(cancelMessageResponse.messageId, oldMessageId, draftFolderId, cancelMessageResponse.threadId,
                cancelMessageResponse.messageHeaderId, message.state, cancelMessageResponse.flowId, cid)
        // The old id must be captured before thread.id is overwritten below, so the service can
        // locate the existing row.
        var oldThreadId = thread.id
        // Using a set keeps the drafts id from being added twice if the thread is already in the
        // drafts folder.
        val list = thread.folderIds.toMutableSet()
        if (scheduledMessageCount <= 1) {
            thread.clearScheduled()
            list.remove(scheduledFolderId)
        } else {
            thread.setScheduled()
        }
        list.add(draftFolderId)
        thread.folderIds = list.toList()
        // One message leaves the thread's unique count because it was cancelled.
        thread.uniqueMessageCount = thread.uniqueMessageCount - 1
        thread.id = cancelMessageResponse.threadId
        threadService.updateThreadForCancelledMessage(oldThreadId, thread)
    }

    companion object {

        /**
         * A single logger is shared by every DataService instance.
         */
        private val logger = LoggerFactory.getTrimmer(DataService::class.java, "data-service")
    }
}
