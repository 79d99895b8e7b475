package to.go.bratanix

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.databinding.ObservableBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import to.go.talrolor.utils.browser.BrowserUtils
import to.go.galmevex.PartnerInfoService
import to.go.bratanix.banner.BannerAction
import to.go.bratanix.banner.BannerButton
import to.go.bratanix.banner.BannerStore
import to.go.synetra.annotations.AccountId
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.prinezo.BannerCode
import to.go.prinezo.DnsBannerConfigService
import to.go.velrotia.MedusaEventManager
import to.talk.commons.getEmailDomainName
import to.talk.logging.LoggerFactory

/**
 * Session-scoped. Constructing it starts the banner-code fetch, so the store gets
 * DNS_BANNER_CODE_RECEIVED without any UI call.
 */
@SessionScope
class DnsBannerDetailsHelper @Inject constructor(
    @field:ApplicationContext private val context: Context,
    @AccountId val accountId: Long,
    @Email val email: String,
    private val dnsBannerConfigService: DnsBannerConfigService,
    private val bannerStore: BannerStore,
    private val medusaEventManager: MedusaEventManager,
    private val partnerInfoService: PartnerInfoService

) {
    companion object {
        private val logger = LoggerFactory.getTrimmer(DnsBannerDetailsHelper::class.java, "dns-banner-details-helper")
        private const val BANNER_ACTION_HEADER_DELIMITER = ": "
    }

    /**
     * Makes mxBannerShown fire at most once for this instance, however often the banner is shown.
     */
    private var isBannerShownEventSent = false
    /**
     * Drives the recheck button's loading state. It is true from a recheck click until the code
     * stream emits or fails.
     */
    private val recheckCallInProgress = ObservableBoolean(false)

    init {
        getDnsBanner()
    }

    /**
     * Results are observed on the main thread because the ObservableBoolean and the banner store
     * feed UI.
     */
    private fun getDnsBanner() {
        dnsBannerConfigService.dnsBannerCode
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.debug("Received dns banner code : $it")
                // Cleared on both success and error, so the button always leaves its loading
                // state.
                recheckCallInProgress.set(false)
                bannerStore.submitAction(BannerAction.DNS_BANNER_CODE_RECEIVED)
            }, {
                logger.debug("Error while getting dns banner code", it)
                recheckCallInProgress.set(false)
            })
    }

    /**
     * With isTextForAlertDialog the header is dropped, because the dialog shows it as its title.
     * Codes not listed yield an empty string.
     */
    fun getActivationText(isTextForAlertDialog: Boolean = false): SpannableString {
        var bannerActionHeader = ""
        var bannerActionBody = ""
        when (getBannerCode()) {
            BannerCode.BAD_MX_PARTNER_NS -> bannerActionBody = context.getString(R.string.dns_records_not_configured)
            BannerCode.BAD_MX_USER_NS -> {
                bannerActionHeader = context.getString(R.string.action_required) + BANNER_ACTION_HEADER_DELIMITER
                bannerActionBody = context.getString(R.string.ensure_domain_mx_spf_set_correctly)
            }
            BannerCode.BAD_SPF_USER_NS -> {
                bannerActionHeader = context.getString(R.string.action_required) + BANNER_ACTION_HEADER_DELIMITER
                bannerActionBody = context.getString(R.string.ensure_domain_spf_set_correctly)
            }
            BannerCode.BAD_DOMAIN -> {
                bannerActionHeader = context.getString(R.string.action_required) + BANNER_ACTION_HEADER_DELIMITER
                bannerActionBody = context.getString(R.string.ensure_valid_domain)
            }
            else -> {}
        }
        return if (isTextForAlertDialog) {
            SpannableString(bannerActionBody)
        } else {
            // Header part is shown in bold before the body
            val completeString = SpannableString(bannerActionHeader + bannerActionBody)
            // A header of length n bolds characters [0, n). With an empty header
            // (BAD_MX_PARTNER_NS) the span is 0..0 and nothing is bold.
            completeString.setSpan(StyleSpan(Typeface.BOLD), 0, bannerActionHeader.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            completeString
        }
    }

    fun getActivationAlertTitle(): String {
        return when (getBannerCode()) {
            BannerCode.BAD_MX_PARTNER_NS -> {
                context.getString(R.string.attention_required)
            }
            BannerCode.BAD_MX_USER_NS, BannerCode.BAD_SPF_USER_NS, BannerCode.BAD_DOMAIN -> {
                context.getString(R.string.action_required)
            } else -> ""
        }
    }

    fun getBannerCode(): BannerCode = dnsBannerConfigService.bannerCodeFromStore

    fun sendBannerShownEvent() {
        if (isBannerShownEventSent) {
            return
        }
        // Returns before setting the flag when no config is loaded yet, so a later call can still
        // send the event.
        val dnsBannerConfig = dnsBannerConfigService.dnsBannerConfig ?: return
        val bannerCode = dnsBannerConfig.bannerCode
        medusaEventManager.mxBannerShown(partnerInfoService.partnerId, getEmailDomainName(email),
            accountId, dnsBannerConfig.mxRecords, dnsBannerConfig.spfRecords, dnsBannerConfig.nsRecords, dnsBannerConfig.mxVerified, dnsBannerConfig.spfVerified, dnsBannerConfig.nsOfPartner, dnsBannerConfig.domainExists, bannerCode)
        isBannerShownEventSent = true
    }

    fun getFirstBannerButton(): BannerButton {
        val text = context.getString(R.string.know_more)
        return BannerButton(text, ::handleKnowMoreClicked)
    }

    fun getSecondBannerButton(): BannerButton {
        val text = context.getString(R.string.recheck)
        val loadingText = context.getString(R.string.checking)
        return BannerButton(text, ::handleRecheckClick, recheckCallInProgress, loadingText)
    }

    private fun handleKnowMoreClicked() {
        val link = dnsBannerConfigService.activationLink
        with(BrowserUtils) { context.openBrowser(link) }
        sendBannerClickedEvent()
    }

    /**
     * Set before fetching; getDnsBanner clears it on result or error.
     */
    private fun handleRecheckClick() {
        recheckCallInProgress.set(true)
        getDnsBanner()
    }

    private fun sendBannerClickedEvent() {
        medusaEventManager.mxBannerClicked(partnerInfoService.partnerId, getEmailDomainName(email),
            accountId)
    }
}
