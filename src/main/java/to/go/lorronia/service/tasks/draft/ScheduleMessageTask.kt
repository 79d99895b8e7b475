/*
 * Holds what ScheduleMessageWorker needs to schedule a draft: the draft, transaction id, send
 * time, optional time zone and selected option, under Gson field names, and answers false to every
 * replacement request.
 */
package to.go.lorronia.service.tasks.draft

import com.google.gson.annotations.SerializedName

import to.go.alvalix.poko.Draft
import to.go.torvonex.task.Task
import to.talk.commons.enums.SelectedOption

data class ScheduleMessageTask(
        @SerializedName("draft") val draft: Draft,
        @SerializedName("transaction_id") val transactionId: Long,
        @SerializedName("time") val time: Long,
        @SerializedName("timezone") val timezone: String?,
        @SerializedName("selected_option") val selectedOption: SelectedOption?
) : Task() {
    /***
     * A scheduled message task never replaces another task.
     */
    override fun canBeReplacedByTask(task: Task) = false
}
