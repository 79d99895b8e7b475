/*
 * Persists the feedback token and the time it was saved in a JSON key-value store named
 * "canny-token-store" under the injected prefix. Each property delegates to KVStoreProperty, so
 * each read and write goes to the store.
 */
package to.go.bratanix.canny

import android.content.Context
import javax.inject.Inject
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.JsonKVStore
import to.talk.kvstore.KVStoreProperty

@SessionScope
class CannyTokenStore @Inject
constructor(
    @ApplicationContext
    private val context: Context,
    @StorePrefix
    private val prefix: String
) {

    companion object {
        private const val STORE_NAME = "canny-token-store"
        private const val KEY_TOKEN = "canny-token"
        private const val KEY_TIMESTAMP = "token-reponse-timestamp"
    }

    private val store = JsonKVStore(context, prefix, STORE_NAME)

    // CannyService treats a blank value as no token.
    internal var token: String by KVStoreProperty(store, KEY_TOKEN, String::class)

    // Epoch milliseconds from System.currentTimeMillis, set in saveToken.
    internal var timestamp: Long by KVStoreProperty(store, KEY_TIMESTAMP, Long::class)
}
