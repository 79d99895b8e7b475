/*
 * Deletes a draft locally and on the server. doLocal first deletes the draft's attachment files
 * from app storage and their stored records, then, inside one database transaction, deletes the
 * message and removes the draft from its thread in the Drafts folder. doRemote calls the server
 * delete only when the draft has a server id, and otherwise succeeds at once.
 */
package to.go.lorronia.service.tasks.draft

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import to.go.synetra.annotations.context.ApplicationContext
import to.go.lorronia.service.toMessage
import to.go.db.MailDatabase
import to.go.alvalix.DraftService
import to.go.alvalix.poko.Draft
import to.go.dordetro.FolderService
import to.go.dordetro.poko.FolderType
import to.go.ixvatra.MessageService
import to.go.torvonex.task.Result
import to.go.torvonex.task.TaskWorker
import to.go.obtelix.ThreadService
import to.talk.logging.LoggerFactory
import javax.inject.Inject

class DeleteDraftWorker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val messageService: MessageService,
    private val threadService: ThreadService,
    private val draftService: DraftService,
    private val folderService: FolderService,
    private val mailDatabase: MailDatabase
) : TaskWorker<DeleteDraftTask> {

    override fun doLocal(task: DeleteDraftTask): Completable {
        val draft = task.draft
        // Files are removed before the database work, so a failure there stops the transaction
        // from running.
        return deleteLocalFiles(draft).andThen(
            Completable.fromAction {
                // The message delete and the thread update commit together or not at all.
                mailDatabase.runInTransaction {
                    messageService.deleteDraftSync(draft.toMessage())
                    val draftFolder = folderService.getFolderSync(FolderType.DRAFTS)
                    // With no local Drafts folder, only the message is deleted and the thread is
                    // left as is.
                    if (draftFolder != null) {
                        threadService.removeDraftFromThread(draft.threadIdAsLong(), draftFolder.id)
                    }
                }
            }
        ).doOnSubscribe {
            logger.debug("Deleting local draft with id: ${draft.messageId}")
        }
    }

    private fun deleteLocalFiles(draft: Draft): Completable {
        val observable = messageService.getFilesForMessage(draft.internalId)
            .doOnSubscribe {
                logger.debug("Deleting local files for draft with id: ${draft.messageId}")
            }
            .doOnNext { list ->
                list.forEach {
                    logger.debug("Deleting local file with name: ${it.uri}")
                    // deleteFile takes a name inside the app's private files directory, so only
                    // the uri's last path segment is passed.
                    context.deleteFile(it.uri.lastPathSegment)
                }
            }
            .first(emptyList())
            .toObservable()
            .flatMap { messageService.deleteFilesForDraft(draft.internalId) }
        return Completable.fromObservable(observable)
    }

    override fun doRemote(task: DeleteDraftTask): Single<Result> {
        val draft = task.draft
        val requestId = task.requestId
        logger.debug("Deleting remote draft with id: ${draft.messageId}")
        val id = draft.id
        val deleteTask =
            if (id == null) {
                logger.debug("No need to delete remote draft as id is null")
                Single.just<Result>(Result.Success)
            } else {
                // The cast widens the success value to Result so both branches share one type.
                draftService.deleteDraft(id, draft.messageHeaderId ?: "", requestId)
                    .andThen(Single.just(Result.Success).cast(Result::class.java))
            }

        return deleteTask
    }

    companion object {
        private val logger = LoggerFactory.getTrimmer(DeleteDraftWorker::class.java, "task")
    }
}
