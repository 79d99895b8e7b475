/*
 * Shows a dialog pinned near the top of the screen that lists the user's accounts, so the user can
 * switch to one of them or add and manage accounts. onCreate injects session-scoped dependencies
 * and builds the view model through the injected factory. It then observes the view model's
 * account list and rebuilds the whole item list on every emission before handing it to the
 * adapter. onViewCreated attaches that adapter to the recycler view, and onResume positions the
 * window. Tapping an account switches the session through the view model and then restarts the
 * app.
 */
package to.go.bratanix.account

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.switch_account_dialog_fragment.view.switchAccountListView
import to.go.bratanix.AppConfig
import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.R
import to.go.bratanix.injector
import to.go.bratanix.login.LoginActivity
import to.go.bratanix.util.DisplayUtils
import to.go.bratanix.util.restartApp
import to.go.synetra.annotations.MailIdNumber

class SwitchAccountDialogFragment : BaseLoggedInDialogFragment() {
    companion object {
        const val SOURCE = "source"
        /**
         * The source is stored as its string form so it survives in the fragment arguments, and
         * the lazy source property parses it back.
         */
        fun newInstance(source: Source): SwitchAccountDialogFragment {
            val args = Bundle()
            args.putString(SOURCE, source.toString())
            return SwitchAccountDialogFragment().apply { arguments = args }
        }
    }

    @Inject
    @JvmField
    @MailIdNumber
    var mailId = 0L

    @Inject
    lateinit var switchAccountDialogViewModelFactory: SwitchAccountDialogViewModelFactory

    private lateinit var viewModel: SwitchAccountDialogViewModel
    /**
     * Reads back the string written by newInstance; when arguments are absent, orEmpty supplies a
     * value before Source.from is called.
     */
    internal val source by lazy { arguments?.getString(SOURCE).orEmpty().let(Source::from) }

    private val accountItemListener = object : AccountItemListener {
        override fun invoke(account: Account) {
            viewModel.switchAccount(account)
            // The restart flag is true only when the dialog was opened from the Calendar source.
            requireActivity().restartApp(source == Source.Calendar)
        }
    }

    internal val adapter = SwitchAccountAdapter(accountItemListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SimpleDialog)

        val injector = injector!!
        // Without a session component, injection and view model setup are skipped, so no list is
        // ever observed or submitted.
        injector.sessionComponent?.inject(this) ?: return

        viewModel = createViewModel()
        viewModel.accountListLiveData.observe(this, Observer { accountList ->
            val switchAccountItemList = mutableListOf<SwitchAccountItem>()
            switchAccountItemList.add(Header)
            switchAccountItemList.addAll(accountList)

            val buttonAddAccount = Action(
                R.drawable.ic_add, context!!.getString(R.string.add_another_account, AppConfig.product.appName)
            ) {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
            val buttonManageAccounts = Action(
                R.drawable.ic_manage_accounts, context!!.getString(R.string.manage_accounts_on_device)
            ) {
                val intent = ManageAccountsActivity.getIntent(requireActivity(), source, mailId)
                startActivity(intent)
                // Unlike the add-account action, this one also closes the dialog after launching
                // the screen.
                dismiss()
            }
            switchAccountItemList.addAll(listOf(Divider, buttonAddAccount, buttonManageAccounts))
            adapter.submitList(switchAccountItemList)
        })
    }

    private fun createViewModel(): SwitchAccountDialogViewModel {
        // The factory ignores modelClass and always returns the injected factory's instance, so
        // the unchecked cast only holds when the requested class is SwitchAccountDialogViewModel.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return switchAccountDialogViewModelFactory.create() as T
            }
        }

        // Scoping to this fragment keeps the same view model across configuration changes instead
        // of creating a new one each time.
        val viewModelProvider = ViewModelProviders.of(this, factory)
        return viewModelProvider.get(SwitchAccountDialogViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.switch_account_dialog_fragment, container, false)

    override fun onResume() {
        super.onResume()
        dialog?.window?.setGravity(Gravity.TOP)

        dialog?.window?.let {
            with(it) {
                attributes = attributes.apply {
                    // Pushes the top-anchored window 32 dp down, converted to pixels for the
                    // current display.
                    y = DisplayUtils.dpToPx(32, activity!!)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is attached before calling super.
        initAdapter()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun initAdapter() {
        with(requireView().switchAccountListView) {
            layoutManager = LinearLayoutManager(activity!!)
            adapter = this@SwitchAccountDialogFragment.adapter
        }
    }
}
