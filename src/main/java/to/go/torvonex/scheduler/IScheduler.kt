/*
 * Contract for running a task through its worker, with a per-task predicate that controls retries.
 */
package to.go.torvonex.scheduler

import io.reactivex.Observable

import to.go.torvonex.task.Result
import to.go.torvonex.task.Task
import to.go.torvonex.task.TaskWorker

interface IScheduler {
    fun <T : Task> submit(task: T, worker: TaskWorker<T>, shouldRetry: (T) -> Boolean): Observable<Result>
}
