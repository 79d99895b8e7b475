/*
 * Contract for splitting batch tasks and merging batchable tasks together.
 */
package to.go.torvonex

import to.go.torvonex.task.Task

interface BatchTaskHandler {
    fun split(task: Task): List<Task>
    fun batch(tasks: List<Task>): Task
    fun isBatchTask(task: Task): Boolean
    fun isBatchable(task: Task): Boolean
}
