/*
 * Backs an email compose screen by mirroring one draft into data-binding fields, writing edits
 * back into that draft, and saving, sending, scheduling or deleting it through the data service.
 * setDraft must run first: it fills the fields, starts the attachment and inline-image
 * subscriptions, and subscribes to the queue that attachFiles feeds. Attachments come from two
 * places: server files kept in updatedMessageFiles, and local copies that uploads write into
 * app-private storage and register with the message service. Both are merged into attachmentItems
 * for display. Results reach the UI through LiveData fields, and clear() disposes every
 * subscription collected in compositeDisposable.
 */
package to.go.bratanix.composer

import android.content.Context
import android.net.Uri
import android.util.Patterns
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList

import org.jsoup.Jsoup

import to.go.bratanix.BR
import to.go.bratanix.R
import to.go.bratanix.attachments.AttachmentHelper
import to.go.bratanix.attachments.IdUrl
import to.go.bratanix.attachments.OnAttachmentClickListener
import to.go.bratanix.attachments.UIFileInfo
import to.go.bratanix.attachments.toUIFileInfo
import to.go.bratanix.email_template.EmailTemplate
import to.go.bratanix.email_template.TemplateInfo
import to.go.bratanix.email_template.TemplateType
import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.feature_settings.ApiType
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.session.SessionStore
import to.go.bratanix.util.FileHelper
import to.go.synetra.annotations.context.ApplicationContext
import to.go.lorronia.service.DataService
import to.go.prinezo.DnsBannerConfigService
import to.go.alvalix.DraftSourceStore
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.ScheduleMessageData
import to.go.alvalix.poko.followupReminder
import to.go.alvalix.poko.templateInfo
import to.go.velrotia.MedusaEventManager
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Address
import to.go.ixvatra.poko.Disposition
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.LocalFile
import to.go.ixvatra.poko.Message
import to.go.solnenor.PerformanceTracker
import to.go.zennenex.AccountPreferencesService
import to.go.quamerel.poko.FollowupReminder
import to.go.torvonex.utils.getRandomReqId
import to.go.obtelix.poko.Participant
import to.talk.commons.Event
import to.talk.commons.file.getExtension
import to.talk.commons.file.getFileName
import to.talk.commons.file.getMimeType
import to.talk.commons.file.getSize
import to.talk.logging.LoggerFactory

@AutoFactory
class ComposerViewModel(
    @param:Provided private val dataService: DataService,
    @param:Provided internal val messageService: MessageService,
    @param:Provided private val sessionStore: SessionStore,
    @param:Provided private val dnsBannerConfigService: DnsBannerConfigService,
    @param:Provided private val accountPreferencesService: AccountPreferencesService,
    @param:Provided private val performanceTracker: PerformanceTracker,
    @param:Provided private val medusaEventManager: MedusaEventManager,
    @param:Provided private val draftSourceStore: DraftSourceStore,
    @param:Provided private val attachmentHelper: AttachmentHelper,
    @param:Provided private val featurePaywallHelper: FeaturePaywallHelper,
    @param:Provided private val featureSettingsService: FeatureSettingsService,
    @param:Provided @ApplicationContext internal val context: Context,
) {

    /**
     * Null until setDraft runs. It is read from main-thread callbacks and from the io-thread
     * upload callable, so methods that use draft!! must be called after setDraft.
     */
    @Volatile
    internal var draft: Draft? = null
    /**
     * Once this or hasDraftBeenSent is true, hasDraftBeenCompleted returns true and
     * updateDraftAndSave stops writing the draft.
     */
    @Volatile
    var hasDraftBeenDiscarded = false
    @Volatile
    var hasDraftBeenSent = false

    /**
     * Stored by sendMessage so that a later confirmSend sends or schedules the way the first
     * attempt asked.
     */
    private var scheduleMessageData: ScheduleMessageData? = null
    /**
     * Starts as the draft's own template info and is replaced on each template pick. It is copied
     * into the draft on save and on send.
     */
    private var updatedTemplateInfo: TemplateInfo? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Pairs of inline attachment id and url, filled by setDraft; send and save turn each url back
     * into a cid reference, and removal uses the url to drop the image.
     */
    internal var idUrlList = listOf<IdUrl>()
    /**
     * Replays every list of URIs passed to attachFiles, so picks made before setDraft subscribes
     * are still uploaded once it does.
     */
    private val uploadFileStream = ReplaySubject.create<List<Uri>>()

    val toList = ObservableField<List<Address>>()
    val ccList = ObservableField<List<Address>>()
    val bccList = ObservableField<List<Address>>()
    val subjectString = ObservableField<String>()
    val bodyString = ObservableField<String>()
    val webViewUrl = ObservableField<String>()
    /**
     * True while the cc and bcc rows are shown.
     */
    val addressExpended = ObservableBoolean(false)
    /**
     * Read once from the account preference at construction; updateMailTrackingValue keeps the two
     * in step afterwards.
     */
    val mailTrackingEnabled = ObservableBoolean(mailTrackingEnabled())
    val followupReminderObservable = ObservableField<FollowupReminder>()

    /**
     * update() diffs the new list against the old one using AttachmentDiffCallback, so rows are
     * matched by file id.
     */
    val attachmentItems = DiffObservableList(AttachmentDiffCallback)
    val showSnackbar: LiveData<Event<String>> = MutableLiveData()
    val discardMessage: LiveData<Boolean> = MutableLiveData()
    val sendMessage: LiveData<Boolean> = MutableLiveData()
    val scheduleMessage: LiveData<Boolean> = MutableLiveData()

    /**
     * Server-side files still attached to the draft, compared with draft.files to decide whether
     * the file list changed.
     */
    private var updatedMessageFiles = mutableListOf<FileInfo>()
    /**
     * Exposed read-only; the class casts each of these LiveData fields to MutableLiveData
     * internally to post values.
     */
    val confirmSendLiveData: LiveData<ConfirmSend> = MutableLiveData()
    val removeImage: LiveData<String> = MutableLiveData()

    // Data-binding variable ids for the item and its click listener
    val attachmentItemBinding: ItemBinding<UIFileInfo> = ItemBinding.of<UIFileInfo>(BR.item, R.layout.attachment_item_view)
        .bindExtra(BR.listener, object : OnAttachmentClickListener {
            override fun onAttachmentClick(message: Message?, fileInfo: UIFileInfo) {
                logger.debug("Clicked...")
            }

            // Removes the row and the server file entry, then posts the file id and, if an inline
            // url exists, that url to removeImage so the editor can drop the image. draft!! needs
            // setDraft to have run. The lookup then deletes the private copy named after the uri's
            // last path segment and the local record; when the lookup completes without a value,
            // only the record removal runs.
            override fun onRemoveClick(fileInfo: UIFileInfo) {
                val list = attachmentItems.filter { fileInfo.fileId != it.fileId }
                val url: String? = idUrlList.firstOrNull { it.id == fileInfo.fileId }?.url
                attachmentItems.update(list)
                removeMessageFile(fileInfo.fileId)
                (removeImage as MutableLiveData<String>).postValue(fileInfo.fileId)
                url?.let {
                    (removeImage as MutableLiveData<String>).postValue(url)
                }
                messageService.removeFileFromDraft(draft!!.internalId, fileInfo.fileId)
                messageService.getFileById(fileInfo.fileId).subscribe({ localFile ->
                    context.deleteFile(localFile.uri.lastPathSegment)
                    messageService.removeFile(fileInfo.fileId)
                }, {
                    logger.debug("error in getting file", it)
                }, {
                    messageService.removeFile(fileInfo.fileId)
                })

            }

            // Shows the file name as a toast and returns true so the long click is consumed.
            override fun onAttachmentLongClick(fileInfo: UIFileInfo): Boolean {
                fileInfo.fileName?.let {
                    showToast(it)
                }
                return true
            }
        })

    /**
     * Blocked extensions, compared in uploadFile against the extension derived from each file's
     * mime type.
     */
    private val unsupportedExtensions = """ade|adp|apk|bat|chm|cmd|com|cpl|dll|dmg|exe|hta|ins|isp|jar|js|jse|lib|lnk|mde|msc|msi|msp|mst|nsh|pif|scr|sct|shb|sys|vb|vbe|vbs|vxd|wsc|wsf|wsh|cab""".trimMargin().splitToSequence('|').toSet()

    val featurePaywallApiObservable: Observable<Event<FeaturePaywallApiResult>>
        get() = featureSettingsService.featurePaywallApiResultObservable

    companion object {
        /**
         * Page in the app's bundled assets that the compose web view loads.
         */
        const val COMPOSE_URL = "file:///android_asset/compose.html"
        internal val logger = LoggerFactory.getTrimmer(ComposerViewModel::class.java, "composer")
        /**
         * Values sent with the template-selected event: BLANK only when recipients, body and
         * subject are all empty.
         */
        const val BLANK = "blank"
        const val NOT_BLANK = "not_blank"
    }

    /**
     * Each field is set from the draft before any subscription starts, so bindings show the stored
     * values at once.
     */
    fun setDraft(draft: Draft) {
        this.draft = draft

        toList.set(draft.to)
        ccList.set(draft.cc)
        bccList.set(draft.bcc)
        subjectString.set(draft.subject)
        bodyString.set(draft.body ?: "")
        // Expanded when cc or bcc has entries: cc empty and bcc [x] gives true, and both empty
        // gives false.
        addressExpended.set(if (ccList.get().isNullOrEmpty()) !bccList.get().isNullOrEmpty() else true)

        // Shows the draft's own files straight away; showAttachments replaces this list once both
        // of its sources emit.
        attachmentItems.update(draft.messageFiles.map { toUIFileInfo(it, true) })
        updateMessageFiles(draft.messageFiles)
        showAttachments(draft.internalId)
        followupReminderObservable.set(draft.followupReminder)
        updatedTemplateInfo = draft.templateInfo

        // Swaps inline attachment references in the body for fetched urls when any exist; a
        // failure is only logged and the body is left as loaded.
        attachmentHelper.processInlineAttachment(draft).observeOn(AndroidSchedulers.mainThread()).subscribe({
            idUrlList = it
            if (idUrlList.isNotEmpty()) {
                logger.debug("Inline attachment fetch successful: $idUrlList")
                this.draft?.body?.let { body ->
                    val newBody = attachmentHelper.updateBody(body, idUrlList)
                    bodyString.set(newBody)
                }
            }
        }, {
            logger.debug("Failed to fetch urls for draft: $draft")
        })

        // The upload queue is only drained from here, so attached files wait until a draft exists
        // to upload into.
        uploadFileStream.subscribe {
            uploadFile(it)
        }.addTo(compositeDisposable)
    }


    /**
     * False when no banner config is available.
     */
    fun isEmailSendingBlocked() = dnsBannerConfigService.getDnsBannerConfig()?.blockMailSend ?: false

    /**
     * Copies each UI field that differs into the draft and returns whether anything changed. A
     * running upload always counts as a change, so saves continue while files upload.
     */
    private fun modifyDraftFromUI(): Boolean {
        val draft = this.draft ?: return false
        var isChanged = false

        toList.get().let { if (it != draft.to) {draft.to = it; isChanged = true} }
        ccList.get().let { if (it != draft.cc) {draft.cc = it; isChanged = true} }
        bccList.get().let { if (it != draft.bcc) {draft.bcc = it; isChanged = true} }
        subjectString.get().let { if (it != draft.subject) {draft.subject = it; isChanged = true} }

        val newFollowupReminder = followupReminderObservable.get()
        if (newFollowupReminder != draft.followupReminder) {
            draft.followupReminder = newFollowupReminder
            isChanged = true
        }

        val isAnyAttachmentUploading = attachmentItems.any { it.isUploading }

        // Re-adds updatedMessageFiles when their ids differ from the draft's file list or an
        // upload is still running.
        if (isFileListModified(draft.files) || isAnyAttachmentUploading) {
            draft.addFiles(updatedMessageFiles)
            isChanged = true
        }

        return isChanged
    }

    fun updateFollowupReminder(followupReminder: FollowupReminder) {
        followupReminderObservable.set(followupReminder)
    }

    fun clearFollowupReminder() {
        followupReminderObservable.set(null)
    }

    /**
     * Reminder time in epoch milliseconds, or null when no reminder is set.
     */
    fun getFollowupReminderTime(): Long? {
        val date = followupReminderObservable.get()?.date
        return date?.time
    }

    /**
     * A reminder due now or earlier counts as past; no reminder gives false.
     */
    fun isFollowupSetOnPastTime(): Boolean {
        val followupReminder = followupReminderObservable.get() ?: return false
        return followupReminder.date.time <= Calendar.getInstance().timeInMillis
    }


    /**
     * Checks emails before syncing the UI, then checks for recipients after modifyDraftFromUI. An
     * empty subject or blank body asks the UI to confirm through confirmSendLiveData instead of
     * sending; confirmSend finishes the send.
     */
    fun sendMessage(draftBody: String, scheduleMessageData: ScheduleMessageData?) {
        this.scheduleMessageData = scheduleMessageData
        draft?.let {
            it.body = updateInlineImageUrls(draftBody)
            it.tracked = mailTrackingEnabled()
            // Null lists count as empty: to [a], cc null and bcc [b] give [a, b].
            val recipients = getList(toList) + getList(ccList) + getList(bccList)
            val invalidRecipient = recipients.getInvalidEmail()
            if (invalidRecipient != null) {
                val errorMessage = context.getString(R.string.invalid_email_address, invalidRecipient)
                postSnackbarValue(errorMessage)
                return
            }
            modifyDraftFromUI()
            it.templateInfo = updatedTemplateInfo

            if (it.to.isNullOrEmpty() && it.cc.isNullOrEmpty() && it.bcc.isNullOrEmpty()) {
                logger.debug("cannot send message. No participant selected")
                postSnackbarValue(context.getString(R.string.add_at_least_one_recipient))
                return
            }

            if (it.subject.isNullOrBlank() || draftBody.isBlank()) {
                // Tells the UI which parts are empty and whether the message is scheduled, so the
                // prompt can match.
                val send = ConfirmSend(it.subject.isNullOrBlank(), draftBody.isBlank(), scheduleMessageData != null)
                (confirmSendLiveData as MutableLiveData<ConfirmSend>).value = send
            } else {
                sendInternal(it)
            }
        } ?: run {
            logger.debug("Cannot send message draft is null")
        }
    }

    /**
     * Sets hasDraftBeenSent before dispatch so later editor saves do not rewrite the draft. The
     * LiveData values are set directly, so this must run on the main thread.
     */
    private fun sendInternal(draft: Draft) {
        val trace = performanceTracker.startAction("send_message", mapOf())
        hasDraftBeenSent = true
        if (scheduleMessageData != null) {
            (scheduleMessage as MutableLiveData<Boolean>).value = true
            dataService.scheduleDraft(draft, scheduleMessageData!!)
        } else {
            (sendMessage as MutableLiveData<Boolean>).value = true
            dataService.sendDraft(draft, trace)
        }
    }

    /**
     * Sends with the schedule data kept from the last sendMessage call.
     */
    fun confirmSend() {
        sendInternal(draft!!)
    }

    /**
     * Marks the draft discarded before deleting it, so no save races the delete.
     */
    fun deleteDraft() {
        draft?.let {
            hasDraftBeenDiscarded = true
            dataService.deleteDraft(it)
            (discardMessage as MutableLiveData<Boolean>).value = true
        } ?: run {
            logger.debug("Cannot delete draft because draft is null")
            val errorMessage = context.getString(R.string.something_went_wrong)
            showToast(errorMessage)
        }
    }

    /**
     * Skips the write once the draft was sent or discarded.
     */
    private fun saveDraft() {
        if (!hasDraftBeenCompleted()) {
            dataService.updateDraft(draft!!)
        }
    }

    private fun hasDraftBeenCompleted(): Boolean {
        return hasDraftBeenSent || hasDraftBeenDiscarded
    }

    /**
     * Returns the first address that fails the platform email pattern, or null when all of them
     * pass.
     */
    private fun List<Address>.getInvalidEmail() = map { it.email }.firstOrNull {
        !Patterns.EMAIL_ADDRESS.matcher(it).matches()
    }

    fun addressExpandClicked() {
        addressExpended.set(!addressExpended.get())
    }

    /**
     * Keeps a running size total that starts with every current attachment. Empty or blocked files
     * are skipped and add nothing, and a limit below 1 means no limit. With a 10 MB limit, 6 MB
     * attached and picks of 3 MB and 2 MB, the first brings the total to 9 and uploads; the second
     * makes 11, shows the error, and stops processing any remaining picks.
     */
    private fun uploadFile(fileUris: List<Uri>) {
        var size = 0L
        for (file in attachmentItems) {
            size += file.fileSize
        }
        val maxSizeLimit: Long = sessionStore.maxFileSizeBytes!!
        for (fileUri in fileUris) {
            val fileSize: Long = fileUri.getSize(context)
            if (fileSize <= 0) {
                val errorMessage = context.getString(R.string.cannot_upload_empty_file)
                postSnackbarValue(errorMessage)
                logger.debug(errorMessage)
                continue
            }
            // The extension comes from the mime type rather than the file name; an unknown mime
            // type gives null, which is rejected.
            val fileExtension: String? = fileUri.getMimeType(context)?.let { getExtension(it) }
            if (fileExtension == null || unsupportedExtensions.contains(fileExtension)) {
                val errorMessage = context.getString(R.string.file_extension_not_allowed, fileExtension)
                postSnackbarValue(errorMessage)
                logger.debug(errorMessage)
                continue
            }
            size += fileSize

            if (maxSizeLimit >= 1L && size > maxSizeLimit) {
                val errorMessage = context.getString(R.string.cannot_upload_file_larger_than, FileHelper.bytesToHumanReadableString(maxSizeLimit))
                postSnackbarValue(errorMessage)
                logger.debug(errorMessage)
                return
            } else {
                uploadFile(fileUri)
            }
        }

    }


    /**
     * Copies the file on the io scheduler, then starts the upload on the main thread; a failed
     * copy, such as a missing mime type or file, shows the upload-failed snackbar.
     */
    private fun uploadFile(fileUri: Uri) {
        val uploadDisposable =
            Single.fromCallable { createLocalCopyOfFile(fileUri, draft!!.internalId, Disposition.ATTACHMENT) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ localFileId ->
                    dataService.uploadAttachment(draft!!, localFileId)
                }, {
                    val errorMessage = context.getString(R.string.upload_failed)
                    postSnackbarValue(errorMessage)
                })
        compositeDisposable.add(uploadDisposable)
    }

    /**
     * Copies the content uri into app-private storage under a name prefixed with a random id so
     * names don't collide. It wraps that file in a FileProvider uri, records it as a local file of
     * the draft, and returns the id. Throws when the mime type is unknown or the source cannot be
     * opened.
     */
    private fun createLocalCopyOfFile(fileUri: Uri, internalId: Long, disposition: Disposition): String {
        val fileId = getRandomReqId()
        val fileSize: Long = fileUri.getSize(context)
        val fileName: String = fileUri.getFileName(context)
        val fileMimeType: String = fileUri.getMimeType(context)
            ?: throw IllegalArgumentException("Cannot get mime type from uri")
        logger.debug("file meta: $fileName $fileSize $fileMimeType")
        val filename = "$fileId-$fileName"
        try {
            context.contentResolver.openInputStream(fileUri)?.use { inputStream ->
                context.openFileOutput(filename, Context.MODE_PRIVATE).use { outputStream ->
                    inputStream.transferTo(outputStream)
                }
            }
        } catch (e: FileNotFoundException) {
            logger.debug("discarding upload attachment task because file doesn't exist", e)
            throw e
        }
        val privatePath = context.filesDir
        val localFile = File(privatePath, filename)
        val newUri = FileProvider.getUriForFile(context, "com.flockmail.provider.clientSideLogProvider", localFile)
        val localFileEntity = LocalFile(fileId, newUri, internalId, fileName, fileSize, fileMimeType, disposition)
        logger.debug("Inserting local file for draft with id: $internalId $localFileEntity")
        messageService.insertFile(localFileEntity)
        return fileId
    }

    // Copies the stream in 4 KB chunks
    @Throws(IOException::class)
    private fun InputStream.transferTo(outputStream: OutputStream) {
        val buffer = ByteArray(4096)
        // read returns -1 at end of stream, and only the count actually read is written each time.
        var read = read(buffer, 0, 4096)
        while (read != -1) {
            outputStream.write(buffer, 0, read)
            read = read(buffer, 0, 4096)
        }
    }

    /**
     * combineLatest waits until both sources have emitted once, then re-emits on each change. The
     * server list replaces updatedMessageFiles before the merged list is shown.
     */
    private fun showAttachments(cid: Long) {
        logger.debug("show attachments: cid => $cid")
        val localFilesSource = messageService.getFilesForMessage(cid)
        val serverFilesSource = messageService.getServerFilesForMessage(cid)
        val showAttachmentDisposable = serverFilesSource.combineLatest(localFilesSource)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                val serverFiles = pair.first
                val localFiles = pair.second
                logger.debug("show attachments: success server $serverFiles, local: $localFiles")
                updateMessageFiles(serverFiles)
                val items = combine(localFiles)
                attachmentItems.update(items)
            }, {
                logger.debug("show attachments: failure", it)
            })
        compositeDisposable.add(showAttachmentDisposable)
    }

    /**
     * Server files come first, mapped with the flag set to true, followed by local files.
     */
    private fun combine(localFiles: List<LocalFile>): List<UIFileInfo> {
        val messageFiles: MutableList<UIFileInfo> = mutableListOf()
        messageFiles.addAll(updatedMessageFiles.map { toUIFileInfo(it, true) })
        messageFiles.addAll(localFiles.map { toUIFileInfo(it) })
        return messageFiles
    }

    /**
     * Does nothing without a draft or after send or discard. modifyDraftFromUI is called before
     * isUpdated is read, so the UI fields always sync; with the order swapped, a changed body
     * would skip that sync.
     */
    fun updateDraftAndSave(html: String) {
        if (draft == null || hasDraftBeenCompleted()) {
            return
        }
        var isUpdated = draft?.let {
            var isChanged = false
            val updatedHtml = updateInlineImageUrls(html)
            if ( it.body != updatedHtml) {
                it.body = updatedHtml
                // Snippet is the body's plain text with newlines turned into spaces, cut to at
                // most 200 characters.
                it.snippet = Jsoup.parse(updatedHtml).text().replace('\n', ' ').take(200)
                isChanged = true
            }
            if (it.templateInfo != updatedTemplateInfo) {
                it.templateInfo = updatedTemplateInfo
                isChanged = true
            }
            isChanged
        } ?: false
        if (modifyDraftFromUI() || isUpdated) {
            saveDraft()
        }
    }

    private fun postSnackbarValue(message: String) {
        (showSnackbar as MutableLiveData<Event<String>>).value = Event(message)
    }

    internal fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reads the stored preference on every call, not the observable field.
     */
    fun mailTrackingEnabled() = accountPreferencesService.getMailTrackingEnabled()

    fun toggleMailTrackingValue() { updateMailTrackingValue(!mailTrackingEnabled()) }

    fun shouldShowPaywallForTracking(): Boolean = featurePaywallHelper.shouldShowFeaturePaywall(FeatureType.READ_RECEIPTS)

    /**
     * An already handled event always gives false. A Success of that api type is handled unless
     * its feature is email templates, and every other unhandled event gives true. peekContent
     * reads without marking the event handled.
     */
    fun shouldHandlePaywallApiEvent(event: Event<FeaturePaywallApiResult>): Boolean {
        val featureSettings = event.peekContent()
        if (featureSettings is FeaturePaywallApiResult.Success) {
            if (featureSettings.apiType == ApiType.TITAN_MAX_TRIAL) {
                return if (event.hasBeenHandled) {
                    false
                } else {
                    FeatureType.EMAIL_TEMPLATES != featureSettings.feature
                }
            }
        }
        return !event.hasBeenHandled
    }

    /**
     * Updates the bound field and the stored preference together.
     */
    private fun updateMailTrackingValue(value: Boolean) {
        mailTrackingEnabled.set(value)
        accountPreferencesService.setMailTrackingEnabled(value)
    }

    fun sendEmailTemplateButtonClickedEvent() = medusaEventManager.emailTemplateButtonClicked()

    /**
     * Sends the template-selected event, mapping the stored source "new_mail_btn" to "new_mail";
     * with no stored source the event gets an empty source string.
     */
    private fun sendEmailTemplateSelectedEvent(
        emailTemplate: EmailTemplate,
        messageBodyEmpty: Boolean,
        participantListEmpty: Boolean
    ) {
        val subjectAndBodyText =
            if (participantListEmpty && messageBodyEmpty && isSubjectEmpty()) {
                BLANK
            } else {
                NOT_BLANK
            }
        draft?.let { it ->
            val source = draftSourceStore.get(it.internalId)?.let { source ->
                if (source == "new_mail_btn") "new_mail" else source
            } ?: ""

            medusaEventManager.emailTemplateSelected(emailTemplate.id, emailTemplate.name, emailTemplate.type, subjectAndBodyText, source, emailTemplate.additionalInfo?.source)
        }
    }

    /**
     * Records whether recipients were empty before the template's recipients are merged in, so the
     * event reflects the state before the template.
     */
    fun handleTemplateSelected(template: EmailTemplate, isBodyEmpty: Boolean) {
        updateTemplateInfo(template)
        updateSubjectFromEmailTemplate(template.subject)
        val isParticipantListEmpty =
            toList.get().isNullOrEmpty() && bccList.get().isNullOrEmpty() && ccList.get().isNullOrEmpty()
        toList.update(template.additionalInfo?.to)
        bccList.update(template.additionalInfo?.bcc)
        ccList.update(template.additionalInfo?.cc)
        // Expands the address rows when the template adds bcc or cc entries.
        if (!template.additionalInfo?.bcc.isNullOrEmpty()) {
            addressExpended.set(true)
        } else if (!template.additionalInfo?.cc.isNullOrEmpty()) {
            addressExpended.set(true)
        }
        sendEmailTemplateSelectedEvent(template, isBodyEmpty, isParticipantListEmpty)
    }

    /**
     * Counts templates used on this draft: a previous count of 2 becomes 3, and no previous info
     * gives 1.
     */
    private fun updateTemplateInfo(emailTemplate: EmailTemplate) {
        val source = emailTemplate.additionalInfo?.source?.let { TemplateType.getTemplateType(it) }
        updatedTemplateInfo = TemplateInfo(
            emailTemplate.name,
            (updatedTemplateInfo?.noOfTemplates ?: 0L) + 1L,
            emailTemplate.id,
            TemplateType.getTemplateType(emailTemplate.type),
            source
        )
    }

    /**
     * Appends participants and drops duplicate emails, keeping the first: [a] plus [a with a name,
     * b] gives [a, b] with the original a. A null list leaves the field unchanged.
     */
    fun ObservableField<List<Address>>.update(participants: List<Participant>?) {
        if (participants != null) {
            val recipients = (get() ?: mutableListOf()).toMutableList()
            recipients.addAll(participants.map { Address(it.email, it.name) })
            set(recipients.distinctBy { it.email })
        }
    }

    /**
     * Treats a null field as an empty list.
     */
    private fun getList(observable: ObservableField<List<Address>>): List<Address> {
        return observable.get() ?: listOf()
    }


    /**
     * Rows count as the same item by file id, and as unchanged only when the whole objects are
     * equal.
     */
    object AttachmentDiffCallback : DiffObservableList.Callback<UIFileInfo> {
        override fun areItemsTheSame(oldItem: UIFileInfo, newItem: UIFileInfo): Boolean {
            return oldItem.fileId == newItem.fileId
        }

        override fun areContentsTheSame(oldItem: UIFileInfo, newItem: UIFileInfo): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Queues the URIs on the replay subject; uploadFile checks and uploads them once setDraft has
     * subscribed.
     */
    fun attachFiles(fileUris: List<Uri>) {
        uploadFileStream.onNext(fileUris)
    }

    /**
     * Returns whether any file with that id was removed.
     */
    internal fun removeMessageFile(id: String): Boolean {
        return updatedMessageFiles.removeAll { it.id == id }
    }

    private fun updateMessageFiles(files: List<FileInfo>) {
        updatedMessageFiles = files.toMutableList()
    }

    /**
     * Order matters: [f1, f2] against [f2, f1] is a change, and only equal sizes with the same ids
     * in the same order give false.
     */
    private fun isFileListModified(files: List<String>): Boolean {
        if (updatedMessageFiles.size == files.size) {
            if (updatedMessageFiles.map { it.id } == files) {
                return false
            }
        }
        return true
    }

    /**
     * Sets the template subject only when the draft's thread holds exactly one message and the
     * subject is non-empty.
     */
    private fun updateSubjectFromEmailTemplate(subject: String) {
        draft?.let {
            if (messageService.getMessagesCount(it.threadIdAsLong()) == 1L && subject.isNotEmpty()) {
                subjectString.set(subject)
            }
        }
    }

    /**
     * Null when no draft has been set.
     */
    fun getMessageId() = draft?.messageId

    // Called when the screen is destroyed, so the draft's subscriptions stop with it.
    fun clear() = compositeDisposable.clear()

    /**
     * Replaces each occurrence of every inline url with a cid reference: a url for id 7 becomes
     * "cid:7".
     */
    private fun updateInlineImageUrls(body: String): String {
        var newBody = body
        idUrlList.forEach {
            newBody = newBody.replace(it.url, "cid:${it.id}")
        }

        return newBody
    }

    /**
     * Only null or empty counts here, so a subject of spaces is not empty.
     */
    private fun isSubjectEmpty() = subjectString.get().isNullOrEmpty()
}
