/*
 * Asks the user to confirm changing a calendar event and passes the choice to the hosting Activity
 * as "current", "following" or "all". onAttach keeps the Activity as the UpdateEventDialogHandler.
 * onCreateDialog reads the "isRecurring" and "allowModificationAllEvents" arguments. A recurring
 * event gets a list of scope options; any other event gets a single modify prompt. Cancel reports
 * nothing.
 */
package to.go.bratanix.calendar

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import to.go.bratanix.BaseDialogFragment
import to.go.bratanix.R

class UpdateEventDialog : BaseDialogFragment() {

    private lateinit var updateEventDialogHandler: UpdateEventDialogHandler

    interface UpdateEventDialogHandler {
        fun updateEvent(updateType: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement UpdateEventDialogHandler, or this cast throws
        // ClassCastException when the dialog attaches.
        updateEventDialogHandler = context as UpdateEventDialogHandler
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The arguments bundle must be set before the dialog is shown, because the !! throws on
        // null.
        if (arguments!!.getBoolean("isRecurring")) {
            val recurringOptions: Array<String>
            if (arguments!!.getBoolean("allowModificationAllEvents")) {
                recurringOptions = context!!.resources.getStringArray(R.array.updateEventRecurringOptionsWithAllEvents)
            } else {
                recurringOptions = context!!.resources.getStringArray(R.array.updateEventRecurringOptions)
            }
            val adapter = ArrayAdapter(activity!!, R.layout.create_event_notify_list, recurringOptions)

            return AlertDialog.Builder(activity!!, R.style.DialogStyle)
                .setTitle(context!!.resources.getString(R.string.modify_recurring_event))
                .setAdapter(adapter) { _, which ->
                    val updateType: String = when (recurringOptions[which]) {
                        recurringOptions[0] -> "current"
                        recurringOptions[1] -> "following"
                        else -> "all"
                    }
                    updateEventDialogHandler.updateEvent(updateType)
                }
                .setNegativeButton(context!!.resources.getString(R.string.cancel)) { _, _ -> }
                .create()
        } else {
            return AlertDialog.Builder(activity!!, R.style.DialogStyle)
                .setTitle(context!!.resources.getString(R.string.modify_event))
                .setMessage(context!!.resources.getString(R.string.modify_dialog_message))
                .setPositiveButton(context!!.resources.getString(R.string.modify)) { _, _ ->
                    val updateType = "current"
                    updateEventDialogHandler.updateEvent(updateType)
                }
                .setNegativeButton(context!!.resources.getString(R.string.cancel)) { _, _ -> }
                .create()
        }
    }
}
