/*
 * Drives a feedback screen: it uploads log files and user-picked attachments, then sends the
 * feedback text together with the resulting file ids. Every upload first asks fileUploader for
 * metadata (an upload url and a file id), then sends the file bytes to that url. Log upload
 * results collect in logsUploadStatus, while attachments live in attachmentItems, which the bound
 * list shows and its remove button edits. sendFeedback merges successful log ids with the ids of
 * the current attachments and reports Loading, then Success or Error, through feedbackStatus. With
 * a session id it sends a session request; without one it sends a pre-auth request signed by
 * getSignature.
 */
package to.go.bratanix.feedback

import android.content.Context
import android.net.Uri
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding
import to.go.bratanix.AppConfig
import to.go.bratanix.BR
import to.go.bratanix.R
import to.go.bratanix.UploadProgressListener
import to.go.bratanix.attachments.OnAttachmentClickListener
import to.go.bratanix.attachments.UIFileInfo
import to.go.bratanix.session.SessionsManager
import to.go.bratanix.uploader.FileUploader
import to.go.bratanix.util.FileHelper
import to.go.ixvatra.poko.Message
import to.talk.commons.file.getFileName
import to.talk.commons.file.getMimeType
import to.talk.commons.file.getSize
import to.talk.commons.security.EncryptionUtils
import to.talk.logging.LoggerFactory
import java.util.UUID
import java.util.concurrent.TimeUnit

@AutoFactory
class FeedbackActivityViewModel(@Provided internal val fileUploader: FileUploader,
                                @Provided private val feedbackService: FeedbackService,
                                @Provided private val sessionsManager: SessionsManager) : ViewModel() {
    /**
     * Read once at construction; getFeedbackRequestObservable picks the request kind by whether
     * this is empty.
     */
    val sessionId = sessionsManager.provideSessionId()
    /**
     * One entry per attachment, added when its metadata returns and dropped when its upload fails
     * or the user removes it; each entry also acts as its own upload progress listener.
     */
    val attachmentItems = ObservableArrayList<UIFileInfo>()

    private val _feedbackStatus = MutableLiveData<FeedbackResult>()
    val feedbackStatus: LiveData<FeedbackResult> = _feedbackStatus

    val attachmentItemBinding: ItemBinding<UIFileInfo> = ItemBinding
                .of<UIFileInfo>(BR.item, R.layout.attachment_item_view)
                .bindExtra(BR.listener, object : OnAttachmentClickListener {
                    override fun onAttachmentClick(message: Message?, fileInfo: UIFileInfo) {
                        logger.debug("Attachment item clicked")
                    }

                    // Removes the first item with the same fileId and does nothing if none
                    // matches. A running upload is not stopped, so its success handler later finds
                    // no index and only logs.
                    override fun onRemoveClick(fileInfo: UIFileInfo) {
                        attachmentItems.firstOrNull { fileInfo.fileId == it.fileId }?.let {
                            attachmentItems.remove(it)
                        }
                    }
                })
    /**
     * Results come in the same order as the URIs given to uploadLogFiles.
     */
    val logsUploadStatus: MutableLiveData<List<Result>> = MutableLiveData()
    /**
     * Evaluated once at construction, before any value is posted, so it starts false;
     * uploadLogFiles sets it later.
     */
    var logsUploaded: Boolean  = logsUploadStatus.value?.isNotEmpty() ?: false

    /**
     * Log uploads show no progress, so their progress callbacks are ignored.
     */
    private val uploadListenerEmpty = object : UploadProgressListener {
        override fun progressChanged(bytesUploaded: Long, totalBytes: Long) {
            // Do nothing for now.
        }
    }

    /**
     * Errors from either the metadata or the byte upload become Result.Error with the URI, so the
     * stream never fails and zip always gets one item per file.
     */
    private fun uploadLogFile(fileUri: Uri): Observable<Result> {
        return fileUploader.uploadLogFileMeta(sessionId, "prod")
            .flatMap { response ->
                fileUploader.uploadFile(response.body.url, fileUri, uploadListenerEmpty)
                    .andThen(Observable.just(response.body.fileId))
            }.map { fileId -> Result.Success(fileId) as Result }
            .onErrorReturn { Result.Error(fileUri, it) }
    }

    fun uploadLogFiles(fileUris: List<Uri>) {
        val observables = fileUris.map { fileUri -> uploadLogFile(fileUri) }
        // zip waits for one result from every file, e.g. three URIs with two successes give a list
        // of three. An empty URI list makes zip complete without emitting, so nothing is posted.
        Observable.zip(observables) { results ->
            results.map { result -> result as Result }
        }.subscribe({ result ->
            logsUploadStatus.postValue(result)
            // True only when every file succeeded, so a single failure gives false.
            logsUploaded = result.all { it is Result.Success }
        }, { e -> logger.error(e) })
    }

    /**
     * Metadata is observed on the main thread, so attachmentItems is only changed there.
     */
    fun uploadCustomAttachment(fileURI: Uri, context: Context) {
        fileUploader.uploadLogFileMeta(sessionId, "prod")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    logger.debug("File $fileURI meta sent with id : ${response.body.fileId}")
                    val uploadProgressListener = getUiFileInfo(context, fileURI, response.body.fileId)
                    attachmentItems.add(uploadProgressListener)
                    fileUploader.uploadFile(response.body.url, fileURI, uploadProgressListener)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Removing and re-adding at the same index makes the observable
                                // list send a change for this row, so it redraws without the
                                // uploading state.
                                uploadProgressListener.isUploading = false
                                val index = attachmentItems.indexOf(uploadProgressListener)
                                if (index != -1) {
                                    attachmentItems.remove(uploadProgressListener)
                                    attachmentItems.add(index, uploadProgressListener)
                                } else {
                                    logger.debug("Attachment not found after uploading $uploadProgressListener")
                                }
                            }, { e ->
                                logger.debug("Failed to upload file $e")
                                // Dropping the failed item keeps its file id out of the feedback
                                // request.
                                attachmentItems.remove(uploadProgressListener)
                            })
                }, {
                    // A metadata failure adds no item and is only logged.
                    logger.debug("Failed to send file meta $it")
                })
    }

    /**
     * Loading is posted before any work, so the screen can react before the request is sent.
     */
    fun sendFeedback(body: String, userEmail: String, alternateEmail: String) {
        _feedbackStatus.postValue(FeedbackResult.Loading)

        val fileIds: MutableList<String> = ArrayList()
        // postValue applies its value later, so value can still be null just after an upload
        // finishes, and it stays null with no log files; no log ids are sent then. Only successful
        // log uploads are sent; failed ones are dropped.
        val logFileIds = logsUploadStatus.value.orEmpty().filterIsInstance(Result.Success::class.java).map { it.id }
        val attachmentFileIds = attachmentItems.map { it.fileId }

        fileIds.addAll(logFileIds)
        fileIds.addAll(attachmentFileIds)

        // Example: a body of "Crash on login\nsteps..." gives the subject "Crash on login", while
        // one 150-character line gives its first 100 characters.
        val feedbackSubject: String = if (AppConfig.addSubject){
            // Subject is the first line of the body, at most 100 characters
            val newlineIndex = body.indexOf('\n').let { if (it == -1) body.length else it }
            val subjectEndIndex = Math.min(newlineIndex, 100)
            body.substring(0, subjectEndIndex)
        } else {
            ""
        }

        getFeedbackRequestObservable(feedbackSubject, body, fileIds, userEmail, alternateEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _feedbackStatus.postValue(FeedbackResult.Success) },
                        {throwable -> _feedbackStatus.postValue(FeedbackResult.Error(throwable))})
    }

    private fun getFeedbackRequestObservable(feedbackSubject: String, body: String,
                                             fileIds: List<String>, userEmail: String, alternateEmail: String) : Completable{
        // The session request carries no emails; only the pre-auth request sends the user and
        // alternate addresses.
        return if (sessionId.isNotEmpty()) {
            feedbackService.sendFeedback(FeedbackRequest(sessionId, feedbackSubject, body, fileIds, "prod", ""))
        } else {
            feedbackService.sendPreAuthFeedback(
                PreAuthFeedbackRequest(getSignature(), feedbackSubject, body, fileIds, "prod", alternateEmail, userEmail, ""))
        }
    }

    internal fun getUiFileInfo(context: Context, fileUri: Uri, fileId: String): UIFileInfo {
        val fileName = fileUri.getFileName(context)
        val fileSize = fileUri.getSize(context)
        val mimeType = fileUri.getMimeType(context)
        val drawableResource = FileHelper.getDrawableResource(fileName)
        return UIFileInfo(fileId, fileName, fileSize, drawableResource, mimeType,
                true, true, false)
    }

    private fun getSignature() : String {
        // The expiry is five minutes ahead in milliseconds, and the random UUID makes each
        // signature different even within the same millisecond.
        val expiryTime = System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES)
        val preSignature = "expiryTime=$expiryTime&uuid=${UUID.randomUUID()}"
        return EncryptionUtils.getEncryptedBase64String(preSignature)
    }

    /**
     * States posted to feedbackStatus: Loading first, then exactly one of Success or Error for
     * each sendFeedback call.
     */
    sealed class FeedbackResult {
        data class Error(val throwable: Throwable) : FeedbackResult()
        object Loading : FeedbackResult()
        object Success : FeedbackResult()
    }

    companion object {
        internal val logger = LoggerFactory.getTrimmer(FeedbackActivityViewModel::class.java, "feedback")
    }
}
