/*
 * Adds undo, which TaskManager.undo calls with the popped task.
 */
package to.go.torvonex.task

interface UndoableTaskWorker<T : UndoableTask> : TaskWorker<T> {
    fun undo(task: T)
}
