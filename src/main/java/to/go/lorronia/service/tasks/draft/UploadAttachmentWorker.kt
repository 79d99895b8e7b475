/*
 * Uploads one stored attachment for a draft message as a task worker: the remote step pairs the
 * local file with the draft's message and sends the file's metadata. It then uploads the bytes
 * using the metadata response. After a successful upload it records the server file details on the
 * draft, raises an attachmentAdded event, and deletes both the local file record and the stored
 * file. Metadata is saved locally before the byte upload starts, so a failed upload can discard
 * it.
 */
package to.go.lorronia.service.tasks.draft

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import retrofit2.HttpException

import to.go.bratanix.uploader.FileUploader
import to.go.bratanix.uploader.IUploadMetaAPI
import to.go.synetra.annotations.context.ApplicationContext
import to.go.alvalix.poko.Draft
import to.go.velrotia.MedusaEventManager
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Disposition
import to.go.ixvatra.poko.LocalFile
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.fromString
import to.go.torvonex.task.Result
import to.go.torvonex.task.TaskWorker
import to.go.torvonex.utils.permanentErrorCodes
import to.go.zallario.poko.UploadFileMetaRequest
import to.go.zallario.poko.UploadFileMetaResponse
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class UploadAttachmentWorker @Inject constructor(
        @ApplicationContext private val context: Context,
        private val messageService: MessageService,
        private val medusaEventManager: MedusaEventManager,
        private val fileUploader: FileUploader,
        private val uploadMetaAPI: IUploadMetaAPI
) : TaskWorker<UploadAttachmentTask> {

    /**
     * No local work is needed; everything happens in doRemote.
     */
    override fun doLocal(task: UploadAttachmentTask): Completable = Completable.complete()

    /**
     * Success is emitted only after the whole upload completes. Any lookup, metadata or upload
     * error surfaces as an error of the Single, not as a Result value. The cast widens Success to
     * Result.
     */
    override fun doRemote(task: UploadAttachmentTask): Single<Result> =
            uploadAttachment(task)
                    .andThen(Single.just(Result.Success).cast(Result::class.java))

    private fun uploadAttachment(task: UploadAttachmentTask): Completable {
        val (draft, id) = task

        logger.debug("Uploading attachment for message with draft id: ${draft.internalId} and id = $id")

        // The file lookup emits a single item, so zip yields at most one pair. If the message
        // observable completes empty, nothing is uploaded and the task still reports Success.
        return Observable.zip(
                messageService.getFileById(id).toObservable(),
                messageService.getMessageWithCid(draft.internalId),
                BiFunction { file: LocalFile, message: Message -> Pair(file, message) })
                .flatMapSingle { (file, message) -> uploadMetadata(message.id, file) }
                .flatMapCompletable { (file, response) -> uploadFile(draft, file, response) }
    }

    private fun uploadFile(draft: Draft, file: LocalFile, response: UploadFileMetaResponse): Completable =
            fileUploader.uploadFile(response, file.uri)
                    .doOnComplete {
                        logger.debug("File upload completed ${file.id}")

                        // The size is reported in whole kilobytes by integer division, for example
                        // 2500 bytes gives 2.
                        medusaEventManager.attachmentAdded(getType(response.fileName), (response.fileSize / 1024).toInt(),
                                response.fileName, "btn", draft.id)
                        messageService.updateMessageFilesInDraft(
                                draft.internalId,
                                response.id,
                                response.fileName,
                                Disposition.fromString(to.go.Disposition.toString(response.disposition)),
                                response.contentType,
                                response.fileSize,
                                response.encoding
                        )
                        // The local copy is removed only after the server has the file and the
                        // draft references it.
                        messageService.removeFile(file.id)
                        context.deleteFile(file.uri.lastPathSegment)
                    }
                    .doOnError { e ->
                        logger.debug("File upload failed ${file.id}", e)
                        // Only the metadata is dropped here; the local file record and stored file
                        // stay.
                        messageService.removeFileMetadata(file.id)
                    }

    private fun uploadMetadata(id: String, file: LocalFile): Single<Pair<LocalFile, UploadFileMetaResponse>> =
            uploadMetaAPI.uploadFileMeta(uploadFileMetaRequest(id, file))
                    .doOnSuccess { (fileId, url, fileName, _, _, contentType, fileSize) ->
                        logger.debug("File metadata upload complete ${file.id}")
                        // The server-issued id, url and name are saved before the byte upload
                        // begins.
                        messageService.updateFileMetadata(file.id, fileId, url, fileName, contentType, fileSize)
                    }
                    .doOnError { e ->
                        // A permanent server rejection means the upload can never succeed, so drop the local file
                        if (e is HttpException && e.code() in permanentErrorCodes) {
                            messageService.removeFile(file.id)
                            context.deleteFile(file.uri.lastPathSegment)
                        }
                    }
                    .map { Pair(file, it) }

    /**
     * For example, "Photo.JPG" gives "jpg", while a name without a dot gives an empty string.
     */
    private fun getType(fileName: String): String = fileName.substringAfterLast(".", "").toLowerCase()

    /**
     * The disposition sent is always ATTACHMENT, whatever the file is.
     */
    private fun uploadFileMetaRequest(messageId: String, file: LocalFile) = UploadFileMetaRequest(
            messageId,
            file.name,
            to.go.Disposition.ATTACHMENT,
            file.contentType,
            file.size)

    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(UploadAttachmentWorker::class.java, "task")
    }
}
