/*
 * Shows one mail thread as a scrolling list of messages and runs the per-thread actions: delete,
 * archive, mark unread, move, spam, reply, drafts, attachments, read receipts and follow-up
 * reminders. The activity reads its setup from intent extras and builds the adapter with listener
 * objects that call back into it. It then gets a view model whose LiveData and Rx streams drive
 * the list, progress bar, dialogs and snackbars. When the source is not HOME, the thread is loaded
 * first so its transactionId can replace the one from the intent. Dialog-opening methods record
 * which message was clicked, so the dialog can be reopened after a paywall completes.
 */
package to.go.bratanix

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlin.math.max

import kotlinx.android.synthetic.main.message_activity.*

import to.go.bratanix.attachments.DownloadHelperFactory
import to.go.bratanix.attachments.OnAttachmentClickListener
import to.go.bratanix.attachments.UIFileInfo
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragment
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper
import to.go.bratanix.feature_settings.ApiType
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.folder.MoveToFolderDialogFragment
import to.go.bratanix.folder.MoveToFolderListener
import to.go.bratanix.ics.RsvpRequest
import to.go.bratanix.message.MessageActivityViewModel
import to.go.bratanix.message.MessageActivityViewModelFactory
import to.go.bratanix.message.MessageAdapter
import to.go.bratanix.message.MessageItemViewHolder
import to.go.bratanix.message.MessageItemViewModelFactory
import to.go.bratanix.message.MessageListDividerItemDecorator
import to.go.bratanix.message.ReadReceiptErrorHandler
import to.go.bratanix.message.ReadReceiptViewModelFactory
import to.go.bratanix.message.ReadRecipientsDialog
import to.go.bratanix.message.UIMessage
import to.go.bratanix.message.UrlOptionsDialog
import to.go.bratanix.reminder.FollowupReminderDialog
import to.go.bratanix.reminder.FollowupReminderMessageViewModelFactory
import to.go.bratanix.reminder.FollowupUpdateResult
import to.go.bratanix.util.NetworkConnectivity
import to.go.bratanix.util.ReminderUtils
import to.go.bratanix.util.navigateUp
import to.go.bratanix.util.rxLive
import to.go.bratanix.util.switchSessionComponent
import to.go.lorronia.service.tasks.ThreadInfo
import to.go.lorronia.service.toDraft
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.go.velrotia.MedusaEventManager
import to.go.velrotia.ThreadMoveSource
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.RsvpStatus
import to.go.ixvatra.poko.isFollowupMessage
import to.go.ixvatra.poko.isFollowupReminderSet
import to.go.solnenor.PerformanceTracker
import to.go.quamerel.poko.FollowupReminder
import to.go.obtelix.poko.Thread
import to.talk.logging.LoggerFactory

/**
 * Implements the folder-move, read-receipt error, follow-up reminder and paywall callbacks, so
 * dialogs shown from this activity report their results back through the overrides below.
 */
class MessageActivity : BaseLoggedInActivity(), MoveToFolderListener, ReadReceiptErrorHandler,
    FollowupReminderDialog.FollowupReminderOnMessageListener,
    FeaturePaywallDialogFragment.FeaturePaywallCompletionListener {
    @Inject
    lateinit var downloadHelperFactory: DownloadHelperFactory

    @Inject
    lateinit var featurePaywallSnackbarHelper: FeaturePaywallSnackbarHelper

    @Inject
    lateinit var followupReminderMessageViewModelFactory: FollowupReminderMessageViewModelFactory

    @Inject
    lateinit var medusaEventManager: MedusaEventManager

    @Inject
    lateinit var messageActivityViewModelFactory: MessageActivityViewModelFactory

    @Inject
    lateinit var messageItemViewModelFactory: MessageItemViewModelFactory

    @Inject
    lateinit var performanceTracker: PerformanceTracker

    @Inject
    lateinit var readReceiptViewModelFactory: ReadReceiptViewModelFactory

    /**
     * Setup runs in a fixed order. Injection must come before any injected field is used. The
     * intent args must be read before the adapter is built, because the adapter takes isStarred.
     * The adapter must exist before initViewModel, because its observers write to it. If
     * sessionComponent is null, the apply block is skipped and none of this setup runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        switchSessionComponent()
        setContentView(R.layout.message_activity)
        injector.sessionComponent?.apply {
            inject(this@MessageActivity)
            setupToolbar()
            // With no extras, initIntentArgs has already called navigateUp, so setup stops before
            // the list or model are built.
            if (!initIntentArgs()) {
                return
            }
            initRecyclerView()
            initAdapter()
            initViewModel()
            // Sent only on first creation, so a configuration change that recreates the activity
            // does not count a second thread open.
            if (savedInstanceState == null) {
                model.sendThreadOpenEvent(threadID, isUnread, source)
            }

            // For a read-receipt notification, the recipients dialog opens right away, but only on
            // first creation so a recreated activity does not add a second copy. Both ids must be
            // present in the intent or the !! throws.
            if (source == Source.READ_RECEIPT_NOTIFICATION && savedInstanceState == null) {
                val messageId = intent.getStringExtra(ARG_MESSAGE_ID)!!
                val messageHeaderId = intent.getStringExtra(ARG_MESSAGE_HEADER_ID)!!
                showReadRecipientsDialog(messageId, messageHeaderId)
            }
        }
    }

    /**
     * Every branch falls through to super, so the method's result always comes from the
     * superclass. The destructive actions leave the screen at once and do not wait for the data
     * service to finish.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete -> {
                // moveToFolderStartAction is called with the target folder name before the move
                // itself, in the same order used by archive, spam and onMoveToFolderSuccess.
                dataService.moveToFolderStartAction("Trash", listOf(threadID))
                sendEvent("deleted")
                dataService.delete(threadInfo)
                navigateUp()
            }
            R.id.archive -> {
                dataService.moveToFolderStartAction("Archive", listOf(threadID))
                sendEvent("archived")
                dataService.archive(threadInfo)
                navigateUp()
            }
            R.id.mark_unread -> {
                sendEvent("mark_as_unread")
                dataService.markThreadAsUnread(threadInfo)
                navigateUp()
            }
            R.id.move_to_folder -> {
                sendEvent("move_folders")
                displayMoveToFolderDialog()
            }
            // The same menu item serves both directions. onCreateOptionsMenu renames it to
            // not_spam inside a SPAM folder, and handleSpamSwitch receives only threadInfo, with
            // no direction argument.
            R.id.switch_spam -> {
                dataService.moveToFolderStartAction("Spam", listOf(threadID))
                model.handleSpamSwitch(threadInfo)
                navigateUp()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * All thread-action analytics from this screen share the same two fixed view labels; only the
     * action name varies.
     */
    private fun sendEvent(action: String) =
        medusaEventManager.threadAction(action, "detailed_view", "one_column")

    /**
     * Item visibility comes from the show flags read from the intent. Only the spam item's title
     * depends on the current folder, and if getCurrentFolder returns null the default title stays.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.message_activity_options_menu, menu)
        menu.findItem(R.id.archive).isVisible = showArchiveOption
        menu.findItem(R.id.delete).isVisible = showTrashOption
        menu.findItem(R.id.move_to_folder).isVisible = showMoveToFolder
        menu.findItem(R.id.switch_spam).isVisible = showSpamOption
        dataService.getCurrentFolder()?.apply {
            if (type == FolderType.SPAM) {
                menu.findItem(R.id.switch_spam).title = getString(R.string.not_spam)
            }
        }

        return true
    }

    /**
     * The source folder is read before the move is started, so the analytics event records where
     * the thread came from rather than where it ends up.
     */
    override fun onMoveToFolderSuccess(folder: Folder) {
        val fromFolder = dataService.getCurrentFolder()
        medusaEventManager.threadMovedBwFolders(
            noOfParticipants,
            fromFolder,
            folder,
            ThreadMoveSource.DETAILED_VIEW.value,
            threadID
        )
        dataService.moveToFolderStartAction(folder.name, listOf(threadID))
        dataService.moveThreadToFolder(arrayOf(threadInfo), folder)
        navigateUp()
    }

    override fun onCancel(feature: FeatureType) {
        super.onCancel(feature)
    }

    override fun onMoveToFolderCancel() {
        super.onMoveToFolderCancel()
    }

    /**
     * The navigation icon goes through onBackPressed, so the from_notification check there also
     * applies to the toolbar arrow.
     */
    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Returns false only when the intent has no extras. Missing boolean or number keys fall back
     * to Bundle defaults (false or 0), but a missing or unknown source throws, because of the !!
     * here and in Source.from.
     */
    private fun initIntentArgs(): Boolean {
        val bundle = intent.extras
        if (bundle == null) {
            navigateUp()
            return false
        }
        bundle.apply {
            threadID = getLong(ARG_THREAD_ID)
            transactionId = getLong(ARG_TRANSACTION_ID)
            noOfParticipants = getInt(ARG_THREAD_PARTICIPANT_NUMBER)
            isUnread = getBoolean(ARG_UNREAD)
            isStarred = getBoolean(ARG_STARRED)
            showArchiveOption = getBoolean(ARG_SHOW_ARCHIVE_OPTION)
            showTrashOption = getBoolean(ARG_SHOW_TRASH_OPTION)
            source = Source.from(getString(ARG_SOURCE)!!)
            showMoveToFolder = getBoolean(ARG_SHOW_MOVE_TO_FOLDER)
            showSpamOption = getBoolean(ARG_SHOW_SPAM_OPTION)
        }
        // Built from the intent's ids; initViewModel may rebuild it after loading the thread for
        // non-HOME sources.
        threadInfo = ThreadInfo(threadID, transactionId)
        logger.debug("Opening message with threadID: $threadID")
        return true
    }

    /**
     * The drawable lookup uses !!, so the screen cannot open if the divider resource does not
     * resolve.
     */
    private fun initRecyclerView() {
        val dividerDrawable: Drawable = ContextCompat.getDrawable(this, R.drawable.drawable_divider)!!
        val dividerItemDecoration = MessageListDividerItemDecorator(dividerDrawable)
        list.addItemDecoration(dividerItemDecoration)
        (list.itemAnimator as? SimpleItemAnimator)?.let { animator ->
            animator.supportsChangeAnimations = false
        }
    }

    /**
     * The anonymous factory only forwards to the injected factory. ViewModelProviders keeps the
     * same model instance across configuration changes, so create runs only when no instance is
     * stored for this activity.
     */
    private fun initViewModel() {
        model = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return messageActivityViewModelFactory.create() as T
            }
        }).get(MessageActivityViewModel::class.java)
        // HOME opens use the intent's transactionId as is. Any other source first loads the thread
        // and takes its transactionId before fetching messages, so the actions below use the
        // loaded value.
        when (source) {
            Source.HOME -> fetchMessagesForThread()
            else -> {
                // Results are observed on the main thread because the callbacks touch views and
                // start the message fetch. On error the user gets a toast and the screen closes
                // instead of showing an empty list.
                addDisposable(dataService.getThread(threadID, true).observeOn(AndroidSchedulers.mainThread()).subscribe({ thread ->
                    model.thread = thread
                    transactionId = thread.transactionId
                    threadInfo = ThreadInfo(threadID, transactionId)
                    fetchMessagesForThread()
                }) {
                    logger.warn("Unable to fetch thread : $threadID")
                    Toast.makeText(application, getString(R.string.error_fetching_thread), Toast.LENGTH_SHORT).show()
                    navigateUp()
                })
            }
        }
        initFollowupUpdateObservers()

        // A null result means the cancel failed. Otherwise the scheduled message opens in the
        // composer with up to three reference ids. When the thread held at most one message, this
        // screen finishes, since that message is leaving the thread.
        model.scheduleSendCancelled.observe(this) { scheduledMessage ->
            progressBar.isInvisible = true
            if (scheduledMessage == null) {
                showSnackbar(R.string.failed_to_cancel_scheduled_send)
            } else {
                startActivity(
                    ComposerActivity.cancelScheduleIntent(
                        this, scheduledMessage.id, getLast3ReferenceIds(scheduledMessage, adapter.getMessageList())
                    )
                )
                if (adapter.getMessageCount() <= 1) {
                    finish()
                }
            }
        }
        // getContentIfNotHandled returns the content only on first read, so a result already shown
        // is not shown again when the stream re-emits to a new observer.
        val featurePaywallApiObservable = model.getFeaturePaywallApiObservable().rxLive(this)
        val disposable = featurePaywallApiObservable
            .subscribe {
                val result: FeaturePaywallApiResult? = it.getContentIfNotHandled()
                if (result != null) {
                    featurePaywallSnackbarHelper.showSnackbarForFeaturePaywall(snackbarView, result)
                }
            }
        addDisposable(disposable)
    }

    /**
     * Must run after the adapter is built, because the follow-up result observer calls
     * adapter.updateFollowupReminder.
     */
    private fun initFollowupUpdateObservers() {
        // Not cancelable, so the user cannot dismiss the progress dialog while a reminder update
        // is in flight; only a null state from the model closes it.
        followupUpdatingDialog =
            AlertDialog.Builder(this).setCancelable(false).setView(R.layout.followup_updating_dialog).create()
        // A three-state signal: true means a reminder is being set, false means one is being
        // removed, and null means no update is running. Both non-null states reuse the one dialog
        // and only swap its text.
        model.followupUpdating.observe(this) { input ->
            when (input) {
                true -> {
                    // show() comes before findViewById because the dialog installs its custom view
                    // when shown; before that the lookup would not find the TextView.
                    followupUpdatingDialog.show()
                    followupUpdatingDialog.findViewById<TextView>(R.id.message).setText(R.string.followup_updating)
                }
                false -> {
                    followupUpdatingDialog.show()
                    followupUpdatingDialog.findViewById<TextView>(R.id.message).setText(R.string.followup_removing)
                }
                null -> followupUpdatingDialog.dismiss()
            }
        }
        // Each result is consumed once through getContentIfNotHandled. On success the adapter's
        // flag for that message id is updated so its row reflects the new state without a full
        // reload.
        model.followupUpdated.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is FollowupUpdateResult.Updated -> {
                        Snackbar.make(
                            root_view,
                            ReminderUtils.getReminderSetSuccessMessage(this, it.followupReminder),
                            Snackbar.LENGTH_SHORT
                        ).show()
                        adapter.updateFollowupReminder(it.messageId, true)
                    }
                    is FollowupUpdateResult.Removed -> {
                        showSnackbar(R.string.followup_removed_successfully)
                        adapter.updateFollowupReminder(it.messageId, false)
                    }
                    FollowupUpdateResult.Error -> {
                        showSnackbar(R.string.something_went_wrong)
                    }
                }
            }
        }
    }

    /**
     * Observes model.messages, which carries a Result. A failure closes the screen with a toast,
     * and a success hands the list, possibly null, to onMessagesReceived.
     */
    private fun fetchMessagesForThread() {
        model.getMessagesForThread(threadID, isUnread)
        model.messages.observe(this) { result ->
            when {
                result.isFailure -> {
                    Toast.makeText(this, R.string.error_fetching_thread, Toast.LENGTH_SHORT).show()
                    navigateUp()
                }
                result.isSuccess -> onMessagesReceived(result.getOrNull())
            }
        }
    }

    /**
     * A null list is ignored. An empty list before any data has been shown is treated as still
     * loading. An empty list after data was shown means the thread no longer has messages, so the
     * screen closes.
     */
    private fun onMessagesReceived(messages: List<UIMessage>?) {
        if (messages == null) {
            return
        }

        if (messages.isEmpty() && !wereMessagesFetched) {
            return
        }

        if (messages.isEmpty() && wereMessagesFetched) {
            navigateUp()
            return
        }

        logger.debug(
            "setting adapter data with ${messages.map { it.message.id to it.message.body?.take(10) }}"
        )
        progressBar.isInvisible = true
        wereMessagesFetched = true
        // Copies each message's expanded state from the current adapter rows onto the matching new
        // item by id. A reload then keeps the messages the user opened and collapsed, and new ids
        // keep their own default.
        messages.forEach { messageItem ->
            val msg = adapter.messages.firstOrNull { it.message.id == messageItem.message.id }
            if (msg != null) {
                messageItem.shouldExpand = msg.shouldExpand
            }
        }
        // The scroll runs 100 ms later, after the new data has been applied to the list.
        // scrolledOnce lets only the first delivery scroll, so later reloads never move the user's
        // position.
        Handler().postDelayed({
            if (!scrolledOnce.compareAndSet(false, true)) {
                return@postDelayed
            }
            val expandIndex = messages.indexOfFirst { it.shouldExpand }
            if (expandIndex == -1) {
                return@postDelayed
            }
            (list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(expandIndex + 1, 0)
        }, 100L)
        adapter.setData(messages)

        // The thread is marked read once. The intent extra is then overwritten, so a recreated
        // activity reads isUnread false from initIntentArgs and does not mark it again.
        if (isUnread) {
            dataService.markThreadAsRead(threadInfo)
            isUnread = false
            intent.putExtra(ARG_UNREAD, isUnread)
        }
    }

    private fun initAdapter() {
        // Both click paths ignore a null message or a file still uploading. They need a network
        // connection first and otherwise show a snackbar. Both read the message's header id with
        // !!, so a message without one throws.
        val onAttachmentClickListener = object : OnAttachmentClickListener {
            override fun onAttachmentClick(message: Message?, file: UIFileInfo) {
                if (message == null || file.isUploading) {
                    return
                }
                logger.debug("Attachment clicked ${file.fileName}")
                if (NetworkConnectivity.isNetworkConnected(this@MessageActivity)) {
                    // Starts a timing action tagged with the file id and size. The trackable is
                    // passed into the download, so the timing can be ended by the helper.
                    val attachmentDownloadTrackable = performanceTracker.startAction(
                        "attachment_download",
                        mapOf(
                            "file_id" to file.fileId,
                            "file_size" to file.fileSize
                        )
                    )
                    downloadHelper.downloadAndOpenFile(
                        this@MessageActivity,
                        file,
                        message.id,
                        message.headers.messageID!!,
                        attachmentDownloadTrackable
                    )
                } else {
                    Snackbar.make(
                        root_view,
                        R.string.no_internet_connection,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onDownloadClick(message: Message?, file: UIFileInfo) {
                if (message == null || file.isUploading) {
                    return
                }
                logger.debug("Attachment download clicked $file")
                if (NetworkConnectivity.isNetworkConnected(this@MessageActivity)) {
                    downloadHelper.downloadFile(
                        this@MessageActivity,
                        file.fileId,
                        message.id,
                        message.headers.messageID!!,
                        root_view
                    )
                } else {
                    Snackbar.make(
                        root_view,
                        R.string.no_internet_connection,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }

            // Shows the file name, if there is one, and always returns true so the long press is
            // consumed.
            override fun onAttachmentLongClick(file: UIFileInfo): Boolean {
                file.fileName?.apply {
                    Toast.makeText(
                        this@MessageActivity,
                        this,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return true
            }
        }

        val draftListener = object : MessageAdapter.DraftClickListener {
            override fun onEditDraftClicked(message: Message) {
                openComposerStartAction("edit_draft")
                startActivity(
                    ComposerActivity.editDraftIntent(
                        this@MessageActivity, message.id, getLast3ReferenceIds(message, adapter.getMessageList())
                    )
                )
            }

            // The count is taken before deleting. If the draft was the only message, the thread
            // will be empty, so the screen closes at once instead of waiting for the list to
            // update.
            override fun onDeleteDraftClicked(message: Message) {
                val messageCount = adapter.getMessageCount()
                dataService.deleteDraft(message.toDraft())
                if (messageCount == 1) {
                    navigateUp()
                }
            }
        }

        val messageOptionsClickListener = object : MessageAdapter.MessageOptionsClickListener {

            // Reply and reply-all target getReplyMessageId, which walks back past follow-up
            // messages. Forward uses the same target but passes no reference ids.
            override fun onReplyClicked(message: Message) {
                medusaEventManager.messageComposeInitiated("reply")
                openComposerStartAction("reply")
                startActivity(
                    ComposerActivity.replyIntent(
                        this@MessageActivity,
                        getReplyMessageId(message, adapter.getMessageList()),
                        getLast3ReferenceIds(message, adapter.getMessageList())
                    )
                )
            }

            override fun onReplyAllClicked(message: Message) {
                medusaEventManager.messageComposeInitiated("replyall")
                openComposerStartAction("replyall")
                startActivity(
                    ComposerActivity.replyAllIntent(
                        this@MessageActivity,
                        getReplyMessageId(message, adapter.getMessageList()),
                        getLast3ReferenceIds(message, adapter.getMessageList())
                    )
                )
            }

            override fun onForwardClicked(message: Message) {
                medusaEventManager.messageComposeInitiated("forward")
                openComposerStartAction("forward")
                startActivity(
                    ComposerActivity.forwardIntent(
                        this@MessageActivity,
                        getReplyMessageId(message, adapter.getMessageList())
                    )
                )
            }

            // Without a connection the cancel is refused up front. Otherwise the progress bar
            // stays up until the scheduleSendCancelled observer hides it.
            override fun onCancelScheduledClicked(message: Message) {
                if (!NetworkConnectivity.isNetworkConnected(this@MessageActivity)) {
                    showSnackbar(R.string.cancel_send_unavailable)
                    return
                }
                progressBar.isVisible = true
                model.cancelScheduledMessage(message)
            }
        }

        val interactionListener = object: MessageItemViewHolder.InviteInteractionListener {
            override fun onRsvpClicked(uid: String, status: RsvpStatus, request: RsvpRequest) {
                model.updateRsvp(uid, status, request)
                logger.debug("update rsvp $uid, $status, $request")
            }

            override fun onGoToCalendarClicked(eventStartTime: String) {
                logger.debug("calendar invite button clicked $eventStartTime")
                // CLEAR_TOP with SINGLE_TOP brings back an existing home activity and clears
                // anything above it. The extras ask it to show the calendar at the event's start
                // time.
                val intent = Intent(this@MessageActivity, HomeActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("SHOW_CALENDAR", true)
                    .putExtra("DATE_TO_SCROLL", eventStartTime)
                startActivity(intent)
            }
        }

        // These lambdas let the adapter's rows open dialogs owned by this activity without holding
        // the activity's private methods.
        val showReadRecipients: (String, String) -> Unit = { messageId, messageHeaderId ->
            showReadRecipientsDialog(messageId, messageHeaderId)
        }
        val showFollowup: (String, String, Boolean, Boolean) -> Unit =
            { messageId, messageHeaderId, isFollowupEnabled, isQueued ->
                showFollowupReminderDialog(messageId, messageHeaderId, isFollowupEnabled, isQueued)
            }
        val showUrl: (String, Boolean) -> Unit = { url, isInlineImage ->
            showUrlOptionsDialog(url, isInlineImage)
        }
        adapter = MessageAdapter(
            this, onAttachmentClickListener, draftListener, messageOptionsClickListener, interactionListener, isStarred,
            messageItemViewModelFactory, dataService, medusaEventManager, readReceiptViewModelFactory,
            showReadRecipients, followupReminderMessageViewModelFactory, showFollowup, showUrl, performanceTracker
        )
        list.adapter = adapter
    }

    /**
     * Uses elapsedRealtime, which is not affected by wall-clock changes, so the duration measured
     * in onStop stays correct.
     */
    override fun onStart() {
        super.onStart()
        threadOpenTime = SystemClock.elapsedRealtime()
    }

    override fun onStop() {
        super.onStop()
        // Total thread open time in seconds.
        val threadOpenTimeSecs = TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime() - threadOpenTime)
        val isSearchThread = source == Source.SEARCH
        val messageCount = adapter.getMessageCount()
        // Search results are not in a folder, so no folder name is reported for them.
        val currentFolder = if (isSearchThread) null else dataService.getCurrentFolder()
        val isDraft = adapter.messages.any { it.message.isDraft }

        medusaEventManager.threadFocusEvent(
            threadID,
            threadOpenTimeSecs,
            messageCount,
            currentFolder?.name,
            isSearchThread,
            isDraft
        )
    }

    /**
     * When opened from a notification, plain back could leave the app, so it navigates up instead.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("from_notification", false)) {
            navigateUp()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * A follow-up message is not replied to directly. The method walks back to the nearest earlier
     * message that is not a follow-up. Drafts and messages without a header id are dropped first.
     * For example, in [A, B(follow-up), C(follow-up)] a click on C checks B and returns A's id.
     * The walk stops at index 0 even if that message is a follow-up, and a message missing from
     * the filtered list returns its own id.
     */
    private fun getReplyMessageId(message: Message, messages: List<Message>): String {
        if (!message.isFollowupMessage()) {
            return message.id
        }
        val sanitizedMessages = messages.filter { msg ->
            !msg.headers.messageID.isNullOrEmpty() && !msg.isDraft
        }
        var index = sanitizedMessages.indexOf(message)
        if (index == -1) {
            return message.id
        }

        while (index > 0 && sanitizedMessages[index].isFollowupMessage()) {
            index--
        }
        return sanitizedMessages[index].id
    }

    /**
     * Returns the header ids of the message and up to two messages before it, oldest first, from
     * the list without drafts or messages lacking a header id. For index 5 it takes indexes 3 to
     * 5; for index 1 only 0 and 1. A message not in that list yields just its own header id, or an
     * empty list if it has none.
     */
    private fun getLast3ReferenceIds(message: Message, messages: List<Message>): List<String> {
        val sanitizedMessages = messages.filter { msg ->
            !msg.headers.messageID.isNullOrEmpty() && !msg.isDraft
        }
        val index = sanitizedMessages.indexOf(message)
        if (index == -1) {
            return mutableListOf<String>().apply { message.headers.messageID?.let { add(it) } }
        }
        val from = max(0, index - 2)
        val to = index + 1 // exclusive
        return sanitizedMessages.subList(from, to).map { it.headers.messageID!! }
    }

    private fun displayMoveToFolderDialog() {
        val moveToFolderDialogFragment = MoveToFolderDialogFragment.create()
        moveToFolderDialogFragment.show(supportFragmentManager, "dialog_alert")
    }

    /**
     * The clicked position is recorded before the network check, so a paywall completion can
     * reopen this dialog for the same message. An empty message id, the intent default, opens
     * nothing.
     */
    private fun showReadRecipientsDialog(messageId: String, messageHeaderId: String) {
        setFeatureClickMessagePosition(messageId)
        if (!NetworkConnectivity.isNetworkConnected(this)) {
            showSnackbar(R.string.you_are_not_connected_to_internet)
            return
        }
        if (messageId.isNotEmpty()) {
            // The dialog type tells the dialog whether it was opened from the notification tray or
            // from inside the thread.
            val dialogType = when (source == Source.READ_RECEIPT_NOTIFICATION) {
                true -> "read_receipt_notification_tray"
                false -> "read_receipt_in_thread_details"
            }
            ReadRecipientsDialog.create(messageId, messageHeaderId, threadID, dialogType)
                .show(supportFragmentManager, TAG_READ_RECIPIENTS_DIALOG)
            model.readRecipientsDialogShown(threadID, messageId, noOfParticipants, isStarred, isUnread, source)
        }
    }

    /**
     * Queued messages cannot have their reminder changed, and that check comes before the network
     * check, so the user sees the queue reason first. The position is recorded first for the same
     * paywall reopening as read receipts.
     */
    private fun showFollowupReminderDialog(
        messageId: String,
        messageHeaderId: String,
        isFollowupEnabled: Boolean,
        isQueued: Boolean
    ) {
        setFeatureClickMessagePosition(messageId)
        if (isQueued) {
            showSnackbar(R.string.cannot_update_followup_time_for_message_in_queue)
            return
        }

        if (!NetworkConnectivity.isNetworkConnected(this)) {
            showSnackbar(R.string.you_are_not_connected_to_internet)
            return
        }
        if (messageId.isNotEmpty()) {
            FollowupReminderDialog.createDialogForMessage(false, messageId, messageHeaderId, isFollowupEnabled)
                .show(supportFragmentManager, TAG_FOLLOWUP_REMINDER_DIALOG)
        }
    }

    private fun showUrlOptionsDialog(url: String, isInlineImage: Boolean) {
        UrlOptionsDialog.create(url, isInlineImage).show(supportFragmentManager, TAG_URL_OPTIONS_DIALOG)
    }

    /**
     * Starts the composer-open timing with where the compose came from, just before the composer
     * activity starts.
     */
    private fun openComposerStartAction(composeSource: String) {
        val map = mapOf("compose_source" to composeSource)
        performanceTracker.startAction("open_composer", map, "open_composer")
    }

    private fun showSnackbar(@StringRes res: Int){
        Snackbar.make(root_view, res, Snackbar.LENGTH_SHORT).show()
    }

    override fun onReadReceiptApiFailed() {
        showSnackbar(R.string.something_went_wrong)
    }

    /**
     * The dialog's chosen reminder, or null, goes to updateFollowupReminder, which checks the
     * connection before asking the model.
     */
    override fun onUpdateFollowupReminder(
        messageId: String,
        messageHeaderId: String,
        followupReminder: FollowupReminder?
    ) {
        updateFollowupReminder(messageId, messageHeaderId, followupReminder)
    }

    override fun onFollowupReminderApiFailed(throwable: Throwable, failMessageResId: Int) {
        showSnackbar(failMessageResId)
    }

    /**
     * Acts only on a successful result of the ApiType checked here. It reopens the dialog for the
     * feature the user tried before the paywall appeared; every other result or feature is
     * ignored.
     */
    override fun onApiCallComplete(result: FeaturePaywallApiResult) {
        when (result) {
            is FeaturePaywallApiResult.Success -> {
                if (result.apiType == ApiType.TITAN_MAX_TRIAL) {
                    when (result.feature) {
                        FeatureType.EMAIL_REMINDERS -> {
                            openFollowupReminderDialogAfterPaywall()
                        }
                        FeatureType.READ_RECEIPTS_OPEN -> {
                            openReadReceiptDialogAfterPaywall()
                        }
                        else -> {
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * For a read-receipt notification, the message comes from the intent ids. Otherwise it is the
     * row recorded when the dialog was last requested, and nothing opens if no row was recorded.
     */
    private fun openReadReceiptDialogAfterPaywall() {
        if (source == Source.READ_RECEIPT_NOTIFICATION) {
            val messageId = intent.getStringExtra(ARG_MESSAGE_ID)!!
            val messageHeaderId = intent.getStringExtra(ARG_MESSAGE_HEADER_ID)!!
            showReadRecipientsDialog(messageId, messageHeaderId)
        } else {
            val message = getMessageForAdapterPosition(featureClickedMessagePosition)
            message?.apply {
                showReadRecipientsDialog(id, headers.messageID!!)
            }
        }
    }

    private fun openFollowupReminderDialogAfterPaywall() {
        val message = getMessageForAdapterPosition(featureClickedMessagePosition)
        message?.apply {
            showFollowupReminderDialog(id, headers.messageID!!, isFollowupReminderSet(), queued)
        }
    }

    /**
     * Refuses the update when offline, so the model is only asked while a connection is up.
     */
    private fun updateFollowupReminder(
        messageId: String,
        messageHeaderId: String,
        followupReminder: FollowupReminder?
    ) {
        if (!NetworkConnectivity.isNetworkConnected(this)) {
            showSnackbar(R.string.no_internet_connection)
            return
        }
        model.updateFollowupReminder(messageId, messageHeaderId, followupReminder)
    }

    /**
     * Stores the row index of the message in the adapter, or -1 when no row has that id.
     */
    private fun setFeatureClickMessagePosition(messageId: String) {
        featureClickedMessagePosition = adapter.messages.indexOfFirst { it.message.id == messageId }
    }

    /**
     * Returns null when no position was recorded (-1); otherwise it reads the adapter row at the
     * given position.
     */
    private fun getMessageForAdapterPosition(position: Int): Message? {
        var message: Message? = null
        if (featureClickedMessagePosition != -1) {
            message = adapter.messages[position].message
        }
        return message
    }

    /**
     * Passed through the intent by name. from() matches the name exactly, and a name with no match
     * throws through the !!.
     */
    enum class Source {
        HOME, NOTIFICATION, SEARCH, READ_RECEIPT_NOTIFICATION;

        companion object {
            fun from(value: String): Source = values().firstOrNull { it.name == value }!!
        }
    }

    companion object {
        private const val ARG_MESSAGE_HEADER_ID = "message_header_id"
        private const val ARG_MESSAGE_ID = "message_id"
        private const val ARG_SHOW_ARCHIVE_OPTION = "show_archive_option"
        private const val ARG_SHOW_MOVE_TO_FOLDER = "show_move_to_folder"
        private const val ARG_SHOW_SPAM_OPTION = "show_spam_option"
        private const val ARG_SHOW_TRASH_OPTION = "show_trash_option"
        private const val ARG_SOURCE = "source"
        private const val ARG_STARRED = "starred"
        private const val ARG_THREAD_ID = "thread_id"
        private const val ARG_THREAD_PARTICIPANT_NUMBER = "thread_participant_number"
        private const val ARG_TRANSACTION_ID = "transaction_id"
        private const val ARG_UNREAD = "unread"
        private const val TAG_READ_RECIPIENTS_DIALOG = "dialog_read_recipients"
        private const val TAG_FOLLOWUP_REMINDER_DIALOG = "followup_reminder_dialog"
        private const val TAG_URL_OPTIONS_DIALOG = "url_options_dialog"

        private val logger = LoggerFactory.getTrimmer(MessageActivity::class.java, "message")

        /**
         * Convenience overload that reads the ids, participant count, star and unread state from a
         * Thread. A thread counts as starred when starCount is above zero. Unlike the other
         * overload, archive defaults to false here.
         */
        fun getIntent(
            context: Context,
            thread: Thread,
            source: Source,
            showArchiveOption: Boolean = false,
            showTrashOption: Boolean = true,
            showMoveToFolder: Boolean = true,
            showSpamOption: Boolean = true
        ) = getIntent(
            context,
            thread.id,
            thread.transactionId,
            source,
            noOfParticipants = thread.threadParticipant.length,
            isStarred = thread.starCount > 0,
            isUnread = thread.isUnread,
            showArchiveOption = showArchiveOption,
            showTrashOption = showTrashOption,
            showMoveToFolder = showMoveToFolder,
            showSpamOption = showSpamOption
        )

        /**
         * Writes every setting as an extra for initIntentArgs to read back. Source travels as its
         * name, and messageId and messageHeaderId default to empty strings, for which
         * showReadRecipientsDialog opens nothing.
         */
        fun getIntent(
            context: Context,
            threadId: Long,
            transactionId: Long,
            source: Source,
            messageId: String = "",
            messageHeaderId: String = "",
            noOfParticipants: Int? = null,
            isStarred: Boolean = false,
            isUnread: Boolean = true,
            showArchiveOption: Boolean = true,
            showTrashOption: Boolean = true,
            showMoveToFolder: Boolean = true,
            showSpamOption: Boolean = true
        ): Intent {
            return Intent(context, MessageActivity::class.java).apply {
                putExtra(ARG_THREAD_ID, threadId)
                putExtra(ARG_TRANSACTION_ID, transactionId)
                putExtra(ARG_MESSAGE_ID, messageId)
                putExtra(ARG_MESSAGE_HEADER_ID, messageHeaderId)
                putExtra(ARG_THREAD_PARTICIPANT_NUMBER, noOfParticipants)
                putExtra(ARG_STARRED, isStarred)
                putExtra(ARG_SHOW_ARCHIVE_OPTION, showArchiveOption)
                putExtra(ARG_UNREAD, isUnread)
                putExtra(ARG_SHOW_TRASH_OPTION, showTrashOption)
                putExtra(ARG_SHOW_MOVE_TO_FOLDER, showMoveToFolder)
                putExtra(ARG_SOURCE, source.name)
                putExtra(ARG_SHOW_SPAM_OPTION, showSpamOption)
            }
        }
    }

    private lateinit var adapter: MessageAdapter
    private lateinit var model: MessageActivityViewModel
    private lateinit var followupUpdatingDialog: AlertDialog

    /**
     * The fields below start with defaults and are overwritten from the intent in initIntentArgs
     * before use.
     */
    private var isStarred: Boolean = false
    private var noOfParticipants: Int = 0
    private var showArchiveOption: Boolean = false
    private var threadID: Long = 0L
    /**
     * Set in onStart and read in onStop to measure how long the thread stayed in view.
     */
    private var threadOpenTime: Long = 0
    private var transactionId: Long = 0L
    /**
     * Becomes true once the first non-empty list is shown. From then on an empty list means the
     * thread emptied rather than still loading.
     */
    private var wereMessagesFetched = false
    /**
     * Cleared after the thread is marked read, so it is marked read only once per open.
     */
    private var isUnread: Boolean = true
    private var showTrashOption: Boolean = true
    private var source: Source = Source.HOME
    private var showMoveToFolder: Boolean = true
    private var showSpamOption: Boolean = true
    private lateinit var threadInfo: ThreadInfo

    /**
     * Row index of the message whose read-receipt or follow-up dialog was last requested, or -1 if
     * none, used to reopen that dialog after the paywall.
     */
    private var featureClickedMessagePosition: Int = -1

    /**
     * Guards the one automatic scroll to the first expanded message. compareAndSet lets only the
     * first delayed task through.
     */
    private val scrolledOnce = AtomicBoolean(false)
    /**
     * Created on first use, after injection has set downloadHelperFactory; touching it before
     * inject would fail on the lateinit factory.
     */
    private val downloadHelper by lazy { downloadHelperFactory.create() }
}
