/*
 * Undoable task that moves threads to a destination folder. The worker fills in a map of thread
 * folder ids so the move can be undone.
 */
package to.go.lorronia.service.tasks.thread

import com.google.gson.annotations.SerializedName

import to.go.lorronia.service.tasks.ThreadInfo
import to.go.dordetro.poko.Folder
import to.go.torvonex.task.Task
import to.go.torvonex.task.UndoableTask

data class MoveThreadTask(
    @SerializedName("threadInfoList")
    val threadInfoList: List<ThreadInfo>,
    @SerializedName("destination_folder")
    val destinationFolder: Folder
) : UndoableTask() {
    var threadIdFolderIdsMap: Map<Long, List<Int>>? = null

    override fun canBeReplacedByTask(task: Task): Boolean {
        // Replaceable only by another MoveThreadTask with the same set of thread ids; order,
        // duplicates and destination are ignored, so [1, 2] matches [2, 1, 1].
        return task is MoveThreadTask && threadInfoList.map { it.threadId }.containsAll(task.threadInfoList.map { it.threadId }) && task.threadInfoList.map { it.threadId }.containsAll(threadInfoList.map { it.threadId })
    }
}
