/*
 * Saves the delta sync cursor in a key-value store named by the session prefix, so the cursor
 * survives restarts. Reading and writing lastCursor goes directly through the store.
 */
package to.go.dalvetec.service.delta

import android.content.Context
import javax.inject.Inject
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

@SessionScope
class DeltaStore @Inject constructor(
        @ApplicationContext context: Context,
        @StorePrefix prefix: String
) {

    companion object {
        private const val DELTA_SYNC_KEY = "sync-key"
        private const val STORE_NAME = "delta-store"
        private const val VERSION = 1
    }

    private val kvStore = BasicKVStore(context, prefix, STORE_NAME, VERSION)

    var lastCursor: Long by KVStoreProperty(kvStore, DELTA_SYNC_KEY, Long::class)
}
