/*
 * Delegates a Kotlin property to one BasicKVStore key, picking the typed get or put call from the
 * stored class on every access. Only Int, Long, String and Boolean are handled. Any other class
 * still compiles, but it throws on its first read or write.
 */
package to.talk.kvstore

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class KVStoreProperty<T : Any>(private val kvStore: BasicKVStore, private val key: String, private val kClass: KClass<T>, private val defaultValue: T? = null) {

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Without a usable default, the fallback passed to the store is 0, 0L, "" or false. For
        // example, a Boolean property with defaultValue null passes false.
        return when (kClass) {
            Int::class -> kvStore.getInt(key, defaultValue as? Int ?: 0) as T
            Long::class -> kvStore.getLong(key, defaultValue as? Long ?: 0L) as T
            String::class -> kvStore.getString(key, defaultValue as? String ?: "") as T
            Boolean::class -> kvStore.getBoolean(key, defaultValue as? Boolean ?: false) as T
            else -> throw Exception("Unknown kvstore property type")
        }
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        when (kClass) {
            Int::class -> kvStore.putInt(key, value as Int)
            Long::class -> kvStore.putLong(key, value as Long)
            String::class -> kvStore.putString(key, value as String)
            Boolean::class -> kvStore.putBoolean(key, value as Boolean)
            else -> throw Exception("Unknown kvstore property type")
        }
    }
}
