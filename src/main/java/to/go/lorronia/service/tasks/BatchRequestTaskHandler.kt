/*
 * Decides which queued tasks may be grouped, wraps a group in a BatchRequestTask and unwraps it
 * again for the task framework.
 */
package to.go.lorronia.service.tasks

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.tasks.draft.DeleteDraftTask
import to.go.lorronia.service.tasks.thread.DeleteThreadTask
import to.go.lorronia.service.tasks.thread.MoveThreadTask
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateTask
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateTask
import to.go.torvonex.BatchTaskHandler
import to.go.torvonex.task.Task

@SessionScope
class BatchRequestTaskHandler @Inject constructor() : BatchTaskHandler {
    override fun batch(tasks: List<Task>): Task {
        // Only the first task is checked; if it is not batchable, that task is returned on its
        // own.
        val task = tasks.first()
        return if (isBatchable(task)) BatchRequestTask(tasks) else task
    }

    /**
     * A draft delete is batchable only when the draft has a server thread id; delete, move, read
     * and star thread tasks always are.
     */
    override fun isBatchable(task: Task) = when (task) {
        is DeleteDraftTask -> task.draft.isServerThreadIdPresent()
        is DeleteThreadTask,
        is MoveThreadTask,
        is UpdateThreadReadStateTask,
        is UpdateThreadStarStateTask -> true
        else -> false
    }

    override fun isBatchTask(task: Task) = task is BatchRequestTask

    /**
     * Reverses batch: returns the wrapped tasks, or a one-element list for any other task.
     */
    override fun split(task: Task) = if (task is BatchRequestTask) task.tasks else listOf(task)
}
