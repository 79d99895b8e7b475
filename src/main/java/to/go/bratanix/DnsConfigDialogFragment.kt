/*
 * Dialog fragment that shows the DNS configuration alert. onCreate injects the helper and the
 * view-model factory and then creates the model. onCreateDialog sends the shown event and binds
 * the helper's title and header-less body text. The positive button opens the activation link and
 * logs a click, and the negative button only cancels.
 */
package to.go.bratanix

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import to.go.talrolor.utils.browser.BrowserUtils
import to.go.bratanix.databinding.DnsConfigDialogBinding
import to.go.synetra.scope.SessionScope

@SessionScope
class DnsConfigDialogFragment : BaseLoggedInDialogFragment() {

    @Inject
    lateinit var dnsBannerDetailsHelper: DnsBannerDetailsHelper
    @Inject
    lateinit var dnsConfigDialogViewModelFactory: DnsConfigDialogViewModelFactory
    private lateinit var model: DnsConfigDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the injector is null; if sessionComponent is null, the model is never created,
        // and onCreateDialog then fails when it reads it.
        val injector = injector!!
        injector.sessionComponent?.let {
            it.inject(this)
            model = dnsConfigDialogViewModelFactory.create()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Sent every time the dialog is built, including when the fragment recreates it.
        model.sendAlertDialogShownEvent()
        val alertDialogBuilder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
        val binding = DataBindingUtil.inflate<DnsConfigDialogBinding>(LayoutInflater.from(activity),
                R.layout.dns_config_dialog, null, false)
        binding.viewModel = model
        binding.title.text = dnsBannerDetailsHelper.getActivationAlertTitle()
        binding.body.text = dnsBannerDetailsHelper.getActivationText(true)
        alertDialogBuilder
                .setView(binding.root)
                .setPositiveButton(alertDialogBuilder.context.getString(R.string.know_more)) { dialogInterface, _ ->
                    val link = model.getActivationLink()
                    // If the fragment is no longer attached, the handler returns without logging,
                    // opening the link or cancelling.
                    activity?:return@setPositiveButton
                    model.sendAlertDialogClickedEvent()
                    with(BrowserUtils) { this@DnsConfigDialogFragment.openBrowser(link) }
                    dialogInterface.cancel()
                }
                .setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.cancel() }
        return alertDialogBuilder.create()
    }
}
