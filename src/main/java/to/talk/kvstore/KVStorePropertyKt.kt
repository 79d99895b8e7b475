/*
 * Reified helpers capture T's class so callers need not pass it. Observable properties get no
 * default.
 */
package to.talk.kvstore

inline fun <reified T : Any> BasicKVStore.delegate(key: String, defaultValue: T? = null) =
    KVStoreProperty(this, key, T::class, defaultValue)

inline fun <reified T : Any> BasicKVStore.observable(key: String) =
    ObservableProperty(KVStoreProperty(this, key, T::class, null))
