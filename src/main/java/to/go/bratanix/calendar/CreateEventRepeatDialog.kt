/*
 * Shows the repeat choices for a new event (does not repeat, daily, custom) and writes the choice
 * into a CreateEventViewModel that is scoped to the hosting activity, so every dialog built the
 * same way reads and writes one shared state. The view model comes from the injected factory after
 * the session component injects this dialog. Each fixed option passes its flags and label to the
 * nested repeat view model, then dismisses. The custom option dismisses and asks the host
 * activity, through CustomRepeatFragmentHandler, to open the custom repeat screen.
 */
package to.go.bratanix.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.R
import to.go.bratanix.databinding.CreateEventRepeatFragmentBinding
import to.go.bratanix.injector

class CreateEventRepeatDialog : BaseLoggedInDialogFragment() {
    private lateinit var viewModel: CreateEventViewModel
    private lateinit var customRepeatFragmentHandler: CustomRepeatFragmentHandler

    @Inject
    lateinit var viewModelFactory: CreateEventViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injector!!.sessionComponent?.let { sessionComponent ->
            sessionComponent.inject(this)
            // Shared with the hosting activity so all create-event dialogs see the same state
            viewModel = ViewModelProviders.of(activity!!,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // The factory ignores modelClass and always builds a CreateEventViewModel,
                        // so the unchecked cast holds only because get asks for that class.
                        return viewModelFactory.create() as T
                    }
                }
            ).get(CreateEventViewModel::class.java)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement CustomRepeatFragmentHandler, or this cast throws
        // ClassCastException on attach.
        customRepeatFragmentHandler = context as CustomRepeatFragmentHandler
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<CreateEventRepeatFragmentBinding>(
            LayoutInflater.from(context), R.layout.create_event_repeat_fragment, null, false
        )
        // Without a lifecycle owner, the LiveData bound in the layout would not push updates to
        // the views.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        binding.doesNotRepeatText.setOnClickListener {
            // Flags in order: custom repeat hidden, daily check hidden, does-not-repeat check
            // shown.
            viewModel.createEventRepeatDialogViewModel.changeRepeatState(false, false, true,
                context!!.resources.getString(R.string.does_not_repeat))
            dismiss()
        }

        binding.repeatDailyText.setOnClickListener {
            // Same call as above, but only the daily check is shown.
            viewModel.createEventRepeatDialogViewModel.changeRepeatState(false, true, false,
                context!!.resources.getString(R.string.repeat_daily))
            dismiss()
        }

        binding.customText.setOnClickListener {
            // The dialog closes before the host opens the custom repeat screen.
            dismiss()
            customRepeatFragmentHandler.startCustomRepeatFragment()
        }

        binding.customTextView.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    interface CustomRepeatFragmentHandler {
        fun startCustomRepeatFragment()
    }
}
