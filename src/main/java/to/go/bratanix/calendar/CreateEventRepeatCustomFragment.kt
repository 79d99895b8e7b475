/*
 * Shows the custom-repeat editor in the event-creation flow. It injects a factory and gets a
 * CreateEventViewModel scoped to the host activity, so the edits made here are shared with the
 * other screens of that activity, and binds it to the inflated layout. Three spinners (interval,
 * repeat type, occurrence count) all report to this fragment's onItemSelected. Three radio buttons
 * pick how the repetition ends. Done stores the custom state, marks custom repeat as chosen with a
 * readable rule text, and asks the host to go back. The host must implement
 * CustomRepeatEventHandler.
 */
package to.go.bratanix.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import to.go.bratanix.BaseLoggedInFragment
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.bratanix.databinding.CreateEventRepeatCustomFragmentBinding

class CreateEventRepeatCustomFragment : BaseLoggedInFragment(), AdapterView.OnItemSelectedListener {

    @Inject
    lateinit var viewModelFactory: CreateEventViewModelFactory
    private lateinit var viewModel: CreateEventViewModel
    private lateinit var binding: CreateEventRepeatCustomFragmentBinding
    private lateinit var customRepeatEventHandler: CustomRepeatEventHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel is assigned only when a session component exists, and onCreateView reads it,
        // so this screen depends on a logged-in session being present.
        injector!!.sessionComponent?.let { sessionComponent ->
            sessionComponent.inject(this)
            // Scoping to the activity returns the same instance to every fragment of that
            // activity, so the create-event screen sees the values stored here.
            viewModel = ViewModelProviders.of(activity!!, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create() as T
                }
            })[CreateEventViewModel::class.java]
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement CustomRepeatEventHandler, or this cast throws
        // ClassCastException. The navigation icon, the done item and the end-date field all call
        // back through it.
        customRepeatEventHandler = context as CustomRepeatEventHandler
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent and without attaching, because the fragment attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.create_event_repeat_custom_fragment, null, false)
        binding.viewmodel = viewModel
        // Gives the layout's bindings a lifecycle, so observable values bound to viewmodel update
        // the views.
        binding.lifecycleOwner = this
        // Setting customRepeat toolbar
        with(binding.fragmentToolbar) {
            setTitle(R.string.custom_toolbar_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            inflateMenu(R.menu.add_event_custom_repeat_menu)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.doneButton) {
                    viewModel.storeCustomRepeatState()
                    viewModel.createEventRepeatDialogViewModel.customRepeatSelected = true
                    // Runs after storeCustomRepeatState, so the readable rule is built once the
                    // custom values have been stored.
                    viewModel.createEventRepeatDialogViewModel.changeRepeatState(
                        true,
                        false,
                        false,
                        ReadableRRule.getReadableRRule(context, viewModel.fetchRecur().toString())
                    )
                    customRepeatEventHandler.onBackPress()
                }
                // Returns true for every menu item, so any click counts as handled, not just done.
                true
            }
            setNavigationOnClickListener {
                customRepeatEventHandler.onBackPress()
            }
        }
        initSpinner()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOnClickListener()
        // Each of the three listeners unchecks the other two buttons. At most one stays checked,
        // and customEndState follows the one checked last. Events where isChecked is false are
        // ignored.
        binding.doesNotRepeatRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.createEventCustomRepeatViewModel.customEndState = CustomEndState.NEVER
                binding.onADateRepeatRadioButton.isChecked = false
                binding.occurrenceRepeatRadioButton.isChecked = false
            }
        }
        binding.onADateRepeatRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.createEventCustomRepeatViewModel.customEndState = CustomEndState.AFTER_DATE
                binding.doesNotRepeatRadioButton.isChecked = false
                binding.occurrenceRepeatRadioButton.isChecked = false
            }
        }
        binding.occurrenceRepeatRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.createEventCustomRepeatViewModel.customEndState = CustomEndState.AFTER_OCCURRENCES
                binding.doesNotRepeatRadioButton.isChecked = false
                binding.onADateRepeatRadioButton.isChecked = false
            }
        }
    }

    private fun initOnClickListener() {
        binding.customEndDateTextView.setOnClickListener {
            customRepeatEventHandler.selectEndDate(it)
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // All three spinners share this listener, so parent's view id tells the view model which
        // spinner changed. The selected item is passed as its text.
        viewModel.createEventCustomRepeatViewModel.customRepeatSpinnerItemSelected(parent?.getItemAtPosition(position).toString(), parent!!.id)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Implemented by the host context, which onAttach casts to this type.
     */
    interface CustomRepeatEventHandler {
        fun onBackPress()
        fun selectEndDate(view: View)
    }

    private fun initSpinner() {
        val intervalAdapter = ArrayAdapter.createFromResource(
            activity!!,
            R.array.repeatCount, android.R.layout.simple_spinner_item
        )
        intervalAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.intervalSpinner.adapter = intervalAdapter
        binding.intervalSpinner.onItemSelectedListener = this
        // The stored interval is a number string. Subtracting one turns it into a 0-based spinner
        // position, so "2" selects index 1. A non-numeric value makes parseInt throw
        // NumberFormatException.
        binding.intervalSpinner.setSelection(Integer.parseInt(viewModel.createEventCustomRepeatState.interval) - 1)

        val repeatTypeAdapter = ArrayAdapter.createFromResource(
            activity!!,
            R.array.repeatType, android.R.layout.simple_spinner_item
        )
        repeatTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.repeatTypeSpinner.adapter = repeatTypeAdapter
        binding.repeatTypeSpinner.onItemSelectedListener = this
        // getCustomRepeatType already returns a spinner position, so it is used without an offset.
        binding.repeatTypeSpinner.setSelection(viewModel.getCustomRepeatType())

        val occurrenceAdapter = ArrayAdapter.createFromResource(
            activity!!,
            R.array.repeatCount, android.R.layout.simple_spinner_item
        )
        occurrenceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.occurrenceSpinner.adapter = occurrenceAdapter
        binding.occurrenceSpinner.onItemSelectedListener = this
        // The occurrence count uses the same mapping as the interval: count "5" selects index 4.
        binding.occurrenceSpinner.setSelection(Integer.parseInt(viewModel.createEventCustomRepeatState.count) - 1)
    }
}
