/*
 * Queues pre-login events in an app-wide store and uploads them one request per event on a timer.
 * sendEvent only writes to the store, on the IO scheduler, and returns at once; sendEvents later
 * reads the queue and removes each event only after its own upload completes.
 */
package to.go.velrotia

import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import to.go.synetra.scope.AppScope
import to.go.velrotia.api.PreAuthMedusaApi
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AppScope
class MedusaPreAuthService @Inject constructor(
    private val api: PreAuthMedusaApi,
    private val medusaStore: MedusaPreAuthStore,
    periodicSenderFactory: PeriodicSenderFactory
) {
    init {
        // The sender calls sendEvents 5 seconds after the app comes to the foreground, then every
        // 60 seconds.
        periodicSenderFactory.create(
            5,
            60,
            TimeUnit.SECONDS,
            ::sendEvents
        )
    }

    fun sendEvent(preAuthEvent: PreAuthEvent) {
        Completable.fromAction { medusaStore.addEvent(preAuthEvent) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun sendEvents() {
        medusaStore.queuedEvents
            .forEach { event ->
                api
                    .addPreAuthEvent(event)
                    .subscribe(Action { medusaStore.removeEvent(event) }, Consumer<Throwable> { })
            }
    }
}
