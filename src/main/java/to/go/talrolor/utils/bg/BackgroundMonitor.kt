/*
 * Tracks whether the app process is in the foreground or background, using a
 * FlockLifeCycleListener that is registered on the process lifecycle at construction. Lifecycle
 * events push states into one BehaviorSubject. onStateChanged reads that subject directly, while
 * the move callbacks read a de-duplicated, replayed copy, so they fire only on real transitions.
 */
package to.go.talrolor.utils.bg

import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.Observable
import io.reactivex.functions.BiPredicate
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import to.talk.logging.LoggerFactory

class BackgroundMonitor {
    enum class AppState {
        BACKGROUND,
        FOREGROUND
    }

    /**
     * Starts as BACKGROUND, so the state reads background until the first ON_START, and each new
     * subscriber gets the latest state at once.
     */
    private val appStateChangedObservable = BehaviorSubject.createDefault(AppState.BACKGROUND)

    /**
     * The comparer returns true for equal states, so repeats are dropped; for example FOREGROUND,
     * FOREGROUND, BACKGROUND passes only FOREGROUND, BACKGROUND. autoConnect(0) connects
     * immediately, so transitions are recorded before any subscriber arrives, and replay(1) hands
     * the last one to late subscribers.
     */
    private val newObservable = appStateChangedObservable.distinctUntilChanged(BiPredicate<AppState, AppState> { prevState, newState ->
        if (prevState != newState) {
            logger.debug("App state changed from $prevState to $newState")
        }
        prevState == newState
    }).replay(1).autoConnect(0)

    private val appMovedToBackgroundObservable: Observable<AppState> = newObservable.filter { it == AppState.BACKGROUND }

    private val appMovedToForegroundObservable: Observable<AppState> = newObservable.filter { it == AppState.FOREGROUND }
    val isAppInForeground get() = currentAppState() == AppState.FOREGROUND
    val isAppInBackground get() = currentAppState() == AppState.BACKGROUND

    init {
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        processLifecycleOwner.lifecycle.addObserver(FlockLifeCycleListener(::movedToForeground, ::movedToBackground))
    }

    /**
     * Reads the raw subject, so the action runs now with the current state and again on every
     * push, repeats included.
     */
    fun onStateChanged(action: (AppState) -> Unit) {
        appStateChangedObservable.subscribe { action(it) }
    }

    /**
     * Because the source replays its last state, subscribing while already in the background runs
     * the action at once.
     */
    fun onMoveToBackground(action: () -> Unit) {
        appMovedToBackgroundObservable.subscribe { action() }
    }

    fun onMoveToForeground(action: () -> Unit) {
        appMovedToForegroundObservable.subscribe { action() }
    }

    /**
     * Each foreground transition is delivered delay seconds later, two by default, on RxJava's
     * computation scheduler. It still fires if the app has gone back to the background in the
     * meantime.
     */
    fun onMoveToForegroundWithDelay(delay: Long = DEFAULT_DELAY, action: () -> Unit) {
        appMovedToForegroundObservable.delay(delay, TimeUnit.SECONDS)
            .subscribe { action() }
    }

    private fun currentAppState() = appStateChangedObservable.value!!

    private fun movedToBackground() {
        logger.debug("app moved to background")
        appStateChangedObservable.onNext(AppState.BACKGROUND)
    }

    private fun movedToForeground() {
        logger.debug("app moved to foreground")
        appStateChangedObservable.onNext(AppState.FOREGROUND)
    }

    companion object {
        private const val DEFAULT_DELAY = 2L
        private val logger = LoggerFactory.getTrimmer(BackgroundMonitor::class.java, "bg")
    }
}
