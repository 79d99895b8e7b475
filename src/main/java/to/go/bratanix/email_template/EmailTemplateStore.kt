/*
 * Persists the template cache in a session-scoped key-value store: template JSON, the version last
 * fetched and the JSON of the locale it was stored under.
 */
package to.go.bratanix.email_template

import android.content.Context

import javax.inject.Inject

import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

@SessionScope
class EmailTemplateStore @Inject constructor(
    @ApplicationContext context: Context,
    @StorePrefix prefix: String
) {
    private val store: BasicKVStore = BasicKVStore(context, prefix, STORE_NAME, VERSION)

    /**
     * Defaults to an empty JSON array, so the service parses an empty list before any templates
     * are saved.
     */
    var emailTemplates: String by KVStoreProperty(store, EMAIL_TEMPLATE_KEY, String::class, "[]")
    var templateVersion: Long by KVStoreProperty(store, TEMPLATE_VERSION_KEY, Long::class)
    var templateLocale: String by KVStoreProperty(store, TEMPLATE_LOCALE_KEY, String::class)

    /**
     * Wipes every key at once; the service calls this on a locale change before refetching.
     */
    fun clearAll() = store.clearAll()

    companion object {
        private const val STORE_NAME = "email-template-store"
        private const val VERSION = 1
        private const val EMAIL_TEMPLATE_KEY = "email-template-key"
        private const val TEMPLATE_VERSION_KEY = "template-version"
        private const val TEMPLATE_LOCALE_KEY = "template-locale-key"
    }
}
