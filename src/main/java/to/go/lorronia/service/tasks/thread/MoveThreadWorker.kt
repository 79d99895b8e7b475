/*
 * Moves threads locally to the task's destination folder and stores the folder ids of each
 * returned thread on the task. Undo later hands that map back to ThreadLocalStateHelper together
 * with the destination id. The remote step reports success without a network call.
 */
package to.go.lorronia.service.tasks.thread

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import to.go.solnenor.PerformanceTracker
import to.go.torvonex.task.Result
import to.go.torvonex.task.UndoableTaskWorker
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class MoveThreadWorker @Inject constructor(
    private val threadLocalStateHelper: ThreadLocalStateHelper,
    private val performanceTracker: PerformanceTracker
) : UndoableTaskWorker<MoveThreadTask> {
    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(MoveThreadWorker::class.java, "task")
    }

    override fun undo(task: MoveThreadTask) {
        val threadIdFolderIdsMap = task.threadIdFolderIdsMap
        if (threadIdFolderIdsMap != null) {
            // If doLocal never succeeded, the map is still null and undo only logs.
            threadLocalStateHelper.undoMoveThreads(threadIdFolderIdsMap, task.destinationFolder.id)
        } else {
            logger.debug("Unable to perform undo, no initial state found for task: $task")
        }
    }

    override fun doLocal(task: MoveThreadTask): Completable {
        val threadInfoList = task.threadInfoList
        val destinationFolder = task.destinationFolder
        val threadIds = threadInfoList.map { it.threadId }

        return threadLocalStateHelper.moveThreads(threadIds, destinationFolder.id)
                .doOnSubscribe { logger.debug("Moving threads locally to ${destinationFolder.name}. Threads : $threadIds") }
                .doOnSuccess { threads ->
                    performanceTracker.stopAction("move_to_folder", mapOf())
                    task.threadIdFolderIdsMap = threads.associate { it.id to it.folderIds }
                }
                .ignoreElement()
    }

    override fun doRemote(task: MoveThreadTask): Single<Result> {
        return Single.just(Result.Success)
    }
}
