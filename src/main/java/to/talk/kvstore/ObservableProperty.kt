/*
 * Wraps a store-backed property so each assignment writes through to the store and then notifies
 * every registered callback. Each read or write refreshes the cached value, and a new observer
 * gets that value at once if one is cached.
 */
package to.talk.kvstore

import kotlin.reflect.KProperty

class ObservableProperty<T : Any>(private val kvStoreProperty: KVStoreProperty<T>) {

    private var currentValue: T? = null

    private val listeners = mutableListOf<(T) -> Unit>()

    fun observe(callback: (T) -> Unit): Handle {
        listeners.add(callback)
        currentValue?.let { callback(it) }
        return object : Handle {
            override fun stop() {
                listeners.remove(callback)
            }
        }
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        currentValue = kvStoreProperty.getValue(thisRef, property)
        return currentValue!!
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        currentValue = value
        kvStoreProperty.setValue(thisRef, property, value)
        // Looping over a copy lets a callback stop its own handle during notification.
        listeners.toList().forEach { it(value) }
    }

    interface Handle {
        fun stop()
    }

    object EmptyHandle : Handle {
        override fun stop() {}
    }
}
