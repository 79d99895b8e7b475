/*
 * Shows a time picker seeded from a stored time string and passes the chosen hour and minute back
 * to the hosting activity, tagged with the caller view type. Build it through create, which puts
 * both values in the arguments. onCreate reads the type, and onCreateDialog parses the saved time
 * and wires the picker's callback to the activity, which must implement TimePickerListener.
 */
package to.go.bratanix.calendar

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker
import to.go.bratanix.BaseDialogFragment
import to.go.bratanix.R
import to.talk.commons.extensions.toDate
import java.util.Calendar

class TimePickerFragment : BaseDialogFragment() {

    private lateinit var callerVIewType: String

    interface TimePickerListener {
        fun onTimeSet(type: String, hour: Int, minute: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to "startDate" when no type was passed; arguments must be set, as create
        // does.
        callerVIewType = arguments!!.getString("typeOfView", "startDate")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //get calendar object from the saved time
        val savedTime = arguments!!.getString("savedTime")!!
        // Both the argument and its parse result are asserted non-null, so a missing or
        // unparseable time throws here.
        val savedDate = savedTime.toDate()!!
        val calendar = Calendar.getInstance().apply {
            time = savedDate
        }
        // Reads the 24-hour field, though the dialog is built with 24-hour view off.
        val hr = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)

        // Create a new instance of TimePickerDialog and return it
        return TimePickerDialog(activity, R.style.DialogStyle, object : TimePickerDialog.OnTimeSetListener {
            // Casts the activity on every selection; a host that does not implement
            // TimePickerListener fails with ClassCastException.
            override fun onTimeSet(timePicker: TimePicker?, hr: Int, min: Int) {
                (activity as TimePickerListener).onTimeSet(callerVIewType, hr, min)
            }
        }, hr, min, false)
    }

    companion object {

        /*
        * Creates the fragment with the caller view type and the saved time as arguments.
        */
        fun create(callerVIewType: String, persistedTime: String) : TimePickerFragment {
            val fragment = TimePickerFragment()

            val args = Bundle()
            args.putString("typeOfView", callerVIewType)
            args.putString("savedTime", persistedTime)

            fragment.arguments = args
            return fragment
        }
    }
}
