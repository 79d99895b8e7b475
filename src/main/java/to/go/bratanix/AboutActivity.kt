package to.go.bratanix

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import to.go.bratanix.databinding.AboutActivityBinding
import to.go.talrolor.utils.browser.BrowserUtils.openBrowser

/**
 * Shows the app version and the help links; reached from Settings.
 */
class AboutActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: AboutActivityViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector.appComponent.inject(this)

        val binding: AboutActivityBinding = DataBindingUtil.setContentView(this, R.layout.about_activity)
        binding.viewmodel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create() as T
        }).get(AboutActivityViewModel::class.java)
        binding.activity = this
    }

    fun openBrowserWithUrl(url: String) = openBrowser(url)
}
