/*
 * Holds one mail account's login data in a key-value store named by the given prefix, one
 * persisted nullable property per field. Each property reads and writes its own key through the
 * shared store, and purge wipes them all at once.
 */
package to.go.bratanix.session

import android.content.Context
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

class SessionStore(
    @ApplicationContext context: Context,
    @StorePrefix prefix: String
) {

    /**
     * Every property below delegates to this single store, so purge clears all of them together.
     */
    private val kvStore = BasicKVStore(context, prefix, "session-store", VERSION)

    var session by KVStoreProperty(kvStore, SESSION_KEY, String::class, null)

    var mailBaseUrl by KVStoreProperty(kvStore, BASE_URL_KEY, String::class, null)

    var email by KVStoreProperty(kvStore, EMAIL_KEY, String::class, null)

    var mailIdNumber by KVStoreProperty(kvStore, MAIL_ID_KEY, Long::class, null)

    var maxFileSizeBytes by KVStoreProperty(kvStore, MAX_FILE_SIZE_KEY, Long::class, null)

    var accountId by KVStoreProperty(kvStore, ACCOUNT_ID_KEY, Long::class, null)

    /**
     * The default is computed once, when the object is built, from whatever mailIdNumber holds
     * then; a null id gives the text "null". This line must stay below mailIdNumber so that its
     * delegate is already set up.
     */
    var storePrefix by KVStoreProperty(kvStore, STORE_PREFIX_KEY, String::class, mailIdNumber.toString())

    var firstLoginOnTitan by KVStoreProperty(kvStore, FIRST_LOGIN_TITAN_KEY, Long::class, null)

    fun purge() {
        kvStore.clearAll()
    }

    companion object {
        private const val SESSION_KEY = "session-key"
        private const val BASE_URL_KEY = "base-url-key"
        private const val EMAIL_KEY = "email-key"
        private const val MAIL_ID_KEY = "mail-id-key"
        private const val MAX_FILE_SIZE_KEY = "max-file-size-key"
        private const val ACCOUNT_ID_KEY = "account_id_key"
        private const val STORE_PREFIX_KEY = "store-prefix-key"
        private const val FIRST_LOGIN_TITAN_KEY = "first-login-titan-key"

        private const val VERSION = 2
    }
}
