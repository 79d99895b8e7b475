/*
 * Turns the shared task status stream into per-filter, main-thread observables that replay the
 * newest status. Each Filter gets one cached info stream, wrapped in Event, and one cached undo
 * stream. Each stream is built on first request and reused after that, so cache hits rely on
 * Filter equality. Streams start listening as soon as they are built.
 */
package to.go.bratanix.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import to.go.synetra.scope.SessionScope
import to.go.torvonex.queue.TaskStatus
import to.go.torvonex.queue.TaskStatusManager
import to.talk.commons.Event

@SessionScope
class TaskEventsPublisher @Inject constructor(private val taskStatusManager: TaskStatusManager) {

    /**
     * Entries are never removed, so each stream lives as long as this session-scoped object.
     */
    private val observableMap = mutableMapOf<Filter, Observable<Event<TaskStatus>>>()
    private val undoEventsMap = mutableMapOf<Filter, Observable<TaskStatus>>()

    fun getInfoObservable(filter: Filter): Observable<Event<TaskStatus>> {
        return if (observableMap.containsKey(filter)) {
            observableMap.getValue(filter)
        } else {
            // keepLast connects now, so statuses that arrive before anyone subscribes still update
            // the replayed value.
            val observable = subscribeToEvents(filter).map { Event(it) }.keepLast()
            observableMap.getOrPut(filter) { observable }
        }
    }

    fun getUndoObservable(filter: Filter): Observable<TaskStatus> {
        return if (undoEventsMap.containsKey(filter)) {
            undoEventsMap.getValue(filter)
        } else {
            val observable = subscribeToEvents(filter).keepLast()
            undoEventsMap.getOrPut(filter) { observable }
        }
    }

    /**
     * Keeps statuses whose task is an instance of the filter's class, subclasses included, and
     * whose stage is in its set, then delivers them on the main thread.
     */
    private fun subscribeToEvents(filter: Filter): Observable<TaskStatus> {
        return taskStatusManager.getTaskStatusObservable()
            .filter { filter.clazz.isInstance(it.task) }
            .filter { it.stage in filter.stages }
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        // Replays the latest item to new subscribers and connects to the source immediately
        fun <T> Observable<T>.keepLast(): Observable<T> {
            // replay(1) keeps one item, and autoConnect(0) subscribes upstream at once, without
            // waiting for a subscriber.
            return replay(1).autoConnect(0)
        }
    }
}
