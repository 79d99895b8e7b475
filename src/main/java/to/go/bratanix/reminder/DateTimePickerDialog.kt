/*
 * Shows a dialog that lets the user choose a date and time and hands the result to a listener.
 * create() packs string resource ids and millisecond date bounds into the arguments, and onAttach
 * reads them back. onAttach also finds the listener, taking the parent fragment first and the host
 * context otherwise. Tapping the date row opens a platform DatePickerDialog whose callback stores
 * the date in the view model and then opens the TimePickerDialog. The view model decides whether
 * the value is valid and posts it on pickedDate, which this fragment observes to notify the
 * listener and dismiss itself.
 */
package to.go.bratanix.reminder

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import to.go.bratanix.BaseDialogFragment
import to.go.bratanix.R
import to.go.bratanix.databinding.PickDateTimeBinding
import to.talk.commons.extensions.CustomDateTime

class DateTimePickerDialog : BaseDialogFragment() {
    private lateinit var binding: PickDateTimeBinding
    private lateinit var viewModel: DateTimePickerViewModel
    private lateinit var dateTimePickerListener: DateTimePickerListener

    /**
     * These delegates throw if read before they are assigned. Without arguments from create(),
     * onAttach never sets them, and onViewCreated then fails when it reads heading.
     */
    private var heading by Delegates.notNull<Int>()
    private var setButtonText by Delegates.notNull<Int>()
    private var errorMessage by Delegates.notNull<Int>()
    private var minDate by Delegates.notNull<Long>()
    private var maxDate by Delegates.notNull<Long>()
    private var datePickerDialog: DatePickerDialog? = null
    private var timePickerDialog: TimePickerDialog? = null

    interface DateTimePickerListener {
        fun onDateTimePicked(date: Date)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the parent fragment or the host context does not implement DateTimePickerListener,
        // this cast throws ClassCastException.
        dateTimePickerListener = parentFragment?.let {
            it as DateTimePickerListener
        } ?: run {
            context as DateTimePickerListener
        }

        arguments?.let {
            heading = it.getInt(HEADING)
            setButtonText = it.getInt(SET_BUTTON_TEXT)
            errorMessage = it.getInt(ERROR_MESSAGE)
            minDate = it.getLong(MIN_DATE)
            maxDate = it.getLong(MAX_DATE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.SimpleDialog)

        // Scoping the view model to this fragment keeps the values being edited across
        // configuration changes.
        viewModel = ViewModelProviders.of(this)[DateTimePickerViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.pick_date_time, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.heading.setText(heading)
        binding.setButton.setText(setButtonText)
        binding.errorMessage.setText(errorMessage)

        binding.customDate.setOnClickListener { pickDate() }

        binding.customTime.setOnClickListener { pickTime() }

        binding.cancelButton.setOnClickListener { dismiss() }

        // The observer is tied to the view lifecycle, so a value posted to pickedDate reaches the
        // listener only while the view is active. The dialog then dismisses itself.
        viewModel.pickedDate.observe(viewLifecycleOwner, Observer {
            dateTimePickerListener.onDateTimePicked(it)
            dismiss()
        })
    }

    /**
     * An open date or time picker is a plain dialog held in a field, not a fragment. It is closed
     * here, and the user reopens it from the rows.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // make width MATCH_PARENT
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = layoutParams

        datePickerDialog?.let {
            if (it.isShowing) it.dismiss()
        }

        timePickerDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    private fun pickDate() {
        val customDateTime = viewModel.customDateTime

        // The picker opens on the view model's current value. Choosing a date chains straight into
        // pickTime, so setting the date always leads on to setting the time.
        datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.DialogStyle,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                viewModel.setCustomDate(year, month, dayOfMonth)
                pickTime()
            },
            customDateTime.year,
            customDateTime.month,
            customDateTime.day
        )
        // The DatePicker limits the selectable days to these bounds, which are by default the
        // moment create() was called through 364 days later.
        datePickerDialog?.datePicker?.apply {
            this.minDate = this@DateTimePickerDialog.minDate
            this.maxDate = this@DateTimePickerDialog.maxDate
        }
        datePickerDialog?.show()
    }

    private fun pickTime() {
        val customDateTime = viewModel.customDateTime

        // Passing false for the 24-hour flag shows an AM/PM clock, matching the "h:mm a" text in
        // the view model. Confirming a time also refreshes the error flag there.
        timePickerDialog = TimePickerDialog(
            requireContext(),
            R.style.DialogStyle,
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                viewModel.setCustomTime(hourOfDay, minute)
            },
            customDateTime.hour,
            customDateTime.minute,
            false
        )
        timePickerDialog?.show()
    }

    companion object {
        private const val HEADING = "heading"
        private const val SET_BUTTON_TEXT = "set_button_text"
        private const val ERROR_MESSAGE = "error_message"
        private const val MIN_DATE = "min_date"
        private const val MAX_DATE = "max_date"

        /**
         * The default bounds are computed on each call. For example, maxDate is now plus 364 ×
         * 86,400,000 = 31,449,600,000 ms.
         */
        fun create(
            @StringRes heading: Int,
            @StringRes setButtonText: Int,
            @StringRes errorMessage: Int,
            minDate: Long = Calendar.getInstance().timeInMillis,
            maxDate: Long = Calendar.getInstance().timeInMillis + TimeUnit.DAYS.toMillis(364)
        ): DateTimePickerDialog {
            val fragment = DateTimePickerDialog()
            val args = Bundle()

            args.putInt(HEADING, heading)
            args.putInt(SET_BUTTON_TEXT, setButtonText)
            args.putInt(ERROR_MESSAGE, errorMessage)
            args.putLong(MIN_DATE, minDate)
            args.putLong(MAX_DATE, maxDate)

            fragment.arguments = args

            return fragment
        }
    }
}
