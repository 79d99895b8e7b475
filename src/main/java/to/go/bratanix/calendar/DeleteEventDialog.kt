/*
 * Shows a confirmation dialog for deleting an event and reports the chosen scope to the hosting
 * context as a string. Two boolean arguments pick the layout: a recurring event for a user who is
 * not invited gets a three-option list, and every other case gets a message with one Delete button
 * that reports "all". The handler comes from the context in onAttach, which runs before
 * onCreateDialog, so the host must implement DeleteEventDialogHandler.
 */
package to.go.bratanix.calendar

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import to.go.bratanix.BaseDialogFragment
import to.go.bratanix.R

class DeleteEventDialog : BaseDialogFragment() {

    private lateinit var deleteEventDialogHandler: DeleteEventDialogHandler

    interface DeleteEventDialogHandler{
        fun deleteEvent(deleteType: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The keys are case-sensitive and differ in style ("isRecurring" and "IsInvitedUser"), so
        // callers must use them exactly; a missing key reads as false.
        val isRecurring =  arguments!!.getBoolean("isRecurring")
        val isInvitedUser =  arguments!!.getBoolean("IsInvitedUser")

        if(isRecurring && !isInvitedUser) {

            val deleteOptions = context!!.resources.getStringArray(R.array.deleteEventRecurringOptions)
            val deleteEventOptionsArrayAdapter = ArrayAdapter<String>(activity!!,
                R.layout.create_event_notify_list, deleteOptions)

            val deleteEventOptionsListener = DialogInterface.OnClickListener { _, i ->

                val deleteOption = deleteOptions[i]
                // The scope is picked by position in the array: the first entry gives "current",
                // the second "following", and any later one gives "all", so tapping index 2 sends
                // "all".
                val deleteType =  when (deleteOption) {
                    deleteOptions[0] -> "current"
                    deleteOptions[1] -> "following"
                    else -> "all"
                }
                deleteEventDialogHandler.deleteEvent(deleteType)
            }

            // The list dialog has no positive button: tapping an option both reports it and
            // dismisses the dialog, and Cancel reports nothing.
            val deleteEventDialog = AlertDialog.Builder(activity!!, R.style.DialogStyle)
                .setTitle(context!!.resources.getString(R.string.delete_recurring_event))
                .setAdapter(deleteEventOptionsArrayAdapter, deleteEventOptionsListener)
                .setNegativeButton(context!!.resources.getString(R.string.cancel)) {_, _ ->}
                .create()

            return deleteEventDialog
        }
        else {
            return AlertDialog.Builder(activity!!, R.style.DialogStyle)
                .setTitle(context!!.resources.getString(R.string.delete_event))
                .setMessage(
                    if (isRecurring && isInvitedUser) context!!.resources.getString(R.string.delete_dialog_message_invited_user)
                    else context!!.resources.getString(R.string.delete_dialog_message)
                )
                .setPositiveButton(context!!.resources.getString(R.string.delete)) { _, _ ->
                    deleteEventDialogHandler.deleteEvent("all")
                }
                .setNegativeButton(context!!.resources.getString(R.string.cancel)) { _, _ -> }
                .create()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, this cast throws ClassCastException when
        // the dialog attaches.
        deleteEventDialogHandler = context as DeleteEventDialogHandler
    }
}
