/*
 * Runs the forgot-password screen: it builds a view model from the email passed in its arguments,
 * binds that view model to the layout, and reacts to failed reset requests. The order matters:
 * onCreate injects the factory, then onCreateView creates the view model, then binds it. A failure
 * either swaps this screen for a help screen or shows a dialog. Clicking the unable-to-send dialog
 * re-sends the request through the same view model.
 */
package to.go.bratanix.forgot_password

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import javax.inject.Inject
import to.go.brimeza.ForgotPasswordFailureError
import to.go.bratanix.BaseFragment
import to.go.bratanix.ConfirmationDialogFragment
import to.go.bratanix.R
import to.go.bratanix.databinding.ForgotPasswordFragmentBinding
import to.go.bratanix.injector
import to.go.bratanix.util.getViewModelProvider
import to.talk.commons.extensions.observeEvent

class ForgotPasswordFragment : BaseFragment(), ConfirmationDialogFragment.Listener {

    @Inject
    lateinit var factory: ForgotPasswordFragmentViewModelFactory

    private lateinit var viewModel: ForgotPasswordFragmentViewModel

    companion object {
        private const val KEY_EMAIL_FROM_LOGIN_SCREEN = "key-email-obtained-from-login-screen"

        /**
         * A null email is stored as is; initViewModel later turns a missing value into an empty
         * string.
         */
        fun getForgotPasswordFragment(email: String?): ForgotPasswordFragment {
            val fragment = ForgotPasswordFragment()
            val args = Bundle()
            args.putString(KEY_EMAIL_FROM_LOGIN_SCREEN, email)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        val injector = injector;
        // Injection has to happen before onCreateView, because initViewModel reads the lateinit
        // factory. The !! throws if no injector is available.
        injector!!.appComponent.inject(this);
    }

    /**
     * Only the unable-to-send dialog code is handled, and the button type is ignored, so any
     * button on that dialog retries the reset. Clicks on the account-not-found dialog do nothing
     * here.
     */
    override fun onClick(requestCode: Int, buttonType: ConfirmationDialogFragment.ButtonType) {
        when(requestCode) {
            UNABLE_TO_SEND_EMAIL_DIALOG_CODE -> viewModel.requestPasswordReset()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ForgotPasswordFragmentBinding.inflate(inflater, container, false)
        // initViewModel must run first because initBinding assigns the lateinit viewModel to the
        // binding.
        initViewModel()
        initBinding(binding)
        return binding.root
    }

    private fun initBinding(binding: ForgotPasswordFragmentBinding) {
        binding.viewModel = viewModel
        binding.forgotPasswordEmailView.requestFocus()

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // The description text gets clickable spans from the view model, such as the try-again
        // link. Taps on those spans only reach them with a LinkMovementMethod set.
        binding.verifyEmailDescTextview.movementMethod = LinkMovementMethod()
    }

    private fun initViewModel() {
        viewModel =
            getViewModelProvider {
                // With no email argument, the form starts with an empty email, and the next button
                // starts disabled-looking.
                val email = requireArguments().getString(KEY_EMAIL_FROM_LOGIN_SCREEN) ?: ""
                factory.create(email)
            }.get(ForgotPasswordFragmentViewModel::class.java)

        viewModel.requestResetFailure.observeEvent(this, Observer {
            if (it != null) {
                handleFailure(it)
            }
        })
    }

    private fun handleFailure(error: ForgotPasswordFailureError) {
        // These two errors open the help screen instead of a dialog. The flag is true only for
        // ALTERNATE_EMAIL_NOT_FOUND. Every other error goes to getDialogFromError, which handles
        // only some values.
        if(error == ForgotPasswordFailureError.ALTERNATE_EMAIL_NOT_FOUND || error == ForgotPasswordFailureError.NON_FLOCK_CLOUD_DOMAIN) {
            showResetPasswordHelpFragment(error == ForgotPasswordFailureError.ALTERNATE_EMAIL_NOT_FOUND)
        } else {
            getDialogFromError(error, requireContext()).show(childFragmentManager, null)
        }
    }

    private fun showResetPasswordHelpFragment(isAlternateEmailUnset: Boolean) {
        val resetPasswordHelpFragment = ResetPasswordHelpFragment.getResetPasswordHelpFragment(isAlternateEmailUnset)
        // The top back-stack entry is popped first. The help fragment is then added to
        // login_activity_frame in a separate transaction with its own back-stack entry.
        requireActivity().supportFragmentManager.popBackStack()
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .add(R.id.login_activity_frame, resetPasswordHelpFragment, null)
            .addToBackStack(null)
            .commit()
    }
}
