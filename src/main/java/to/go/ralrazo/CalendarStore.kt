/*
 * Persists calendar state for a session in a JSON key-value store: one time zone id and, for each
 * calendar, a map from YearMonth to sync token. Each map is stored as one Gson string under a key
 * built from the calendar id. Every change reads the whole map, edits it and writes it back
 * through putMap. Raising VERSION makes the store clear its entries when onVersionUpdate runs.
 */
package to.go.ralrazo

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import javax.inject.Inject

import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.kvstore.JsonKVStore
import to.talk.kvstore.KVStoreProperty
import to.talk.logging.LoggerFactory

@SessionScope
class CalendarStore @Inject constructor(@ApplicationContext context: Context, @StorePrefix prefix: String) {

    /**
     * When the version changes, the store calls its own clearAll, so data written under an older
     * VERSION is dropped rather than read back.
     */
    private val store = object : JsonKVStore(context, prefix, STORE_NAME, VERSION) {
        override fun onVersionUpdate(oldVersion: Int, version: Int) {
            super.onVersionUpdate(oldVersion, version)
            logger.debug("Clearing KV store for calendar on version update from $oldVersion to $version")
            clearAll()
        }
    }

    /**
     * Complex map key serialization writes each YearMonth key as a JSON object inside a key/value
     * array instead of as its toString form. This lets the map be decoded back with type.
     */
    private val gson: Gson = GsonBuilder().enableComplexMapKeySerialization().create()
    val type: Type = object : TypeToken<HashMap<YearMonth, String>>() {}.type

    var timeZoneId: String by KVStoreProperty<String>(store, KEY_TIMEZONE_ID, String::class)

    /**
     * Returns a freshly decoded copy, so changing the result does not touch the store.
     */
    fun getCalendarEventSyncInfos(calendarId: String): HashMap<YearMonth, String> =
            getCalendarSyncInfoMap(calendarId)

    fun clearAll() {
        store.clearAll()
    }

    fun clearToken(calendarId: String) {
        // Writes an empty map instead of removing the key, so later reads still return an empty
        // map.
        putMap(HashMap(), calendarId)
    }

    fun clearToken(calendarId: String, yearMonth: YearMonth) {
        val calendarSyncInfoMap = getCalendarSyncInfoMap(calendarId)
        calendarSyncInfoMap.remove(yearMonth)
        putMap(calendarSyncInfoMap, calendarId)
    }

    fun addToCalendarEventSyncInfos(calendarId: String, yearMonth: YearMonth, syncToken: String) {
        val map = getCalendarSyncInfoMap(calendarId)
        map[yearMonth] = syncToken
        putMap(map, calendarId)
    }

    /**
     * For calendarId "work", the key is "calendar_sync_info_for_calendar:work".
     */
    private fun getKeyForCalendarSyncInfo(calendarId: String) = "$KEY_CALENDAR_SYNC_INFO$calendarId"

    companion object {
        private val KEY_CALENDAR_SYNC_INFO = "calendar_sync_info_for_calendar:"
        private val KEY_TIMEZONE_ID = "timezone_id"
        private const val VERSION = 5
        private const val STORE_NAME = "calendar-store"
        private val logger = LoggerFactory.getTrimmer(CalendarStore::class.java, STORE_NAME)
    }

    private fun getCalendarSyncInfoMap(calendarId: String): HashMap<YearMonth, String> {
        val string = store.getString(getKeyForCalendarSyncInfo(calendarId))
        // A missing entry yields a new empty map rather than null.
        return string?.run {
            gson.fromJson<HashMap<YearMonth, String>>(string, type)
        } ?: HashMap()
    }

    private fun putMap(map: HashMap<YearMonth, String>, calendarId: String) {
        store.putString(getKeyForCalendarSyncInfo(calendarId), gson.toJson(map))
    }
}
