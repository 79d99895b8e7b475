/*
 * Pairs a task with its reported execution stage and request id.
 */
package to.go.torvonex.queue

import to.go.torvonex.task.Task

data class TaskStatus(val task: Task, val stage: ExecutionStage) {
    val requestId: String
        get() = task.requestId
}
