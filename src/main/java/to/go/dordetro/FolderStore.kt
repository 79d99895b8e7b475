/*
 * Persists one flag in a key-value store tied to the application context, telling FolderService
 * whether a folder fetch is still owed; it defaults to true and is cleared after a successful
 * fetch.
 */
package to.go.dordetro

import android.content.Context
import javax.inject.Inject
import to.go.synetra.annotations.context.ApplicationContext
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

class FolderStore @Inject constructor(@ApplicationContext private val context: Context) {
    private val store = BasicKVStore(context, null, STORE_NAME)
    var shouldFetchFolders: Boolean by KVStoreProperty(store, SHOULD_FETCH_FOLDERS, Boolean::class, true)


    companion object {
        private const val SHOULD_FETCH_FOLDERS = "should-fetch-folders"
        private const val STORE_NAME = "folder-store"
    }
}
