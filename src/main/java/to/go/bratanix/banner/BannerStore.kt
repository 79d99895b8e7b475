/*
 * Tracks the session's pending banners in a priority queue and publishes the one that should be
 * shown. Each BannerAction passed to submitAction either inserts a BannerType, some of them only
 * when partner or feature settings allow, or, for DISMISS, removes the current head. After that
 * the head of the queue, or NONE when the queue is empty, is pushed to a BehaviorSubject, so late
 * subscribers still get the latest choice.
 */
package to.go.bratanix.banner

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import to.go.galmevex.PartnerInfoService
import to.go.bratanix.AppConfig
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.synetra.scope.SessionScope
import to.talk.commons.UniquePriorityQueue
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class BannerStore @Inject constructor(
    partnerInfoService: PartnerInfoService,
    private val featureSettingsService: FeatureSettingsService
) {
    /**
     * Ordered by BannerType.priority; peek returns the banner to display without removing it.
     */
    private val bannersVisibleWithPriority = UniquePriorityQueue<BannerType> (
        { it.priority }
    )

    /**
     * Evaluated once when the store is built, so every later MOVE_TO_FOREGROUND reuses this
     * result.
     */
    private var shouldShowTitanBanner =
        partnerInfoService.shouldShowTitanBanner() && AppConfig.product.isFlockmail()

    /**
     * Holds no value until the first submitAction, so subscribers see nothing before then.
     */
    private var currentBannerSubject: BehaviorSubject<BannerType> = BehaviorSubject.create()
    /**
     * hide() exposes a read-only stream, so only this store can push values.
     */
    val currentBannerObservable: Observable<BannerType> = currentBannerSubject.hide()

    private val logger: Logger = LoggerFactory.getTrimmer(BannerStore::class.java, TAG)

    fun submitAction(action: BannerAction) {
        logger.debug("Submitting banner action ${action.name}")
        updateBannerQueue(action)

        val bannerToBeDisplayed: BannerType? = getVisibleBanner()
        if (bannerToBeDisplayed != null) {
            // The value is emitted even when it matches the previous one, so subscribers may
            // receive the same banner again.
            currentBannerSubject.onNext(bannerToBeDisplayed)
        } else {
            //None of the banners should be shown
            currentBannerSubject.onNext(BannerType.NONE)
        }
    }

    private fun insertBanner(bannerType: BannerType) {
        logger.debug("Inserting banner $bannerType")
        bannersVisibleWithPriority.add(bannerType)
    }

    private fun removeBanner(bannerType: BannerType) {
        logger.debug("Removing banner $bannerType")
        bannersVisibleWithPriority.remove(bannerType)
    }

    private fun updateBannerQueue(action: BannerAction) {
        logger.debug("Received banner action: $action")
        when (action) {
            BannerAction.MOVE_TO_FOREGROUND -> {
                if (shouldShowTitanBanner) {
                    insertBanner(BannerType.TITAN_BANNER)
                }
            }
            BannerAction.DNS_BANNER_CODE_RECEIVED -> {
                insertBanner(BannerType.DNS_BANNER)
            }
            BannerAction.TITAN_MAX_TRIAL_STARTED -> {
                if (featureSettingsService.shouldShowTitanMaxStartTrialBanner()) {
                    insertBanner(BannerType.TITAN_MAX_TRIAL_START)
                }
            }
            BannerAction.TITAN_MAX_TRIAL_ENDED -> {
                if (featureSettingsService.shouldShowTitanMaxEndTrialBanner()) {
                    insertBanner(BannerType.TITAN_MAX_TRIAL_END)
                }
            }
            BannerAction.TITAN_MAX_PURCHASED -> {
                insertBanner(BannerType.TITAN_MAX_ACTIVATED)
            }
            BannerAction.TITAN_MAX_DAYS_LEFT -> {
                insertBanner(BannerType.TITAN_MAX_DAYS_LEFT_BUY)
            }
            BannerAction.DISMISS -> {
                // Only the current head is removed. With DNS_BANNER and TITAN_BANNER both queued,
                // one DISMISS drops whichever was showing, and the same submitAction then
                // publishes the other. On an empty queue it does nothing, and NONE is published.
                getVisibleBanner()?.let { removeBanner(it) }
            }
        }
    }

    private fun getVisibleBanner() = bannersVisibleWithPriority.peek()

    companion object {
        private const val TAG = "banner-store"
    }
}
