/*
 * Runs a callback on a fixed interval only while the app is in the foreground. Each move to the
 * foreground starts an Rx interval that calls sendEvents after initialDelay and then every period.
 * A move to the background disposes that interval.
 */
package to.go.velrotia

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import to.go.talrolor.utils.bg.BackgroundMonitor
import java.util.concurrent.TimeUnit

@AutoFactory
class PeriodicSender(
    private val initialDelay: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val sendEvents: () -> Unit,
    @Provided backgroundMonitor: BackgroundMonitor
) {
    init {
        backgroundMonitor.onMoveToForegroundWithDelay {
            disposable = startPeriodicSend()
        }
        backgroundMonitor.onMoveToBackground {
            disposable?.dispose()
        }
    }

    /**
     * Holds the running interval subscription; it is null until the first foreground move.
     */
    private var disposable: Disposable? = null
    private fun startPeriodicSend(): Disposable =
        Observable.interval(initialDelay, period, unit)
            .subscribe { sendEvents() }
}
