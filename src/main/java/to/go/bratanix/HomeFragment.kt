/*
 * Base class for the fragments shown in HomeActivity. When attached, it casts the host context to
 * NavigationDrawerController and keeps it. In onCreate it injects itself from the session
 * component and gets its view model through a factory adapter. commonDrawerItems builds the shared
 * drawer entries, and each entry runs through onDrawerItemClick so the controller is told after
 * the action runs. onSelected runs the subclass hooks, but only once the view exists.
 */
package to.go.bratanix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import to.go.bratanix.account.ChangePasswordActivity
import to.go.bratanix.drawer.DrawerItem

abstract class HomeFragment : BaseLoggedInFragment() {

    protected abstract fun changeNavView()
    protected abstract fun setupToolbar()
    protected abstract fun onFragmentReselected()

    abstract val homeFragmentTag: String

    @Inject
    lateinit var viewModelFactory: HomeFragmentViewModelFactory
    private lateinit var model: HomeFragmentViewModel
    private var navigationDrawerController: NavigationDrawerController? = null

    /**
     * Builds a new list on every read. The order is a separator, then the change-password entry
     * only when the view model enables it, then report, feature request and settings, so the list
     * has four or five items.
     */
    val commonDrawerItems: List<DrawerItem>
        get() {
            val drawerItems = mutableListOf<DrawerItem>(DrawerItem.Separator)
            if (model.shouldEnableChangePassword()) {
                drawerItems.add(DrawerItem.TextItem(getString(R.string.change_password)) {
                    onDrawerItemClick {
                        // Started from the activity, so the result is delivered to the activity's
                        // onActivityResult.
                        activity?.startActivityForResult(Intent(requireContext(), ChangePasswordActivity::class.java), HomeActivity.CHANGE_PASSWORD_REQUEST_CODE)
                    }
                })
            }
            drawerItems.add(DrawerItem.TextItem(getString(R.string.report_an_issue)) {
                onDrawerItemClick {
                    val activity = requireActivity()
                    model.sendFeedback(activity)
                }
            })
            drawerItems.add(DrawerItem.TextItem(getString(R.string.nav_request_feature)) {
                onDrawerItemClick {
                    val context = requireContext()
                    model.openBrowserForFeatureRequest(context)
                }
            })
            drawerItems.add(DrawerItem.TextItem(getString(R.string.settings)) {
                onDrawerItemClick {
                    startActivity(Intent(requireContext(), SettingsActivity::class.java))
                }
            })
            return drawerItems
        }

    /* Called when this HomeFragment is selected, including from onViewCreated(View, Bundle)
     * when it is already the selected fragment, or when it is reselected
     */
    open fun onSelected(intent: Intent? = null, isItemReselected: Boolean = false) {
        //The view is still null if onSelected gets called before onViewCreated(View, Bundle)
        if (view == null) {
            return
        }

        // The navigation view is updated before the toolbar, and the reselect hook runs only when
        // isItemReselected is true.
        changeNavView()
        setupToolbar()
        if (isItemReselected) {
            onFragmentReselected()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException if the host does not implement NavigationDrawerController.
        navigationDrawerController = context as NavigationDrawerController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The `!!` throws if injector is null. Injection and model creation happen only when a
        // session component exists, because viewModelFactory is filled in by inject.
        val sessionComponent = injector!!.sessionComponent
        if (sessionComponent != null) {
            sessionComponent.inject(this)
            // Adapts the injected factory to ViewModelProvider.Factory. It ignores modelClass and
            // always returns the factory's HomeFragmentViewModel through an unchecked cast.
            val viewModelProviderFactory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create() as T
                }
            }
            // The provider is scoped to this fragment, so the factory is called only when no model
            // is already stored for it.
            model = ViewModelProviders.of(this, viewModelProviderFactory).get(HomeFragmentViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Covers a fragment that is already selected when its view appears, since an earlier
        // onSelected call returned early while view was null.
        if (isSelected) {
            onSelected()
        }
    }

    val isSelected: Boolean
        get() = (activity as HomeActivity).isSelectedFragment(this)

    protected fun onDrawerItemClick(action: () -> Unit) {
        action()
        // The action runs first, and the controller is told afterwards. Nothing is told if the
        // fragment was never attached.
        navigationDrawerController?.onItemSelected()
    }

}
