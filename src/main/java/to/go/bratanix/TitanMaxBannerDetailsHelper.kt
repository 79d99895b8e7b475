/*
 * Builds the text, buttons and analytics events for the four Titan Max banner types, with one
 * instance per session scope. A caller picks a TitanMaxBannerType and asks for its text, its first
 * button and an optional second button. Each BannerButton pairs a label with a click action. Every
 * button's action submits DISMISS to the shared BannerStore, and buy or request buttons also log a
 * paywall click. The user's admin status from FeaturePaywallHelper decides both the wording and
 * what those actions do.
 */
package to.go.bratanix

import android.content.Context
import javax.inject.Inject
import to.go.bratanix.banner.BannerAction
import to.go.bratanix.banner.BannerButton
import to.go.bratanix.banner.BannerStore
import to.go.bratanix.banner.TitanMaxBannerType
import to.go.bratanix.banner.TitanMaxBannerType.TITAN_MAX_ACTIVATED
import to.go.bratanix.banner.TitanMaxBannerType.TITAN_MAX_DAYS_LEFT_BUY
import to.go.bratanix.banner.TitanMaxBannerType.TITAN_MAX_TRIAL_END
import to.go.bratanix.banner.TitanMaxBannerType.TITAN_MAX_TRIAL_START
import to.go.bratanix.feature_paywall.FeaturePaywallHelper
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.synetra.annotations.FirstLoginOnTitan
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.velrotia.MedusaEventManager

@SessionScope
class TitanMaxBannerDetailsHelper @Inject constructor(
    @ApplicationContext
    private val context: Context,
    @FirstLoginOnTitan
    private val firstLoginOnTitan: Long,
    private val medusaEventManager: MedusaEventManager,
    private val featurePaywallHelper: FeaturePaywallHelper,
    private val featureSettingsService: FeatureSettingsService,
    private val bannerStore: BannerStore
) {
    /**
     * The when has no else and covers every enum value, so adding a banner type requires a new
     * branch here. For trial start, daysRemainingForTrial is passed twice: once as the quantity
     * that selects the plural form and once as the format argument. For example, 1 picks the
     * singular form and prints 1.
     */
    fun getTextForBanner(bannerType: TitanMaxBannerType): String {
        return when (bannerType) {
            TITAN_MAX_TRIAL_START ->
                context.resources.getQuantityString(
                    R.plurals.titan_max_trial_days_left,
                    featurePaywallHelper.daysRemainingForTrial,
                    featurePaywallHelper.daysRemainingForTrial
                )
            TITAN_MAX_TRIAL_END -> {
                // Only admins see the currency and monthly price, because only they get a Buy
                // button. Everyone else gets a fixed message.
                if (featurePaywallHelper.isUserAdmin()) {
                    context.getString(
                        R.string.titan_max_trial_end_banner_admin,
                        featurePaywallHelper.getCurrencyForPricing(),
                        featurePaywallHelper.getMonthlyPriceForTitanMax()
                    )
                } else {
                    context.getString(R.string.titan_max_trial_end_banner_non_admin)
                }
            }
            TITAN_MAX_ACTIVATED -> context.getString(R.string.titan_max_activated_banner)
            // The argument order (days, currency, price) has to match the placeholders in the
            // string resource.
            TITAN_MAX_DAYS_LEFT_BUY -> context.getString(
                R.string.titan_max_days_left_buy_banner,
                featurePaywallHelper.daysRemainingForTrial,
                featurePaywallHelper.getCurrencyForPricing(),
                featurePaywallHelper.getMonthlyPriceForTitanMax()
            )
        }
    }

    /**
     * Admins get Buy. Non-admins get a request-admin button that also asks the settings service
     * for admin approval. Both buttons then dismiss the banner and log the paywall click, in that
     * order.
     */
    private fun getBuyButton(): BannerButton {
        return if (featurePaywallHelper.isUserAdmin()) {
            BannerButton(
                context.getString(R.string.buy),
                {
                    sendDismissAction()
                    sendPaywallClickEvent()
                }
            )
        } else {
            BannerButton(
                context.getString(R.string.request_admin),
                {
                    // The request result is not needed here
                    featureSettingsService.requestAdminForFeatureUse(null).subscribe {}
                    // The dismissal and the event do not depend on how the request ends, so they
                    // run whether it succeeds or fails.
                    sendDismissAction()
                    sendPaywallClickEvent()
                }
            )
        }
    }

    /**
     * The activated banner labels its button "got it" and every other type uses "dismiss". The
     * click action is only a dismissal either way.
     */
    private fun getDismissButton(bannerType: TitanMaxBannerType): BannerButton {
        val buttonText = context.getString(
            if (bannerType == TITAN_MAX_ACTIVATED) R.string.got_it else R.string.dismiss
        )
        return BannerButton(buttonText, {sendDismissAction()})
    }

    /**
     * This uses the same source tag and arguments as sendBannerSeenEvent, so seen and clicked
     * events for the banner line up.
     */
    private fun sendPaywallClickEvent() {
        medusaEventManager.paywallClicked(
            "mobile_banner",
            firstLoginOnTitan,
            featurePaywallHelper.getTrialExpiryTime(),
            featurePaywallHelper.isUserAdmin()
        )
    }

    private fun sendDismissAction() {
        bannerStore.submitAction(BannerAction.DISMISS)
    }

    /**
     * Trial start and activated show only a dismiss button. Trial end and days-left-buy lead with
     * the buy or request button.
     */
    fun getFirstBannerButton(bannerType: TitanMaxBannerType): BannerButton {
        return when (bannerType) {
            TITAN_MAX_TRIAL_START,
            TITAN_MAX_ACTIVATED -> getDismissButton(bannerType)

            TITAN_MAX_TRIAL_END,
            TITAN_MAX_DAYS_LEFT_BUY -> getBuyButton()
        }
    }

    /**
     * Returns null for the single-button types, so callers must handle a missing second button.
     */
    fun getSecondBannerButton(bannerType: TitanMaxBannerType): BannerButton? {
        return when (bannerType) {
            TITAN_MAX_TRIAL_START,
            TITAN_MAX_ACTIVATED -> null

            TITAN_MAX_TRIAL_END,
            TITAN_MAX_DAYS_LEFT_BUY -> getDismissButton(bannerType)
        }
    }

    /**
     * Only the trial-end banner logs a paywall-seen event. The other types send nothing.
     */
    fun sendBannerSeenEvent(bannerType: TitanMaxBannerType) {
        if (bannerType == TITAN_MAX_TRIAL_END) {
            medusaEventManager.paywallSeen(
                "mobile_banner",
                firstLoginOnTitan,
                featurePaywallHelper.getTrialExpiryTime(),
                featurePaywallHelper.isUserAdmin()
            )
        }
    }
}
