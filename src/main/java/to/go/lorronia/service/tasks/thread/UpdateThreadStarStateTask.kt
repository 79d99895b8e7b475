/*
 * Serializable task asking to change one thread's star state, tagged with a transaction id.
 */
package to.go.lorronia.service.tasks.thread

import com.google.gson.annotations.SerializedName

import to.go.torvonex.task.Task

data class UpdateThreadStarStateTask(@SerializedName("thread_id") val threadId: Long,
                                     @SerializedName("star_state") val starState: Boolean,
                                     @SerializedName("transaction_id") val transactionId: Long) : Task() {

    /**
     * Any star task for the same thread qualifies, whatever its starState or transactionId. For
     * example, thread 7 starred is replaceable by thread 7 unstarred, but not by a task for thread
     * 8.
     */
    override fun canBeReplacedByTask(task: Task): Boolean {
        return task is UpdateThreadStarStateTask && task.threadId == threadId
    }
}
