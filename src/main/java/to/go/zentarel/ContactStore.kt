/*
 * Persists a sync cursor and a last-update time for one session in a key-value store. The store is
 * named from the injected prefix and STORE_NAME. Both properties read and write through kvStore.
 * Kotlin runs initializers in declaration order, so the init block builds kvStore before the
 * delegates below use it.
 */
package to.go.zentarel

import android.content.Context

import javax.inject.Inject

import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

@SessionScope
class ContactStore @Inject constructor(@ApplicationContext context: Context, @StorePrefix prefix: String) {

    private val kvStore: BasicKVStore

    init {
        kvStore = object : BasicKVStore(context, prefix, STORE_NAME, VERSION) {
            // Stored contact data is discarded whenever the store version changes.
            override fun onVersionUpdate(oldVersion: Int, version: Int) {
                clearAll()
            }
        }
    }

    /**
     * No default is passed here, unlike lastUpdateTime.
     */
    var lastCursor: String by KVStoreProperty(kvStore, LAST_CURSOR_KEY, String::class)

    /**
     * Passes 0L as the default value.
     */
    var lastUpdateTime: Long by KVStoreProperty(kvStore, LAST_UPDATE_TIME_KEY, Long::class, 0L)

    companion object {
        private const val STORE_NAME = "contact-store"
        // Bumping this number wipes previously stored keys through the override above.
        private const val VERSION = 7
        private const val LAST_CURSOR_KEY = "syncedCursor"
        private const val LAST_UPDATE_TIME_KEY = "last_updated_time"
    }
}
