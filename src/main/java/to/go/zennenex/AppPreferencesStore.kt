/*
 * Persists app-level flags in a key-value store named app-preferences-store. It uses a null
 * prefix, unlike the account store, which takes an injected prefix.
 */
package to.go.zennenex

import android.content.Context
import javax.inject.Inject
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

class AppPreferencesStore @Inject constructor(@ApplicationContext private val context: Context) {

    companion object {
        private const val STORE_NAME = "app-preferences-store"
        private const val EMAIL_TEMPLATE_TOOLTIP_SHOWN = "email-template-tooltip-shown"
    }

    private val store = BasicKVStore(context, null, STORE_NAME)

    /**
     * No default value is passed for this flag.
     */
    var emailTemplateTooltipShown by KVStoreProperty<Boolean>(store, EMAIL_TEMPLATE_TOOLTIP_SHOWN, Boolean::class)

}
