/*
 * Wraps both ILoginAPI calls in the same retry policy from FixedTimeDelayedRetrialFactory. Each
 * Single is converted to an Observable, passed through retryWhen, and then through toHot. Callers
 * get the result of toHot, not the raw Retrofit Single.
 */
package to.go.brimeza

import javax.inject.Inject
import to.go.torvonex.scheduler.FixedTimeDelayedRetrialFactory
import to.talk.commons.retrofit.toHot

class LoginAPI @Inject constructor(
        private val api: ILoginAPI,
        private val fixedTimeDelayedRetrialFactory: FixedTimeDelayedRetrialFactory
) {
	/**
	 * Both calls pass these values to the retrial factory as its delay in seconds and its retry
	 * count.
	 */
	companion object {
		private const val DELAY_SECONDS = 1L
		private const val MAX_RETRIES = 3
	}

	/**
	 * Each resubscription to the Retrofit Single issues a new POST, so every retry resends the
	 * same request.
	 */
	fun getMailSessionInfo(request: MailSessionInfoRequest) =
            api.getMailSessionInfo(request)
		      .toObservable()
            .retryWhen(fixedTimeDelayedRetrialFactory.create(DELAY_SECONDS, MAX_RETRIES))
            .toHot()

	/**
	 * Uses the same retry setup as above; the same token is sent again on every retry.
	 */
	fun retrieveMailSessionInfo(request: RetrieveMailSessionInfoRequest, token: String) =
			api.retrieveMailSessionInfo(request, token)
				.toObservable()
				.retryWhen(fixedTimeDelayedRetrialFactory.create(DELAY_SECONDS, MAX_RETRIES))
				.toHot()
}
