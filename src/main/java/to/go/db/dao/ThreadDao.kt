/*
 * Keeps Thread rows and their FolderThreads folder links in step through Room. Every whole-thread
 * write goes through updateThreads, which in one transaction deletes each thread's old links, adds
 * one link per folderIds entry, then replace-inserts the rows. Draft helpers adjust draft and
 * unique-message counts, add or drop the draft folder, and either write back through that path or
 * delete the thread. The Async wrappers send writes to AsyncDb.writeCallable and turn Room reads
 * into Observables with asyncReader, while paged queries list one folder's threads by timestamp.
 */
package to.go.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Calendar
import kotlin.math.max
import to.go.db.FolderThreads
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadTransaction
import to.talk.commons.database.AsyncDb
import to.talk.commons.database.asyncReader
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@Dao
abstract class ThreadDao {

    private val logger: Logger = LoggerFactory.getTrimmer(ThreadDao::class.java, "db")

    /**
     * Old links go before new ones are added, so a folder removed from thread.folderIds stops
     * listing the thread; all steps commit together. Returns the row ids from the thread insert.
     */
    @Transaction
    open fun updateThreads(threads: List<Thread>): List<Long> {
        logger.debug("performing update for threads: $threads")

        threads.forEach { thread ->
            deleteOldFolderMapping(thread.id)
        }

        // One link per thread and folder: folderIds [1, 4] yields two rows, while an empty
        // folderIds leaves the thread in no folder.
        addFolderThreadMapping(threads.flatMap { thread ->
            thread.folderIds.map { id -> FolderThreads(thread.id, id) }
        })

        // REPLACE overwrites a conflicting thread row; the result holds one row id per input
        // thread, in input order.
        return insertAllThreads(threads)
    }

    /**
     * Removes thread rows and their folder links together, so no link is left pointing at a
     * deleted thread.
     */
    @Transaction
    open fun deleteThreads(ids: List<Long>) {
        deleteMultipleThreads(ids)
        deleteMultipleFolderThreads(ids)
    }

    @Transaction
    open fun purge(): Boolean {
        deleteAllThreads()
        deleteAllFolderThreadMapping()
        return true
    }

    /**
     * Does nothing when the thread is missing or has no drafts. Example: counts 1 and 1 drop to 0
     * and 0, the draft folder goes and the row and links are deleted; counts 3 and 2 become 2 and
     * 1 and the row is rewritten.
     */
    @Transaction
    open fun removeDraftFromThread(id: Long, draftFolderId: Int) {

        logger.debug("Removing draft from thread with id - $id")

        var existingThread = getThreadForIdSync(id)

        if (existingThread == null) {
            return
        }

        if (existingThread.draftCount == 0) {
            return
        }

        // max keeps both counts at zero or above even if they were out of step.
        existingThread.uniqueMessageCount = max(existingThread.uniqueMessageCount - 1, 0)
        existingThread.draftCount = max(existingThread.draftCount - 1, 0)

        // The draft folder is left only once the last draft is gone.
        if (existingThread.draftCount == 0 && existingThread.folderIds.contains(draftFolderId)) {
            val updatedFolderIds = existingThread.folderIds.toMutableList()
            updatedFolderIds.remove(draftFolderId)
            existingThread.folderIds = updatedFolderIds
        }

        // Here the row and its links are deleted directly; otherwise updateThread rewrites the row
        // and rebuilds links from the trimmed folderIds.
        if (existingThread.uniqueMessageCount == 0) {
            deleteThread(id)
            deleteOldFolderMapping(id)
            logger.debug("Deleted thread with id  - $id")
        } else {
            logger.debug("Inserting thread - $existingThread")
            updateThread(existingThread)
        }
    }

    /**
     * The thread must already exist: !! throws when getThreadForIdSync returns null, and the
     * transaction then makes no change.
     */
    @Transaction
    open fun addDraftToThread(id: Long, draftFolderId: Int) {

        var existingThread = getThreadForIdSync(id)!!

        existingThread.uniqueMessageCount = existingThread.uniqueMessageCount + 1
        existingThread.draftCount = existingThread.draftCount + 1
        // Current wall-clock time in milliseconds, which the draft-based sort orders read.
        existingThread.lastMessageDraftTimestamp = Calendar.getInstance().timeInMillis
        // Adds the draft folder only if absent, so folderIds holds it at most once.
        if (!existingThread.folderIds.contains(draftFolderId)) {
            val updatedFolderIds = existingThread.folderIds.toMutableList()
            updatedFolderIds.add(draftFolderId)
            existingThread.folderIds = updatedFolderIds
        }

        updateThread(existingThread)
    }

    /**
     * Moves a thread to a new id; the old row must exist or !! throws. With no row at the new id,
     * the old row is reinserted under it and its links repointed; otherwise the existing row is
     * kept and the old links deleted.
     */
    @Transaction
    open fun updateThreadId(oldThreadId: Long, newThreadId: Long) {
        logger.debug("Updating oldThreadId - $oldThreadId to newThreadId - $newThreadId")
        var oldThread = getThreadForIdSync(oldThreadId)!!
        deleteThread(oldThreadId)
        var existingThread = getThreadForIdSync(newThreadId)
        if (existingThread == null) {
            oldThread.id = newThreadId
            insertThread(oldThread)
            updateFolderThreadMapping(oldThreadId, newThreadId)
        } else {
            deleteOldFolderMapping(oldThreadId)
        }
    }

    fun updateThread(thread: Thread) {
        updateThreads(listOf(thread))
    }

    /**
     * Stores via updateThread, which also replaces the thread's folder links.
     */
    fun insertThreadAsync(thread: Thread): Observable<Unit> {
        return AsyncDb.writeCallable {
            updateThread(thread)
        }
    }

    fun insertAllThreadsAsync(threads: List<Thread>): Observable<List<Long>> {
        return AsyncDb.writeCallable {
            updateThreads(threads)
        }
    }

    /**
     * The Boolean is written into unreadCount as 1 or 0 for every listed id, overwriting any
     * previous count.
     */
    fun updateThreadsReadState(threadIds: List<Long>, unreadState: Boolean): Observable<Unit> {
        return AsyncDb.writeCallable {
            logger.debug("Updating read state for threads : $threadIds. Setting state unread as $unreadState")
            updateThreadsReadCount(threadIds, unreadState)
        }
    }

    /**
     * starCount likewise becomes 1 or 0 for the one thread.
     */
    fun updateThreadStarState(threadId: Long, starredState: Boolean): Observable<Unit> {
        return AsyncDb.writeCallable {
            logger.debug("Updating star state for thread : $threadId. Setting starred flag as $starredState")
            updateThreadStateCount(threadId, starredState)
        }
    }

    fun updateThreadsAsync(threads: List<Thread>): Observable<List<Long>> {
        return AsyncDb.writeCallable {
            updateThreads(threads)
        }
    }

    /**
     * Only threads with a positive transactionId appear, so the list can be shorter than
     * threadIds.
     */
    fun getThreadTransactionsAsync(threadIds: List<Long>): Observable<List<ThreadTransaction>> {
        return getThreadTransactions(threadIds).asyncReader()
    }

    /**
     * The Single from getThreadForId fails with EmptyResultSetException when no row matches.
     */
    fun getThreadForIdAsync(id: Long): Observable<Thread> {
        return getThreadForId(id).asyncReader()
    }

    fun getThreadsForIdsAsync(ids: List<Long>): Observable<List<Thread>> {
        return getThreadsForIds(ids).asyncReader()
    }

    fun getObservableThreadForIdAsync(id: Long): Observable<Thread> {
        return getObservableThreadForId(id).asyncReader()
    }

    fun purgeAsync(): Observable<Boolean> {
        return AsyncDb.writeCallable {
            purge()
        }
    }

    /**
     * Inserts rows only; folder links are left alone, so callers outside updateThreads must handle
     * them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllThreads(threads: List<Thread>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addFolderThreadMapping(mapping: List<FolderThreads>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertThread(thread: Thread): Long

    @Query("DELETE FROM FolderThreads where FolderThreads.threadId = :threadId")
    abstract fun deleteOldFolderMapping(threadId: Long): Int

    @Query("DELETE FROM FolderThreads WHERE FolderThreads.threadId IN (:ids)")
    abstract fun deleteMultipleFolderThreads(ids: List<Long>): Int

    @Query("DELETE FROM Thread WHERE Thread.id IN (:ids)")
    abstract fun deleteMultipleThreads(ids: List<Long>): Int

    @Query("DELETE FROM Thread WHERE id = :id")
    abstract fun deleteThread(id: Long): Int

    @Query("DELETE FROM Thread")
    abstract fun deleteAllThreads(): Int

    @Query("DELETE FROM FolderThreads")
    abstract fun deleteAllFolderThreadMapping(): Int

    @Query("UPDATE Thread SET unreadCount = :unreadState WHERE id IN (:threadIds)")
    abstract fun updateThreadsReadCount(threadIds: List<Long>, unreadState: Boolean)

    @Query("UPDATE Thread SET starCount = :starredState WHERE id = :threadId")
    abstract fun updateThreadStateCount(threadId: Long, starredState: Boolean)

    @Query("SELECT * FROM Thread WHERE id = :id")
    abstract fun getObservableThreadForId(id: Long): Flowable<Thread>

    /**
     * Returns null when the thread is missing or its transactionId is zero or below.
     */
    @Query("SELECT id, transactionId FROM Thread WHERE id = :threadId AND transactionId > 0")
    abstract fun getThreadTransaction(threadId: Long): ThreadTransaction?

    @Query("SELECT id, transactionId FROM Thread WHERE id IN (:threadIds) AND transactionId > 0")
    abstract fun getThreadTransactions(threadIds: List<Long>): Single<List<ThreadTransaction>>

    @Query("SELECT * FROM Thread WHERE id = :id")
    abstract fun getThreadForId(id: Long): Single<Thread>

    @Query("SELECT * FROM Thread WHERE id IN (:threadIds)")
    abstract fun getThreadsForIds(threadIds: List<Long>): Single<List<Thread>>

    @Query("SELECT * FROM Thread WHERE id = :id")
    abstract fun getThreadForIdSync(id: Long): Thread?

    @Query("SELECT * FROM FolderThreads where FolderThreads.threadId = :threadId")
    abstract fun getFolderThreadMapping(threadId: Long): List<FolderThreads>

    @Query("UPDATE FolderThreads SET threadId = :newThreadId WHERE threadId = :oldThreadId")
    abstract fun updateFolderThreadMapping(oldThreadId: Long, newThreadId: Long)

    /**
     * Criteria -
     * Threads with a scheduled message are listed above other threads, earliest scheduled first.
     * Ties are ordered by the latest received, sent or draft timestamp.
     */
    @Query("SELECT * FROM Thread, FolderThreads \n" +
            "        WHERE Thread.id = FolderThreads.threadId AND FolderThreads.folderId = :folderId \n" +
            "        ORDER BY COALESCE(Thread.firstScheduledTimestamp, 9999999999999) ASC,\n" +
            "        COALESCE(Thread.lastMessageReceivedTimestamp, Thread.lastMessageSentTimestamp, lastMessageDraftTimestamp) DESC")
    /**
     * The fallback constant sorts threads with no firstScheduledTimestamp after scheduled ones, as
     * long as stored timestamps stay below it. Example: A at 5000, B at 3000, C unscheduled list
     * as B, A, C.
     */
    abstract fun getSortedThreadsBasedOnFirstMessageScheduled(folderId: Int): DataSource.Factory<Int, Thread>

    @Query("SELECT * FROM Thread, FolderThreads WHERE Thread.id = FolderThreads.threadId AND FolderThreads.folderId = :folderId ORDER BY\n" +
            "            COALESCE(Thread.lastMessageReceivedTimestamp, Thread.lastMessageSentTimestamp, Thread.lastMessageDraftTimestamp) DESC")
    /**
     * Received time leads, falling back to sent, then draft time; threads with all three null sort
     * last, since SQLite ranks NULL lowest and this order is descending.
     */
    abstract fun getSortedThreadsBasedOnLastMessageReceived(folderId: Int): DataSource.Factory<Int, Thread>

    @Query("SELECT * FROM Thread, FolderThreads WHERE Thread.id = FolderThreads.threadId AND FolderThreads.folderId = :folderId ORDER BY\n" +
            "            COALESCE(Thread.lastMessageSentTimestamp, Thread.lastMessageReceivedTimestamp, Thread.lastMessageDraftTimestamp) DESC")
    /**
     * Same ordering with sent time first, then received, then draft.
     */
    abstract fun getSortedThreadsBasedOnLastMessageSent(folderId: Int): DataSource.Factory<Int, Thread>

    @Query("SELECT * FROM Thread, FolderThreads WHERE Thread.id = FolderThreads.threadId AND FolderThreads.folderId = :folderId ORDER BY\n" +
            "            COALESCE(Thread.lastMessageDraftTimestamp, Thread.lastMessageReceivedTimestamp, Thread.lastMessageSentTimestamp) DESC")
    /**
     * Same ordering with draft time first, then received, then sent.
     */
    abstract fun getSortedThreadsBasedOnLastMessageDraft(folderId: Int): DataSource.Factory<Int, Thread>

    /**
     * Result consists of the ids of threads that are mapped to the given folder
     * and to no other folder.
     *
     * @param folderId
     * @return List of thread ids.
     */
    @Query(
        """
        SELECT FolderThreads.threadId FROM FolderThreads WHERE FolderThreads.folderId = :folderId
        EXCEPT SELECT FolderThreads.threadId FROM FolderThreads WHERE FolderThreads.folderId != :folderId"""
    )
    /**
     * Example: thread 7 linked only to folder 2 and thread 8 linked to folders 2 and 5; folderId 2
     * returns [7]. EXCEPT also drops duplicate ids.
     */
    abstract fun fetchNonMixedThreadsInFolder(folderId: Int): List<Long>
}
