package to.go.bratanix

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import to.go.bratanix.account.PasswordChangedDialog
import to.go.bratanix.account.Source
import to.go.bratanix.account.SwitchAccountDialogFragment
import to.go.bratanix.appAutoStart.AppAutoStartSettingsHelper
import to.go.bratanix.banner.BannerFactory
import to.go.bratanix.databinding.AvatarMenuItemBinding
import to.go.bratanix.databinding.HomeActivityBinding
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper
import to.go.bratanix.home.HomeActivityViewModel
import to.go.bratanix.home.HomeActivityViewModelFactory
import to.go.bratanix.home.HomeViewPagerAdapter
import to.go.bratanix.notification.CancelNotificationHandlerFactory
import to.go.bratanix.updates.InAppUpdateManager
import to.go.bratanix.util.BannerView
import to.go.bratanix.util.switchSessionComponent
import to.go.dordetro.poko.Folder
import to.go.synetra.annotations.Email

/**
 * The launcher: hosts the mail (page 0) and calendar (page 1) fragments with the drawer, banners and
 * bottom navigation. With no session the base class hands over to login and this screen finishes.
 */
class HomeActivity : BaseLoggedInActivity(), NavigationDrawerController {

    interface FolderSelectedListener {
        fun onFolderSelected(folder: Folder)
    }

    companion object {
        const val SHOW_CALENDAR = "SHOW_CALENDAR"
        const val LOGIN_SUCCESS = "LOGIN_SUCCESS"
        const val FEEDBACK_REQUEST_CODE = 1
        private const val UPDATE_REQUEST_CODE = 2
        const val CHANGE_PASSWORD_REQUEST_CODE = 3
    }

    @Inject lateinit var homeActivityViewModelFactory: HomeActivityViewModelFactory
    @Inject lateinit var appAutoStartSettingsHelper: AppAutoStartSettingsHelper
    @Inject lateinit var cancelNotificationHandlerFactory: CancelNotificationHandlerFactory
    @Inject lateinit var featurePaywallSnackbarHelper: FeaturePaywallSnackbarHelper
    @Inject @field:Email lateinit var email: String
    @Inject lateinit var bannerFactory: BannerFactory

    private lateinit var binding: HomeActivityBinding
    private lateinit var viewModel: HomeActivityViewModel
    private lateinit var inAppUpdateManager: InAppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The "email" extra (a mail id) picks the account before the session graph is read.
        switchSessionComponent()
        super.onCreate(savedInstanceState)
        // No session: login was opened and this activity is finishing.
        if (isFinishing) return
        injector.sessionComponent!!.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.home_activity)
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = homeActivityViewModelFactory.create() as T
        }).get(HomeActivityViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.folderList.layoutManager = LinearLayoutManager(this)
        binding.titanMaxContainer.setOnClickListener {
            startActivity(Intent(this, TitanMaxTrialInfoActivity::class.java))
        }

        binding.viewPager.adapter = HomeViewPagerAdapter(supportFragmentManager)
        binding.bottomNavView.inflateMenu(R.menu.shell_home_bottom_nav_menu)
        binding.bottomNavView.setOnNavigationItemSelectedListener {
            selectPage(if (it.itemId == R.id.shell_nav_calendar) 1 else 0)
            true
        }
        binding.bottomNavView.setOnNavigationItemReselectedListener { currentFragment?.onSelected(intent, true) }
        showPageOf(intent)

        viewModel.bannerType.observe(this, Observer { showBanner(bannerFactory.createBanner(it)) })
        addDisposable(viewModel.getFeaturePaywallApiObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event -> event.getContentIfNotHandled()?.let { featurePaywallSnackbarHelper.showSnackbarForFeaturePaywall(binding.placeSnackBar, it) } })
        cancelNotificationHandlerFactory.create(this, email)
        viewModel.fetchTemplatesOnLocaleChange()
        if (intent.getBooleanExtra(LOGIN_SUCCESS, false)) appAutoStartSettingsHelper.checkAndShowAutoStartAlert(this)
        inAppUpdateManager = InAppUpdateManager(this, binding.placeSnackBar, UPDATE_REQUEST_CODE)
        inAppUpdateManager.checkAndRequestUpdate()
    }

    /** The account avatar in the toolbar: a tap lists the device's accounts to switch to, add or manage. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val avatar = AvatarMenuItemBinding.inflate(layoutInflater).also { it.viewModel = viewModel; it.lifecycleOwner = this }
        avatar.avatarView.setOnClickListener {
            viewModel.sendAccountAvatarClickedEvent()
            SwitchAccountDialogFragment.newInstance(if (binding.viewPager.currentItem == 1) Source.Calendar else Source.Mail).show(supportFragmentManager, null)
        }
        menu.add(Menu.NONE, Menu.NONE, Menu.CATEGORY_SECONDARY, R.string.my_accounts).setActionView(avatar.root).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showPageOf(intent)
    }

    override fun onResume() {
        super.onResume()
        if (::inAppUpdateManager.isInitialized) inAppUpdateManager.checkUpdateStatus()
    }

    override fun onDestroy() {
        if (::inAppUpdateManager.isInitialized) inAppUpdateManager.unregisterListener()
        super.onDestroy()
    }

    override val snackbarView: View
        get() = binding.placeSnackBar

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            FEEDBACK_REQUEST_CODE -> Snackbar.make(binding.placeSnackBar, R.string.feedback_sent, Snackbar.LENGTH_SHORT).show()
            CHANGE_PASSWORD_REQUEST_CODE ->
                PasswordChangedDialog.create(viewModel.isAnySessionActive()).show(supportFragmentManager, null)
        }
    }

    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    fun isSelectedFragment(fragment: HomeFragment) = fragment === currentFragment

    override fun homeButtonClicked() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun onItemSelected() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun setAdapter(recyclerViewAdapter: RecyclerView.Adapter<*>) {
        binding.folderList.adapter = recyclerViewAdapter
    }

    /** The pager adapter tags its fragments with the pager id and the position. */
    private val currentFragment: HomeFragment?
        get() = supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPager.id}:${binding.viewPager.currentItem}") as HomeFragment?

    private fun showPageOf(intent: Intent) {
        val page = if (intent.getBooleanExtra(SHOW_CALENDAR, false)) 1 else 0
        binding.bottomNavView.menu.getItem(page).isChecked = true
        selectPage(page)
    }

    private fun selectPage(position: Int) {
        binding.viewPager.setCurrentItem(position, false)
        currentFragment?.onSelected(intent)
    }

    private fun showBanner(banner: to.go.bratanix.banner.Banner?) {
        binding.bannerContainer.removeAllViews()
        banner?.let {
            binding.bannerContainer.addView(BannerView(this, it))
            it.sendBannerShownEvent()
        }
    }
}
