/*
 * Applies folder deltas to the local store through FolderService and DeleteFolderService, keyed by
 * Int folder ids. create, get, insert, delete and the modify extension are the hooks the
 * DeltaProcessor base calls, and JSON payloads are parsed with the base's gson. Trash changes have
 * two steps: the trash folder record is updated at once, while switching the current trash folder
 * is queued with addPostProcess under EMPTY_TRASH_TAG to run later.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import to.go.bratanix.folderdelete.DeleteFolderService
import to.go.synetra.scope.SessionScope
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderPatch
import to.go.dordetro.poko.FolderType
import to.go.dordetro.poko.patch
import to.go.dalvetec.service.delta.DeleteDetails
import to.go.dalvetec.service.delta.Delta
import to.go.dalvetec.service.delta.DeltaTransactionType
import to.talk.logging.LoggerFactory

@SessionScope
class FolderDeltaProcessor @Inject internal constructor(
        private val folderService: FolderService,
        private val deleteFolderService: DeleteFolderService
) : DeltaProcessor<Int, Folder>(Long::toInt, Folder::class) {

    override fun create(objectId: Int, data: String): Folder {
        val folder = init(data)
        if (folder.type == FolderType.TRASH) {
            folderService.updateTrashFolder(folder)
            addPostProcess(EMPTY_TRASH_TAG) { folderService.updateCurrentTrashFolder(folder) }
        }
        return folder
    }

    override fun get(objectId: Int): Folder? {
        return folderService.getFolderSync(objectId)
    }

    override fun insert(data: Folder) {
        folderService.insertFolderSync(data)
    }

    override fun delete(objectId: Int, details: String?) {
        // details must be non-null: a null delete payload throws NullPointerException here, before
        // anything is removed.
        val details = gson.fromJson<DeleteDetails>(details!!, object : TypeToken<DeleteDetails>(){}.type)
        if(details.flow == DeleteDetails.Flow.FolderEmpty
                && details.action == DeleteDetails.Action.Start
                && details.newTrashId > objectId) {
            val newTrashFolder = deleteFolderService.emptyTrash(objectId, details.newTrashId)
            if (newTrashFolder != null) {
                folderService.updateTrashFolder(newTrashFolder)
                addPostProcess(EMPTY_TRASH_TAG) {
                    folderService.updateCurrentTrashFolder(newTrashFolder)
                }

            } else {
                logger.debug("old trash folder already deleted")
            }
        } else {
            // The folder's items are removed before the folder row itself.
            deleteFolderService.deleteFolderItems(objectId)
            folderService.deleteFolder(objectId)
        }
    }

    override fun Folder.modify(type: DeltaTransactionType, data: String?)
        : Folder{
        // Only MODIFY and UNKNOWN are valid folder transactions here; any other type throws
        // IllegalArgumentException.
        return when (type) {
            DeltaTransactionType.MODIFY -> {
                val patch = gson.fromJson<FolderPatch>(data!!,
                    object : TypeToken<FolderPatch>(){}.type)
                val newFolder = this.patch(patch)
                logger.debug("replacing folder: " + this + " with " + "new folder: " + newFolder)
                newFolder
            }
            DeltaTransactionType.UNKNOWN -> {
                this
            }
            else -> {
                throw IllegalArgumentException("Invalid delta type: $type")
            }
        }
    }

    override fun preProcess(delta: Delta) {
    }

    companion object {
        private val logger = LoggerFactory.getTrimmer(FolderDeltaProcessor::class.java, "folder-delta-processor")

        private const val EMPTY_TRASH_TAG = "empty_trash"
    }
}
