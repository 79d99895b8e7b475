/*
 * Lists the calendars the user can edit in a simple dialog and stores the tapped one in the
 * activity-scoped CreateEventViewModel. The view model is built through the injected factory
 * during onCreate, so onCreateDialog relies on that injection having run.
 */
package to.go.bratanix.calendar

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import to.go.ralrazo.poko.Role
import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.R
import to.go.bratanix.injector

class CreateEventSelectCalendarDialog : BaseLoggedInDialogFragment() {
    private lateinit var viewModel: CreateEventViewModel

    @Inject
    lateinit var viewModelFactory: CreateEventViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injector!!.sessionComponent?.let { sessionComponent ->
            sessionComponent.inject(this)
            // Scoped to the activity so the chosen calendar reaches the create-event screen and
            // its other dialogs.
            viewModel = ViewModelProviders.of(activity!!,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return viewModelFactory.create() as T
                    }
                }
            ).get(CreateEventViewModel::class.java)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only calendars the user may edit can hold a new event
        val calendars = viewModel.calendarList.filter{Role.hasEditAccess(it.role)};
        // Names keep the order of the filtered list, so a tapped position maps straight back to
        // its calendar.
        val calendarNames = calendars.map { it.name }

        val adapter = ArrayAdapter(activity!!, R.layout.create_event_notify_list, calendarNames)
        return AlertDialog.Builder(activity!!, R.style.SimpleDialog).setAdapter(adapter, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, indexValue: Int) {
                // indexValue indexes the filtered calendars, not the full calendarList.
                viewModel.setCalendarName(calendars[indexValue])
            }
        }).create()
    }
}
