/*
 * Maps a LifecycleOwner's start and stop events to an Observable of true and false. rxLive uses
 * this stream to hold back items while the owner is not started.
 */
package to.go.bratanix.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * The observer is dropped on dispose and also on ON_DESTROY, so a destroyed owner keeps no
 * reference to the emitter.
 */
fun rxLifecycle(lifecycleOwner: LifecycleOwner): Observable<Boolean> {
    return Observable.create { emitter: ObservableEmitter<Boolean> ->
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                if (!emitter.isDisposed) {
                    emitter.onNext(true)
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                if (!emitter.isDisposed) {
                    emitter.onNext(false)
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        }
        emitter.setCancellable {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
        // Adding the observer to a started owner replays ON_START at once, so true arrives at
        // subscription time. That is why the cancellable is set first.
        lifecycleOwner.lifecycle.addObserver(observer)
    }
}

// Holds each item back until the owner is started; a newer item replaces a pending one.
fun <T> Observable<T>.rxLive(lifecycleOwner: LifecycleOwner): Observable<T> {
    return debounce {
        // Each item's window ends at the first true. takeUntil with the predicate completes right
        // after emitting it.
        rxLifecycle(lifecycleOwner).takeUntil { it }
    }
}
