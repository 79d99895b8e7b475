package to.go.lorronia.service.tasks.thread

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.dordetro.FolderService
import to.go.dordetro.poko.FolderType
import to.go.obtelix.ThreadService
import to.go.obtelix.poko.Thread

/**
 * The local side of the thread tasks: moves, read and star state, and the undo of a move.
 * A move takes every message of a thread to the destination except drafts and scheduled ones,
 * whose folders the thread keeps.
 */
@SessionScope
class ThreadLocalStateHelper @Inject constructor(
    private val threadService: ThreadService,
    private val folderService: FolderService
) {

    /**
     * Emits the threads as they were before the move. The read's own thread may be interrupted as its shared query
     * is disposed, so the blocking write waits on an IO thread. The write is already running when it is handed back
     * (AsyncDb.writeCallable) and one joining it as it ends gets its completion alone, so its end is awaited, not its
     * item.
     */
    fun moveThreads(threadIds: List<Long>, folderId: Int): Single<List<Thread>> =
            threadService.getThreadsForIds(threadIds).firstOrError().observeOn(Schedulers.io())
                    .map { threads ->
                        val moved = threads.map { thread ->
                            val kept = thread.folderIds.filter { it != folderId && folderService.getFolderSync(it)?.type in listOf(FolderType.DRAFTS, FolderType.SCHEDULED) }
                            thread.copy(folderIds = kept + folderId)
                        }
                        threads.zip(moved).forEach { (old, new) -> moveUnreadCount(old, old.folderIds, new.folderIds) }
                        threadService.insertThreads(moved).ignoreElements().blockingAwait()
                        threads
                    }

    /**
     * Puts back the recorded folders of the threads that are still in the folder they were moved to.
     */
    fun undoMoveThreads(threadIdFolderIdsMap: Map<Long, List<Int>>, folderId: Int) {
        val threads = threadService.getThreadsForIds(threadIdFolderIdsMap.keys.toList()).blockingFirst()
                .filter { folderId in it.folderIds }
        val restored = threads.map { it.copy(folderIds = threadIdFolderIdsMap.getValue(it.id)) }
        threads.zip(restored).forEach { (old, new) -> moveUnreadCount(old, old.folderIds, new.folderIds) }
        threadService.insertThreads(restored).ignoreElements().blockingAwait()
    }

    fun updateThreadReadState(threadIds: List<Long>, unreadState: Boolean): Completable =
            threadService.getThreadsForIds(threadIds).firstOrError().observeOn(Schedulers.io())
                    .flatMapCompletable { threads ->
                        threads.filter { it.isUnread != unreadState }
                                .flatMap { it.folderIds }
                                .groupingBy { it }.eachCount()
                                .forEach { (folderId, count) -> folderService.updateFolderUnreadCount(folderId, count, unreadState) }
                        threadService.updateThreadReadStateLocal(threadIds, unreadState).ignoreElements()
                    }

    fun updateThreadStarState(threadId: Long, starState: Boolean): Completable =
            threadService.updateThreadStarStateLocal(threadId, starState).ignoreElements()

    private fun moveUnreadCount(thread: Thread, from: List<Int>, to: List<Int>) {
        if (!thread.isUnread) return
        (from - to).forEach { folderService.updateFolderUnreadCount(it, 1, false) }
        (to - from).forEach { folderService.updateFolderUnreadCount(it, 1, true) }
    }
}
