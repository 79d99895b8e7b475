/*
 * Fetches partner details for the session's email, caches them in PartnerInfoStore and decides
 * whether the periodic PartnerInfoWorker refresh runs. Callers get cached values while the store's
 * dataVersion equals PartnerInfoStore.VERSION; otherwise they trigger a network fetch. Each
 * successful fetch through getPartnerInfo rewrites every stored field plus the version. It also
 * cancels the periodic work when rebrandedToTitan is set. Construction fetches only when the cache
 * is stale, and schedules the periodic work only when that flag comes back false.
 */
package to.go.galmevex

import io.reactivex.Single

import javax.inject.Inject

import to.go.valtelor.service.WorkQueue
import to.go.synetra.annotations.Email
import to.go.synetra.scope.SessionScope
import to.talk.logging.LoggerFactory

@SessionScope
class PartnerInfoService @Inject constructor(
        private val api: PartnerInfoAPI,
        @Email private val email: String,
        private val workQueue: WorkQueue,
        private val store: PartnerInfoStore
) {

    init {

        // With a current cache nothing is fetched or scheduled here, so the periodic work is only
        // enqueued on a startup that finds stale data.
        if (shouldRefetchPartnerInfo()) {
            getPartnerInfo().subscribe(
                    { response ->
                        if (!response.flags.rebrandedToTitan) {
                            startPartnerInfoSync()
                        }
                        logger.debug("Partner info call successful")
                    },
                    { e ->
                        logger.error("Received error while partner info fetch", e)
                    }
            )
        }
    }

    fun getPartnerInfo(): Single<UserPartnerDetails> {
        return api.getPartnerInfo(email)
                .doAfterSuccess {
                    updateStoreWithPartnerInfo(it)

                    if (it.flags.rebrandedToTitan) {
                        stopPartnerInfoSync()
                    }
                }
    }

    private fun startPartnerInfoSync() {
        val data = PartnerInfoWorker.create(Unit)
        workQueue.enqueuePeriodic(data, PartnerInfoWorker::class)
    }

    private fun stopPartnerInfoSync() {
        workQueue.cancelWorkByName(PartnerInfoWorker.PARTNER_INFO)
    }

    private fun updateStoreWithPartnerInfo(partnerInfo: UserPartnerDetails) {
        store.apply {
            this.partnerName = partnerInfo.partnerName
            this.partnerId = partnerInfo.partnerId
            this.paidFlag = partnerInfo.isPaid

            this.shouldCheckForValidation = partnerInfo.flags.shouldEnableDNSVerification
            this.shouldShowTitanBanner = partnerInfo.flags.rebrandedToTitan
            this.mailService = partnerInfo.mailService
            // Writing VERSION marks the cache current, so later shouldRefetchPartnerInfo calls
            // return false and the cached branches are used.
            this.dataVersion = PartnerInfoStore.VERSION
        }
    }

    fun shouldShowTitanBanner(): Boolean {
        return store.shouldShowTitanBanner
    }

    fun getUserPartnerDetailsSingle(): Single<UserPartnerDetails> {
        return if (shouldRefetchPartnerInfo()) {
            getPartnerInfo()
        } else {
            // Rebuilds the response from cached fields without a network call; the flags object
            // carries only the two stored flags.
            Single.just(
                    UserPartnerDetails(
                            partnerId = store.partnerId,
                            partnerName = store.partnerName,
                            isPaid = store.paidFlag,
                            flags = FlagsForPartnerInfo(
                                    _shouldEnableDNSVerification = store.shouldCheckForValidation,
                                    rebrandedToTitan = store.shouldShowTitanBanner
                            ),
                            mailService = store.mailService
                    )
            )
        }
    }

    fun shouldCheckForMxValidation(): Single<Boolean> {
        return if (shouldRefetchPartnerInfo()) {
            // The fetch also refreshes the store through doAfterSuccess, so the next call takes
            // the cached branch.
            getPartnerInfo().map { it.flags.shouldEnableDNSVerification }
        } else {
            Single.just(store.shouldCheckForValidation)
        }
    }

    fun getPartnerId(): Long {
        return store.partnerId
    }

    private fun shouldRefetchPartnerInfo(): Boolean {
        return store.hasVersionChanged()
    }

    fun shouldEnableChangePassword(): Boolean {
        // Exact, case-sensitive match against the stored mail service string.
        return FLOCK_CLOUD == store.mailService
    }

    companion object {
        private const val FLOCK_CLOUD = "flock_cloud"
        val logger = LoggerFactory.getTrimmer(PartnerInfoService::class.java, "partner-info-service")
    }

}
