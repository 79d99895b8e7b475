package to.go.lorronia.service.tasks.thread

import com.google.gson.annotations.SerializedName

import to.go.lorronia.service.tasks.ThreadInfo
import to.go.torvonex.task.Task

data class UpdateThreadReadStateTask(
    @SerializedName("threadInfoList")
    val threadInfoList: List<ThreadInfo>,
    @SerializedName("unread_state")
    val unreadState: Boolean
) : Task() {

    /**
     * A later read-state change of the same set of threads supersedes this one.
     */
    override fun canBeReplacedByTask(task: Task): Boolean {
        return task is UpdateThreadReadStateTask && threadInfoList.map { it.threadId }.toSet() == task.threadInfoList.map { it.threadId }.toSet()
    }
}
