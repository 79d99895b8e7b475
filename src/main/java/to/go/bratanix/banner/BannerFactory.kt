/*
 * Turns the BannerType that BannerStore publishes into a concrete Banner by delegating to the DNS,
 * Titan or Titan Max factories. Each Titan Max type maps onto the TitanMaxBannerType of the same
 * name. The result is null for NONE, and also for DNS_BANNER when the helper reports
 * BannerCode.ALL_GOOD, so callers must handle the case where there is no banner.
 */
package to.go.bratanix.banner

import javax.inject.Inject

import to.go.bratanix.DnsBannerDetailsHelper
import to.go.synetra.scope.SessionScope
import to.go.prinezo.BannerCode

@SessionScope
class BannerFactory @Inject constructor(
    private val titanBannerFactory: TitanBannerFactory,
    private val dnsBannerFactory: DnsBannerFactory,
    private val dnsBannerDetailsHelper: DnsBannerDetailsHelper,
    private val titanMaxBannerFactory: TitanMaxBannerFactory
) {

    fun createBanner(bannerType: BannerType): Banner? {
        var bannerToBeDisplayed: Banner? = null
        when (bannerType) {
            BannerType.DNS_BANNER -> {
                // The banner code is read at creation time, so a DNS banner still queued in
                // BannerStore yields null here once the code has become ALL_GOOD.
                if (dnsBannerDetailsHelper.getBannerCode() != BannerCode.ALL_GOOD) {
                    bannerToBeDisplayed = dnsBannerFactory.create()
                }
            }
            BannerType.TITAN_BANNER -> {
                bannerToBeDisplayed = titanBannerFactory.create()
            }
            BannerType.TITAN_MAX_TRIAL_START -> {
                bannerToBeDisplayed =
                    titanMaxBannerFactory.create(TitanMaxBannerType.TITAN_MAX_TRIAL_START)
            }
            BannerType.TITAN_MAX_TRIAL_END -> {
                bannerToBeDisplayed =
                    titanMaxBannerFactory.create(TitanMaxBannerType.TITAN_MAX_TRIAL_END)
            }
            BannerType.TITAN_MAX_DAYS_LEFT_BUY -> {
                bannerToBeDisplayed =
                    titanMaxBannerFactory.create(TitanMaxBannerType.TITAN_MAX_DAYS_LEFT_BUY)
            }
            BannerType.TITAN_MAX_ACTIVATED -> {
                bannerToBeDisplayed =
                    titanMaxBannerFactory.create(TitanMaxBannerType.TITAN_MAX_ACTIVATED)
            }
            // BannerStore emits NONE when its queue is empty, so this is the normal
            // nothing-to-show case.
            BannerType.NONE -> {
                //No banner to show
            }
        }

        return bannerToBeDisplayed
    }
}
