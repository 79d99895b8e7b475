/*
 * Property delegate that calls the supplied get and set functions while holding the lock, which
 * callers can share across several properties.
 */
package to.talk.commons.sync

import kotlin.reflect.KProperty

class SynchronizedProperty<T>(
        private val get: () -> T,
        private val set: (T) -> Unit,
        private val lock: Any = Any()) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        synchronized(lock) {
            return get()
        }
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(lock) {
            set(value)
        }
    }
}
