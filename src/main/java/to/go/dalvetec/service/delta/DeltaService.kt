/*
 * Keeps local data up to date by pulling pages of deltas from the server, starting at a cursor
 * that is saved in DeltaStore. A sync walks the pages, merges them into one list and hands that
 * list to DeltaHandler. On success the cursor moves to the value the handler returns; on failure
 * the local data is purged and the cursor skips past the batch. SyncStatus, guarded by lock,
 * ensures only one sync runs at a time. A finished sync re-arms a 4-second timer, but only while
 * the app is in the foreground.
 */
package to.go.dalvetec.service.delta

import androidx.annotation.GuardedBy
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import retrofit2.HttpException
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.synetra.scope.SessionScope
import to.go.solnenor.PerformanceTracker
import to.go.dalvetec.service.Purger
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class DeltaService @Inject constructor(
    private val store: DeltaStore,
    internal val deltaAPI: DeltaAPI,
    private val deltaHandler: DeltaHandler,
    private val purger: Purger,
    private val bgMonitor: BackgroundMonitor,
    private val performanceTracker: PerformanceTracker
) {

    /**
     * Goes SYNCING while a request runs, SYNC_SCHEDULED while a timer is waiting, and IDLE after
     * completion.
     */
    enum class SyncStatus {
        SYNCING,
        SYNC_SCHEDULED,
        IDLE
    }

    companion object {
        private const val DELTA_SYNC_DELAY = 4L
        private val logger: Logger = LoggerFactory.getTrimmer(DeltaService::class.java, "delta")
        /**
         * A page of exactly this many deltas is taken to mean more pages follow.
         */
        private const val DELTA_MAX_SIZE = 200
    }

    /**
     * Disposed when a sync starts, so a pending timer cannot start a second sync.
     */
    @GuardedBy("lock")
    private var scheduledSyncDisposable: Disposable? = null

    @GuardedBy("lock")
    private var syncStatus: SyncStatus = SyncStatus.IDLE
    private val lock = Any()

    /**
     * Set by every sync call, including ones that are ignored because a sync is already running;
     * deltaSyncCompleted reads it to decide whether to stop the "full_sync" action.
     */
    private var shouldTrackEvent: Boolean = false

    init {
        // scheduling new sync once the app comes to foreground
        bgMonitor.onMoveToForegroundWithDelay {
            logger.debug("App move to foreground. starting sync again")
            // Foreground syncs are tracked, unlike the ones the timer starts.
            sync(true)
        }
    }

    fun setInitialDeltaCursor(cursor: Long) {
        store.lastCursor = cursor
    }

    fun sync(shouldTrackEvent: Boolean = false) {
        synchronized(lock) {
            this.shouldTrackEvent = shouldTrackEvent
            if (syncStatus != SyncStatus.SYNCING) {
                logger.debug("Current syncState is $syncStatus, starting new sync")
                if (shouldTrackEvent) {
                    performanceTracker.startAction("full_sync", emptyMap(), "full_sync")
                }

                // a new sync is starting, so the scheduled one is cleared
                scheduledSyncDisposable?.dispose()
                syncStatus = SyncStatus.SYNCING

                // defer reads this on each repeat, so each page request uses the cursor left by
                // the previous page.
                val cursor: AtomicLong = AtomicLong(store.lastCursor)
                val shouldRepeat: AtomicBoolean = AtomicBoolean(false)
                Observable.defer {
                    deltaAPI.getDelta(cursor.get())
                        .doOnNext {
                            // Example: a page of 200 deltas whose last transactionId is 500 moves
                            // the cursor to 500 and asks for another page. A following page of 30
                            // stops the loop, leaving 230 deltas in the combined response.
                            if (it.deltas.size == DELTA_MAX_SIZE) {
                                cursor.set(it.deltas.last().transactionId)
                                shouldRepeat.set(true)
                            }
                        }
                }
                    // repeating observable till there is more data to sync
                    .repeatUntil {
                        // getAndSet clears the flag, so the next page must set it again to keep
                        // looping.
                        !shouldRepeat.getAndSet(false)
                    }
                    // all previous results are combined together to single response
                    // if any previous call fails, then error is propagated
                    .compose(combineUntilError())
                    .subscribe({
                        performanceTracker.addLap("full_sync", "network_time_ms", emptyMap())
                        handleResponse(it.deltas)
                    }, {
                        logger.debug("Error in getting delta:", it)
                        handleDeltaException(it)
                    })
            } else {
                logger.debug("current syncState is $syncStatus, sync already in progress, ignoring sync request")
            }
        }
    }

    /**
     * Runs on every exit path, so the status always returns to IDLE. Only a completed, tracked
     * sync stops the performance action.
     */
    private fun deltaSyncCompleted(isCompleted: Boolean, deltaSize: Int = 0) {
        if (shouldTrackEvent && isCompleted) {
            val app_state = if (bgMonitor.isAppInBackground) "background" else "foreground"
            performanceTracker.stopAction("full_sync", mapOf("delta_size" to deltaSize, "app_state" to app_state))
        }
        synchronized(lock) {
            syncStatus = SyncStatus.IDLE
        }
        if (bgMonitor.isAppInForeground) {
            logger.debug("App in foreground, scheduling delta sync")
            scheduleNextSync()
        } else {
            logger.debug("App in background, not scheduling delta sync")
        }
    }

    private fun scheduleNextSync() {
        synchronized(lock) {
            // Schedules nothing if a sync is already running or a timer is already pending.
            if (syncStatus == SyncStatus.IDLE) {
                logger.debug("Current syncState is $syncStatus, Scheduling delta sync after $DELTA_SYNC_DELAY seconds")
                scheduledSyncDisposable = Single
                    .timer(DELTA_SYNC_DELAY, TimeUnit.SECONDS)
                    .subscribe { _ ->
                        sync()
                    }
                syncStatus = SyncStatus.SYNC_SCHEDULED
            } else {
                logger.debug("Current syncState is $syncStatus, not scheduling delta sync")
            }
        }
    }

    private fun handleResponse(deltas: List<Delta>) {
        logger.debug("found delta response as $deltas")
        // An empty result leaves the cursor unchanged.
        if (deltas.isEmpty()) {
            deltaSyncCompleted(isCompleted = true)
        } else {
            processDelta(deltas)
        }
    }

    /**
     * The handler emits the new cursor to store.
     */
    private fun processDelta(deltas: List<Delta>) {
        deltaHandler.handleDeltas(deltas)
            .subscribe({
                logger.debug("Updating delta cursor from ${store.lastCursor} to $it")
                store.lastCursor = it
                deltaSyncCompleted(isCompleted = true, deltaSize = deltas.size)
            }, {
                logger.debug("error in handling deltas. Purging data", it)
                purger.purge()
                // The failed batch is skipped rather than retried. Example: if the last
                // transactionId is 500, the next sync starts from 501.
                val cursor = deltas.last().transactionId + 1
                logger.debug("Delta handling failed. Setting cursor from ${store.lastCursor} to cursor as $cursor")
                store.lastCursor = cursor
                deltaSyncCompleted(isCompleted = false, deltaSize = deltas.size)
            })
    }

    private fun handleDeltaException(throwable: Throwable) {
        if (throwable is HttpException) {
            handleErrorCode(throwable.code())
        }
        deltaSyncCompleted(false)
    }

    private fun handleErrorCode(code: Int) {
        // on 409 the cursor is reset to the current time
        if (code == 409) {
            // Epoch milliseconds; server deltas older than now are never requested.
            val deltaCursor = Date().time
            logger.debug("received 409. Setting cursor from ${store.lastCursor} to current time: $deltaCursor")
            store.lastCursor = deltaCursor
        }
    }

    private sealed class Result {
        data class Success(val data: DeltaResponse) : Result()
        data class Failure(val e: Throwable) : Result()
    }

    private fun combineUntilError(): ObservableTransformer<DeltaResponse, DeltaResponse> {
        return ObservableTransformer { upstream ->
            upstream.map {
                // Wraps each page so that an error becomes an item and does not end the list.
                Result.Success(it)
            }.cast(Result::class.java)
                .onErrorReturn {
                    Result.Failure(it)
                }
                .toList()
                .flatMapObservable {
                    // With a single item, a failure on the first request is re-thrown as an error.
                    if (it.size == 1) {
                        when (val result = it.first()) {
                            is Result.Success -> Observable.just(result.data)
                            is Result.Failure -> Observable.error(result.e)
                        }
                    } else {
                        // With several items, only the Success pages are concatenated, in request
                        // order, into one DeltaResponse.
                        Observable.just(DeltaResponse(it.filterIsInstance<Result.Success>()
                            .map {
                                it.data.deltas
                            }
                            .flatMap {
                                it
                            }
                        ))
                    }
                }
        }
    }
}
