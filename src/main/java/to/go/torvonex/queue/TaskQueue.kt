/*
 * Keeps the ordered list of pending tasks in memory, persists it through TaskStore under one fixed
 * key, and publishes a copy to subscribers. Adding a task first drops any queued task that the new
 * one can replace. The batch methods change the list without saving and then save and publish once
 * at the end.
 */
package to.go.torvonex.queue

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.torvonex.task.Task
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class TaskQueue @Inject constructor(private val taskStore: TaskStore) {

    companion object {
        private const val STORE_KEY = "task_queue_key"
        private val logger: Logger = LoggerFactory.getTrimmer(TaskQueue::class.java, "queue")
    }

    private val taskList: MutableList<Task> = mutableListOf()
    /**
     * BehaviorSubject replays the latest snapshot to each new subscriber.
     */
    private val subject: BehaviorSubject<List<Task>> = BehaviorSubject.create()

    /**
     * Emits at most one snapshot per 100 ms; the true flag also emits a pending unsampled snapshot
     * if the subject completes.
     */
    fun taskStream(): Observable<List<Task>> = subject.sample(100, TimeUnit.MILLISECONDS, true)

    fun buildQueue() {
        logger.debug("before building task queue: $taskList")
        // Stored tasks are appended after any tasks already in memory; nothing is persisted here.
        taskList.addAll(taskStore.getStoredTasks(STORE_KEY))
        // A copy is published so later edits to taskList are not seen by subscribers.
        subject.onNext(taskList.toList())
        logger.debug("build task queue from store: $taskList")
    }

    fun hasTask(task: Task): Boolean = taskList.contains(task)

    fun add(task: Task, push: Boolean = true) {
        logger.debug("add task: $task")
        // Example: if queued task A can be replaced by new task B, A is dropped and B goes to the
        // end.
        taskList.removeAll { it.canBeReplacedByTask(task) }
        taskList.add(task)

        if (push) {
            saveTasksAndPushUpdate()
        }
    }

    fun addAll(tasks: List<Task>) {
        tasks.forEach { add(it, false) }
        saveTasksAndPushUpdate()
    }

    private fun remove(task: Task, push: Boolean = true) {
        logger.debug("remove task on success: $task")
        // Removes only the first element equal to task.
        taskList.remove(task)
        if (push) {
            saveTasksAndPushUpdate()
        }
    }

    fun removeAll(tasks: List<Task>) {
        tasks.forEach { remove(it, false) }
        saveTasksAndPushUpdate()
    }

    private fun saveTasksAndPushUpdate() {
        logger.debug("saved and pushed tasks : $taskList")
        taskStore.persistTasks(taskList, STORE_KEY)
        subject.onNext(taskList.toList())
    }
}
