/*
 * Turns each error from the source into either a fixed-delay timer, whose tick makes retryWhen
 * resubscribe, or an error that ends retrying. delayIfRetryPossible makes that choice for each
 * error and advances both counters, so one instance keeps its retry state across every error it
 * sees. apply then checks foreground state again once the delay has passed.
 */
package to.go.torvonex.scheduler

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.talrolor.utils.network.isNotPermanentError
import to.go.talrolor.utils.network.NetworkConnectionMonitor
import to.go.synetra.scope.AppScope
import to.talk.logging.LoggerFactory

@AutoFactory
@AppScope
class FixedTimeDelayedRetrial @JvmOverloads constructor(
    @param:Provided private val networkConnectionMonitor: NetworkConnectionMonitor,
    @param:Provided private val backgroundMonitor: BackgroundMonitor,
    private val retryDelaySeconds: Long,
    private val maxRetries: Int = FixedTimeDelayedRetrial.INFINITE,
    private val canRetryInBackground: Boolean = false,
    private val shouldRetry: () -> Boolean = { true },
    private val executionCount: (Int) -> Unit = { _ -> },
    private val scheduler: io.reactivex.Scheduler = Schedulers.io()) : Function<Observable<Throwable>, ObservableSource<*>> {
    // Number of the next retry; with maxRetries 3, errors at counts 1, 2 and 3 retry and the
    // fourth fails. It is never reset.
    private var retryCount = 1
    // Passed to executionCount before it is incremented, so the callback sees 1, 2, 3 and so on.
    private var executionRetryCount = 1

    companion object {
        const val INFINITE = -1
        private val logger = LoggerFactory.getTrimmer(FixedTimeDelayedRetrial::class.java, "retrial")
    }

    override fun apply(observable: Observable<Throwable>): ObservableSource<*> {
        return observable.flatMap<Long> { this.delayIfRetryPossible(it) }.map { it ->
            // Abort the retry once the delay elapses if the app went to background and background retries are not allowed
            if (!backgroundMonitor.isAppInForeground && !canRetryInBackground) {
                // Throwing inside map turns the timer tick into an error, so retryWhen stops and
                // the subscriber gets this exception instead of the original error.
                throw AppInBackgroundException()
            }

            it
        }.observeOn(scheduler)
    }

    private fun delayIfRetryPossible(throwable: Throwable): Observable<Long> {
        if (throwable.isNotPermanentError() && shouldRetry()) {
            if (maxRetries == INFINITE || retryCount <= maxRetries) {
                logger.debug("Retrying after $retryDelaySeconds second(s), retryCount: $retryCount", throwable)
                retryCount++

                if (throwable !is SocketTimeoutException && throwable !is UnknownHostException && networkConnectionMonitor.isConnected) {
                    executionCount(executionRetryCount++)
                    logger.debug("Network connected, retryCount: $retryCount, executionRetryCount: $executionRetryCount")
                }

                return Observable.timer(retryDelaySeconds, TimeUnit.SECONDS)
            }
        }

        logger.debug("Retry conditions not met. Failing...")
        // Emitting an error here ends retryWhen with the original throwable.
        return Observable.error(throwable)
    }

    class AppInBackgroundException : Throwable()
}
