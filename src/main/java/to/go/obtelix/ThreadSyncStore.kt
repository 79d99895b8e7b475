/*
 * Persists per-folder sync progress, a cursor and a complete or incomplete flag, as a single Gson
 * JSON map from folder id to ThreadSyncData stored under one key. Every read parses the whole map,
 * and every update reads it, changes one entry and rewrites it. A folder with no entry reads as
 * cursor 0 and SYNC_INCOMPLETE.
 */
package to.go.obtelix

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.BasicKVStore

@SessionScope
class ThreadSyncStore @Inject constructor(
        @ApplicationContext context: Context,
        @StorePrefix prefix: String
) {

    companion object {
        private const val STORE_NAME = "thread-sync-store"
        private const val VERSION = 2
        private const val SYNC_KEY = "sync-key"
        const val SYNC_INCOMPLETE = 0
        const val SYNC_COMPLETE = 1
    }

    data class ThreadSyncData (
            var lastSyncCursor : Long = 0,
            var syncState: Int = SYNC_INCOMPLETE
    )

    /**
     * Moving the store from version 1 to version 2 empties it; any other version change keeps the
     * stored data.
     */
    private val STORE = object : BasicKVStore(context, prefix, STORE_NAME, VERSION) {
        override fun onVersionUpdate(oldVersion: Int, newVersion: Int) {
            super.onVersionUpdate(oldVersion, newVersion)
            if (oldVersion == 1 && newVersion == 2) {
                clearStore()
            }
        }
    }

    private val gson: Gson = Gson()

    init {
        // Seeds an empty map when nothing is stored yet, so later reads find JSON under SYNC_KEY.
        if (STORE.getString(SYNC_KEY) == null) {
            putMap(HashMap<Int, ThreadSyncData>())
        }
    }

    fun clearStore() {
        putMap(HashMap<Int, ThreadSyncData>())
    }

    fun updateCursor(folderId: Int, lastSyncCursor: Long) {
        updateState(folderId, lastSyncCursor = lastSyncCursor)
    }

    fun updateSyncState(folderId: Int, syncState: Int) {
        updateState(folderId, syncState = syncState)
    }

    fun getCursor(folderId: Int): Long {
        // A folder with no entry falls back to a default ThreadSyncData, which gives cursor 0.
        return (getMap()[folderId] ?: ThreadSyncData()).lastSyncCursor
    }

    fun getSyncState(folderId: Int): Int {
        return (getMap()[folderId] ?: ThreadSyncData()).syncState
    }

    // MARK : private methods

    private fun updateState(folderId: Int, syncState: Int? = null,
                            lastSyncCursor: Long? = null) {
        // A null argument leaves its field unchanged, so updateCursor keeps the sync state and
        // updateSyncState keeps the cursor. For example, updateCursor(5, 1700) on an empty map
        // stores folder 5 with cursor 1700 and SYNC_INCOMPLETE.
        val map = getMap()

        val state = if (map.containsKey(folderId)) {
            map[folderId]!!
        } else {
            ThreadSyncData()
        }

        if (syncState != null) {
            state.syncState = syncState
        }

        if (lastSyncCursor != null) {
            state.lastSyncCursor = lastSyncCursor
        }

        // put replaces any existing entry for the folder, and putMap then writes the whole map
        // back.
        map.put(folderId, state)
        putMap(map)
    }

    private fun getMap() : HashMap<Int, ThreadSyncData> {
        val str = STORE.getString(SYNC_KEY)

        var res : HashMap<Int, ThreadSyncData>? = null
        if (str != null) {
            // TypeToken keeps the generic types, so Gson turns the JSON object's string keys back
            // into Int.
            val type = object : TypeToken<HashMap<Int, ThreadSyncData>>() {
            }.type
            res = gson.fromJson<HashMap<Int, ThreadSyncData>>(str, type)
        }

        // When nothing is stored, or the JSON parses to null, a fresh empty map is returned
        // instead of null.
        res ?: run { return HashMap() }

        return res
    }

    private fun putMap(map : HashMap<Int, ThreadSyncData>) {
        STORE.putString(SYNC_KEY, gson.toJson(map))
    }
}
