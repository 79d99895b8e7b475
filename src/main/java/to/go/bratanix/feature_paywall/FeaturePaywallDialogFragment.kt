/*
 * Shows a cancelable paywall dialog for one FeatureType. The dialog is built by a factory function
 * that packs the feature, source and optional cancel label into arguments. onAttach takes the host
 * context as the completion listener. onCreate injects from the session component, reads the
 * arguments, builds the view model and observes its API result; each result dismisses the dialog
 * and forwards to the host. onCreateView then adds a feature-specific body and wires the cancel
 * button. Order matters because onCreateView reads the lateinit fields set in onCreate.
 */
package to.go.bratanix.feature_paywall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import to.go.bratanix.BaseLoggedInDialogFragment
import to.go.bratanix.R
import to.go.bratanix.databinding.EmailTemplatePaywallContentBinding
import to.go.bratanix.databinding.FeaturePaywallBinding
import to.go.bratanix.databinding.SchedulePaywallContentBinding
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureType
import to.go.bratanix.injector
import to.go.synetra.scope.SessionScope

@SessionScope
class FeaturePaywallDialogFragment : BaseLoggedInDialogFragment() {

    companion object {
        private const val FEATURE_TYPE: String = "feature_type"
        private const val CANCEL_BUTTON_TEXT = "cancel_button"
        const val SOURCE = "source"
        const val FEATURE_PAYWALL_TAG = "feature_paywall_dialog"

        /**
         * cancelButtonText may be null; initIntentArgs then falls back to the not_now string.
         */
        fun createDialogForFeature(featureType: FeatureType, source: String, cancelButtonText: String? = null): FeaturePaywallDialogFragment = FeaturePaywallDialogFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(FEATURE_TYPE, featureType)
            bundle.putString(CANCEL_BUTTON_TEXT, cancelButtonText)
            bundle.putString(SOURCE, source)
            arguments = bundle
            isCancelable = true
        }
    }

    @Inject lateinit var viewModelFactory: FeaturePaywallDialogFragmentViewModelFactory
    private lateinit var viewModel: FeaturePaywallDialogFragmentViewModel
    private lateinit var featureType: FeatureType
    private lateinit var cancelButtonText: String
    private lateinit var source: String

    /**
     * Set in onAttach; the host context must implement the interface, or the cast throws
     * ClassCastException.
     */
    private lateinit var featurePaywallCompletionListener: FeaturePaywallCompletionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection, argument reading, view model setup and the apiResult observer all run only
        // when a session component is present.
        injector!!.sessionComponent?.let {
            it.inject(this)
            initIntentArgs()
            initViewModel()

            // Each emitted result closes the dialog first, then hands the result to the host.
            viewModel.apiResult.observe(this, Observer {
                dismiss()
                featurePaywallCompletionListener.onApiCallComplete(it)
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        featurePaywallCompletionListener = context as FeaturePaywallCompletionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FeaturePaywallBinding = DataBindingUtil.inflate(inflater, R.layout.feature_paywall, null, false)
        binding.paywallButton2.setOnClickListener {
            dismiss()
            featurePaywallCompletionListener.onCancel(featureType)
        }
        binding.paywallBody.addView(getBodyView())
        // The view model gets either the passed label or not_now, as resolved in initIntentArgs.
        binding.paywallButton2.text = viewModel.getCancelButtonText(cancelButtonText)
        binding.viewModel = viewModel
        binding.root.requestFocus()
        return binding.root
    }

    private fun initIntentArgs() {
        // A missing FEATURE_TYPE makes this cast throw, since null cannot be cast to FeatureType;
        // a missing source becomes an empty string.
        featureType = arguments?.get(FEATURE_TYPE) as FeatureType
        cancelButtonText = arguments?.getString(CANCEL_BUTTON_TEXT) ?: getString(R.string.not_now)
        source = arguments?.getString(SOURCE) ?: ""
    }

    private fun initViewModel() {
        // The factory ignores modelClass and always builds through the injected factory with
        // featureType and source. The provider keeps the instance for this fragment, so create
        // runs only when no model is stored yet.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(featureType, source) as T
            }
        })[FeaturePaywallDialogFragmentViewModel::class.java]

        // This runs on every onCreate, including when the stored view model is reused.
        viewModel.initializeContent()
    }

    private fun getBodyView(): View {
        // As an expression this when must cover every FeatureType. Reminders share a layout with
        // schedule send, and both read-receipt types share another.
        return when (featureType) {
            FeatureType.EMAIL_TEMPLATES -> getEmailTemplateView()
            FeatureType.EMAIL_REMINDERS, FeatureType.SCHEDULE_SEND -> getSchedulePaywallView()
            FeatureType.READ_RECEIPTS, FeatureType.READ_RECEIPTS_OPEN -> getReadReceiptPaywallView()
        }
    }

    private fun getEmailTemplateView(): View {
        val binding: EmailTemplatePaywallContentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.email_template_paywall_content, null, false)
        // Each template card has its own view with a heading TextView, filled here with that
        // template's title.
        binding.selfIntroduction.findViewById<TextView>(R.id.heading).setText(R.string.self_introduction)
        binding.askForIntroduction.findViewById<TextView>(R.id.heading).setText(R.string.ask_introduction)
        binding.salesFollowUp.findViewById<TextView>(R.id.heading).setText(R.string.sales_follow_up)

        return binding.root
    }

    private fun getSchedulePaywallView(): View {
        val binding: SchedulePaywallContentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.schedule_paywall_content, null, false)
        binding.firstHeading = getString(R.string.followup_reminder_tomorrow)
        // The first option is always tomorrow; the second is one week for EMAIL_REMINDERS and
        // Monday morning for SCHEDULE_SEND.
        binding.secondHeading = getString(if (featureType == FeatureType.EMAIL_REMINDERS) R.string.followup_reminder_in_1_week else R.string.monday_morning)

        return binding.root
    }

    private fun getReadReceiptPaywallView(): View {
        return layoutInflater.inflate(R.layout.read_receipt_paywall_content, null, false)
    }

    /**
     * onCancel has an empty default, so a host only has to handle onApiCallComplete.
     */
    interface FeaturePaywallCompletionListener {
        fun onApiCallComplete(result: FeaturePaywallApiResult)
        fun onCancel(feature: FeatureType) {}
    }
}
