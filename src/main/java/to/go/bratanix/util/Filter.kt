/*
 * Pairs a Task subclass with the execution stages it applies to.
 */
package to.go.bratanix.util

import to.go.torvonex.queue.ExecutionStage
import to.go.torvonex.task.Task

data class Filter(val clazz: Class<out Task>, val stages: Set<ExecutionStage>)
