/*
 * A dialog that lets the user pick when a message is sent, either from preset times exposed by
 * ScheduleSendViewModel or from a custom date-time picker. The chosen time goes to the host
 * through ScheduleMessageListener, and then the dialog dismisses itself. The calls must run in
 * this order: onAttach captures the host listener, onCreate injects the factory and builds the
 * view model, and onViewCreated wires the binding and observers. The dialog is gated as the
 * SCHEDULE_SEND paid feature.
 */
package to.go.bratanix.composer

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
import to.go.bratanix.databinding.ScheduleSendDialogBinding
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.injector
import to.go.bratanix.reminder.DateTimePickerDialog
import to.go.alvalix.poko.ScheduleMessageData
import to.talk.commons.enums.SelectedOption

class ScheduleSendDialog : PaidFeatureDialogFragment(), DateTimePickerDialog.DateTimePickerListener {
    /**
     * The hosting context must implement this interface; it receives the chosen time together with
     * how that time was selected.
     */
    interface ScheduleMessageListener {
        fun onMessageScheduled(scheduleMessageData: ScheduleMessageData)
    }

    @Inject
    lateinit var viewModelFactory: ScheduleSendViewModelFactory
    private lateinit var viewModel: ScheduleSendViewModel
    private lateinit var scheduleMessageListener: ScheduleMessageListener
    private lateinit var binding: ScheduleSendDialogBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement
        // ScheduleMessageListener.
        scheduleMessageListener = context as ScheduleMessageListener
        // Each attach replaces any existing arguments with a bundle that holds only this source
        // value.
        arguments = Bundle().apply { putString("source", "scheduled_send_in_composer") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SimpleDialog)

        // Injection and view model creation happen only when a session component exists, yet
        // onViewCreated reads viewModel.
        injector!!.sessionComponent?.run {
            inject(this@ScheduleSendDialog)

            // The provider keeps the view model across configuration changes for this fragment.
            // The factory ignores modelClass and always returns viewModelFactory.create(), so it
            // serves only ScheduleSendViewModel.
            viewModel = ViewModelProviders.of(this@ScheduleSendDialog, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create() as T
            }).get(ScheduleSendViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.schedule_send_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this

        // Both preset rows reuse one item layout, so each is filled by looking up its own heading
        // and subheading ids.
        binding.tomorrow.run {
            findViewById<TextView>(R.id.heading).setText(R.string.tomorrow)
            findViewById<TextView>(R.id.subheading).setText(viewModel.dateTimeTomorrow)
        }

        binding.nextMonday.run {
            findViewById<TextView>(R.id.heading).setText(R.string.monday_morning)
            findViewById<TextView>(R.id.subheading).setText(viewModel.dateTimeNextMonday)
        }

        binding.pickDateTimeItem.setOnClickListener {
            // The picker is hosted by this dialog's child fragment manager, and a picked date is
            // handled in onDateTimePicked.
            DateTimePickerDialog.create(R.string.schedule_send, R.string.schedule, R.string.invalid_time_selection).show(childFragmentManager, TAG_DATE_TIME_PICKER_DIALOG)
        }

        // A preset selection arrives as a timestamp and is reported with the DEFAULT option.
        viewModel.messageScheduled.observe(viewLifecycleOwner, Observer {
            scheduleMessageListener.onMessageScheduled(ScheduleMessageData(it, SelectedOption.DEFAULT))
            dismiss()
        })
    }

    /**
     * After a configuration change the window width is reset to match the parent.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
    }

    override fun onDateTimePicked(date: Date) {
        // A custom pick is reported as epoch milliseconds with the CUSTOM option.
        scheduleMessageListener.onMessageScheduled(ScheduleMessageData(date.time, SelectedOption.CUSTOM))
        dismiss()
    }

    override fun getFeatureType(): FeatureType = FeatureType.SCHEDULE_SEND

    companion object {
        private const val TAG_DATE_TIME_PICKER_DIALOG = "date_time_picker_dialog"
    }
}
