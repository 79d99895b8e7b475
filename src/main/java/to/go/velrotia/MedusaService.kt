/*
 * Queues session-scoped events and uploads them in batches on a timer. sendEvent stores an event
 * on the IO scheduler and returns at once. Each tick, sendEvents splits the queued events into
 * batches and sends each as an EMAIL-product request with empty props. A batch is deleted from the
 * store only after its request completes.
 */
package to.go.velrotia

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import to.go.synetra.scope.SessionScope
import to.go.velrotia.api.MedusaApi
import to.talk.logging.LoggerFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@SessionScope
class MedusaService @Inject constructor(
    private val api: MedusaApi,
    private val medusaStore: MedusaStore,
    periodicSenderFactory: PeriodicSenderFactory
) {

    init {
        periodicSenderFactory.create(
            5,
            60,
            TimeUnit.SECONDS,
            ::sendEvents
        )
    }

    fun sendEvent(event: Event) {
        Completable
                .fromAction { medusaStore.addEvent(event) }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    private fun sendEvents() {
        Observable
                .fromIterable(medusaStore.queuedEvents)
                .buffer(100)
                .flatMapCompletable { events ->
                    api.addEvents(AddEventsRequest(
                            product = Product.EMAIL,
                            events = events,
                            props = emptyMap()
                    ))
                            .andThen(Completable.fromAction { medusaStore.removeEvents(events) })

                }
                .subscribe({
                    logger.debug("Sent all medusa events")
                }, {
                    logger.debug("Failed to send all medusa events")
                })

    }

    companion object {
        internal val logger = LoggerFactory.getTrimmer(MedusaService::class.java, "medusa")
    }
}
