/*
 * Persists PreAuthEvent records for the app-wide pre-auth sender, reusing EventStore's queue logic
 * over a BasicKVStore and adding only how the stored JSON is read back into a list.
 */
package to.go.velrotia

import android.content.Context
import com.google.gson.reflect.TypeToken
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.kvstore.BasicKVStore
import javax.inject.Inject

@AppScope
class MedusaPreAuthStore @Inject constructor(@ApplicationContext context: Context) :
    EventStore<PreAuthEvent>(
        400,
        BasicKVStore(context, "", STORE_NAME, VERSION)
    ) {

    companion object {
        private const val STORE_NAME = "medusa-store"
        private const val VERSION = 1
    }

    /**
     * The anonymous TypeToken subclass keeps the List<PreAuthEvent> element type at runtime, so
     * Gson builds PreAuthEvent objects rather than generic maps.
     */
    override val deserialize: (serializedData: String) -> List<PreAuthEvent>
        get() = { json ->
            gson.fromJson(
                json,
                object : TypeToken<List<PreAuthEvent>>() {}.type
            )
        }
}
