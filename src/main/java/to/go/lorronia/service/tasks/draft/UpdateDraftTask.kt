/*
 * A queued task that holds a draft and a transaction id, with Gson field names for serialization.
 * It can be replaced by a later send, delete, update or schedule task for an equal draft.
 */
package to.go.lorronia.service.tasks.draft

import com.google.gson.annotations.SerializedName
import to.go.alvalix.poko.Draft
import to.go.torvonex.task.Task

data class UpdateDraftTask(
    @SerializedName("draft")
    val draft: Draft,
    @SerializedName("transaction_id")
    val transactionId: Long
) : Task() {

    /**
     * Any other kind of task returns false, so this task is kept.
     */
    override fun canBeReplacedByTask(task: Task): Boolean = when(task) {
        is SendDraftTask -> draft == task.draft
        is DeleteDraftTask -> draft == task.draft
        is UpdateDraftTask -> draft == task.draft
        is ScheduleMessageTask -> draft == task.draft
        else -> false
    }
}
