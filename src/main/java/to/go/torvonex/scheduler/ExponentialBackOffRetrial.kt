/*
 * Supplies a retryWhen handler that retries errors with a doubling delay capped at maxDelay. Delay
 * and retry count are instance fields, so they carry over across every use of the same instance.
 */
package to.go.torvonex.scheduler

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.min
import to.go.talrolor.utils.network.isNotPermanentError

private const val INFINITE = -1
private const val MAX_DELAY = 30L

class ExponentialBackOffRetrial(private var retryDelaySeconds: Long,
                                private val maxRetries: Int = INFINITE,
                                private val maxDelay: Long = MAX_DELAY,
                                private val scheduler: Scheduler = Schedulers.io(),
                                private val predicate: (Throwable) -> Boolean = { true }
) : Function<Observable<Throwable>, ObservableSource<*>> {

    private var retryCount = 0

    override fun apply(flowable: Observable<Throwable>): ObservableSource<*> {
        // Errors rejected by the predicate, and those where isNotPermanentError() is false, are
        // re-emitted unchanged and end the retries.
        return flowable.flatMap {
            if (!predicate(it)) {
                return@flatMap Observable.error<Any>(it)
            }
            if (it.isNotPermanentError()) {
                if (maxRetries == INFINITE) {
                    // The delay doubles before the first wait. Starting from 1 with the cap of 30,
                    // the waits run 2, 4, 8, 16, 30, 30.
                    retryDelaySeconds = min(retryDelaySeconds * 2, maxDelay)
                    Observable.timer(retryDelaySeconds, TimeUnit.SECONDS).observeOn(scheduler)
                } else {
                    // With maxRetries 3, the first and second errors wait, and the third ends with
                    // "Retry limit exhausted". That gives maxRetries − 1 retries.
                    retryCount++
                    if (retryCount < maxRetries) {
                        retryDelaySeconds = min(retryDelaySeconds * 2, maxDelay)
                        Observable.timer(retryDelaySeconds, TimeUnit.SECONDS).observeOn(scheduler)
                    } else Observable.error<Any>(Throwable("Retry limit exhausted"))
                }
            } else Observable.error<Any>(it)
        }
    }
}
