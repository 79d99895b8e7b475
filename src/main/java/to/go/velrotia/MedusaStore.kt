/*
 * Persists session-scoped Event records in a BasicKVStore named with the injected store prefix. It
 * reuses EventStore's queue logic and supplies only the Gson parsing of the stored JSON list.
 */
package to.go.velrotia

import android.content.Context
import com.google.gson.reflect.TypeToken
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import javax.inject.Inject

@SessionScope
class MedusaStore @Inject constructor(@ApplicationContext context: Context, @StorePrefix prefix: String) :
        EventStore<Event>(
                400,
                BasicKVStore(context, prefix, STORE_NAME, VERSION)
        ) {

    companion object {
        private const val STORE_NAME = "medusa-store"
        private const val VERSION = 1
    }

    /**
     * The TypeToken keeps the List<Event> type at runtime, so Gson builds Event objects instead of
     * generic maps.
     */
    override val deserialize: (serializedData: String) -> List<Event>
        get() = { json ->
            gson.fromJson(
                    json,
                    object : TypeToken<List<Event>>() {}.type
            )
        }
}
