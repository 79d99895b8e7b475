/*
 * Decides, from feature-settings data held in a store and the account's admin flag, whether a
 * feature paywall shows and which button, text and day count it presents. Each getter reads the
 * store again through featureSettingsService, so results follow the latest stored settings and no
 * state is cached here. Each button pairs a localized label with a Completable: the try button
 * starts a trial and posts TITAN_MAX_TRIAL_STARTED to bannerStore when it completes, the request
 * button asks an admin, and the buy button completes at once. The private flags
 * titanMaxSubscribed, titanMaxTrialActive and titanMaxTrialEnded feed the public trial-info
 * getters.
 */
package to.go.bratanix.feature_paywall

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.melberio.AccountService
import to.go.bratanix.R
import to.go.bratanix.banner.BannerAction
import to.go.bratanix.banner.BannerStore
import to.go.bratanix.feature_settings.FeatureInfo
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.feature_settings.FeatureType
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.commons.getCurrencySymbol
import to.talk.commons.extensions.DateUtils

@SessionScope
class FeaturePaywallHelper @Inject constructor(@ApplicationContext private val context: Context,
    private val featureSettingsService: FeatureSettingsService,
    private val accountService: AccountService,
    private val bannerStore: BannerStore) {

    /**
     * Returns false while any trial is active or when the store has no FeatureInfo for the type;
     * otherwise the paywall shows only if the feature is unsubscribed.
     */
    fun shouldShowFeaturePaywall(featureType: FeatureType): Boolean {
        return if (featureSettingsService.isTrialActive()) {
            false
        } else {
            val featureInfo = getFeatureInfo(featureType = featureType)
            featureInfo?.let {
                return !featureInfo.isFeatureSubscribed
            } ?: return false
        }
    }

    fun getPaywallButtonTypeForFeature(featureType: FeatureType): PaywallButton {
        // The return inside let exits the whole function, so the elvis branch runs only when
        // FeatureInfo is null and gives a try button. Example: a subscribed feature, or one with
        // trialAvailable false, gets the buy or request button by admin role; otherwise it gets a
        // try button tied to this feature type.
        val button: PaywallButton = getFeatureInfo(featureType)?.let {
            val buttonBasedOnSubscriptionAndTrailStatus = if (it.isFeatureSubscribed ||
                !it.trialAvailable) {
                getButtonBasedOnAdminRole(featureType)
            } else {
                getTryTitanMaxButton(featureType)
            }

            return buttonBasedOnSubscriptionAndTrailStatus
        } ?: getTryTitanMaxButton(featureType)

        return button
    }

    /**
     * Returns true if titan max trial info should be shown: when titan max is not subscribed,
     * or when the titan max subscription is a product trial.
     */
    val showTitanMaxTrialInfo: Boolean
        get() {
            // With no stored details, titanMaxSubscribed defaults to true and the type check
            // fails, so this returns false.
            return !titanMaxSubscribed || isProductTrialForSubscription
        }

    /**
     * Returns titan max paywall text for the display
     */
    val paywallTextForTrialInfo: PaywallText
        get() {
            // Order settles overlaps: a subscribed product trial past expiry counts as both ended
            // and active, and it gets TITAN_MAX_TRIAL_END because ended is checked first.
            return when {
                titanMaxTrialEnded -> PaywallText.TITAN_MAX_TRIAL_END
                titanMaxTrialActive -> PaywallText.TITAN_MAX_DAYS_LEFT
                else -> PaywallText.TRY_TITAN_MAX
            }
        }

    /**
     * Returns title max paywall button (either to request/buy/trial) depending on the admin role
     * and trial status
     */
    val paywallButtonForTitanMaxTrialInfo: PaywallButton?
        get() {
            return when {
                // An active trial gets the role-based button only when enablePaywall is exactly
                // true; false or missing config returns null, meaning no button.
                titanMaxTrialAvailable && !titanMaxTrialActive -> getTryTitanMaxButton()
                titanMaxTrialActive -> if (featureSettingsService.getFeatureSettingsInfoFromStore()
                        ?.productDetails?.titanMaxDetails?.subscriptionConfig?.enablePaywall ==
                    true) getButtonBasedOnAdminRole() else null
                else -> getButtonBasedOnAdminRole()
            }
        }

    /**
     * Returns number of days remaining for titan max trial;
     * returns max value if trial not yet started and zero if trial has ended
     */
    val daysRemainingForTrial: Int
        get() {
            // Active is checked before ended, so an expired subscribed product trial still goes
            // through DateUtils and does not return 0.
            return when {
                titanMaxTrialActive -> DateUtils.getDaysRemaining(getTrialExpiryTime(),
                    TimeUnit.MILLISECONDS).toInt()
                titanMaxTrialEnded -> 0
                else -> Int.MAX_VALUE
            }
        }

    /**
     * Returns the trial expiry epoch time in milliseconds
     */
    fun getTrialExpiryTime() = featureSettingsService.getTrialExpiryEpochTime()

    /**
     * Returns true if the user has admin role
     */
    fun isUserAdmin() = accountService.isUserAdmin

    /**
     * Returns the number of days configured for titan max trial
     */
    private fun getTrialDurationForTitanMax() =
        featureSettingsService.getFeatureSettingsInfoFromStore()
            ?.productDetails?.titanMaxDetails?.trialConfig?.trialOfDays ?: DEFAULT_TRIAL_DURATION_VALUE

    /**
     * Returns the monthly price for titan max
     */
    fun getMonthlyPriceForTitanMax() =
        getTitanMaxDetails()?.pricing?.billingCyclePriceMap?.monthly ?: DEFAULT_MONTHLY_PRICING

    /**
     * Returns currency symbol for titan max pricing; empty if titan max details are missing
     */
    fun getCurrencyForPricing() =
        getTitanMaxDetails()?.let { titanMaxDetails ->
            titanMaxDetails.pricing?.currency?.let {
                // Null details give EMPTY_STRING, while details that exist but have no currency
                // fall back to DEFAULT_CURRENCY_SYMBOL.
                getCurrencySymbol(it)
            } ?: DEFAULT_CURRENCY_SYMBOL
        } ?: EMPTY_STRING

    private fun getButtonBasedOnAdminRole(featureType: FeatureType? = null): PaywallButton {
        return if (isUserAdmin()) getBuyTitanMaxButton() as PaywallButton else getRequestAdminButton(
            featureType) as PaywallButton
    }

    private fun getTryTitanMaxButton(featureType: FeatureType? = null): TryTitanMaxButton {
        val text = context.getString(R.string.try_titan_max_free,
            getTrialDurationForTitanMax())
        // doOnComplete attaches the banner action, so it is submitted only after the trial
        // Completable completes without error.
        val action = featureSettingsService.startFeatureTrial(featureType).doOnComplete {
            bannerStore.submitAction(BannerAction.TITAN_MAX_TRIAL_STARTED)
        }
        return TryTitanMaxButton(text, action)
    }

    private fun getRequestAdminButton(featureType: FeatureType? = null): RequestAdminButton {
        val text = context.getString(R.string.request_admin_for_titan_max)
        val action = featureSettingsService.requestAdminForFeatureUse(featureType)
        return RequestAdminButton(text, action)
    }

    private fun getBuyTitanMaxButton(): BuyTitanMaxButton {
        val text = context.getString(R.string.buy_titan_max, getCurrencyForPricing(),
            getMonthlyPriceForTitanMax())
        // The buy button's action does no work and completes as soon as it is subscribed.
        val nothing = Completable.complete()
        return BuyTitanMaxButton(text, nothing)
    }

    private fun getFeatureInfo(featureType: FeatureType): FeatureInfo? {
        // Returns null when the store has no featureSettings; both read-receipt types share
        // readReceiptInfo.
        val featureDetails = featureSettingsService.getFeatureSettingsInfoFromStore()
            ?.featureSettings ?: return null
        return when (featureType) {
            FeatureType.READ_RECEIPTS_OPEN, FeatureType.READ_RECEIPTS -> featureDetails.readReceiptInfo
            FeatureType.EMAIL_TEMPLATES -> featureDetails.emailTemplatesInfo
            FeatureType.EMAIL_REMINDERS -> featureDetails.emailRemindersInfo
            FeatureType.SCHEDULE_SEND -> featureDetails.scheduleSendInfo
        }
    }

    private fun getTitanMaxDetails() =
        featureSettingsService.getFeatureSettingsInfoFromStore()?.productDetails?.titanMaxDetails

    /**
     * A missing trial config counts as an available trial.
     */
    private val titanMaxTrialAvailable: Boolean
        get() = featureSettingsService.getFeatureSettingsInfoFromStore()
            ?.productDetails?.titanMaxDetails?.trialConfig?.trialAvailable ?: true

    private val titanMaxTrialActive: Boolean
        get() = titanMaxSubscribed && isProductTrialForSubscription || featureSettingsService.isTrialActive()

    /**
     * When subscribed, ended means a product-trial type whose expiry is at or before now; when not
     * subscribed, it means no trial is available.
     */
    private val titanMaxTrialEnded: Boolean
        get() = if (titanMaxSubscribed) (isProductTrialForSubscription &&
            getTrialExpiryTime() <= System.currentTimeMillis()) else !titanMaxTrialAvailable

    private val isProductTrialForSubscription: Boolean
        get() = featureSettingsService.getFeatureSettingsInfoFromStore()
            ?.productDetails?.titanMaxDetails?.subscriptionConfig?.type ==
                PRODUCT_TRIAL

    /**
     * Missing product details count as subscribed, so trial info is hidden and titanMaxTrialActive
     * rests only on isTrialActive().
     */
    private val titanMaxSubscribed
        get() = featureSettingsService.getFeatureSettingsInfoFromStore()
            ?.productDetails?.titanMaxDetails?.isProductSubscribed ?: true


    enum class PaywallText {
        TRY_TITAN_MAX, TITAN_MAX_DAYS_LEFT, TITAN_MAX_TRIAL_END
    }

    fun getUnderlineText(text: String): SpannableString {
        val spannable = SpannableString(text)
        // The span covers the whole string, from 0 to text.length, with no flags.
        spannable.setSpan(UnderlineSpan(), 0, text.length, 0)
        return spannable
    }

    companion object {
        /**
         * Used as the day count in the try button label when trialOfDays is absent.
         */
        const val DEFAULT_TRIAL_DURATION_VALUE = 60
        const val DEFAULT_MONTHLY_PRICING = 0.0f
        const val DEFAULT_CURRENCY_SYMBOL = "$"
        const val PRODUCT_TRIAL = "product_trial"
        const val EMPTY_STRING = ""
    }
}
