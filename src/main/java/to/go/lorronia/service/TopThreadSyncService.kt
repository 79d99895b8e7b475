/*
 * Fetches top threads for the current folder, or for the inbox when no folder is selected. A fetch
 * runs on each explicit request and each return to the foreground. Requests go through
 * requestSubject, and switchMap drops a fetch still in flight when a newer request arrives. Each
 * fetch publishes IN_PROGRESS, then COMPLETED or FAILED, on a BehaviorSubject that drives
 * performance tracking and the completion observable.
 */
package to.go.lorronia.service

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.synetra.scope.SessionScope
import to.go.dordetro.FolderService
import to.go.dordetro.poko.Folder
import to.go.solnenor.PerformanceTracker
import to.go.torvonex.scheduler.FixedTimeDelayedRetrialFactory
import to.go.obtelix.ThreadService
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class TopThreadSyncService @Inject constructor(
    private val threadService: ThreadService,
    bgMonitor: BackgroundMonitor,
    private val performanceTracker: PerformanceTracker,
    private val folderService: FolderService,
    private val fixedTimeDelayedRetrialFactory: FixedTimeDelayedRetrialFactory
) {
    /**
     * Replays its latest state, if any, to new subscribers.
     */
    private val topThreadSyncState = BehaviorSubject.create<TopThreadApiState>()
    private val requestSubject = PublishSubject.create<Unit>()

    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(TopThreadSyncService::class.java, "top-thread-sync-service")
        private const val DELAY_SECONDS = 2L
    }

    init {
        topThreadSyncState.subscribe(::trackTopThreadPerformance)

        // The inner observable turns errors into Unit, so this chain stays subscribed for later
        // requests.
        requestSubject.switchMap {
            getTopThreadsObservable()
        }.subscribe({}, { logger.debug("Failed to fetch top threads") })

        bgMonitor.onMoveToForeground {
            getTopThreadsForCurrentFolder()
        }
    }

    private fun getTopThreadsObservable(): Observable<Unit> {
        logger.debug("top thread observable changed to in progress")
        topThreadSyncState.onNext(TopThreadApiState.IN_PROGRESS)

        logger.debug("Making call to fetch top thread")
        // Falls back to the inbox when no folder is currently selected
        return (folderService.currentFolder
            ?.let { Maybe.just(it) }
            ?: folderService.getInboxFolder().firstElement())
            .doOnError { topThreadSyncState.onNext(TopThreadApiState.FAILED) }
            .flatMapObservable(::fetchTopThreads)
            .onErrorReturnItem(Unit)
    }

    /**
     * Deferred so each retry calls threadService.fetchTopThreads afresh. Every failed attempt
     * emits FAILED before retryWhen resubscribes through the handler built with DELAY_SECONDS. A
     * listener may therefore see FAILED and later COMPLETED for one request.
     */
    private fun fetchTopThreads(folder: Folder): Observable<Unit> {
        return Completable
            .defer {
                threadService.fetchTopThreads(folder)
                    .doOnComplete {
                        logger.debug("top thread observable changed to completed")
                        topThreadSyncState.onNext(TopThreadApiState.COMPLETED)
                    }
                    .doOnError {
                        logger.debug("top thread observable changed to failed")
                        topThreadSyncState.onNext(TopThreadApiState.FAILED)
                    }
            }
            .toObservable<Unit>()
            .retryWhen(fixedTimeDelayedRetrialFactory.create(DELAY_SECONDS))
    }

    /**
     * IN_PROGRESS is emitted once per request, but FAILED can come once per failed attempt, so
     * stopAction may run more often than startAction.
     */
    private fun trackTopThreadPerformance(topThreadApiState: TopThreadApiState) {
        when (topThreadApiState) {
            TopThreadApiState.IN_PROGRESS -> {
                performanceTracker
                    .startAction("fetch_top_threads", emptyMap(), "fetch_top_threads")
            }

            TopThreadApiState.FAILED, TopThreadApiState.COMPLETED -> {
                performanceTracker.stopAction("fetch_top_threads", emptyMap())
            }
        }
    }

    /**
     * Only terminal states pass the filter. A subscriber arriving after a finished fetch gets that
     * result at once, because the subject replays it.
     */
    fun getTopThreadCompletionObservable(): Observable<TopThreadApiState> {
        return topThreadSyncState.filter { it == TopThreadApiState.COMPLETED || it == TopThreadApiState.FAILED }
    }

    /**
     * Each call starts a new fetch, cancelling any fetch still running.
     */
    fun getTopThreadsForCurrentFolder() {
        requestSubject.onNext(Unit)
    }

    enum class TopThreadApiState {
        IN_PROGRESS,
        COMPLETED,
        FAILED
    }
}
