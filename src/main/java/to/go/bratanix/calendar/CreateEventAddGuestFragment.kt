/*
 * Screen for entering event guests into a contacts completion view, sharing the event view model
 * with its host activity. The toolbar's action button commits the entered contacts through
 * addGuest, then closes the screen and hides the keyboard. The close icon closes the screen and
 * republishes the current guest list to guestContactListBound without calling addGuest. Every stop
 * of the screen stores the current contacts through updateGuestList, whichever way it was left.
 * The host activity must implement AddGuestFragmentController, because onAttach casts the context
 * to it and the toolbar handlers depend on it.
 */
package to.go.bratanix.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import to.go.bratanix.BaseLoggedInFragment
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.bratanix.databinding.CreateEventAddGuestFragmentBinding

class CreateEventAddGuestFragment : BaseLoggedInFragment() {

    interface AddGuestFragmentController {
        fun onBackPress()
        fun hideKeyBoard()
    }

    private lateinit var binding: CreateEventAddGuestFragmentBinding
    private lateinit var viewModel: CreateEventViewModel

    private lateinit var addGuestFragmentController: AddGuestFragmentController

    @Inject
    lateinit var viewModelFactory: CreateEventViewModelFactory

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection and model lookup run only when a session component exists; otherwise viewModel
        // stays uninitialized and onCreateView throws on first access.
        injector!!.sessionComponent?.let { sessionComponent ->
            sessionComponent.inject(this)
            // Scoped to the activity, so every fragment there gets the same instance; the factory
            // runs only when none exists yet.
            viewModel = ViewModelProviders.of(activity!!, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create() as T
                }
            }).get(CreateEventViewModel::class.java)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
                DataBindingUtil.inflate<CreateEventAddGuestFragmentBinding>(
                    LayoutInflater.from(context), R.layout.create_event_add_guest_fragment, null, false)
                    .also {
                        it.viewmodel = viewModel
                        // Lets LiveData bindings in the layout follow this fragment's lifecycle.
                        it.lifecycleOwner = this
                    }
        initToolbar()
        return binding.root
    }

    private fun initToolbar() {
        binding.fragmentToolbar.also {
            val context = it.context ?: throw NullPointerException()
            it.setTitle(context.resources.getString(R.string.guest_toolbar_title))
            it.setNavigationIcon(R.drawable.close_title)
            it.inflateMenu(R.menu.add_event_activity_action_menu)

            it.setOnMenuItemClickListener { item: MenuItem ->
                if (item.itemId == R.id.actionButton) {
                    viewModel.addGuest(binding.contactsCompletionView.getContacts())
                    addGuestFragmentController.onBackPress()
                    addGuestFragmentController.hideKeyBoard()
                }
                return@setOnMenuItemClickListener true
            }
            it.setNavigationOnClickListener {
                addGuestFragmentController.onBackPress()
                // Copies the current guest list into the bound value; postValue delivers it on the
                // main thread asynchronously.
                viewModel.guestContactListBound.postValue(viewModel.guestContactList.value)
                addGuestFragmentController.hideKeyBoard()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        binding.contactsCompletionView.requestFocus()
        // Posting defers the keyboard request until the view has been attached and laid out after
        // taking focus.
        binding.contactsCompletionView.post {
            (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(binding.contactsCompletionView, InputMethodManager.SHOW_FORCED)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        addGuestFragmentController = context as AddGuestFragmentController
    }

    override fun onStop() {
        viewModel.updateGuestList(binding.contactsCompletionView.getContacts())
        super.onStop()
    }
}
