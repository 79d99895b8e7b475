/*
 * Persists the last fetched partner details as typed properties in a key-value store, with one key
 * per field. The store is created under the session's prefix and STORE_NAME. dataVersion records
 * which VERSION wrote the cache. hasVersionChanged compares it with VERSION, so raising VERSION
 * makes existing data count as stale and PartnerInfoService fetch again.
 */
package to.go.galmevex

import android.content.Context

import javax.inject.Inject

import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

@SessionScope
class PartnerInfoStore @Inject constructor(@ApplicationContext context: Context, @StorePrefix prefix: String) {
    private val store = BasicKVStore(context, prefix, STORE_NAME, VERSION)

    var partnerName: String by KVStoreProperty(store, PARTNER_NAME_KEY, String::class)
    var partnerId: Long by KVStoreProperty(store, PARTNER_ID_KEY, Long::class)
    var paidFlag: Boolean by KVStoreProperty(store, PAID_KEY, Boolean::class)
    var shouldCheckForValidation: Boolean by KVStoreProperty(store, VALIDATION_CHECK_KEY, Boolean::class)
    var mailService: String by KVStoreProperty(store, MAIL_SERVICE, String::class)
    var shouldShowTitanBanner: Boolean by KVStoreProperty(store, TITAN_BANNER_KEY, Boolean::class)
    /**
     * This is the only property given an explicit default, 0. Since 0 differs from VERSION (4), a
     * read of that default makes hasVersionChanged return true.
     */
    var dataVersion: Int by KVStoreProperty(store, DATA_VERSION, Int::class, 0)

    fun hasVersionChanged(): Boolean {
        return VERSION != dataVersion
    }

    companion object {
        private const val STORE_NAME = "partner-info-store"
        /**
         * Used both to open BasicKVStore and as the cache check value written by
         * PartnerInfoService, so a change affects both.
         */
        const val VERSION = 4
        private const val PARTNER_NAME_KEY = "partner-name_key"
        private const val PARTNER_ID_KEY = "partner-id-key"
        private const val PAID_KEY = "paid-key"
        private const val VALIDATION_CHECK_KEY = "check-validation-key"
        private const val DATA_VERSION = "data-version"
        private const val MAIL_SERVICE = "mail-service"
        private const val TITAN_BANNER_KEY = "titan-banner-key"
    }
}
