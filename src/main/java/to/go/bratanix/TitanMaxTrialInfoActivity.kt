/*
 * Shows the Titan Max trial info screen, whose layout is bound to a view model built by an
 * injected factory. The activity closes itself as soon as the view model's apiResult emits a
 * value. All setup depends on a session component being present.
 */
package to.go.bratanix

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import to.go.bratanix.components.session.SessionComponent
import to.go.bratanix.databinding.TitanMaxTrialInfoBinding

class TitanMaxTrialInfoActivity : BaseLoggedInActivity() {

    private lateinit var binding: TitanMaxTrialInfoBinding

    private lateinit var viewModel: TitanMaxTrialInfoViewModel

    @Inject
    lateinit var viewModelFactory: TitanMaxTrialInfoViewModelFactory

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        val sessionComponent: SessionComponent? = injector.sessionComponent
        // Without a session nothing is set up
        if (sessionComponent != null) {
            // Injection has to come before initViewModel, because that method reads the lateinit
            // factory.
            sessionComponent.inject(this)

            // The binding is assigned before initViewModel and initToolbar, since both of them use
            // it.
            binding =
                DataBindingUtil.setContentView(this, R.layout.titan_max_trial_info)
            initViewModel()
            initToolbar()
        }
    }

    private fun initViewModel() {

        viewModel = ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                // The modelClass argument is ignored, so this factory only works for the
                // TitanMaxTrialInfoViewModel requested below.
                override fun <T : ViewModel> create(
                    modelClass: Class<T>
                ): T {

                    return viewModelFactory.create() as T
                }
            }
        ).get(TitanMaxTrialInfoViewModel::class.java)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        viewModel.initializeContent()

        viewModel.apiResult.observe(
            this,
            Observer {
                // Any emitted value closes the screen, whatever its content.
                finish()
            }
        )
    }

    private fun initToolbar() {
        binding.toolbar.run {
            setNavigationIcon(
                R.drawable.close_title
            )
            // The close icon uses the same path as the back button.
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }
}
