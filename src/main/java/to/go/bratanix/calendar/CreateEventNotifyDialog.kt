/*
 * Shows a list of notify-timer options and hands the picked option's number to the activity-scoped
 * CreateEventViewModel. onCreate must run first: it injects viewModelFactory and resolves
 * viewModel, which the click handler in onCreateDialog then uses. viewModel is assigned only when
 * sessionComponent is non-null.
 */
package to.go.bratanix.calendar

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.R
import to.go.bratanix.injector

class CreateEventNotifyDialog : BaseLoggedInDialogFragment() {

    @Inject
    lateinit var viewModelFactory: CreateEventViewModelFactory
    private lateinit var viewModel: CreateEventViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injector!!.sessionComponent?.let {
            it.inject(this@CreateEventNotifyDialog)
            // Scoped to the activity so the view model is shared across its fragments
            viewModel = ViewModelProviders.of(activity!!, object : ViewModelProvider.Factory {
                // Ignores modelClass and always builds through viewModelFactory; the unchecked
                // cast holds only because get asks for CreateEventViewModel.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return viewModelFactory.create() as T
                }
            }).get(CreateEventViewModel::class.java)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Row order in this resource must match the indices handled by the when below.
        val notifyOptions: Array<String> = context!!.resources.getStringArray(R.array.notifyTimer)
        val listAdapter: ArrayAdapter<String> = ArrayAdapter(activity!!, R.layout.create_event_notify_list, notifyOptions)

        return AlertDialog.Builder(activity!!, R.style.SimpleDialog)
            .setAdapter(listAdapter) { _, which ->
                delay()

                // A tap on row 2 sets 30. Rows past index 3 set nothing.
                when (which) {
                    0 -> viewModel.setNotifyTimer(10)
                    1 -> viewModel.setNotifyTimer(15)
                    2 -> viewModel.setNotifyTimer(30)
                    3 -> viewModel.setNotifyTimer(60)
                }
            }
            .create()
    }

    /**
     * Blocks the thread running the click handler for 250 ms before the timer is set; an
     * interruption is printed and otherwise ignored.
     */
    private fun delay() {
        try {
            Thread.sleep(250)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

    }
}
