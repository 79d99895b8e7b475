/*
 * Undoable task naming the threads to send to trash. Its two mutable fields are filled in by the
 * worker so that undo can restore the threads.
 */
package to.go.lorronia.service.tasks.thread

import com.google.gson.annotations.SerializedName

import to.go.lorronia.service.tasks.ThreadInfo
import to.go.torvonex.task.Task
import to.go.torvonex.task.UndoableTask

data class DeleteThreadTask(
    @SerializedName("threadInfoList")
    val threadInfoList: List<ThreadInfo>) : UndoableTask() {
    var threadIdFolderIdsMap: Map<Long, List<Int>>? = null
    var deleteFolderId: Int? = null

    override fun canBeReplacedByTask(task: Task) = false
}
