/*
 * Shows a three-option guest access picker whose checks live in currentAccessGiven on a view model
 * shared through the activity, so the create-event screen and this dialog see the same flags.
 * Checking an option also checks every option after it and disables those later rows, so a higher
 * pick includes the ones below it. OK passes the labels of the checked options to setGuestAccess
 * and saves a snapshot with storeState; Cancel, back or an outside tap revert with restoreState.
 * onShow reapplies these rules to the newly built list, since the builder only sets plain check
 * marks.
 */
package to.go.bratanix.calendar

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.R
import to.go.bratanix.injector

class CreateEventGuestAccessDialog : BaseLoggedInDialogFragment() {
    @Inject
    lateinit var viewModelFactory: CreateEventViewModelFactory

    private lateinit var viewModel: CreateEventViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sessionComponent = injector!!.sessionComponent
        if (sessionComponent != null) {
            sessionComponent.inject(this)
            // Scoped to the activity, so the fragment gets the same CreateEventViewModel instance
            // the activity holds, and the factory runs only when none exists yet.
            viewModel = ViewModelProviders.of(activity!!, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create() as T
                }
            }).get(CreateEventViewModel::class.java)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val optionsArray = context!!.resources.getStringArray(R.array.guestAccessOptions)
            val builder = AlertDialog.Builder(it, R.style.DialogStyle)
            builder.setTitle(context!!.resources.getString(R.string.guest_access))
                .setMultiChoiceItems(
                    optionsArray,
                    viewModel.createEventGuestAccessDialogViewModel.currentAccessGiven,
                    object : DialogInterface.OnMultiChoiceClickListener {
                        override fun onClick(dialog: DialogInterface, position: Int, isChecked: Boolean) {
                            // Unchecking position p checks every option from p + 1 onward,
                            // re-enables row p + 1 and disables rows from p + 2. Example:
                            // unchecking 0 leaves 1 and 2 checked, with row 1 active and row 2
                            // locked.
                            if (isChecked) {
                                changeCheckedItems(position)
                                disableAccessBelowPosition(position + 1)
                            } else {
                                changeCheckedItems(position + 1)
                                if (position + 1 < 3) {
                                    (dialog as AlertDialog).listView.getChildAt(position + 1).isEnabled = true
                                    (dialog as AlertDialog).listView.getChildAt(position + 1).isClickable = false
                                }

                                disableAccessBelowPosition(position + 2)
                            }
                        }
                    })
                .setPositiveButton(context!!.resources.getString(R.string.ok),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(p0: DialogInterface, p1: Int) {
                            val guestAccessList = ArrayList<String>()
                            var index = 0
                            // Walks the three flags in order, so the list keeps the order of
                            // optionsArray.
                            while (index < 3) {
                                if (viewModel.createEventGuestAccessDialogViewModel.currentAccessGiven[index])
                                    guestAccessList.add(optionsArray[index])
                                index++
                            }
                            viewModel.createEventGuestAccessDialogViewModel.setGuestAccess(guestAccessList)
                            viewModel.createEventGuestAccessDialogViewModel.storeState()
                        }
                    })
                .setNegativeButton(context!!.resources.getString(R.string.cancel),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(p0: DialogInterface, p1: Int) {
                            viewModel.createEventGuestAccessDialogViewModel.restoreState()
                            p0.cancel()
                        }
                    })
            val dialog = builder.create()
            dialog.setOnShowListener(object : DialogInterface.OnShowListener {
                override fun onShow(p0: DialogInterface?) {
                    // Only the first true flag counts. A stored state of [false, true, true]
                    // re-checks 1 and 2 and locks row 2, while all false clears every check
                    // through position 3.
                    when {
                        viewModel.createEventGuestAccessDialogViewModel.currentAccessGiven[0] -> {
                            changeCheckedItems(0)
                            disableAccessBelowPosition(1)
                        }
                        viewModel.createEventGuestAccessDialogViewModel.currentAccessGiven[1] -> {
                            changeCheckedItems(1)
                            disableAccessBelowPosition(2)
                        }
                        viewModel.createEventGuestAccessDialogViewModel.currentAccessGiven[2] -> changeCheckedItems(2)
                        else -> changeCheckedItems(3)
                    }
                }
            })
            dialog
        }
            ?: throw IllegalStateException("CreateEventGuestAccessDialog : Activity cannot be null")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back or an outside tap reverts to the state saved on the last OK.
        viewModel.createEventGuestAccessDialogViewModel.restoreState()
    }

    /**
     * Clears every index before position and sets every index from position onward, in both the
     * list and currentAccessGiven; a position of 3 clears all three.
     */
    private fun changeCheckedItems(position: Int) {
        var checked = false
        for (index in 0..2) {
            if (index == position)
                checked = true
            (dialog as AlertDialog).listView.setItemChecked(index, checked)
            viewModel.createEventGuestAccessDialogViewModel.currentAccessGiven[index] = checked
        }
    }

    /**
     * Disables the rows from selectedPosition up to 2; a start of 3 or more does nothing.
     */
    private fun disableAccessBelowPosition(selectedPosition: Int) {
        var index = selectedPosition
        while (index < 3) {
            (dialog as AlertDialog).listView.getChildAt(index).isEnabled = false
            (dialog as AlertDialog).listView.getChildAt(index).isClickable = true
            index++
        }
    }
}
