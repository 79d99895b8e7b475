/*
 * Persists session-scoped account preferences in a key-value store named account-preferences-store
 * under the injected prefix. Each entry is exposed as a delegated property.
 */
package to.go.zennenex

import android.content.Context
import javax.inject.Inject
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty
import to.talk.kvstore.ObservableProperty

@SessionScope
class AccountPreferencesStore @Inject constructor(@ApplicationContext context: Context, @StorePrefix prefix: String) {

    companion object {
        private const val STORE_NAME = "account-preferences-store"
        private const val NAME = "name"
        private const val SIGNATURE = "signature"
        private const val MAIL_TRACKING = "mail_tracking"
    }

    private val store = BasicKVStore(context, prefix, STORE_NAME)

    /**
     * The name is wrapped in an ObservableProperty so other code can watch it, and reads and
     * writes of name pass through it.
     */
    val nameObservable = ObservableProperty<String>(KVStoreProperty(store, NAME, String::class, null));

    var name by nameObservable
    var signature by KVStoreProperty<String>(store, SIGNATURE, String::class)
    /**
     * Mail tracking reads as true when nothing has been stored.
     */
    var mailTrackingEnabled by KVStoreProperty<Boolean>(store, MAIL_TRACKING, Boolean::class, true)
}
