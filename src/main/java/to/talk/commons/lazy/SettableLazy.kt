/*
 * Property delegate that runs the initializer on first read unless a value was assigned earlier;
 * reads and writes share one lock.
 */
package to.talk.commons.lazy

import kotlin.reflect.KProperty

class SettableLazy<T>(private val initializer: () -> T) {

    private var isSet = false
    /**
     * isSet, not a null check, marks presence, so a null result is kept and not recomputed.
     */
    private var value: Any? = null

    private val lock = Any()

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        synchronized(lock) {
            if (!isSet) {
                value = initializer()
                isSet = true
            }
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(lock) {
            isSet = true
            this.value = value
        }
    }
}

fun <T> settableLazy(initializer: () -> T): SettableLazy<T> {
    return SettableLazy<T>(initializer)
}
