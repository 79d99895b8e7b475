/*
 * Shows a follow-up reminder picker for either a draft being composed or an existing message, and
 * reports the chosen time back to the host activity. The factory methods in the companion object
 * build the argument bundle, which onAttach reads to pick draft or message mode and cast the host
 * to the matching listener. onActivityCreated then seeds the view model with an existing time,
 * fetching it for messages that already have one. Every way out of the dialog (preset, custom
 * date, remove, fetch failure) calls the mode's listener and then dismisses.
 */
package to.go.bratanix.reminder

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import java.util.Date

import javax.inject.Inject

import to.go.bratanix.PaidFeatureDialogFragment
import to.go.bratanix.R
import to.go.bratanix.databinding.FollowupReminderDialogBinding
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.injector
import to.go.quamerel.poko.FollowupReminder
import to.go.quamerel.poko.FollowupTimeChosen

class FollowupReminderDialog : PaidFeatureDialogFragment(), DateTimePickerDialog.DateTimePickerListener {

    override fun getFeatureType() = FeatureType.EMAIL_REMINDERS

    private lateinit var viewModel: FollowupReminderDialogViewModel
    private lateinit var binding: FollowupReminderDialogBinding
    @Inject lateinit var viewModelFactory: FollowupReminderDialogViewModelFactory

    /**
     * Defaults to draft mode only until initArguments overwrites it from the bundle in onAttach.
     */
    private var isDraft = true
    private var messageId: String? = null
    private var messageHeaderId: String? = null
    private var followupTimeInDraft: Date? = null
    /**
     * Read with !! only in message mode, where createDialogForMessage always stores a value.
     */
    private var isFollowupEnabledInMessage: Boolean? = null
    private lateinit var followupReminderOnDraftListener: FollowupReminderOnDraftListener
    private lateinit var followupReminderOnMessageListener: FollowupReminderOnMessageListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        initArguments()

        // The host must implement the listener for the chosen mode or the cast throws; the other
        // listener stays uninitialised, so every later call checks isDraft before touching one.
        if (this.isDraft) {
            followupReminderOnDraftListener = context as FollowupReminderOnDraftListener
        } else {
            followupReminderOnMessageListener = context as FollowupReminderOnMessageListener
        }
    }

    private fun initArguments() {
        // arguments must be set, so the dialog has to be built through createDialogForDraft or
        // createDialogForMessage.
        isDraft = arguments!!.getBoolean(IS_DRAFT)
        // getLong returns 0 when the key is absent, so a null followupTime passed to
        // createDialogForDraft also ends up as 0 here.
        val followupTime = arguments?.getLong(FOLLOWUP_TIME_IN_DRAFT)
        // A stored time of 0 means no followup time was given for the draft
        followupTimeInDraft = if (followupTime == null || followupTime == 0L) null else Date(followupTime)
        messageId = arguments?.getString(MESSAGE_ID, null)
        messageHeaderId = arguments?.getString(MESSAGE_HEADER_ID, null)
        // Falls back to false when the key is missing, as it is for drafts.
        isFollowupEnabledInMessage = arguments?.getBoolean(IS_FOLLOWUP_ENABLED_IN_MESSAGE, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SimpleDialog)
        // Field injection has to run before the factory below, because the anonymous factory reads
        // viewModelFactory.
        val sessionComponent = injector!!.sessionComponent
        sessionComponent?.let {
            it.inject(this)
            // The factory ignores modelClass and always returns viewModelFactory.create(), so it
            // is only valid for FollowupReminderDialogViewModel; ViewModelProviders reuses the
            // same instance across configuration changes.
            viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        viewModelFactory.create() as T
            }).get(FollowupReminderDialogViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.followup_reminder_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Lets LiveData-backed expressions in the layout update while this fragment is alive.
        binding.lifecycleOwner = this

        // The three preset rows reuse one layout with heading and subheading ids; only their
        // labels and the view model's formatted times differ.
        binding.tomorrowReminder.apply {
            findViewById<TextView>(R.id.heading).setText(R.string.followup_reminder_tomorrow)
            findViewById<TextView>(R.id.subheading).text = viewModel.dateTimeTomorrow
        }

        binding.dayAfterTomorrowReminder.apply {
            findViewById<TextView>(R.id.heading).setText(R.string.followup_reminder_in_2_days)
            findViewById<TextView>(R.id.subheading).text = viewModel.dateTimeDayAfterTomorrow
        }

        binding.nextWeekReminder.apply {
            findViewById<TextView>(R.id.heading).setText(R.string.followup_reminder_in_1_week)
            findViewById<TextView>(R.id.subheading).text = viewModel.dateTimeNextWeek
        }

        // In message mode, removal is sent as an update with no reminder, relying on the
        // listener's null default.
        binding.removeReminder.setOnClickListener {
            if (this.isDraft) {
                followupReminderOnDraftListener.onClearFollowupReminder()
            } else {
                followupReminderOnMessageListener.onUpdateFollowupReminder(messageId!!, messageHeaderId!!)
            }
            dismiss()
        }

        // The picker is a child fragment; its result comes back through onDateTimePicked.
        binding.pickDateTimeItem.setOnClickListener {
            DateTimePickerDialog.create(
                    R.string.followup_reminder_custom_time_picker_header,
                    R.string.followup_reminder_set,
                    R.string.invalid_followup_time_selection
            ).show(childFragmentManager, TAG_DATE_TIME_PICKER_DIALOG)
        }

        // Each reminder the view model emits is forwarded to the current mode's listener, then the
        // dialog closes.
        viewModel.followupReminderSet.observe(viewLifecycleOwner, Observer {
            if (this.isDraft) {
                followupReminderOnDraftListener.onUpdateFollowupReminder(it)
            } else {
                followupReminderOnMessageListener.onUpdateFollowupReminder(messageId!!, messageHeaderId!!, it)
            }
            dismiss()
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Drafts already carry their time in the arguments and messages without a follow-up have
        // nothing to load, so only the last branch fetches before ending the loading state.
        if (this.isDraft) {
            viewModel.stopLoading()
            followupTimeInDraft?.let {
                viewModel.setFollowupReminderDateTime(it)
            }
        } else if (!isFollowupEnabledInMessage!!) {
            viewModel.stopLoading()
        } else {
            // The observer is registered before the fetch starts; a null result counts as a
            // failure, so the dialog closes and the host gets a generic error string.
            viewModel.followupTimeFetched.observe(viewLifecycleOwner, Observer {
                if (it == null) {
                    dismiss()
                    followupReminderOnMessageListener.onFollowupReminderApiFailed(Throwable(), R.string.something_went_wrong)
                } else {
                    viewModel.setFollowupReminderDateTime(it)
                    viewModel.stopLoading()
                }
            })
            viewModel.fetchFollowupReminder(messageId!!, messageHeaderId!!)
        }
    }

    /**
     * Resets the dialog window to full width after a configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
    }

    /**
     * A picker result becomes a reminder tagged CUSTOM, unlike the preset choices.
     */
    override fun onDateTimePicked(date: Date) {
        val followupReminder = FollowupReminder(date, FollowupTimeChosen.CUSTOM)
        if (this.isDraft) {
            followupReminderOnDraftListener.onUpdateFollowupReminder(followupReminder)
        } else {
            followupReminderOnMessageListener.onUpdateFollowupReminder(messageId!!, messageHeaderId!!, followupReminder)
        }
        dismiss()
    }

    interface FollowupReminderOnDraftListener {
        fun onUpdateFollowupReminder(followupReminder: FollowupReminder)
        fun onClearFollowupReminder()
    }

    interface FollowupReminderOnMessageListener {
        fun onFollowupReminderApiFailed(throwable: Throwable, failMessageResId: Int)
        /**
         * Passing no reminder (null) means the reminder on that message is removed.
         */
        fun onUpdateFollowupReminder(messageId: String, messageHeaderId: String, followupReminder: FollowupReminder? = null)
    }

    companion object {
        private const val TAG_DATE_TIME_PICKER_DIALOG = "date_time_picker_dialog"
        private const val IS_DRAFT = "is_draft"
        private const val FOLLOWUP_TIME_IN_DRAFT = "followup_time_in_draft"
        private const val MESSAGE_ID = "message_id"
        private const val MESSAGE_HEADER_ID = "message_header_id"
        private const val IS_FOLLOWUP_ENABLED_IN_MESSAGE = "is_followup_enabled_in_message"

        /**
         * Stores the time only when given; the "source" string is not read anywhere in this class.
         */
        fun createDialogForDraft(isDraft: Boolean, followupTime: Long? = null): FollowupReminderDialog {
            val dialog = FollowupReminderDialog()
            val args = Bundle()
            args.putBoolean(IS_DRAFT, isDraft)
            if (followupTime != null) args.putLong(FOLLOWUP_TIME_IN_DRAFT, followupTime)
            args.putString("source", "followup_reminder_in_composer")
            dialog.arguments = args
            return dialog
        }

        /**
         * All four values are stored, so initArguments' !! reads in message mode find them.
         */
        fun createDialogForMessage(isDraft: Boolean, messageId: String, messageHeaderId: String, isFollowupEnabled: Boolean): FollowupReminderDialog {
            val dialog = FollowupReminderDialog()
            val args = Bundle()
            args.putBoolean(IS_DRAFT, isDraft)
            args.putString(MESSAGE_ID, messageId)
            args.putString(MESSAGE_HEADER_ID, messageHeaderId)
            args.putBoolean(IS_FOLLOWUP_ENABLED_IN_MESSAGE, isFollowupEnabled)
            args.putString("source", "followup_reminder_in_email")
            dialog.arguments = args
            return dialog
        }
    }
}
