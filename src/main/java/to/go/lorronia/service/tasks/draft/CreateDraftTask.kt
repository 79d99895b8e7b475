/*
 * A task that carries a draft and a transaction id, and which a later DeleteDraftTask with an
 * equal draft can replace.
 */
package to.go.lorronia.service.tasks.draft

import com.google.gson.annotations.SerializedName
import to.go.alvalix.poko.Draft
import to.go.torvonex.task.Task

data class CreateDraftTask(
        @SerializedName("draft")
        val draft: Draft,
        @SerializedName("transaction_id")
        val transactionId: Long
) : Task() {
    override fun canBeReplacedByTask(task: Task) =
            task is DeleteDraftTask && draft == task.draft
}
