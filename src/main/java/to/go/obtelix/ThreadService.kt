/*
 * Connects a remote thread API, a local thread DAO, a per-folder sync store and a search service.
 * Most reads go straight to the DAO, and paged lists use a query picked by sort order. Remote
 * pages pass through updateDB, which indexes each fetched thread for search and keeps only threads
 * whose transaction id is newer than the stored one. It then announces those threads to
 * onNewThreadFetched listeners and writes them. Incremental sync keeps a per-folder cursor taken
 * from the last thread of each page, and it stops once threadSyncCompleted marks the folder
 * complete.
 */
package to.go.obtelix

import androidx.paging.DataSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import to.go.bratanix.search.SearchService
import to.go.synetra.scope.SessionScope
import to.go.db.FolderThreads
import to.go.db.dao.ThreadDao
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.obtelix.poko.Thread
import to.talk.logging.LoggerFactory

@SessionScope
class ThreadService @Inject constructor(private val threadAPI: ThreadAPI,
                                        private val threadDao: ThreadDao,
                                        private val store: ThreadSyncStore,
                                        private val searchService: SearchService) {

    companion object {
        private val logger = LoggerFactory.getTrimmer(ThreadService::class.java, "thread-sync")
    }

    /**
     * This is a hot subject, so listeners added through onNewThreadFetched only see batches
     * emitted after they subscribe; nothing is replayed.
     */
    private val newThreadsFetchedObservable = PublishSubject.create<List<Thread>>()


    fun getThreads(folderID: Int, sortBy: SortBy): DataSource.Factory<Int, Thread> {
        logger.debug("getThreads for folderId=$folderID, sortBy=$sortBy")
        // Each sort order maps to its own DAO query, and the result is a paging factory, so rows
        // are read only when a pager consumes it.
        return when (sortBy) {
            SortBy.SENT -> threadDao.getSortedThreadsBasedOnLastMessageSent(folderID)
            SortBy.DRAFT -> threadDao.getSortedThreadsBasedOnLastMessageDraft(folderID)
            SortBy.RECEIVED -> threadDao.getSortedThreadsBasedOnLastMessageReceived(folderID)
            SortBy.SCHEDULED -> threadDao.getSortedThreadsBasedOnFirstMessageScheduled(folderID)
        }
    }

    fun onNewThreadFetched(action: (List<Thread>) -> Unit) {
        // The returned Disposable is discarded, so the action stays subscribed for as long as the
        // subject lives.
        newThreadsFetchedObservable.subscribe(action)
    }

    fun getLastMessageTimestampForAThread(threadId: Long): Long {
        val thread = threadDao.getThreadForIdSync(threadId)
        return if (thread != null) {
            // Takes the largest of the received, sent and draft timestamps, treating null as 0.
            // For example, received=100, sent=null and draft=250 gives 250, and a missing thread
            // yields 0.
            Math.max(thread.lastMessageReceivedTimestamp ?: 0,
                    thread.lastMessageSentTimestamp ?: 0).coerceAtLeast(thread.lastMessageDraftTimestamp
                    ?: 0)
        } else 0
    }


    fun removeDraftFromThread(threadId: Long, draftFolderId: Int) = threadDao.removeDraftFromThread(threadId, draftFolderId)


    fun getThreadForId(id: Long): Observable<Thread> = threadDao.getThreadForIdAsync(id)

    fun getThreadsForIds(ids: List<Long>): Observable<List<Thread>> = threadDao.getThreadsForIdsAsync(ids)

    fun fetchNonMixedThreadsInFolder(folderId: Int): List<Long> = threadDao.fetchNonMixedThreadsInFolder(folderId)

    fun getObservableThreadForId(id: Long): Observable<Thread> = threadDao.getObservableThreadForIdAsync(id)


    fun insertThread(thread: Thread) = threadDao.insertThreadAsync(thread)

    fun insertThreads(threads: List<Thread>) = threadDao.insertAllThreadsAsync(threads)


    fun updateThreadReadStateLocal(threadIds: List<Long>, unreadState: Boolean) =
            threadDao.updateThreadsReadState(threadIds, unreadState)

    fun updateThreadStarStateLocal(threadId: Long, starredState: Boolean): Observable<Unit>
            = threadDao.updateThreadStarState(threadId, starredState)


    fun insertThreadSync(thread: Thread) {
        val localTransaction = threadDao.getThreadTransaction(thread.id)
        // Writes only when there is no local transaction or the incoming transaction id is
        // strictly greater. An equal id is skipped, so replaying the same thread changes nothing.
        if (localTransaction == null || thread.transactionId > localTransaction.transactionId) {
            threadDao.updateThread(thread)
        }
    }

    fun deleteThreadSync(id: Long) = threadDao.deleteThread(id)

    fun deleteThreads(ids: List<Long>) {
        threadDao.deleteThreads(ids)
    }


    /**
     * Requests the first page with no cursor and passes it through updateDB; the sync store cursor
     * is not touched here.
     */
    fun fetchTopThreads(folder: Folder) = threadAPI.getThreads(folder.id, folder.type)
            .flatMapCompletable { updateDB(it.threads) }
            .doOnError { logger.debug("failed to fetch top threads for folder ${folder.id}", it) }


    fun fetchNewThreads(folder: Folder): Observable<GetThreadsResponse> {
        // A folder marked complete gets an empty response without calling the API.
        if (store.getSyncState(folder.id) == ThreadSyncStore.SYNC_COMPLETE) {
            return Observable.just(GetThreadsResponse(listOf()))
        }
        val cursor = store.getCursor(folder.id)
        // A stored cursor of 0 is treated as no cursor, so the API call asks for the first page.
        val finalCursor = if (cursor == 0L) null else cursor
        val threadsObservable = threadAPI.getThreads(folder.id, folder.type, finalCursor)
        // handleThreadResponse subscribes internally to update the cursor and database, and the
        // caller receives the same observable to subscribe to as well.
        handleThreadResponse(threadsObservable, folder)
        return threadsObservable
    }

    private fun handleThreadResponse(response: Observable<GetThreadsResponse>, folder: Folder) {
        response.observeOn(Schedulers.computation())
                .subscribe({
                    logger.debug("thread sync result is: $it")
                    if (!it.threads.isEmpty()) {
                        // The next cursor comes from the last thread of this page, using the
                        // timestamp that matches the folder type; a null timestamp makes the !!
                        // throw inside this handler.
                        updateSyncStore(folder.id, getCursor(it.threads.last(), folder)!!)
                        updateDB(it.threads).subscribe({}, { e -> logger.debug("failed to update threads for folderId: ${folder.id}", e) })
                    } else {
                        logger.debug("thread list is empty for folderId: ${folder.id}")
                    }
                }, {
                    logger.debug("call failed with exception :", it)
                })
    }


    /**
     * Matches the cursor field to the folder type: sent, draft or first scheduled timestamp, and
     * any other type falls back to last received.
     */
    private fun getCursor(thread: Thread, folder: Folder): Long? =
            if (folder.type == FolderType.SENT) thread.lastMessageSentTimestamp else
                (if (folder.type == FolderType.DRAFTS) thread.lastMessageDraftTimestamp else
                    if (folder.type == FolderType.SCHEDULED) thread.firstScheduledTimestamp
                    else thread.lastMessageReceivedTimestamp)


    private fun updateSyncStore(folderID: Int, cursor: Long) = store.updateCursor(folderID, cursor)


    fun purgeData(): Observable<Boolean> {
        // The store is cleared right away, before the DAO purge, so cursors and sync states reset
        // even if the returned observable is never subscribed.
        store.clearStore()
        return threadDao.purgeAsync()
    }

    fun threadSyncCompleted(folderID: Int) = store.updateSyncState(folderID, ThreadSyncStore.SYNC_COMPLETE)


    private fun updateDB(threads: List<Thread>): Completable {
        // Every fetched thread is indexed for search, before the transaction filter runs.
        searchService.storeThreads(threads)
        return threadDao.getThreadTransactionsAsync(threads.map { it.id })
                .map { it.associate { it.id to it.transactionId }.withDefault { Long.MIN_VALUE } }
                .map { threads.filter { thread -> thread.transactionId > it.getValue(thread.id) } }
                .doOnNext {
                    // Listeners get the filtered list, which may be empty, before the DAO write
                    // happens.
                    newThreadsFetchedObservable.onNext(it)
                }
                .flatMap {
                    threadDao.updateThreadsAsync(it)
                }
                .ignoreElements()
    }

    /**
     * Deferred: the DAO call runs only when the Completable is subscribed.
     */
    fun updateDraftCount(threadId: Long, draftFolderId: Int) = Completable.fromAction { threadDao.addDraftToThread(threadId, draftFolderId) }


    fun updateFolderThreadMapping(threadId: Long, draftFolderId: Int) {
        // Reads the existing folder ids, adds draftFolderId if absent, then writes the whole list
        // back as mappings.
        val currentMapping = threadDao.getFolderThreadMapping(threadId).map { it.folderId }.toMutableList()
        if (!currentMapping.contains(draftFolderId)) {
            currentMapping.add(draftFolderId)
        }

        val folderThreadMappings = currentMapping.map { FolderThreads(threadId, it) }
        threadDao.addFolderThreadMapping(folderThreadMappings)
    }

    fun updateThreadId(oldThreadId: Long, newThreadId: Long) {
        threadDao.updateThreadId(oldThreadId, newThreadId)
    }

    fun getThreadForIdSingle(threadId: Long): Single<Thread> = threadDao.getThreadForId(threadId)

    fun getThreadForIdSync(threadId: Long): Thread? = threadDao.getThreadForIdSync(threadId)

    fun getThreadFromApi(threadId: Long): Observable<Thread> = threadAPI.getThread(threadId)

    fun updateThreadForCancelledMessage(oldThreadId: Long, thread: Thread) {
        // The old-id row is deleted first, then the new thread is written without the transaction
        // check that insertThreadSync applies.
        threadDao.deleteThread(oldThreadId)
        threadDao.updateThread(thread)
    }
}
