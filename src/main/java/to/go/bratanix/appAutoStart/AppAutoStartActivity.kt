/*
 * Shows a screen asking the user to let the app auto-start, built with data binding around an
 * AppAutoStartViewModel. Callers build the launch intent with getIntent. Its boolean extra records
 * whether the screen was opened from settings. That flag controls the toolbar, is passed to the
 * view model, and decides whether back is allowed. The injected settings helper picks the fragment
 * shown in the container. The view model's button then hands off to the system screen.
 */
package to.go.bratanix.appAutoStart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import javax.inject.Inject
import to.go.bratanix.AppConfig
import to.go.bratanix.BaseLoggedInActivity
import to.go.bratanix.R
import to.go.bratanix.databinding.ActivityAppAutoStartBinding
import to.go.bratanix.injector
import to.talk.logging.LoggerFactory

class AppAutoStartActivity : BaseLoggedInActivity() {
    companion object {
        private const val IS_OPENED_SETTINGS_KEY = "is_opened_from_settings"

        /**
         * The flag is read back by isOpenedFromSettings, and an intent built any other way reads
         * as false.
         */
        fun getIntent(context: Context, isOpenedFromSettings: Boolean): Intent {
            val intent = Intent(context, AppAutoStartActivity::class.java)
            intent.putExtra(IS_OPENED_SETTINGS_KEY, isOpenedFromSettings)
            return intent
        }

        private val logger = LoggerFactory.getTrimmer(AppAutoStartActivity::class.java.simpleName)
    }
    @Inject
    lateinit var appAutoStartViewModelFactory: AppAutoStartViewModelFactory

    @Inject
    lateinit var appAutoStartSettingsHelper: AppAutoStartSettingsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (injector.sessionComponent)?.let {
            it.inject(this)
            val binding : ActivityAppAutoStartBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_auto_start)
            binding.descriptionText.text = getString(R.string.enable_notifications_description, getString(R.string.app_name))

            binding.viewModel = appAutoStartViewModelFactory.create(this, isOpenedFromSettings())
            // The toolbar with an up arrow is set up only for the settings entry, and the view
            // model exposes the same flag as toolBarVisibility.
            if(isOpenedFromSettings()) {
                setSupportActionBar(binding.fragmentToolbar)
                supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            }
            // Only the Xiaomi helper has its own fragment, and any other helper gets an empty
            // Fragment, so the container stays blank.
            val fragment = if (appAutoStartSettingsHelper is XiaomiAutoStartSettingsHelper) {
                XiaomiAppAutoStartFragment()
            } else {
                logger.warn("Inside auto Start activity even when device does not require it")
                Fragment()
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, null).commit()
        }
    }

    private fun isOpenedFromSettings(): Boolean {
        return intent.getBooleanExtra(IS_OPENED_SETTINGS_KEY, false)
    }

    /**
     * Back is ignored unless the screen was opened from settings, so an automatic prompt can only
     * be left through the view model's button, which finishes the activity.
     */
    override fun onBackPressed() {
        if(isOpenedFromSettings()) {
            super.onBackPressed()
        }
    }

    class XiaomiAppAutoStartFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.xiaomi_app_auto_start_fragment, container, false);
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The view is non-null here because onCreateView has just returned it, and the icon is
            // set from AppConfig rather than by the layout.
            this.view!!.findViewById<ImageView>(R.id.appIcon).setImageResource(AppConfig.getAppIcon())
        }
    }
}
