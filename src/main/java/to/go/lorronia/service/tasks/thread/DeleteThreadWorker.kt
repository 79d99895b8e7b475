/*
 * Deletes threads by moving them into the trash folder locally, and records each moved thread's
 * folder ids on the task so undo can move them back. The trash folder comes from FolderService,
 * the move goes through ThreadLocalStateHelper, and the task object carries the saved state
 * between doLocal and undo. doLocal must succeed before undo can restore anything. The remote step
 * reports success without any call.
 */
package to.go.lorronia.service.tasks.thread

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import to.go.dordetro.FolderService
import to.go.solnenor.PerformanceTracker
import to.go.torvonex.task.Result
import to.go.torvonex.task.UndoableTaskWorker
import to.talk.logging.LoggerFactory

class DeleteThreadWorker @Inject constructor(
    private val threadLocalStateHelper: ThreadLocalStateHelper,
    private val folderService: FolderService,
    private val performanceTracker: PerformanceTracker
) : UndoableTaskWorker<DeleteThreadTask> {
    companion object {
        private val logger = LoggerFactory.getTrimmer(DeleteThreadWorker::class.java, "task")
    }

    override fun undo(task: DeleteThreadTask) {
        val threadIdFolderIdsMap = task.threadIdFolderIdsMap
        if (threadIdFolderIdsMap != null) {
            // The non-null assertion relies on doLocal setting deleteFolderId in the same step as
            // the map, so a non-null map implies a set folder id.
            threadLocalStateHelper.undoMoveThreads(threadIdFolderIdsMap, task.deleteFolderId!!)
        } else {
            logger.debug("Unable to perform undo, no initial state found for task: $task")
        }
    }

    override fun doLocal(task: DeleteThreadTask): Completable {
        // Each emitted trash folder triggers its own move. The performance action stops only once
        // the folder stream and every move have completed.
        return folderService.getTrashFolder()
                .doOnNext { logger.debug("Found trash folder: $it") }
                .flatMapCompletable { trashFolder ->
                    val threadIds = task.threadInfoList.map { it.threadId }
                    logger.debug("Moving threads with id: $threadIds")
                    threadLocalStateHelper.moveThreads(threadIds, trashFolder.id)
                            .doOnSuccess { threads ->
                                logger.debug("Save old threads: $threads, and trash folder: $trashFolder")
                                task.let {
                                    it.deleteFolderId = trashFolder.id
                                    // Keyed by thread id and holding the folder ids of the threads
                                    // returned by moveThreads. For example, thread 7 with folders
                                    // [1, 3] maps 7 to [1, 3].
                                    it.threadIdFolderIdsMap = threads.associate { it.id to it.folderIds }
                                }
                            }
                            .ignoreElement()
                }
                .doOnComplete {
                    performanceTracker.stopAction("move_to_folder", mapOf())
                }
    }

    override fun doRemote(task: DeleteThreadTask): Single<Result> {
        return Single.just(Result.Success)
    }
}
