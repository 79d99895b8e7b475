/*
 * Builds the content of a Titan Max trial paywall screen from FeaturePaywallHelper and reports
 * analytics through MedusaEventManager. Construction fixes the button, its text and the remaining
 * trial days, and the init block at once sends a paywall-seen event. The UI must call
 * initializeContent to fill the heading and visibility flags, then initiateApiCall when the button
 * is pressed. That call sets isApiCallInProgress, clears it when buttonAction finishes, and posts
 * to apiResult on both success and error; a click event is sent only on success.
 */
package to.go.bratanix

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import javax.inject.Inject
import to.go.bratanix.feature_paywall.BuyTitanMaxButton
import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.feature_paywall.FeaturePaywallHelper.PaywallText
import to.go.bratanix.feature_paywall.PaywallButton
import to.go.bratanix.feature_paywall.RequestAdminButton
import to.go.bratanix.feature_paywall.TryTitanMaxButton
import to.go.synetra.annotations.FirstLoginOnTitan
import to.go.synetra.annotations.context.ApplicationContext
import to.go.velrotia.MedusaEventManager
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

/**
 * ViewModel for the Titan Max trial info screen. Provides its content and style
 * and handles its UI logic.
 */
@AutoFactory
class TitanMaxTrialInfoViewModel @Inject constructor(
        @param:Provided @param:ApplicationContext private val context: Context,
        @param:Provided private val featurePaywallHelper: FeaturePaywallHelper,
        @param:Provided @param:FirstLoginOnTitan private val firstLoginOnTitan: Long,
        @param:Provided private val medusaEventManager: MedusaEventManager
) : ViewModel() {

    val heading = ObservableField("")
    /**
     * Read once at construction; null means there is no button, so buttonText is empty and
     * initiateApiCall does nothing.
     */
    val button: PaywallButton? = featurePaywallHelper.paywallButtonForTitanMaxTrialInfo
    val buttonText: String = button?.buttonText ?: ""
    val shouldShowTitanMaxFeatureHeader = ObservableBoolean(true)
    private val _apiResult = MutableLiveData<Unit>()
    /**
     * Exposes the mutable live data as read-only; it carries no payload, only the signal that the
     * call ended either way.
     */
    val apiResult get() = _apiResult as LiveData<Unit>
    val isApiCallInProgress = ObservableBoolean(false)
    private val logger: Logger = LoggerFactory.getTrimmer(TitanMaxTrialInfoViewModel::class.java, "titan-max-trial-info-view-model")
    val showTrialDays = ObservableBoolean(true)
    val trialDaysRemaining = featurePaywallHelper.daysRemainingForTrial
    /**
     * Zero days left selects red text; any other count selects black.
     */
    val trialDaysRemainingColor = if (trialDaysRemaining == 0) ContextCompat.getColor(context, R.color.titan_max_trial_day_text_red) else
        ContextCompat.getColor(context, R.color.titan_max_trial_day_text_black)

    /**
     * Runs after the property initializers above, so button is already set when the seen event is
     * chosen.
     */
    init {
        sendPaywallSeenEvent()
    }

    fun initializeContent() {
        initHeading()
    }

    private fun initHeading() {
        // Any other paywall text value leaves heading empty and both flags at their defaults, so
        // the header and trial days stay shown.
        when (featurePaywallHelper.paywallTextForTrialInfo) {
            PaywallText.TITAN_MAX_TRIAL_END -> {
                heading.set(context.getString(R.string.titan_max_trial_ended))
                shouldShowTitanMaxFeatureHeader.set(true)
            }
            PaywallText.TITAN_MAX_DAYS_LEFT -> {
                val daysRemaining: Int = featurePaywallHelper.daysRemainingForTrial
                // For example, 0 gives the "ends today" string, while 3 picks the plural form for
                // 3 with 3 substituted.
                if (daysRemaining == 0) {
                    heading.set(context.getString(R.string.titan_max_trial_ends_today))
                } else {
                    heading.set(context.resources.getQuantityString(R.plurals.titan_max_trial_days_left, daysRemaining, daysRemaining))
                }
                shouldShowTitanMaxFeatureHeader.set(true)
            }
            // This is the only case that hides the trial days row.
            PaywallText.TRY_TITAN_MAX -> {
                heading.set(context.getString(R.string.supercharge_titan_mail))
                shouldShowTitanMaxFeatureHeader.set(false)
                showTrialDays.set(false)
            }
            else -> { // no-op (default case)
            }
        }
    }

    fun initiateApiCall() {
        button?.let {
            // Set before subscribing so the UI shows progress while buttonAction runs.
            isApiCallInProgress.set(true)
            it.buttonAction.subscribe({
                logger.debug("Completed api call for titan max trial")
                isApiCallInProgress.set(false)
                sendButtonClickEvent()
                // postValue lets the result be delivered from whatever thread the subscription
                // callback runs on.
                _apiResult.postValue(Unit)
            }, {
                logger.debug("Error while making api call for titan max trial")
                isApiCallInProgress.set(false)
                _apiResult.postValue(Unit)
            })
        }
    }

    private fun sendButtonClickEvent() {
        // A trial button reports trialStarted, while a buy or request-admin button reports
        // paywallClicked with trial expiry and admin status. Any other button, or null, sends
        // nothing.
        if (button is TryTitanMaxButton) {
            medusaEventManager.trialStarted("start_trial_cue", firstLoginOnTitan)
        } else if (button is BuyTitanMaxButton || button is RequestAdminButton) {
            medusaEventManager.paywallClicked("purchase_max_cue", firstLoginOnTitan, featurePaywallHelper.getTrialExpiryTime(), featurePaywallHelper.isUserAdmin())
        }
    }

    /**
     * Reports that the paywall was seen, using the event that matches the kind of button shown.
     */
    private fun sendPaywallSeenEvent() {
        if (button is TryTitanMaxButton) {
            medusaEventManager.startTrialSeen("start_trial_cue", firstLoginOnTitan)
        } else if (button is BuyTitanMaxButton || button is RequestAdminButton) {
            medusaEventManager.paywallSeen("purchase_max_cue", firstLoginOnTitan, featurePaywallHelper.getTrialExpiryTime(), featurePaywallHelper.isUserAdmin())
        }
    }
}
