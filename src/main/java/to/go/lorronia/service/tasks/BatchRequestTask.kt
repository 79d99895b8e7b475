/*
 * Holds several tasks that are sent together as one batch, and never replaces another queued task.
 */
package to.go.lorronia.service.tasks

import to.go.torvonex.task.Task

data class BatchRequestTask(val tasks: List<Task>) : Task() {
    override fun canBeReplacedByTask(task: Task) = false
}
