/*
 * Persists one session's account details in a versioned key/value store and rebuilds them as an
 * AccountInfo. Each field is a property delegated through KVStoreProperty to kvStore under its own
 * key. setAccountInfo and getAccountInfo lock the same instance, so a full write and a full read
 * cannot interleave. setAlternateEmail changes only the alternate address and its user-set flag.
 * An empty email means no account is stored.
 */
package to.go.melberio

import android.content.Context
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty
import javax.inject.Inject

@SessionScope
class AccountStore @Inject constructor(
    @ApplicationContext context: Context,
    @StorePrefix prefix: String
) {
    /**
     * Keys under which each field is kept; renaming one leaves any value saved under the old key
     * unread.
     */
    companion object {
        private const val ACCOUNT_ID_KEY = "account-id-key"

        private const val DOMAIN_ID_KEY = "domain-id-key"

        private const val DOMAIN_CREATED_ON_KEY = "domain-created-on-key"

        private const val ACCOUNT_CREATED_ON_KEY = "account-created-on-key"

        private const val EMAIL_KEY = "email-key"

        private const val STORE_NAME = "account-store"

        private const val STORE_VERSION_KEY = "store-version"

        /**
         * Passed to BasicKVStore as the store version and compared against the stored one in
         * hasVersionChanged.
         */
        private const val VERSION = 3

        private const val ALTERNATE_EMAIL_SET_BY_USER = "alternate-email-set-by-user"

        private const val ALTERNATE_EMAIL = "alternate-email"

        private const val ADMIN_KEY = "is-admin"

        private const val MAIL_SERVICE = "mail-service"
    }

    // Wipes all stored values whenever the store version changes
    private val kvStore = object : BasicKVStore(context, prefix, STORE_NAME, VERSION) {
        override fun onVersionUpdate(oldVersion: Int, version: Int) {
            super.onVersionUpdate(oldVersion, version)
            clearAll()
        }
    }


    /**
     * Each defaultValue is what the delegate is given for a key with no stored value, such as -1
     * for ids and timestamps.
     */
    private var email: String by KVStoreProperty(kvStore, EMAIL_KEY, String::class, defaultValue = null)

    private var accountId: Int by KVStoreProperty(kvStore, ACCOUNT_ID_KEY, Int::class, defaultValue = -1)

    private var domainId: Int by KVStoreProperty(kvStore, DOMAIN_ID_KEY, Int::class, defaultValue = -1)

    private var domainCreatedOn: Long by KVStoreProperty(kvStore, DOMAIN_CREATED_ON_KEY, Long::class, defaultValue = -1L)

    private var accountCreatedOn: Long by KVStoreProperty(kvStore, ACCOUNT_CREATED_ON_KEY, Long::class, defaultValue = -1L)

    private var mailService: String by KVStoreProperty(kvStore, MAIL_SERVICE, String::class, defaultValue = null)

    private var alternateEmail: String by KVStoreProperty(kvStore, ALTERNATE_EMAIL, String::class, defaultValue = null)

    private var alternateEmailSetByUser: Boolean by KVStoreProperty(kvStore, ALTERNATE_EMAIL_SET_BY_USER, Boolean::class, defaultValue = null)

    private var isAdmin: Boolean by KVStoreProperty(kvStore, ADMIN_KEY, Boolean::class, defaultValue = null)

    private var storeVersion: Int by KVStoreProperty(kvStore, STORE_VERSION_KEY, Int::class, defaultValue = 0)

    /**
     * With nothing stored under the version key this reads the default 0, and 0 != 3 gives true.
     */
    fun hasVersionChanged() = storeVersion != VERSION

    /**
     * An empty email is taken to mean no saved account and yields null; otherwise all persisted
     * fields are read under the lock into one AccountInfo.
     */
    @Synchronized
    internal fun getAccountInfo() = if (email.isEmpty()) null else {
        AccountInfo(email, accountId, domainId, domainCreatedOn, accountCreatedOn, mailService, alternateEmail, alternateEmailSetByUser, isAdmin)
    }

    // Synchronized with getAccountInfo: the session's own sync writes while the login reads.
    @Synchronized
    internal fun setAccountInfo(accountInfo: AccountInfo) {
        email = accountInfo.email
        accountId = accountInfo.accountId
        domainId = accountInfo.domainId
        domainCreatedOn = accountInfo.domainCreatedOn
        accountCreatedOn = accountInfo.accountCreatedOn
        mailService = accountInfo.mailService
        // A null alternate email is saved as an empty string, so a later getAccountInfo returns ""
        // for it, not null.
        alternateEmail = accountInfo.alternateEmail ?: ""
        alternateEmailSetByUser = accountInfo.alternateEmailSetByUser
        isAdmin = accountInfo.isAdmin
    }

    /**
     * Writes the address, then marks it as user-set, so the next getAccountInfo reports it that
     * way; the other fields are left as they are.
     */
    internal fun setAlternateEmail(alternateEmail: String) {
        this.alternateEmail = alternateEmail
        this.alternateEmailSetByUser = true
    }

}
