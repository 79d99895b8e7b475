/*
 * Shows a date picker that opens on a saved date and reports the picked date to the host activity,
 * tagged with a caller type string so one listener can serve several date fields. The caller
 * passes the type, the saved time and, for a custom end date, the start time as fragment
 * arguments. When the type is customEndTime, the picker's earliest selectable date is set from
 * that start time.
 */
package to.go.bratanix.calendar

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import java.util.Calendar

import to.go.bratanix.BaseDialogFragment
import to.go.bratanix.R
import to.talk.commons.extensions.toDate

class DatePickerFragment : BaseDialogFragment() {
    private  lateinit var callerVIewType: String

    companion object {
        fun create(callerVIewType: String, persistedTime: String): DatePickerFragment {
            val fragment = DatePickerFragment()
            val args = Bundle()
            args.putString("typeOfView", callerVIewType)
            args.putString("savedTime", persistedTime)
            fragment.arguments = args
            return fragment
        }

        /**
         * Puts StartTime in the arguments only when it is non-null; the customEndTime path below
         * needs it.
         */
        fun create(callerVIewType: String, persistedTime: String, startTime: String?): DatePickerFragment {
            val fragment = DatePickerFragment()
            val args = Bundle()
            args.putString("typeOfView", callerVIewType)
            args.putString("savedTime", persistedTime)
            if (startTime != null) {
                args.putString("StartTime", startTime)
            }

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no type was passed, the picker acts as "startDate".
        callerVIewType = arguments!!.getString("typeOfView", "startDate")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val persistedTime = arguments!!.getString("savedTime")
        // A missing savedTime or a null result from toDate throws here, because of the !!
        // operators.
        val date = persistedTime!!.toDate()!!
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so month passes through
        // unchanged; for example, March is 2 both ways.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(activity!!, R.style.DialogStyle, object : DatePickerDialog.OnDateSetListener {
            // The host activity must implement DatePickerListener, or this cast throws
            // ClassCastException when a date is set.
            override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
                (activity as DatePickerListener).onDateSet(callerVIewType, year, month, day)
            }
        }, year, month, day)
        // A custom end date cannot lie before the event's start
        if (callerVIewType == "customEndTime") {
            val startTime = arguments!!.getString("StartTime")
            val datePicker = dialog.datePicker
            // minDate takes epoch milliseconds, which is why getTime of the parsed start is used.
            datePicker.minDate = startTime!!.toDate()!!.time
        }

        return dialog
    }

    interface DatePickerListener {
        fun onDateSet(type: String, year: Int, month: Int, dayOfMonth: Int)
    }
}
