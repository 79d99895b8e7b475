/*
 * Serializable task carrying the draft to delete and a transaction id, which never lets another
 * task replace it.
 */
package to.go.lorronia.service.tasks.draft

import com.google.gson.annotations.SerializedName
import to.go.alvalix.poko.Draft
import to.go.torvonex.task.Task

data class DeleteDraftTask(
    @SerializedName("draft") val draft: Draft,
    @SerializedName("transaction_id") val transactionId: Long
) : Task() {

    override fun canBeReplacedByTask(task: Task): Boolean {
        return false
    }
}
