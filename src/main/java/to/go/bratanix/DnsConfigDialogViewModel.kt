package to.go.bratanix

import androidx.lifecycle.ViewModel
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import to.go.galmevex.PartnerInfoService
import to.go.synetra.annotations.AccountId
import to.go.synetra.annotations.Email
import to.go.prinezo.BannerCode
import to.go.prinezo.DnsBannerConfigService
import to.go.velrotia.MedusaEventManager
import to.talk.commons.getEmailDomainName

@AutoFactory
class DnsConfigDialogViewModel(
        @Provided val partnerInfoService: PartnerInfoService,
        @Provided val dnsBannerConfigService: DnsBannerConfigService,
        @Provided @Email private val email: String,
        @Provided @AccountId private val accountId: Long,
        @Provided val medusaEventManager: MedusaEventManager
) : ViewModel() {
    private fun getPartnerId() = partnerInfoService.partnerId

    /**
     * May be null; callers pass it straight to BrowserUtils.
     */
    fun getActivationLink(): String? = dnsBannerConfigService.activationLink

    fun getBannerCode(): BannerCode = dnsBannerConfigService.bannerCodeFromStore

    fun sendAlertDialogShownEvent() {
        medusaEventManager.mxAlertDialogShown(getPartnerId(), getEmailDomainName(email), accountId)
    }

    fun sendAlertDialogClickedEvent() {
        medusaEventManager.mxAlertDialogClicked(getPartnerId(), getEmailDomainName(email), accountId)
    }
}
