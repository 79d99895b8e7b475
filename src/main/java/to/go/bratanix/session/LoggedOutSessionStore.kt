/*
 * Keeps a persisted count of past sessions for each mail id. It turns that count into a key
 * prefix, so each new session of the same account gets distinct storage names.
 */
package to.go.bratanix.session

import android.content.Context
import javax.inject.Inject
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.kvstore.BasicKVStore

@AppScope
class LoggedOutSessionStore @Inject constructor(@ApplicationContext context: Context) {

    private val kvStore = BasicKVStore(context, null, STORE_NAME, VERSION)

    companion object {
        private const val STORE_NAME = "logged-out-session-store"
        private const val VERSION = 1
    }

    fun getPrefix(mailId: Long): String {
        val count = getCount(mailId)
        return when (count) {
            // For mail id 42 with no recorded session this gives "42"; after two addSession calls
            // it gives "42_2".
            0L -> "$mailId"
            else -> "${mailId}_${count}"
        }
    }

    fun addSession(mailId: Long) {
        val count = getCount(mailId)
        kvStore.putLong(mailId.toString(), count + 1)
    }

    private fun getCount(mailId: Long) = kvStore.getLong(mailId.toString(), 0L)
}
