/*
 * Broadcasts task stage changes as TaskStatus events. updateStage emits at once and keeps no
 * per-task state. Subscribers get the most recent event on subscribing and every event after that.
 */
package to.go.torvonex.queue

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.torvonex.task.Task
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class TaskStatusManager @Inject constructor() {

    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(TaskStatusManager::class.java, "task-status")
    }

    private val taskStatusSubject: BehaviorSubject<TaskStatus> = BehaviorSubject.create()

    fun updateStage(task: Task, newStage: ExecutionStage) {
        logger.debug("Task: $task updated to stage : $newStage")
        val status = TaskStatus(task, newStage)
        taskStatusSubject.onNext(status)
    }

    fun getTaskStatusObservable(): Observable<TaskStatus> {
        // subscribeOn only moves the subscription; events are still delivered on the thread that
        // calls updateStage.
        return taskStatusSubject.subscribeOn(Schedulers.single())
    }
}
