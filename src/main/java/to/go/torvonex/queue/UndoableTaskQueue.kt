/*
 * Keeps an in-memory list of tasks that can be undone, mirrored under the undoable key in
 * TaskStore. buildQueue loads the saved list, and each of add, pop and popAll rewrites the whole
 * stored list after changing memory.
 */
package to.go.torvonex.queue

import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.torvonex.task.Task
import to.go.torvonex.task.UndoableTask
import to.talk.logging.LoggerFactory

@SessionScope
class UndoableTaskQueue @Inject constructor(private val taskStore: TaskStore) {
    private val taskList = mutableListOf<Task>()

    fun buildQueue() {
        logger.debug("before building undoable task queue: " + taskList)
        // Appends to what is already in memory. Calling it again adds the stored tasks a second
        // time.
        taskList.addAll(taskStore.getStoredTasks(UNDO_STORE_KEY))
        logger.debug("build undoable task queue from store: " + taskList)
    }

    fun add(task: Task) {
        logger.debug("add task: $task")

        taskList.add(task)
        persist()
    }

    /**
     * Throws if the queue is empty or the head is not an UndoableTask. The store is rewritten
     * once the head is removed.
     */
    fun pop(): UndoableTask {
        val undoableTask = taskList.removeAt(0)
        persist()
        return undoableTask as UndoableTask
    }

    fun popAll(): List<Task> {
        // A copy is taken before clearing, so the returned list keeps the tasks.
        val result = taskList.toList()
        logger.debug("Popping all tasks: $result")
        taskList.clear()
        persist()
        return result
    }

    fun isNotEmpty(): Boolean {
        return taskList.isNotEmpty()
    }

    private fun persist() {
        logger.debug("UndoQueue tasks : $taskList")
        taskStore.persistTasks(taskList, UNDO_STORE_KEY)
    }

    companion object {
        private const val UNDO_STORE_KEY = TaskStore.UNDOABLE_TASK_STORE_KEY
        private val logger = LoggerFactory.getTrimmer(UndoableTaskQueue::class.java, "undo-queue")
    }
}
