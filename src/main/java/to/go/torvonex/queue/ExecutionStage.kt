/*
 * Stages that TaskStatusManager reports for a task.
 */
package to.go.torvonex.queue

enum class ExecutionStage {
    PRE_LOCAL,
    UNDOABLE,
    IN_QUEUE,
    REMOTELY_EXECUTED,
    DELETED
}
