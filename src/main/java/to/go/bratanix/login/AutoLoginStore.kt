/*
 * Keeps a Boolean in a versioned key-value store named auto-login-store. The Boolean records
 * whether the install referrer has already been consumed, and is exposed as a delegated property
 * backed by that store, so it survives app restarts.
 */
package to.go.bratanix.login

import android.content.Context

import javax.inject.Inject

import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

@AppScope
class AutoLoginStore @Inject constructor(@ApplicationContext context: Context) {

    private val kvStore = BasicKVStore(context, null, STORE_NAME, VERSION)

    var isInstallReferrerUsed by KVStoreProperty(kvStore, INSTALL_REFERRER_USED, Boolean::class)

    companion object {
        private const val STORE_NAME = "auto-login-store"
        private const val VERSION = 1

        private const val INSTALL_REFERRER_USED = "install-referrer-used-key"
    }
}
