/*
 * Runs tasks locally, queues them, then executes them remotely in batches: a pipeline subscribed
 * in the constructor watches the queue's task stream, batches a leading run of batchable tasks and
 * submits the batch through the scheduler. Unless the result is Retrial, the split-out tasks are
 * removed and marked REMOTELY_EXECUTED. isExecuting is set before submission and cleared in
 * removeTasksOnResult.
 */
package to.go.torvonex.task

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.torvonex.BatchTaskHandler
import to.go.torvonex.queue.ExecutionStage
import to.go.torvonex.queue.QueueManager
import to.go.torvonex.queue.TaskStatusManager
import to.go.torvonex.scheduler.IScheduler
import to.talk.logging.LoggerFactory

@SessionScope
class TaskManager @Inject constructor(private val queueManager: QueueManager,
                                      internal val scheduler: IScheduler,
                                      internal val batchTaskHandler: BatchTaskHandler,
                                      private val taskStatusManager: TaskStatusManager,
                                      private val taskWorkers: MutableMap<Class<out Task>, TaskWorker<out Task>>) {

    companion object {
        private val logger = LoggerFactory.getTrimmer(TaskManager::class.java, "task")
    }

    // Set while a (batched) task is being executed remotely, so only one runs at a time
    private var isExecuting = false

    /**
     * buildQueue is queued asynchronously on Schedulers.single(), and schedule() subscribes right
     * after.
     */
    init {
        runOnSingleThread()
                .subscribe { queueManager.buildQueue() }
        schedule()
    }

    fun addTask(task: Task) {
        // The task is marked PRE_LOCAL before the worker lookup, so a task with no worker keeps
        // that stage and is never queued.
        taskStatusManager.updateStage(task, ExecutionStage.PRE_LOCAL)
        findWorker(task)?.let { worker ->
            worker.doLocal(task)
                    .doOnSubscribe { logger.debug("do local: $task") }
                    .observeOn(Schedulers.single())
                    .andThen(Completable.fromAction {
                        // Runs on the single thread only after doLocal completes, and a failing
                        // doLocal skips the push.
                        queueManager.push(task)
                    })
                    .subscribe({ logger.debug("Task local completed: $task")},
                            { logger.debug("Task local failed: $task", it) })
        }
    }

    fun undo() {
        // popUndoable runs on the single thread, and in RxJava 2 a null return reaches the error
        // handler.
        Observable.fromCallable { queueManager.popUndoable() }
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.io())
                .subscribe({ task ->
                    logger.debug("Undoing task : $task")

                    // Requires the task's worker to be an UndoableTaskWorker; otherwise the cast
                    // throws and the error handler logs it.
                    val worker = findWorker(task) as UndoableTaskWorker<UndoableTask>
                    worker.undo(task)
                }, { logger.error("Failed to undo task", it) })
    }

    fun dismissUndo() {
        Observable.fromCallable { queueManager.dismissUndo() }
                .subscribeOn(Schedulers.single())
                .subscribe({ logger.debug("Dismissed undo") },
                        { logger.debug("Error dismissing undo: $it") })
    }

    /**
     * Matches the exact runtime class, so a subclass of a registered task type gets null.
     */
    fun <T: Task> findWorker(task: T): TaskWorker<T>? = taskWorkers[task.javaClass] as? TaskWorker<T>

    /**
     * Snapshots that arrive while a batch is in flight are dropped by the filter, not buffered.
     */
    private fun schedule() {
        queueManager.taskStream()
                .filter { !it.isEmpty() && !isExecuting }
                .doOnNext { isExecuting = true }
                .flatMapSingle {
                    logger.debug("batching tasks: $it")
                    // Example: [A, B, C] with A and B batchable gives batch([A, B]); if A isn't
                    // batchable, defaultIfEmpty yields batch([A]).
                    Observable.fromIterable(it)
                            .takeWhile(batchTaskHandler::isBatchable)
                            .defaultIfEmpty(it.first())
                            .toList()
                            .map(batchTaskHandler::batch)
                            .doOnSuccess { logger.debug("batched task: $it") }
                }
                .concatMapCompletable { task ->
                    val worker = findWorker(task)
                    if (worker != null) {
                        scheduler.submit(task, worker, ::shouldRetry)
                                .observeOn(Schedulers.single())
                                .onErrorReturn {
                                    // A failed submission counts as Failure, so the tasks are
                                    // still removed and isExecuting is cleared.
                                    logger.error("Failed to execute task: $task", it)
                                    Result.Failure
                                }
                                .flatMapCompletable { removeTasksOnResult(batchTaskHandler.split(task), it) }
                                .onErrorComplete()
                    } else {
                        logger.error("Task worker not found. Skipping task: $task")
                        Completable.complete()
                    }
                }
                .subscribeOn(Schedulers.single())
                .subscribe({ }, { logger.error(it) })
    }

    /**
     * True for a batch task or for a task the queue still holds.
     */
    internal fun shouldRetry(task: Task) = batchTaskHandler.isBatchTask(task) || queueManager.hasTask(task)

    internal fun removeTasksOnResult(tasks: List<Task>, result: Result) = Completable.fromAction {
        logger.debug("Task executed with result: $result, ${tasks}")
        // Retrial keeps the tasks queued for a later snapshot.
        if (result != Result.Retrial) {
            queueManager.removeAll(tasks)
            tasks.forEach { taskStatusManager.updateStage(it, ExecutionStage.REMOTELY_EXECUTED) }
        }

        // Cleared for every result, which lets the next snapshot start a batch.
        isExecuting = false
    }

    private fun runOnSingleThread(): Observable<*> = Observable.just("").observeOn(Schedulers.single())
}
