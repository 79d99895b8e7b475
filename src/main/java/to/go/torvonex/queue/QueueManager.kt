/*
 * Holds newly pushed tasks in an undo queue before they reach the main task queue, and reports
 * each stage change. Pushing an undoable task first flushes any earlier held tasks. It then holds
 * the new task and starts an eight-second timer that flushes the undo queue. popUndoable takes the
 * last held task back out, while dismissUndo flushes at once. Ordinary tasks pushed while
 * something is held wait behind it, so push order is kept.
 */
package to.go.torvonex.queue

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.torvonex.queue.ExecutionStage.DELETED
import to.go.torvonex.queue.ExecutionStage.IN_QUEUE
import to.go.torvonex.queue.ExecutionStage.UNDOABLE
import to.go.torvonex.task.Task
import to.go.torvonex.task.UndoableTask
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class QueueManager @Inject constructor(private val taskQueue: TaskQueue,
                                       private val undoableTaskQueue: UndoableTaskQueue,
                                       private val taskStatusManager: TaskStatusManager) {

    companion object {
        private const val UNDO_TIME_LIMIT = 8L //8 seconds
        private val logger: Logger = LoggerFactory.getTrimmer(QueueManager::class.java, "queueManager")
    }

    /**
     * Timer of the current undo window; every flush disposes it, so an old timer cannot later
     * flush a newer hold.
     */
    private var disposableMover: Disposable? = null

    fun buildQueue() {
        taskQueue.buildQueue()
        undoableTaskQueue.buildQueue()
        // Tasks left in the undo queue from the stored state go straight to the main queue, so
        // nothing stays held without a timer.
        taskQueue.addAll(undoableTaskQueue.popAll())
    }

    fun popUndoable(): UndoableTask {
        val popped = undoableTaskQueue.pop()
        taskStatusManager.updateStage(popped, DELETED)
        // Any tasks queued behind the withdrawn one are flushed right away.
        moveToTaskQueue()
        return popped
    }

    fun dismissUndo() = moveToTaskQueue()

    fun push(task: Task) {
        logger.debug("Pushing task to the end of the queue, $task")
        if (task is UndoableTask) {
            moveToTaskQueue()
            undoableTaskQueue.add(task)
            taskStatusManager.updateStage(task, UNDOABLE)
            disposableMover = Observable.timer(UNDO_TIME_LIMIT, TimeUnit.SECONDS)
                    .observeOn(Schedulers.single())
                    .subscribe { moveToTaskQueue() }
        } else {
            // While the undo queue holds anything, ordinary tasks join it rather than overtaking
            // the undoable task.
            if (undoableTaskQueue.isNotEmpty()) undoableTaskQueue.add(task) else taskQueue.add(task)
            taskStatusManager.updateStage(task, IN_QUEUE)
        }
    }

    fun taskStream() = taskQueue.taskStream()

    fun removeAll(tasks: List<Task>) {
        taskQueue.removeAll(tasks)
    }

    fun hasTask(task: Task): Boolean = taskQueue.hasTask(task)

    private fun moveToTaskQueue() {
        logger.debug("Move all tasks in undoable task queue to task queue")
        // Cancelling here means the timer and a manual flush never both act on the same window.
        disposableMover?.dispose()

        val tasks = undoableTaskQueue.popAll()
        logger.debug("Tasks in undo queue: $tasks")

        // Only the first task is marked IN_QUEUE here, and only when it is undoable.
        (tasks.firstOrNull() as? UndoableTask)?.let {
            taskStatusManager.updateStage(it, IN_QUEUE)
        }
        taskQueue.addAll(tasks)
    }
}
