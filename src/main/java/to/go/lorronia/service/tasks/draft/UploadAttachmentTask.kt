/*
 * Holds a draft and the local file id of one attachment to upload, serialized under the given
 * field names.
 */
package to.go.lorronia.service.tasks.draft

import com.google.gson.annotations.SerializedName
import to.go.alvalix.poko.Draft
import to.go.torvonex.task.Task

@Suppress("MemberVisibilityCanBePrivate")
data class UploadAttachmentTask(
        @SerializedName("draft")
        val draft: Draft,

        @SerializedName("localFileId")
        val localFileId: String) : Task() {

    /**
     * Only a DeleteDraftTask whose draft equals this draft can replace it.
     */
    override fun canBeReplacedByTask(task: Task): Boolean {
        return task is DeleteDraftTask && task.draft == draft
    }

}
