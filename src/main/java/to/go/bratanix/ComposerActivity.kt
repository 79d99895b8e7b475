/*
 * Runs the mail composer screen. The companion's intent factories store a ComposeStarter name
 * under ORIGIN, and onCreate uses it to pick the DraftProcessor call that builds the draft for a
 * ComposerViewModel bound to the layout. The message body lives in a WebView page. Every body read
 * is a JavaScript call wrapped in a Single, and every body write loads a script URL. Drafts are
 * saved every ten seconds while started, again in onStop and on the save action. Sending and
 * scheduling must first pass preconditionsValidForSend, and dialog and fragment callbacks route
 * their results back into the view model.
 */
package to.go.bratanix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ScrollView
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer

import com.fenchtose.tooltip.Tooltip
import com.fenchtose.tooltip.TooltipAnimation
import com.google.android.material.snackbar.Snackbar

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.composer_activity.*

import to.go.bratanix.composer.ADD_BODY_REQUEST_CODE
import to.go.bratanix.composer.ADD_SUBJECT_REQUEST_CODE
import to.go.bratanix.composer.CANNOT_SEND_INVALID_FOLLOWUP_TIME
import to.go.bratanix.composer.ComposerViewModel
import to.go.bratanix.composer.ComposerViewModelFactory
import to.go.bratanix.composer.DraftProcessor
import to.go.bratanix.composer.ScheduleSendDialog
import to.go.bratanix.composer.emailTemplate.EmailTemplateFragment
import to.go.bratanix.composer.negativeButtonText
import to.go.bratanix.composer.message
import to.go.bratanix.composer.positiveButtonText
import to.go.bratanix.composer.requestCode
import to.go.bratanix.composer.title
import to.go.bratanix.databinding.ComposerActivityBinding
import to.go.bratanix.email_template.EmailTemplate
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragment
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper
import to.go.bratanix.feature_settings.ApiType
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.notification.NewEmailNotificationHandler
import to.go.bratanix.reminder.FollowupReminderDialog
import to.go.bratanix.util.DisplayUtils
import to.go.bratanix.util.FileHelper
import to.go.bratanix.util.ReminderUtils
import to.go.bratanix.util.navigateUp
import to.go.bratanix.util.rxLive
import to.go.bratanix.util.switchSessionComponent
import to.go.synetra.annotations.Email
import to.go.lorronia.service.tasks.ThreadInfo
import to.go.alvalix.DraftSourceStore
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.ScheduleMessageData
import to.go.ixvatra.poko.Address
import to.go.solnenor.PerformanceTracker
import to.go.zennenex.AppPreferencesService
import to.go.quamerel.poko.FollowupReminder
import to.talk.logging.LoggerFactory

/**
 * Implements the listener interfaces so the confirmation, schedule, followup, template and paywall
 * dialogs can call back into this activity. Each callback is handled by an override further down.
 */
class ComposerActivity : BaseLoggedInActivity(), ConfirmationDialogFragment.Listener,
    ScheduleSendDialog.ScheduleMessageListener, FollowupReminderDialog.FollowupReminderOnDraftListener,
    EmailTemplateFragment.TemplateItemClickHandler, FeaturePaywallDialogFragment.FeaturePaywallCompletionListener {

    // region dependencies
    @Inject lateinit var composerViewModelFactory: ComposerViewModelFactory
    /**
     * Used once, to stop the open_composer action at the end of a successful onCreate.
     */
    @Inject lateinit var performanceTracker: PerformanceTracker
    @Inject @field:Email lateinit var email: String
    /**
     * Builds the draft for each ComposeStarter mode and supplies the signature that
     * isBodyEmptySingle compares the body against.
     */
    @Inject lateinit var draftProcessor: DraftProcessor
    /**
     * Records which entry point created a draft, keyed by the draft's internal id; see
     * addSourceHook.
     */
    @Inject lateinit var draftSourceStore: DraftSourceStore
    /**
     * Cancels the new-email notification when the composer is opened from one.
     */
    @Inject lateinit var newEmailNotificationHandler: NewEmailNotificationHandler
    /**
     * Holds the flag that keeps the email template tooltip from being scheduled again once it was
     * shown.
     */
    @Inject lateinit var appPreferencesService: AppPreferencesService
    @Inject lateinit var featurePaywallSnackbarHelper: FeaturePaywallSnackbarHelper
    // endregion

    lateinit var viewModel: ComposerViewModel
    /**
     * Kept so onDestroy can unregister it from viewModel.bodyString. It stays null if onCreate
     * stopped before initializeContent.
     */
    private var callback: Observable.OnPropertyChangedCallback? = null
    /**
     * Attached to the WebView's layout once the page finishes loading. It is removed and set to
     * null in onDestroy.
     */
    var webScrollListener: WebScrollListener? = null

    /**
     * The ten second autosave subscription. onStart creates a new one only when this is null or
     * disposed, so two loops never run at once.
     */
    private var periodicDraftDisposable: Disposable? = null

    /**
     * True if we need to focus the body on initialization of the
     * activity, else false.
     */
    var focusBody = false

    /**
     * Every intent is built by getComposerIntent, which writes ORIGIN and ARG_SOURCE. The mode
     * then decides which of MESSAGE_ID, CLIENT_MESSAGE_ID and REFERENCE_IDS getDraft will read.
     */
    companion object {

        /**
         * MESSAGE_ID and ORIGIN are also written to the saved Bundle, and loadSavedInstanceState
         * copies them back into the intent under the same keys.
         */
        private const val CLIENT_MESSAGE_ID = "cid"
        private const val MESSAGE_ID = "message_id"
        private const val ORIGIN = "origin"
        private const val ARG_SOURCE = "source"
        private const val REFERENCE_IDS = "reference_ids"
        /**
         * Matched in onActivityResult to recognise the file chooser result.
         */
        private const val FILE_PICKER_REQUEST_CODE = 42
        private const val SCHEDULE_DIALOG_TAG = "schedule_dialog"
        private const val FOLLOWUP_REMINDER_DIALOG_TAG = "followup_reminder_dialog"
        internal val logger = LoggerFactory.getTrimmer(ComposerActivity::class.java, "composer")

        /**
         * Forward carries no REFERENCE_IDS, so getDraft receives an empty list from the
         * referenceIds getter.
         */
        fun forwardIntent(context: Context, messageId: String): Intent =
            getComposerIntent(context, ComposeStarter.FORWARD_MESSAGE)
                .putExtra(MESSAGE_ID, messageId)

        /**
         * The reference ids are copied into an ArrayList because the intent extra needs that type.
         */
        fun replyAllIntent(context: Context, messageId: String, referenceIds: List<String>): Intent =
            getComposerIntent(context, ComposeStarter.REPLY_ALL_MESSAGE)
                .putExtra(MESSAGE_ID, messageId)
                .putStringArrayListExtra(REFERENCE_IDS, ArrayList(referenceIds))


        /**
         * Only reply and cancel-scheduled let the caller set the source; all other factories use
         * HOME.
         */
        fun replyIntent(context: Context, messageId: String, referenceIds: List<String>,
                        source: MessageActivity.Source = MessageActivity.Source.HOME): Intent =
            getComposerIntent(context, ComposeStarter.REPLY_MESSAGE, source = source)
                .putExtra(MESSAGE_ID, messageId)
                .putStringArrayListExtra(REFERENCE_IDS, ArrayList(referenceIds))

        /**
         * New compose carries no message id, so getDraft must not read messageId for this mode.
         */
        fun newComposeIntent(context: Context): Intent =
            getComposerIntent(context, ComposeStarter.NEW_COMPOSE)

        fun editDraftIntent(context: Context, messageId: String, referenceIds: List<String>): Intent =
            getComposerIntent(context, ComposeStarter.EDIT_DRAFT)
                .putExtra(MESSAGE_ID, messageId)
                .putStringArrayListExtra(REFERENCE_IDS, ArrayList(referenceIds))

        /**
         * Undo send is keyed by a numeric client id under CLIENT_MESSAGE_ID rather than
         * MESSAGE_ID. A missing value reads back as 0.
         */
        fun undoSendIntent(context: Context, clientMessageId: Long, referenceIds: List<String>): Intent =
            getComposerIntent(context, ComposeStarter.UNDO_SEND)
                .putExtra(CLIENT_MESSAGE_ID, clientMessageId)
                .putStringArrayListExtra(REFERENCE_IDS, ArrayList(referenceIds))

        fun cancelScheduleIntent(context: Context, id: String, referenceIds: List<String>,
                                 source: MessageActivity.Source = MessageActivity.Source.HOME): Intent =
            getComposerIntent(context, ComposeStarter.CANCEL_SCHEDULED, source = source)
                .putExtra(MESSAGE_ID, id)
                .putStringArrayListExtra(REFERENCE_IDS, ArrayList(referenceIds))

        /**
         * Both enums are stored by name and parsed back with valueOf, so the stored strings must
         * match the constant names exactly.
         */
        private fun getComposerIntent(context: Context, composerStarter: ComposeStarter,
            source: MessageActivity.Source = MessageActivity.Source.HOME) = Intent(context, ComposerActivity::class.java)
            .putExtra(ORIGIN, composerStarter.toString())
            .putExtra(ARG_SOURCE, source.toString())

    }

    /**
     * Steps run in order: the session component is switched and injected before any injected field
     * is used, the layout is bound before the view model, and saved state is copied into the
     * intent before initializeContent reads the mode. With no session component, only a toast is
     * shown and nothing else is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        switchSessionComponent()
        // Reads ARG_SOURCE once, with HOME as the default when the extra is absent.
        val source = source

        injector.sessionComponent?.run {
            inject(this@ComposerActivity)

            if (source == MessageActivity.Source.NOTIFICATION) {
                // Coming from a notification, the intent must carry an extras bundle or the !!
                // throws; absent keys read as 0. The notification is cancelled and the thread
                // marked read before the screen is built.
                val threadId = intent.extras!!.getLong("Thread_id")
                val transactionId = intent.extras!!.getLong("Transaction_id")
                newEmailNotificationHandler.cancelNotification(threadId, this@ComposerActivity)
                dataService.markThreadAsRead(ThreadInfo(threadId, transactionId))
            }

            // If binding the layout throws, the user sees a generic error and the activity
            // finishes before the view model exists. This is why onDestroy checks isInitialized.
            val binding = try {
                DataBindingUtil.setContentView<ComposerActivityBinding>(this@ComposerActivity,
                    R.layout.composer_activity)
            } catch (e: Exception) {
                createToast(getString(R.string.generic_error))
                finish()
                return
            }

            viewModel = composerViewModelFactory.create()
                .also {
                    binding.viewModel = it
                    binding.lifecycleOwner = this@ComposerActivity
                }

            // Each content id emitted by the view model is passed to the page's removal script,
            // which takes the matching image out of the body.
            viewModel.removeImage.observe(this@ComposerActivity, Observer<String> { cid ->
                bodyQuotedText.evaluateJavascript(ComposerJsFunctions.removeImage(cid), null) })

            // Share-sheet intents arrive without ORIGIN, so SHARE is written in before
            // composeOrigin is first read.
            if (intent.action != null) {
                when {
                    Intent.ACTION_SEND == intent.action || Intent.ACTION_SEND_MULTIPLE == intent.action ->
                        intent.putExtra(ORIGIN, ComposeStarter.SHARE.toString())
                }
            }

            // Must run before initializeContent, because getDraft reads MESSAGE_ID and ORIGIN from
            // the intent.
            loadSavedInstanceState(savedInstanceState)
            initializeContent()
            initializeObservables()
            performanceTracker.stopAction("open_composer", emptyMap())

        } ?: Toast.makeText(this, getString(R.string.not_logged_in), Toast.LENGTH_SHORT).show()
    }

    private fun loadSavedInstanceState(savedInstanceState: Bundle?) {
        savedInstanceState?.getString(MESSAGE_ID)?.let {
            intent.putExtra(MESSAGE_ID, it)
        }
        savedInstanceState?.getString(ORIGIN)?.let {
            intent.putExtra(ORIGIN, it)
        }
    }

    /**
     * Loads the editor page and the draft at the same time. onPageFinished pushes whatever body
     * the view model holds at that moment, and the bodyString callback covers a draft that arrives
     * after the page has loaded.
     */
    private fun initializeContent() {
        initToolbar()

        // Registers the observer that turns each confirmation request from the view model into a
        // dialog.
        initSendConfirmationDialog()

        // The bodyString callback compares the WebView URL against this exact string.
        bodyQuotedText.loadUrl("file:///android_asset/compose.html")

        getDraft()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Records the entry point before the view model receives the draft.
                addSourceHook(it.internalId)

                viewModel.setDraft(it)

                // For a share, the EXTRA_STREAM files are attached after setDraft, so they land on
                // the loaded draft.
                if (composeOrigin == ComposeStarter.SHARE) {
                    val fileUris = fileUris
                    logger.debug("Received attachments from share dialog $fileUris")
                    viewModel.attachFiles(fileUris)
                }
            }, {
                // Any failure to build the draft shows a toast and leaves the composer.
                logger.debug("error getting draft,", it)
                Toast.makeText(baseContext, R.string.draft_error_string,
                    Toast.LENGTH_LONG).show()
                navigateUp()
            })

        // Created with the WebView's current measured height, which is 0 before the first layout;
        // in that case the listener's first pass only records the height.
        webScrollListener = WebScrollListener(bodyQuotedText, scrollview)

        bodyQuotedText.isHorizontalScrollBarEnabled = false
        bodyQuotedText.isVerticalScrollBarEnabled = false
        bodyQuotedText.webChromeClient = WebChromeClient()
        // JavaScript is required, since body reads, writes, focus, caret saving and image removal
        // all run as page scripts.
        bodyQuotedText.settings.javaScriptEnabled = true
        bodyQuotedText.webViewClient = object : WebViewClient() {
            // After the page loads, it sets the current body (an empty string when bodyString is
            // null), starts the scroll listener, and focuses the body if focusBody is already true
            // at that point.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                bodyQuotedText.loadUrl(ComposerJsFunctions.setBody(viewModel.bodyString.get() ?: ""))
                bodyQuotedText.viewTreeObserver.addOnGlobalLayoutListener(webScrollListener)
                if (focusBody) {
                    bodyQuotedText.loadUrl(ComposerJsFunctions.focus())
                    bodyQuotedText.requestFocus()
                }
            }
        }

        // The picked file comes back through onActivityResult with FILE_PICKER_REQUEST_CODE.
        attachmentButton.setOnClickListener {
            FileHelper.openFileChooser(this, FILE_PICKER_REQUEST_CODE)
        }

        // When the paywall applies, the dialog is shown instead of toggling. The snackbar text
        // names the action the user tried: "off" while tracking is on, "on" while it is off. The
        // toggle itself then happens in onApiCallComplete or onCancel.
        trackingButton.setOnClickListener {
            if (viewModel.shouldShowPaywallForTracking()) {
                val snackbarString = if (viewModel.mailTrackingEnabled()) {
                    getString(R.string.turn_tracking_off)
                } else {
                    getString(R.string.turn_tracking_on)
                }
                FeaturePaywallDialogFragment.createDialogForFeature(FeatureType.READ_RECEIPTS, "read_receipt_in_composer", snackbarString)
                    .show(supportFragmentManager, "feature_paywall_dialog")
            } else {
                toggleMailTrackingValue()
            }
        }

        // The reminder the user picks comes back through onUpdateFollowupReminder or
        // onClearFollowupReminder.
        followupReminder.setOnClickListener {
            showFollowupReminderDialog()
        }

        // Records a template click event first, then hides the keyboard and adds the template
        // list. The chosen template returns through onClick(template).
        emailTemplate.setOnClickListener {
            viewModel.sendEmailTemplateButtonClickedEvent()
            //get selection cursor postion so that we can insert later
            bodyQuotedText.evaluateJavascript(ComposerJsFunctions.saveSelectedTextRange(), null)
            hideKeyboard()
            openEmailTemplates()
        }

        // Runs on every creation but shows the tooltip only while the stored flag is false.
        handleEmailTemplateTooltip()

        // Focuses the body both inside the page, through the focus script, and as an Android view.
        emptyView.setOnClickListener {
            bodyQuotedText.loadUrl(ComposerJsFunctions.focus())
            bodyQuotedText.requestFocus()
        }

        // Pushes every later bodyString change into the page, but only once the editor page is the
        // loaded URL. Before that, onPageFinished delivers the body.
        callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (bodyQuotedText.url == "file:///android_asset/compose.html") {
                    ComposerJsFunctions.setBody(viewModel.bodyString.get() ?: "")
                        .also { bodyQuotedText.loadUrl(it) }
                }
            }
        }
        // Removed again in onDestroy.
        viewModel.bodyString.addOnPropertyChangedCallback(callback!!)
    }

    /**
     * Flips tracking in the view model, then reports the resulting state as read back from the
     * view model, not the state that was requested.
     */
    private fun toggleMailTrackingValue() {
        viewModel.toggleMailTrackingValue()
        showTrackingStateSnackbar(viewModel.mailTrackingEnabled())
    }

    /**
     * Schedules the tooltip one second out and marks it as shown at once, so the flag is set even
     * before the tooltip appears.
     */
    private fun handleEmailTemplateTooltip() {
        if (!appPreferencesService.getEmailTemplateTooltipShown()) {
            val anchorView = emailTemplate
            // The touch listener returns false, so it does not consume touches on the tooltip.
            showToolTip(anchorView, R.layout.tooltip_email_template, 1000, View.OnTouchListener { _, _ -> false })
            appPreferencesService.setEmailTemplateTooltipShown(true)
        }
    }

    /**
     * Handler() binds to the looper of the calling thread, so the tooltip is built there after
     * delay milliseconds. It is attached to rootView with a 20 by 12 dp tip converted to pixels.
     */
    private fun showToolTip(anchorView: View, @LayoutRes layoutResId: Int, delay: Long, onTouchListener: View.OnTouchListener) {
        Handler().postDelayed({
            Tooltip.Builder(this)
                .anchor(anchorView, 1)
                .content(LayoutInflater.from(this).inflate(layoutResId, null))
                .into(rootView)
                .withTip(Tooltip.Tip(DisplayUtils.dpToPx(20, this),
                    DisplayUtils.dpToPx(12, this), ContextCompat.getColor(this, R.color.tooltip_color)))
                .animate(TooltipAnimation(1))
                .show()
                .setOnTouchListener(onTouchListener)
        }, delay)
    }

    private fun showTrackingStateSnackbar(enabled: Boolean) {
        val messageId = if (enabled) R.string.tracking_enabled else R.string.tracking_disabled
        val message = getString(messageId)
        showSnackbar(message)
    }

    /**
     * Every snackbar in this class is attached to snackbarContainer.
     */
    private fun showSnackbar(message: String) {
        Snackbar.make(snackbarContainer, message, Snackbar.LENGTH_SHORT)
            .show()
    }

    /**
     * Only reply, reply all, forward and new compose are recorded. Edit, share, undo send and
     * cancel-scheduled drafts store nothing here.
     */
    private fun addSourceHook(draftId: Long) {
        val composeStarterToHookString = mapOf(
            ComposeStarter.REPLY_MESSAGE to "reply",
            ComposeStarter.REPLY_ALL_MESSAGE to "replyall",
            ComposeStarter.FORWARD_MESSAGE to "forward",
            ComposeStarter.NEW_COMPOSE to "new_mail_btn")
        composeStarterToHookString[composeOrigin]?.let {
            draftSourceStore.set(draftId, it)
        }
    }

    /**
     * Asynchronous: the view model updates and persists the draft only when the page's script
     * callback returns the body, not when this method returns.
     */
    private fun saveDraft() {
        getDraftBody().subscribe(Consumer {
            viewModel.updateDraftAndSave(it)
        })
    }

    /**
     * The Single completes only when the script callback fires. It is subscribed on the caller's
     * thread, and all callers run on the main thread, as evaluateJavascript requires. The page
     * returns the body in Base64, which DraftBodyCallback decodes.
     */
    private fun getDraftBody(): Single<String> =
        Single.create<String> { emitter -> bodyQuotedText.evaluateJavascript(
            ComposerJsFunctions.fetchBody(), DraftBodyCallback<String>(emitter)) }

    /**
     * The menu's send action; scheduling takes the same checks through onMessageScheduled.
     */
    private fun sendDraft() {
        if (preconditionsValidForSend()) {
            sendInternal()
        }
    }

    /**
     * Shared by immediate send, with null schedule data, and by scheduled send.
     */
    private fun sendInternal(scheduleMessageData: ScheduleMessageData? = null) {
        getDraftBody().subscribe(Consumer {
            viewModel.sendMessage(it, scheduleMessageData)
        })
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own dialog. For example,
     * a blocked sender is reported even when the followup time is also in the past.
     */
    private fun preconditionsValidForSend(): Boolean = when {
        isEmailSendingBlocked() -> {
            DnsConfigDialogFragment().show(supportFragmentManager, "activate_titan_dialog_alert" ); false }
        isFollowupTimeSetOnPastTime() -> {
            showSendErrorInvalidFollowupTimeDialog(); false }
        else -> true
    }

    private fun isEmailSendingBlocked() = viewModel.isEmailSendingBlocked()

    private fun isFollowupTimeSetOnPastTime() = viewModel.isFollowupSetOnPastTime()

    /**
     * The request code routes the button press, through onClick, to openFollowupDialogToEdit.
     */
    private fun showSendErrorInvalidFollowupTimeDialog() {
        with(ConfirmationDialogFragment.Builder(this, CANNOT_SEND_INVALID_FOLLOWUP_TIME)) {
            title(R.string.cannot_send_message_invalid_followup_time)
            message(R.string.followup_set_in_past_time)
            positiveButton(R.string.followup_edit)
            negativeButton(R.string.cancel)
            build()
        }.show(supportFragmentManager, "cannot-send-invalid-followup-time")
    }

    /**
     * Hooks view model events to the UI. A null from getContentIfNotHandled skips the snackbar.
     */
    private fun initializeObservables() {
        viewModel.showSnackbar.observe(this, androidx.lifecycle.Observer {
            val message = it.getContentIfNotHandled() ?: return@Observer
            showSnackbar(message)
        })

        // Discard, send and schedule each close the screen when their value is true. Discard also
        // tolerates null, through the == true check.
        viewModel.discardMessage.observe(this, Observer {
            if (it == true) {
                createToast(getString(R.string.message_discarded))
                finish()
            }
        })

        viewModel.sendMessage.observe(this, Observer {
            if (it) {
                finish()
            }
        })

        viewModel.scheduleMessage.observe(this, Observer {
            if (it) {
                finish()
            }
        })

        // The subscription is also registered through addDisposable.
        viewModel.featurePaywallApiObservable
            .rxLive(this)
            .subscribe({ event ->
                if (viewModel.shouldHandlePaywallApiEvent(event)) {
                    // The !! assumes that shouldHandlePaywallApiEvent only passes events whose
                    // content getContentIfNotHandled still returns.
                    featurePaywallSnackbarHelper.showSnackbarForFeaturePaywall(snackbarContainer, event.getContentIfNotHandled()!!)
                }
            }).also { addDisposable(it) }

    }

    /**
     * Paired with onStop, which stops the loop and saves one last time.
     */
    override fun onStart() {
        super.onStart()

        startPeriodicUpdate()
    }

    /**
     * Prevents a second loop when onStart runs again while the earlier subscription is still
     * active.
     */
    private fun startPeriodicUpdate() {
        if (periodicDraftDisposable == null) {
            periodicDraftDisposable = schedulePeriodicDraftUpdate()
        } else if (periodicDraftDisposable!!.isDisposed) {
            periodicDraftDisposable = schedulePeriodicDraftUpdate()
        }
    }

    /**
     * Disposes the loop but keeps the reference; startPeriodicUpdate then sees isDisposed and
     * builds a new loop.
     */
    private fun stopPeriodicUpdate() {
        periodicDraftDisposable?.dispose()
    }

    /**
     * The first tick comes after 10 seconds, then one every 10 seconds on RxJava's computation
     * scheduler. Each tick moves to the main thread, which evaluateJavascript needs, and calls
     * saveDraft. For example, a composer left open for 35 seconds saves at 10, 20 and 30 seconds.
     */
    private fun schedulePeriodicDraftUpdate(): Disposable =
        io.reactivex.Observable.interval(10, 10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { saveDraft(); io.reactivex.Observable.just(Unit) }
            .subscribe({ }, { logger.debug("error in periodic update of draft", it) })


    override fun onResume() {
        super.onResume()

        // We do this so the focus is set to the correct place in the
        // Compose Activity depending on whether we're in New Compose
        // or Reply All mode
        initialEditableFocus()
    }

    /**
     * Only an OK result carrying a single data URI attaches a file; a cancelled pick, or a result
     * without a URI, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                data.data?.let { viewModel.attachFiles(listOf(it)) }
            }
        }
    }

    /**
     * The close icon acts as home, which onOptionsItemSelected handles with navigateUp.
     */
    private fun initToolbar() {
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            title = getString(R.string.from_title)
            subtitle = email
            setHomeAsUpIndicator(R.drawable.close_title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Initial focus.
     *
     * If the recipients are already filled, the body gets the focus,
     * otherwise the To field does.
     */
    private fun initialEditableFocus() {
        when (composeOrigin) {
            // For these modes, the decision reads the To field exactly as it stands when onResume
            // runs.
            ComposeStarter.NEW_COMPOSE,
            ComposeStarter.FORWARD_MESSAGE,
            ComposeStarter.SHARE ->
                if (toContacts.getAddresses().isEmpty())
                    toContacts.requestFocus() else focusBody = true
            ComposeStarter.REPLY_MESSAGE,
            ComposeStarter.REPLY_ALL_MESSAGE ->
                focusBody = true
            ComposeStarter.EDIT_DRAFT,
            ComposeStarter.UNDO_SEND,
            ComposeStarter.CANCEL_SCHEDULED -> {
               //focus on body if To contacts are filled-up. Since we get To contacts asynchronously,
               // we need to safely call focusBasedOnFilledToContacts on complete not before
                val toList = viewModel.toList
                // Waits for the first change to toList, then unregisters itself and emits, after
                // which the focus is decided. If toList never changes, no focus decision is made.
                Single.create<ObservableField<List<Address>>> { emitter ->
                    val callback = object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            toList.removeOnPropertyChangedCallback(this)
                            emitter.onSuccess(toList)
                        }
                    }
                    toList.addOnPropertyChangedCallback(callback)
                }
                    .subscribe(BiConsumer { _, _ -> focusBasedOnFilledToContacts() })
                    .also { addDisposable(it) }
            }
        }
    }

    /**
     * A null list and an empty list both count as having no recipients.
     */
    private fun focusBasedOnFilledToContacts() {
        if (viewModel.toList.get().isNullOrEmpty())
            toContacts.requestFocus() else
            focusBody = true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.compose_activity_action_menu, menu)
        return true
    }

    /**
     * Save shows its toast and leaves at once, while the save itself finishes when the page
     * returns the body. onStop then saves once more.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> navigateUp()
            R.id.send_action -> sendDraft()
            R.id.delete_action -> viewModel.deleteDraft()
            R.id.schedule_send -> showScheduleSendDialog()
            R.id.save_action -> {
                saveDraft()
                createToast(getString(R.string.message_saved_as_draft))
                onBackPressed()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Use ComposeStarter in order to determine what sort of
     * draft data and references we need to collect to present
     * the proper draft object to the UI.
     */
    private fun getDraft(): io.reactivex.Observable<Draft> {
        // Modes that reopen an existing message assert messageId non-null, so their intents must
        // carry MESSAGE_ID. UNDO_SEND passes clientMessageId, which is 0 when missing.
        return when (composeOrigin) {
            ComposeStarter.EDIT_DRAFT ->
                draftProcessor.getEditDraft(messageId!!, referenceIds)
            ComposeStarter.REPLY_MESSAGE ->
                draftProcessor.getReplyDraft(messageId!!, referenceIds)
            ComposeStarter.REPLY_ALL_MESSAGE ->
                draftProcessor.getReplyAllDraft(messageId!!, referenceIds)
            ComposeStarter.FORWARD_MESSAGE ->
                draftProcessor.getForwardDraft(messageId!!, referenceIds)
            ComposeStarter.CANCEL_SCHEDULED ->
                draftProcessor.getDraftFromCancelScheduledMessage(messageId!!, referenceIds)
            ComposeStarter.NEW_COMPOSE ->
                draftProcessor.getNewComposeDraft()
            ComposeStarter.UNDO_SEND -> draftProcessor.getUndoDraft(
                clientMessageId, referenceIds)
            ComposeStarter.SHARE -> {
                // Recipients from EXTRA_EMAIL become Address objects with the same string in both
                // constructor arguments. Null entries are dropped, and a missing array gives no
                // recipients.
                val emails = intent.getStringArrayExtra(Intent.EXTRA_EMAIL)
                    ?.filterNotNull()
                    ?.map { Address(it, it) } ?: listOf()

                // The text is HTML-escaped first, then newlines become line breaks, so "a<b\nc"
                // becomes "a&lt;b<br>c". A missing extra gives an empty body.
                val content =
                    intent.getStringExtra(Intent.EXTRA_TEXT)
                        ?.let { TextUtils.htmlEncode(it) }
                        ?.replace("\n", "<br>") ?: ""

                // The subject may be null and is passed on unchanged.
                val subject = intent.getStringExtra(Intent.EXTRA_SUBJECT)
                draftProcessor.getShareDraft(emails, subject, content)
            }
        }
    }

    /**
     * Null for new compose, share and undo send intents, unless restored state added it.
     */
    private val messageId: String?
        get() = intent.getStringExtra(MESSAGE_ID)

    private val clientMessageId: Long
        get() = intent.getLongExtra(CLIENT_MESSAGE_ID, 0L)

    /**
     * A missing list becomes an empty one, so getDraft never sees null.
     */
    private val referenceIds: ArrayList<String>
        get() = intent.getStringArrayListExtra(REFERENCE_IDS) ?: arrayListOf()

    /**
     * A missing extra means HOME; an extra that names no constant makes valueOf throw.
     */
    private val source: MessageActivity.Source
        get() {
            val extra: String? = intent.getStringExtra(ARG_SOURCE)
            return if (extra != null) return MessageActivity.Source.valueOf(extra) else MessageActivity.Source.HOME
        }

    /**
     * The factories, the share handling in onCreate and restored state all write ORIGIN. An intent
     * with none of these makes the !! throw.
     */
    private val composeOrigin: ComposeStarter
        get() = ComposeStarter.valueOf(intent.getStringExtra(ORIGIN)!!)

    /**
     * SEND_MULTIPLE asserts that a list exists under EXTRA_STREAM. A plain send gives zero or one
     * URI.
     */
    private val fileUris: List<Uri>
        get() = if (Intent.ACTION_SEND_MULTIPLE == intent.action) {
            intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)!!
        } else {
            fileUri?.let { listOf(it) } ?: emptyList()
        }

    private val fileUri: Uri?
        get() = intent.getParcelableExtra(Intent.EXTRA_STREAM)

    /**
     * The loop is stopped before the final save, so no periodic save runs after this one is
     * started.
     */
    override fun onStop() {
        super.onStop()
        stopPeriodicUpdate()
        saveDraft()
    }

    /**
     * An intent flagged from_notification goes up to the parent instead of taking the default back
     * behaviour. The save action reaches this method too.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("from_notification", false)) {
            navigateUp()
        } else {
            super.onBackPressed()
        }
    }

    private fun createToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Once the view model has a message id, the state is saved as EDIT_DRAFT. A recreated screen
     * then reopens the stored draft instead of building a fresh reply or compose.
     */
    override fun onSaveInstanceState(out: Bundle) {
        super.onSaveInstanceState(out)
        viewModel.getMessageId()?.let {
            out.putString(MESSAGE_ID, it)
            out.putString(ORIGIN, ComposeStarter.EDIT_DRAFT.toString())
        }
    }

    /**
     * Each step copes with an onCreate that stopped early: callback may be null, the WebView
     * reference is null-checked, and the view model is cleared only if it was created.
     */
    override fun onDestroy() {
        callback?.let {
            viewModel.bodyString.removeOnPropertyChangedCallback(it)
        }
        bodyQuotedText?.viewTreeObserver?.removeOnGlobalLayoutListener(webScrollListener)
        webScrollListener = null
        if (::viewModel.isInitialized) viewModel.clear()
        super.onDestroy()
    }

    /**
     * Each non-null value becomes a dialog whose request code decides how onClick routes the
     * button press.
     */
    private fun initSendConfirmationDialog() {
        viewModel.confirmSendLiveData.observe(this, Observer { confirmSend ->
            confirmSend?.let {
                with(ConfirmationDialogFragment.Builder(this, it.requestCode)) {
                    title(it.title)
                    message(it.message)
                    positiveButton(it.positiveButtonText)
                    negativeButton(it.negativeButtonText)
                    build()
                }.show(supportFragmentManager, "subject-body-missing")
            }
        })
    }

    /**
     * This method focuses the EditText relevant to the Dialog that was interacted with. Subject in case of user
     * missing subject, and body in case of missing body. It also makes the virtual keyboard visible.
     */
    override fun onClick(requestCode: Int, buttonType: ConfirmationDialogFragment.ButtonType) {
        // The add-body and add-subject codes come from the send confirmation, and the other from
        // the invalid followup dialog.
        if (requestCode == ADD_BODY_REQUEST_CODE || requestCode == ADD_SUBJECT_REQUEST_CODE) {
            sendConfirmationResponse(requestCode, buttonType)
        } else if (requestCode == CANNOT_SEND_INVALID_FOLLOWUP_TIME) {
            // Reached from the dialog built by showSendErrorInvalidFollowupTimeDialog.
            openFollowupDialogToEdit(buttonType)
        }
    }

    private fun sendConfirmationResponse(requestCode: Int, buttonType: ConfirmationDialogFragment.ButtonType) {
        // The negative button sends anyway. The positive button returns to editing the missing
        // part.
        if (buttonType == ConfirmationDialogFragment.ButtonType.Negative) {
            viewModel.confirmSend()
        } else if (buttonType == ConfirmationDialogFragment.ButtonType.Positive) {
            if (requestCode == ADD_BODY_REQUEST_CODE) {
                // The keyboard is shown 100 ms after the focus request, from the focused view's
                // queue.
                bodyQuotedText.requestFocus()
                bodyQuotedText.postDelayed({ showKeyboard() }, 100)
            } else if (requestCode == ADD_SUBJECT_REQUEST_CODE) {
                subjectText.requestFocus()
                subjectText.postDelayed({ showKeyboard() }, 100)
            }
        }
    }

    /**
     * Only the positive button reopens the followup dialog; the negative button does nothing
     * further.
     */
    private fun openFollowupDialogToEdit(buttonType: ConfirmationDialogFragment.ButtonType) {
        if (buttonType == ConfirmationDialogFragment.ButtonType.Positive) {
            showFollowupReminderDialog()
        }
    }

    /**
     * The chosen time comes back through onMessageScheduled.
     */
    private fun showScheduleSendDialog() {
        ScheduleSendDialog().show(supportFragmentManager, SCHEDULE_DIALOG_TAG)
    }

    /**
     * Opens with the draft's current reminder time; the result returns through
     * onUpdateFollowupReminder or onClearFollowupReminder.
     */
    private fun showFollowupReminderDialog() {
        val dialog = FollowupReminderDialog.createDialogForDraft(true, viewModel.getFollowupReminderTime())
        dialog.show(supportFragmentManager, FOLLOWUP_REMINDER_DIALOG_TAG)
    }

    /**
     * Adds the template list on top in fragmentView, without replacing existing fragments or
     * adding a back stack entry.
     */
    private fun openEmailTemplates() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentView, EmailTemplateFragment())
            .commit()
    }

    /**
     * On each layout pass, scrolls the ScrollView by the WebView's height change, so the same
     * content stays in view as the body grows or shrinks. For example, a body growing from 800 to
     * 860 px scrolls down 60 px.
     */
    class WebScrollListener(private val webView: WebView, private val scrollView: ScrollView) : ViewTreeObserver.OnGlobalLayoutListener {
        var height = webView.measuredHeight
        override fun onGlobalLayout() {
            val previousHeight = height
            val diff = webView.measuredHeight - previousHeight
            height = webView.measuredHeight
            // When the last recorded height was 0, the pass only records the new height and does
            // not scroll.
            if (previousHeight == 0) return
            scrollView.scrollBy(0, diff)
        }
    }

    /**
     * Scheduling passes the same checks as an immediate send before the body is fetched.
     */
    override fun onMessageScheduled(scheduleMessageData: ScheduleMessageData) {
        if (preconditionsValidForSend()) {
            sendInternal(scheduleMessageData)
        }
    }

    /**
     * The snackbar text is built from the reminder that was just set.
     */
    override fun onUpdateFollowupReminder(followupReminder: FollowupReminder) {
        viewModel.updateFollowupReminder(followupReminder)
        showSnackbar(ReminderUtils.getReminderSetSuccessMessage(this, followupReminder))
    }

    override fun onClearFollowupReminder() {
        viewModel.clearFollowupReminder()
        val message = getString(R.string.followup_removed_successfully)
        showSnackbar(message)
    }

    /**
     * Emptiness is checked before inserting, so the view model sees the body as it was before the
     * template text went in at the saved caret.
     */
    override fun onClick(template: EmailTemplate) {
        isBodyEmptySingle()
            .subscribe({
                viewModel.handleTemplateSelected(template, it)
                bodyQuotedText.loadUrl(ComposerJsFunctions.setDataAtCursorLocation(template.body))
                bodyQuotedText.requestFocus()
            }, { logger.debug("error selecting email template", it) })
    }
    
    /**
     * The body counts as empty only when it equals the signature exactly; any other text, even
     * extra whitespace, makes it non-empty.
     */
    private fun isBodyEmptySingle() : Single<Boolean>{
        return getDraftBody().map { it == draftProcessor.getSignature() }
    }

    /**
     * Acts only on a successful result of this API type, and reopens the feature that hit the
     * paywall. Read receipts toggle one second later, on the main thread.
     */
    override fun onApiCallComplete(result: FeaturePaywallApiResult) {
        if(result is FeaturePaywallApiResult.Success && result.apiType == ApiType.TITAN_MAX_TRIAL){
            when(result.feature){
                FeatureType.EMAIL_REMINDERS -> showFollowupReminderDialog()
                FeatureType.SCHEDULE_SEND -> showScheduleSendDialog()
                FeatureType.EMAIL_TEMPLATES -> openEmailTemplates()
                FeatureType.READ_RECEIPTS ->{
                    Single.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { toggleMailTrackingValue() })
                        .also { addDisposable(it) }
                }
                else -> {}
            }
        }
    }

    /**
     * A cancelled read-receipts paywall still toggles tracking, just as a successful trial does.
     */
    override fun onCancel(feature: FeatureType) {
        if(feature == FeatureType.READ_RECEIPTS){
            toggleMailTrackingValue()
        }
    }

    /**
     * Names are stored as strings in intents and saved state and parsed with valueOf, so renaming
     * a constant changes which stored values parse.
     */
    enum class ComposeStarter {
        EDIT_DRAFT,
        REPLY_MESSAGE,
        REPLY_ALL_MESSAGE,
        FORWARD_MESSAGE,
        NEW_COMPOSE,
        SHARE,
        UNDO_SEND,
        CANCEL_SCHEDULED
    }
}
