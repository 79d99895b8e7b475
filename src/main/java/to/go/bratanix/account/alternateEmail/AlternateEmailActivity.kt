/*
 * Shows the recovery-email screen for a logged-in user: it binds the data-bound layout to
 * AlternateEmailViewModel and leaves for HomeActivity once the email is saved or the user picks
 * "do later". onCreate injects dependencies, inflates the binding, then builds the view model,
 * wires the views and registers observers, in that order, since each step uses what the step
 * before it set. Save failures from the view model come back as dialogs.
 */
package to.go.bratanix.account.alternateEmail

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import to.go.bratanix.BaseLoggedInActivity
import to.go.bratanix.ConfirmationDialogFragment
import to.go.bratanix.HomeActivity
import to.go.bratanix.R
import to.go.bratanix.databinding.AlternateEmailActivityBinding
import to.go.bratanix.injector
import to.talk.commons.extensions.observeEvent
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

/**
 * Implements the confirmation-dialog listener, but its onClick only passes clicks on to the base
 * class.
 */
class AlternateEmailActivity : BaseLoggedInActivity(), ConfirmationDialogFragment.Listener {
    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(AlternateEmailActivity::class.java, "alternate-email-activity")
        /**
         * Intent extra key for an email an admin supplied; initViewModel reads it and hands it to
         * the view model.
         */
        const val ADMIN_PROVIDED_EMAIL = "admin_provided_email"
    }
    @Inject lateinit var viewModelFactory: AlternateEmailViewModelFactory
    private lateinit var viewModel: AlternateEmailViewModel
    private lateinit var binding: AlternateEmailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs only when a session component exists; without one, no layout, view model or
        // observers are created.
        injector.sessionComponent?.let { sessionComponent ->
            sessionComponent.inject(this)
            binding = DataBindingUtil.setContentView(this, R.layout.alternate_email_activity)
            initViewModel()
            initView()
            initObservers()
        }
    }

    private fun initViewModel() {
        val adminProvidedEmail = intent.getStringExtra(ADMIN_PROVIDED_EMAIL)
        // A custom factory lets the view model take the admin email as a constructor argument;
        // ViewModelProviders reuses an existing instance for this activity, so the factory runs
        // only when none exists yet.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(adminProvidedEmail) as T
            }
        }).get(AlternateEmailViewModel::class.java)
    }

    private fun initView() {
        binding.viewModel = viewModel
        // Needed so LiveData values used in the layout update the bound views.
        binding.lifecycleOwner = this
        binding.doLater.setOnClickListener {
            // The event is recorded before navigation finishes this activity.
            viewModel.sendMedusaEventDoLater()
            gotoHomeActivity()
        }
    }

    private fun initObservers() {
        // Only a true value triggers navigation; false is ignored.
        viewModel.updateSuccess.observe(this, Observer { isSuccessful ->
            if (isSuccessful) {
                gotoHomeActivity()
            }
        })

        viewModel.updateError.observeEvent(this, Observer {
            it?.let {
                // Shows the error's title and message resources with a single OK button, using tag
                // 0.
                ConfirmationDialogFragment.Builder(this, 0)
                        .title(it.title)
                        .message(it.message)
                        .positiveButton(R.string.OK)
                        .build()
                        .show(supportFragmentManager, "error-dialog-fragment")
            }
        })
    }

    override fun onClick(tag: Int, buttonType: ConfirmationDialogFragment.ButtonType) {
        super.onClick(tag, buttonType)
    }

    override fun onBackPressed() {
        // With more than one session, back opens home instead of the default back behaviour.
        if (viewModel.multipleAccountsPresent()) {
            gotoHomeActivity()
            return
        }
        super.onBackPressed()
    }

    private fun gotoHomeActivity() {
        // CLEAR_TASK together with NEW_TASK starts home as the root of a fresh task, dropping this
        // screen and everything beneath it.
        val intent = Intent(this, HomeActivity::class.java)
                .putExtra("LOGIN_SUCCESS", true)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

}
