/*
 * Decides which DNS banner the session shows, reusing a stored ALL_GOOD result for under three
 * days and otherwise asking the server, but only when the partner service says MX validation
 * applies. Fresh responses are saved as JSON with a fetch timestamp, and each read from the store
 * parses that JSON again. The check reruns when the app comes to the foreground and is disposed
 * when it goes to the background.
 */
package to.go.prinezo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.galmevex.PartnerInfoService
import to.go.synetra.annotations.Email
import to.go.synetra.scope.SessionScope
import to.talk.commons.getEmailDomainName

@SessionScope
class DnsBannerConfigService @Inject constructor(
    @Email private val email: String,
    private val api: DnsBannerConfigApi,
    private val partnerInfoService: PartnerInfoService,
    private val dnsBannerConfigStore: DnsBannerConfigStore,
    backgroundMonitor: BackgroundMonitor
) {
    companion object {
        private const val DNS_BANNER_CONFIG_REFETCH_TIME = 3 * 24 * 60 * 60 * 1000L // 3 days
    }

    /**
     * Set only by the foreground callback, so the background callback checks isInitialized to
     * avoid throwing before the first refresh.
     */
    private lateinit var disposable: Disposable

    private val gson: Gson

    init {
        backgroundMonitor.onMoveToForegroundWithDelay {
            // The empty handlers swallow errors; the call runs only to refresh the store.
            disposable = getDnsBannerCode().subscribeOn(Schedulers.io()).subscribe({ }, { })
        }
        backgroundMonitor.onMoveToBackground {
            if (::disposable.isInitialized)
                disposable.dispose()
        }
        gson = Gson()
    }


    fun getDnsBannerCode(): Single<BannerCode> =
        /**
         * 1. return last stored banner code if it is ALL_GOOD and was fetched less than 3 days ago
         * 2. else call for new config
         */
        if (dnsBannerConfigStore.lastDnsConfigFetchTimestamp == 0L) {
            getDnsBannerCodeFromRemote()
        } else {
            // Example: a stored bad_domain code refetches at once, while ALL_GOOD fetched 2 days
            // ago is reused and is refetched at 3 days or more.
            if (getBannerCodeFromStore() != BannerCode.ALL_GOOD ||
                System.currentTimeMillis() - dnsBannerConfigStore.lastDnsConfigFetchTimestamp >= DNS_BANNER_CONFIG_REFETCH_TIME
            ) {
                getDnsBannerCodeFromRemote()
            } else {
                Single.just(getBannerCodeFromStore())
            }
        }

    fun getActivationLink(): String? = getDnsBannerConfig()?.bannerUrl?.mobileDoc

    /**
     * Returns null when no config is stored, which makes getBannerCodeFromStore report ALL_GOOD.
     */
    fun getDnsBannerConfig(): DnsBannerConfigResponse? = gson.fromJson(
        dnsBannerConfigStore.dnsBannerConfig,
        object : TypeToken<DnsBannerConfigResponse>() {}.type
    )

    fun getBannerCodeFromStore(): BannerCode =
        getDnsBannerConfig()?.let { BannerCode.getBannerCode(it.bannerCode) } ?: BannerCode.ALL_GOOD

    private fun getDnsBannerCodeFromRemote(): Single<BannerCode> =
        partnerInfoService.shouldCheckForMxValidation()
            .flatMap { shouldFetchConfig ->
                if (shouldFetchConfig) {
                    api.getDnsBannerConfig(getEmailDomainName(email))
                        .map {
                            // Only successful responses reach here, so a failed request leaves the
                            // old config and timestamp in place.
                            dnsBannerConfigStore.dnsBannerConfig = gson.toJson(it)
                            dnsBannerConfigStore.lastDnsConfigFetchTimestamp =
                                System.currentTimeMillis()
                            BannerCode.getBannerCode(it.bannerCode)
                        }
                } else {
                    // Nothing is stored on this path, so a zero timestamp stays zero and the next
                    // call asks the partner service again.
                    Single.just(BannerCode.ALL_GOOD)
                }
            }
}
