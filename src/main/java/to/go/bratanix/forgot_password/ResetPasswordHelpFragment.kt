/*
 * Shows the reset-password help screen, picking its title and description from one boolean
 * argument. The companion factory stores that flag in the arguments bundle, and onCreateView
 * inflates the binding and hands it to initBinding, which reads the flag back. Annotated parts of
 * the description become clickable links that open the feedback flow through the injected
 * FeedbackReporter.
 */
package to.go.bratanix.forgot_password

import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import to.go.bratanix.BaseFragment
import to.go.bratanix.R
import to.go.bratanix.databinding.BaseResetPasswordHelperBinding
import to.go.bratanix.feedback.FeedbackReporter
import to.go.bratanix.injector
import to.go.bratanix.login.LoginActivity
import to.go.bratanix.util.setClickableLinkSpan
import javax.inject.Inject

class ResetPasswordHelpFragment : BaseFragment() {

    @Inject
    lateinit var feedbackReporter: FeedbackReporter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onCreateView, so feedbackReporter is already set by the time
        // a link tap reaches contactSupport.
        injector!!.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = BaseResetPasswordHelperBinding.inflate(inflater, container, false)
        initBinding(binding)
        return binding.root
    }

    private fun initBinding(binding: BaseResetPasswordHelperBinding) {
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // requireArguments throws if the fragment has no arguments bundle, so it should be built
        // through getResetPasswordHelpFragment. A bundle that lacks the key reads as false and
        // selects the second pair of texts.
        val isAlternateEmailUnset = requireArguments().getBoolean(KEY_IS_ALTERNATE_EMAIL_UNSET)
        binding.helperTitle.text = getTitle(isAlternateEmailUnset)
        binding.helperDescription.text = getDescription(isAlternateEmailUnset)
        // Without LinkMovementMethod, the clickable spans added in getDescription would be drawn
        // but would not respond to taps.
        binding.helperDescription.movementMethod = LinkMovementMethod()
    }

    private fun getTitle(isAlternateEmailUnset: Boolean): String {
        return if (isAlternateEmailUnset) {
            context!!.getString(R.string.alternate_email_not_found_title)
        } else {
            context!!.getString(R.string.non_flock_cloud_user_dialog_title)
        }
    }

    private fun getDescription(isAlternateEmailUnset: Boolean): Spannable {
        val descriptionText = if (isAlternateEmailUnset) {
            // getText, unlike getString, keeps the resource's markup, so its Annotation spans can
            // be searched below.
            context!!.getText(R.string.alternate_email_not_found_desc) as SpannedString
        } else {
            context!!.getText(R.string.non_flock_cloud_user_dialog_desc) as SpannedString
        }

        // Make the support link annotations in the description open the support flow
        val spannableDescription = SpannableStringBuilder(descriptionText)
        // Spans are read from the original SpannedString while click spans are added to the
        // builder copy, so the search never sees the new spans. Only annotations with key link and
        // value titan_support are wired up. Any other annotation is kept but stays inert.
        descriptionText.getSpans(0, descriptionText.length, Annotation::class.java)
            .filter { it.key == "link" && it.value == "titan_support" }
            .forEach {
                spannableDescription.setClickableLinkSpan(
                    context!!,
                    it
                ) { contactSupport() }
            }
        return spannableDescription
    }

    private fun contactSupport() {
        feedbackReporter.sendFeedback(activity!!, LoginActivity.FEEDBACK_REQUEST_CODE, null)
    }

    companion object {
        private const val KEY_IS_ALTERNATE_EMAIL_UNSET = "alternate-email-not-found-key"

        /**
         * The flag goes into the arguments rather than a field because the framework restores
         * arguments when it recreates the fragment.
         */
        fun getResetPasswordHelpFragment(alternateEmailUnset: Boolean): ResetPasswordHelpFragment {
            return ResetPasswordHelpFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_ALTERNATE_EMAIL_UNSET, alternateEmailUnset)
                }
            }
        }
    }
}
