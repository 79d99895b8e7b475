/*
 * Runs a task's remote work on the io scheduler and retries failures through a
 * FixedTimeDelayedRetrial built for each submission, with a one-second delay and the task's own
 * retry limit.
 */
package to.go.torvonex.scheduler

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.torvonex.task.Result
import to.go.torvonex.task.Task
import to.go.torvonex.task.TaskWorker
import to.talk.logging.LoggerFactory

@SessionScope
class Scheduler @Inject constructor(private val fixedTimeDelayedRetrialFactory: FixedTimeDelayedRetrialFactory,
    private val errorReporter: ErrorReporter) : IScheduler {
    override fun <T : Task> submit(task: T, worker: TaskWorker<T>, shouldRetry: (T) -> Boolean): Observable<Result> {
        // retryWhen resubscribes this whole chain, so the log line repeats on every attempt.
        // Background retries are allowed here, and each counted execution is reported to
        // errorReporter.
        return Completable.fromAction { logger.debug("Executing remote task: $task") }
            .andThen(worker.doRemote(task)).toObservable()
            .retryWhen(fixedTimeDelayedRetrialFactory.create(
                RETRY_TIMEOUT_SECONDS,
                task.maxRetries,
                true,
                { shouldRetry(task) },
                { errorReporter.sendEventOnStatusSuccess(it, task) }))
            .subscribeOn(Schedulers.io())
    }

    companion object {
        private const val RETRY_TIMEOUT_SECONDS = 1L
        internal val logger = LoggerFactory.getTrimmer(Scheduler::class.java, "task")
    }
}
