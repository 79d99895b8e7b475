/*
 * Fetches the DNS banner config for a domain, sending failures through a retry policy built from
 * the fixed delay and retry limit below.
 */
package to.go.prinezo

import io.reactivex.Single

import javax.inject.Inject

import to.go.torvonex.scheduler.FixedTimeDelayedRetrialFactory
import to.talk.commons.retrofit.toHot

class DnsBannerConfigApi @Inject constructor(
    private val api: IDnsBannerConfigApi,
    private val fixedTimeDelayedRetrialFactory: FixedTimeDelayedRetrialFactory
) {
    companion object {
        private const val DELAY_SECONDS = 4L
        private const val MAX_RETRIES = 3
    }

    /**
     * firstOrError turns the stream back into a Single, which errors if nothing is emitted.
     */
    fun getDnsBannerConfig(domainName: String): Single<DnsBannerConfigResponse> =
        api.getDnsBannerConfig(domainName).toObservable()
            .retryWhen(fixedTimeDelayedRetrialFactory.create(DELAY_SECONDS, MAX_RETRIES))
            .toHot()
            .firstOrError()
}
