package to.go.bratanix

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.observables.ConnectableObservable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object EventBus {

    private val channels = ConcurrentHashMap<KClass<*>, PublishSubject<Event>>()
    private val replays = ConcurrentHashMap<KClass<*>, ConnectableObservable<*>>()
    private val disposeHandles = ConcurrentHashMap<KClass<*>, Disposable>()

    internal fun <T : Event> getInternal(kClass: KClass<T>): PublishSubject<T> {
        // putIfAbsent followed by a lookup means concurrent callers for the same class all get the
        // one subject that won the insert.
        channels.putIfAbsent(kClass, PublishSubject.create())
        @Suppress("UNCHECKED_CAST")
        return channels[kClass]!! as PublishSubject<T>
    }

    /**
     * autoConnect(0) connects at once with no subscribers, so every event sent after the first
     * call is buffered and replayed to later subscribers. Each class has one replay, kept as the
     * subject is, so later calls share its buffer and connection.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Event> get(kClass: KClass<T>): Observable<T> = (replays.getOrPut(kClass) { getInternal(kClass).replay() } as ConnectableObservable<T>).autoConnect(0) {
        disposeHandles[kClass] = it
    }

    /**
     * Returns a [Sender] object, which is used to send an event.
     *
     * It does not actually send the event. To send the event, call [Sender.send].
     */
    fun <T : Event> add(event: T, kClass: KClass<T>): Sender = Completable
        .fromAction { getInternal(kClass).onNext(event) }
        .toSender()

    fun <T : Event> send(event: T, kClass: KClass<T>): Disposable = add(event, kClass).send()

    inline fun <reified T : Event> get(): Observable<T> = get(T::class)

    inline fun <reified T : Event> add(event: T): Sender = add(event, T::class)

    inline fun <reified T : Event> send(event: T): Disposable = send(event, T::class)

    inline fun <reified T : Event> subscribe(noinline block: (T) -> Unit): Disposable = get<T>().subscribe(block)

    class CompletableSender(private val completable: Completable) : Sender() {
        // Events are emitted in the order they were added, and only once send() subscribes.
        override fun <T : Event> add(event: T, kClass: KClass<T>): CompletableSender = completable
            .andThen(Completable.fromAction { EventBus.getInternal(kClass).onNext(event) })
            .toSender()

        // Each call subscribes again, so sending twice emits the whole chain twice.
        override fun send(): Disposable = completable.subscribe()
    }

    fun Completable.toSender() = CompletableSender(this)
}
