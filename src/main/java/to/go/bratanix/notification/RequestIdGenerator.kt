/*
 * Hands out Int ids from a counter kept in a key-value store, so numbering continues where it left
 * off after a restart. A single app-scoped instance serves every session's notifications and
 * PendingIntent request codes.
 */
package to.go.bratanix.notification

import android.content.Context

import javax.inject.Inject

import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

@AppScope
class RequestIdGenerator @Inject constructor(
        @ApplicationContext context: Context
) {
    private val lock = Object()
    /**
     * The value put in onCreate is where counting starts: from 1000, the first call returns 1001.
     */
    private val kvStore = object : BasicKVStore(context, null, "requestID") {
        override fun onCreate() {
            putInt(REQUEST_ID_KEY, INITIAL_REQUEST_ID_VALUE)
        }
    }
    private var requestId by KVStoreProperty<Int>(kvStore, REQUEST_ID_KEY, Int::class)

    fun incrementAndGet(): Int {
        synchronized(lock) {
            // The lock keeps this read-modify-write whole across threads. The modulo wraps 99999
            // to 0, so ids repeat every 100000 calls.
            requestId = (requestId + 1) % REQUEST_ID_MAX_VALUE
            return requestId
        }
    }

    companion object {
        private const val REQUEST_ID_KEY = "request_id"
        private const val REQUEST_ID_MAX_VALUE = 100000
        private const val INITIAL_REQUEST_ID_VALUE = 1000
    }
}
