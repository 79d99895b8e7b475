/*
 * Shows the change-password screen for the current session and binds it to a
 * ChangePasswordViewModel built by an injected factory. onCreate injects, inflates the binding,
 * creates the view model, sets up the toolbar and password hint, then observes the status. Every
 * status update hides the keyboard, and SUCCESS finishes with RESULT_OK. Back navigation finishes
 * with RESULT_CANCELED.
 */
package to.go.bratanix.account

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import to.go.bratanix.BaseLoggedInActivity
import to.go.bratanix.R
import to.go.bratanix.databinding.ActivityChangePasswordBinding
import to.go.bratanix.injector

class ChangePasswordActivity : BaseLoggedInActivity() {

    @Inject
    lateinit var viewModelFactory: ChangePasswordViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a session component there is nothing to inject, so onCreate returns before any
        // content is set.
        val sessionComponent = injector.sessionComponent ?: return
        sessionComponent.inject(this)

        val binding = DataBindingUtil.setContentView<ActivityChangePasswordBinding>(
            this,
            R.layout.activity_change_password
        )

        // ViewModelProviders keeps the same view model across configuration changes but builds it
        // through the injected factory. The cast assumes only ChangePasswordViewModel is
        // requested.
        val vm =
            ViewModelProviders.of(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) = viewModelFactory.create() as T
            }).get(ChangePasswordViewModel::class.java)
        binding.viewModel = vm

        setupToolbar()

        // The field shows the plain label while it is focused. When focus leaves and the field is
        // empty, it shows the six-character reminder. A non-empty field keeps its current hint.
        findViewById<AppCompatEditText>(R.id.newPasswordEditText).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                findViewById<TextInputLayout>(R.id.newPasswordLayout).hint = getString(R.string.new_password)
            } else {
                if (findViewById<AppCompatEditText>(R.id.newPasswordEditText).text.isNullOrEmpty()) {
                    findViewById<TextInputLayout>(R.id.newPasswordLayout).hint =
                        getString(R.string.new_password_min_6_chars)
                }
            }
        }

        vm.statusLiveData.observe(this, Observer {
            hideKeyboard()
            if (it == ChangePasswordViewModel.ChangePasswordStatus.SUCCESS) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // The toolbar's up arrow goes through onBackPressed, so it also hides the keyboard and
        // reports RESULT_CANCELED.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onBackPressed() {
        hideKeyboard()
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}
