/*
 * Persists the signed-in accounts as a map from mail id to email, serialized with Gson under one
 * key, along with the current mail id and a repeat-login flag. The map is loaded once in the
 * constructor and then kept in memory. Every change rewrites the whole JSON.
 */
package to.go.bratanix.session

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.kvstore.BasicKVStore
import to.talk.kvstore.KVStoreProperty

@AppScope
class SessionListStore @Inject constructor(@ApplicationContext context: Context) {

	companion object {
		private const val VERSION = 1
		private const val STORE_NAME = "session-list-store"
		private const val SECOND_OR_CONSEQUENT_LOGIN_KEY = "second-or-consequent-login-key"
		private const val CURRENT_MAIL_ID_KEY = "current-mail-id-key"
		private const val ID_EMAIL_MAP_KEY = "id-email-map-key"
	}

	private val kvStore = BasicKVStore(context, null, STORE_NAME, VERSION)
	private var _numberEmailMap : MutableMap<Long, String>
	private val gson = Gson()

	init {
		val mapType = object : TypeToken<Map<Long, String>>() {}.type
		// With no stored value, the default "{}" yields an empty map.
		_numberEmailMap = gson.fromJson<MutableMap<Long, String>>(kvStore.getString(ID_EMAIL_MAP_KEY, "{}"), mapType)
	}

	var secondOrConsequentLoginOnDevice by KVStoreProperty(kvStore, SECOND_OR_CONSEQUENT_LOGIN_KEY, Boolean::class, null)

	var currentMailId by KVStoreProperty(kvStore, CURRENT_MAIL_ID_KEY, Long::class, null)

	/**
	 * Throws if currentMailId has no entry in the map, for example when it is null or 0 after the
	 * last account was removed.
	 */
	fun getCurrentEmail()  = _numberEmailMap[currentMailId]!!

	fun getIdEmailMap() = _numberEmailMap

	fun getMailIdNumbers() = _numberEmailMap.keys

	fun getEmails()  = _numberEmailMap.values.toList()

	fun addIdAddEmail(mailIdNumber: Long, email: String) {
		_numberEmailMap[mailIdNumber] = email
		kvStore.putString(ID_EMAIL_MAP_KEY, gson.toJson(_numberEmailMap))
	}

	fun removeMailId(mailIdNumber: Long) {
		_numberEmailMap.remove(mailIdNumber)
		kvStore.putString(ID_EMAIL_MAP_KEY, gson.toJson(_numberEmailMap))

		if (currentMailId == mailIdNumber) {
			// Falls back to the first remaining id in map order, or to 0 when none remain.
			currentMailId = _numberEmailMap.entries.firstOrNull()?.key ?: 0
		}
	}

}
