/*
 * Backs the paywall dialog shown for one feature. The button is picked from the feature type when
 * the model is built, and a seen event is sent right away. The view then calls initializeContent
 * to fill heading and subheading from string resources, and calls initiateApiCall when the button
 * is pressed. That call subscribes to the button's action, raises isApiCallInProgress while it
 * runs and posts a Success or Error result to apiResult for the view to observe. A click event is
 * sent only after success, and trial buttons use different event methods from other buttons.
 */
package to.go.bratanix.feature_paywall

import android.content.Context
import android.text.SpannableString

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import to.go.bratanix.R
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureType
import to.go.synetra.annotations.FirstLoginOnTitan
import to.go.synetra.annotations.context.ApplicationContext
import to.go.velrotia.MedusaEventManager
import to.talk.logging.LoggerFactory

@AutoFactory
class FeaturePaywallDialogFragmentViewModel(
    @Provided private val featurePaywallHelper: FeaturePaywallHelper,
    @ApplicationContext @param:Provided private val context: Context,
    @FirstLoginOnTitan @param:Provided private val firstLoginOnTitan: Long,
    @Provided private val medusaEventManager: MedusaEventManager,
    private val featureType: FeatureType,
    private val source: String
) : ViewModel() {

    private val logger = LoggerFactory.getTrimmer(FeaturePaywallDialogFragmentViewModel::class.java,
        "feature-paywall-dialog-fragment")
    /**
     * Chosen once per instance from the feature type; both event methods and initiateApiCall read
     * it.
     */
    val button: PaywallButton =
        featurePaywallHelper.getPaywallButtonTypeForFeature(featureType)
    val isApiCallInProgress: ObservableBoolean = ObservableBoolean(false)
    /**
     * Exposed read-only; the callbacks below cast it back to MutableLiveData to post results.
     */
    val apiResult: LiveData<FeaturePaywallApiResult> = MutableLiveData()

    /**
     * Set only by initText through initializeContent; reading either before that call, or for a
     * feature type the when does not list, throws UninitializedPropertyAccessException.
     */
    lateinit var heading: String
    lateinit var subheading: String

    /**
     * Kotlin runs initializers in declaration order, so button is already assigned here; moving
     * this block above it would make the seen event read an unset field.
     */
    init {
        sendPaywallSeenEvent()
    }

    fun initializeContent() {
        initText()
    }

    fun initiateApiCall() {
        // Raised before subscribing and cleared in both callbacks, so a failed call also ends the
        // progress state.
        isApiCallInProgress.set(true)
        button.buttonAction
                .subscribe({
                    logger.debug("Completed api call for feature paywall")
                    (apiResult as MutableLiveData<FeaturePaywallApiResult>).postValue(FeaturePaywallApiResult.Success(button.apiType, featureType))
                    isApiCallInProgress.set(false)
                    // Sent only on success; the error branch records no click.
                    sendButtonClickEvent()
                }, { e ->
                    logger.debug("Api call for feature paywall failed: $e")
                    (apiResult as MutableLiveData<FeaturePaywallApiResult>).postValue(FeaturePaywallApiResult.Error)
                    isApiCallInProgress.set(false)
                })
    }

    fun getCancelButtonText(cancelButtonText: String): SpannableString {
        return featurePaywallHelper.getUnderlineText(cancelButtonText)
    }

    private fun initText() {
        when (featureType) {
            FeatureType.EMAIL_TEMPLATES -> {
                heading = context.getString(R.string.email_template_paywall_heading)
                subheading = context.getString(R.string.email_template_paywall_subheading)
            }
            FeatureType.SCHEDULE_SEND -> {
                heading = context.getString(R.string.schedule_send_paywall_heading)
                subheading = context.getString(R.string.schedule_send_paywall_subheading)
            }
            FeatureType.EMAIL_REMINDERS -> {
                heading = context.getString(R.string.email_reminder_paywall_heading)
                subheading = context.getString(R.string.email_reminder_paywall_subheading)
            }
            FeatureType.READ_RECEIPTS -> {
                heading = context.getString(R.string.read_receipt_paywall_heading)
                subheading = context.getString(R.string.read_receipt_paywall_subheading)
            }
            // Has its own heading but reuses the READ_RECEIPTS subheading.
            FeatureType.READ_RECEIPTS_OPEN -> {
                heading = context.getString(R.string.read_receipt_open_paywall_heading)
                subheading = context.getString(R.string.read_receipt_paywall_subheading)
            }
            else -> {
            }
        }
    }

    private fun sendButtonClickEvent() {
        // A TryTitanMaxButton is reported as a trial start; any other button is reported as a
        // paywall click with the trial expiry time and admin flag.
        if (button is TryTitanMaxButton) {
            medusaEventManager.trialStarted(source, firstLoginOnTitan)
        } else {
            medusaEventManager.paywallClicked(source, firstLoginOnTitan,
                featurePaywallHelper.getTrialExpiryTime(), featurePaywallHelper.isUserAdmin())
        }
    }


    private fun sendPaywallSeenEvent() {
        if (button is TryTitanMaxButton) {
            medusaEventManager.startTrialSeen(source, firstLoginOnTitan)
        } else {
            medusaEventManager.paywallSeen(source, firstLoginOnTitan,
                featurePaywallHelper.getTrialExpiryTime(), featurePaywallHelper.isUserAdmin())
        }
    }
}
