/*
 * Keeps the DNS banner configuration text and the time of its last fetch in one session-scoped
 * key-value store, with both properties reading and writing through KVStoreProperty delegates.
 */
package to.go.prinezo

import android.content.Context
import javax.inject.Inject
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

@SessionScope
class DnsBannerConfigStore @Inject constructor(
    @ApplicationContext context: Context,
    @StorePrefix prefix: String
) {

    private val store: BasicKVStore = BasicKVStore(context, prefix, STORE_NAME, VERSION)

    var dnsBannerConfig: String by KVStoreProperty(store, DNS_BANNER_KEY, String::class)

    var lastDnsConfigFetchTimestamp: Long by KVStoreProperty(store, LAST_DNS_CONFIG_FETCH_KEY, Long::class)

    companion object {
        private const val STORE_NAME = "dns-banner-config-store"
        private const val VERSION = 1

        private const val DNS_BANNER_KEY = "dns-banner-config-key"
        // Stored values are looked up by these key strings, so renaming a key leaves earlier data
        // under the old name.
        private const val LAST_DNS_CONFIG_FETCH_KEY = "last-mx-fetch-key"
    }
}
