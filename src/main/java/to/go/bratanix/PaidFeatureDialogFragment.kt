/*
 * Base dialog fragment that, during onCreate, injects its paywall helper from the session
 * component and swaps itself for a paywall dialog when the helper says the subclass's feature
 * needs one. Subclasses supply only the feature type. The "source" argument is passed through to
 * the paywall.
 */
package to.go.bratanix

import android.os.Bundle
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragment
import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.feature_settings.FeatureType
import javax.inject.Inject

abstract class PaidFeatureDialogFragment : BaseLoggedInDialogFragment() {

    @Inject lateinit var featurePaywallHelper: FeaturePaywallHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // injector!! throws if no injector is set. Without a session component, injection and the
        // paywall check are skipped and the lateinit helper stays unset.
        injector!!.sessionComponent?.let { sessionComponent ->
            sessionComponent.inject(this)
            if (featurePaywallHelper.shouldShowFeaturePaywall(getFeatureType())) {
                openFeaturePaywallDialogFragment()
            }
        }
    }

    abstract fun getFeatureType(): FeatureType

    private fun openFeaturePaywallDialogFragment() {
        // The dialog is dismissed first so it is not left open beneath the paywall dialog.
        dismiss()
        FeaturePaywallDialogFragment.createDialogForFeature(getFeatureType(), getSource())
                              .show(activity!!.supportFragmentManager, "feature_paywall_dialog")
    }

    private fun getSource(): String {
        // Falls back to an empty string when there are no arguments or no "source" entry.
        return arguments?.getString("source") ?: ""
    }
}
