/*
 * Undoable task holding a draft and transaction id; Gson skips the @Transient eventId when
 * serializing.
 */
package to.go.lorronia.service.tasks.draft

import com.google.gson.annotations.SerializedName

import to.go.alvalix.poko.Draft
import to.go.torvonex.task.UndoableTask

data class SendDraftTask(
    @SerializedName("draft") val draft: Draft,
    @SerializedName("transaction_id") val transactionId: Long,
    @Transient val eventId: String?
) : UndoableTask()
