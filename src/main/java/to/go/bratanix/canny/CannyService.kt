/*
 * Builds the feedback page URL with a single-sign-on token appended as the "ssoToken" query
 * parameter. The token and the time it was saved are kept in CannyTokenStore and reused for 24
 * hours. getUrl uses the cached token while it is valid. Otherwise it fetches a new token, and the
 * save runs in doOnSuccess before the URL is built. A return to the foreground also starts a fetch
 * when no valid token is cached.
 */
package to.go.bratanix.canny

import android.net.Uri
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.bratanix.session.SessionsManager
import to.go.synetra.scope.SessionScope
import to.talk.logging.LoggerFactory

@SessionScope
class CannyService @Inject constructor(private val api: ICannyTokenApi,
                                                private val tokenStore: CannyTokenStore,
                                                private val sessionManager: SessionsManager,
                                                backgroundMonitor: BackgroundMonitor) {

    companion object {
        private const val CANNY_FEEDBACK_URL = "https://feedback.example/feature-requests/"
        private const val CANNY_PARAM = "ssoToken"
        private val EXPIRY_TIME = TimeUnit.HOURS.toMillis(24)
        private val logger = LoggerFactory.getTrimmer(CannyService::class.java, "cannyService")
    }

    init {
        // Fetch a fresh token when the app returns to the foreground and none is valid
        backgroundMonitor.onMoveToForegroundWithDelay {
            if (getToken().isNullOrBlank()) {
                // Subscribing starts the fetch, and both callbacks are empty, so failures here are
                // dropped silently.
                fetchAndStoreToken().subscribe({ }, { })
            }
        }
    }

    fun getUrl(): Single<String> {
        val token = getToken()
        if (token != null) {
            return Single.just(createUrl(token))
        } else {
            // The token is stored by fetchAndStoreToken's doOnSuccess before this map turns it
            // into the URL.
            return fetchAndStoreToken().map { createUrl(it.ssoToken) }

        }
    }

    private fun fetchAndStoreToken(): Single<CannyTokenResponse> {
        // The request reports the number of sessions held by SessionsManager at call time.
        val request = CannyTokenRequest(CannyTokenRequest.RequestInfo(sessionManager.sessions().size))
        return api.fetchCannyToken(request)
                .doOnError { error -> logger.debug("Error fetch CannyToken: $error") }
                .doOnSuccess { response -> saveToken(response.ssoToken) }
                .subscribeOn(Schedulers.io())
    }

    private fun createUrl(token: String): String {
        return Uri.parse(CANNY_FEEDBACK_URL)
                .buildUpon()
                .appendQueryParameter(CANNY_PARAM, token)
                .build()
                .toString()
    }

    private fun getToken(): String? {
        // A token saved at time t stays valid until t + 86,400,000 ms, and only while it is not
        // blank.
        val isTokenValid = System.currentTimeMillis() < tokenStore.timestamp + EXPIRY_TIME && !tokenStore.token.isBlank()

        return if (isTokenValid) tokenStore.token else null
    }

    private fun saveToken(token: String) {
        tokenStore.token = token
        // The expiry window starts when the response is stored, not when the request was sent.
        tokenStore.timestamp = System.currentTimeMillis()
    }
}
