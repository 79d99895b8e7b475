/*
 * Collects events through chained add calls and then dispatches them with send, which returns a
 * Disposable for the dispatch.
 */
package to.go.bratanix

import io.reactivex.disposables.Disposable
import kotlin.reflect.KClass

/**
 * Can enqueue events, then send them.
 */
abstract class Sender {
    /**
     * The reified type supplies the KClass, so callers need not pass it.
     */
    inline fun <reified T : Event> add(event: T): Sender {
        return add(event, T::class)
    }

    abstract fun <T : Event> add(event: T, kClass: KClass<T>): Sender
    abstract fun send(): Disposable
}
