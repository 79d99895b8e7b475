/*
 * Builds the two Filter values used to pick task statuses: any UndoableTask at the undoable,
 * queued or deleted stage, and ScheduleMessageTask only at PRE_LOCAL.
 */
package to.go.bratanix.util

import to.go.lorronia.service.tasks.draft.ScheduleMessageTask
import to.go.torvonex.queue.ExecutionStage
import to.go.torvonex.task.UndoableTask

object TaskFilters {
    /**
     * Each call builds a new Filter.
     */
    fun getUndoFilter() = Filter(
        UndoableTask::class.java, setOf(
            ExecutionStage.UNDOABLE, ExecutionStage.IN_QUEUE, ExecutionStage.DELETED
        )
    )

    fun getScheduleMessageFilter() = Filter(ScheduleMessageTask::class.java, setOf(ExecutionStage.PRE_LOCAL))
}
