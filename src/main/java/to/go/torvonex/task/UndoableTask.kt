/*
 * Tasks that support undo never let a newer task replace them.
 */
package to.go.torvonex.task

abstract class UndoableTask : Task() {
    override fun canBeReplacedByTask(task: Task) = false
}
