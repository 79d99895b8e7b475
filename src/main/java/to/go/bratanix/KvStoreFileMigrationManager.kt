/*
 * Moves account data on disk from a single-account layout to one where each account's
 * shared-preferences files are prefixed with its numeric mail id. migrate() checks for the old
 * session-store.xml. If it holds a complete login, the session and task-graph preference files are
 * renamed with the mail id prefix, and the id, email and login flag are recorded in
 * SessionListStore. If the login is incomplete, the files are deleted instead. Without that file,
 * sessionListStoreMigration prunes accounts whose per-id session store lacks a session key or base
 * URL, deletes their files and rewrites the stored map and current id.
 */
package to.go.bratanix

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import to.go.bratanix.session.SessionListStore
import to.talk.logging.LoggerFactory
import java.io.File

class KvStoreFileMigrationManager(val context: Context) {

    companion object {
        private const val SessionStore = "session-store"
        private const val TaskGraph = "task_graph"
        private const val TaskGraphStore = "task-graph-store"

        // session list store
        private const val SESSION_LIST_STORE = "session-list-store"
        private const val CURRENT_MAIL_ID_KEY = "current-mail-id-key"
        private const val ID_EMAIL_MAP_KEY = "id-email-map-key"

        private const val MAIL_ID_KEY = "mail-id-key"
        private const val EMAIL_KEY = "email-key"
        private const val SESSION_KEY = "session-key"
        private const val BASE_URL_KEY = "base-url-key"
        private const val SECOND_OR_CONSEQUENT_LOGIN_KEY = "second-or-consequent-login-key"

        private val logger = LoggerFactory.getTrimmer(KvStoreFileMigrationManager::class.java, "store-migration" )
    }

    val gson: Gson = Gson()

    fun migrate() {
        val filesDir = context.filesDir
        // On Android the shared_prefs and databases folders sit beside filesDir under the app's
        // data directory, so both are built from its parent.
        val dataDir = filesDir.parent
        val sharedPrefDir = File(dataDir, "shared_prefs")
        val databaseDir = File(dataDir, "databases")
        val sessionStoreFileExists = File(sharedPrefDir, "session-store.xml").exists()

        if (!sessionStoreFileExists) {
            sessionListStoreMigration(sharedPrefDir, databaseDir)
            return
        }

        val sessionStore: SharedPreferences = context.getSharedPreferences(SessionStore, Context.MODE_PRIVATE)
        // A default of 0 means no id was stored, and 0 is treated below as "no account".
        val mailId = sessionStore.getLong(MAIL_ID_KEY, 0)
        val email = sessionStore.getString(EMAIL_KEY, null)
        val sessionKey = sessionStore.getString(SESSION_KEY, "")
        val baseUrl = sessionStore.getString(BASE_URL_KEY, "")
        val secondOrConsequentLogin = sessionStore.getBoolean(SECOND_OR_CONSEQUENT_LOGIN_KEY, false)

        // user never logged in
        if (mailId == 0L || email == null || sessionKey.isNullOrEmpty() || baseUrl.isNullOrEmpty()) {
            logger.debug("user is not logged in no need to migrate")
            // Both old files are removed even for a partial login; a nonzero mailId also has any
            // files carrying its prefix cleared.
            File(sharedPrefDir, "session-store.xml").delete()
            File(sharedPrefDir, "task_graphtask-graph-store.xml").delete()
            if (mailId != 0L) deleteFiles(sharedPrefDir, databaseDir, mailId)
            return
        }

        // For mailId 42 this becomes "42task-graph-store.xml"; renameTo returns false when the
        // source is missing, and that result is ignored.
        File(sharedPrefDir, TaskGraph + TaskGraphStore + ".xml")
          .renameTo(File(sharedPrefDir, "$mailId" + TaskGraphStore + ".xml"))

        // For mailId 42 the target is "42session-store.xml", the same name
        // sessionListStoreMigration later opens with "$mailId$SessionStore".
        File(sharedPrefDir, "session-store.xml").renameTo(File(sharedPrefDir, "$mailId" + SessionStore + ".xml"))

        val sessionListStore = SessionListStore(context)
        sessionListStore.currentMailId = mailId
        sessionListStore.addIdAddEmail(mailId, email)
        sessionListStore.secondOrConsequentLoginOnDevice = secondOrConsequentLogin
    }

    private fun sessionListStoreMigration(sharedPrefDir: File, databaseDir: File) {
        // check if there was a session list store being used
        val sessionListStoreFileExists = File(sharedPrefDir, SESSION_LIST_STORE + ".xml").exists()

        if (!sessionListStoreFileExists) {
            return
        }

        val sessionListStore = context.getSharedPreferences(SESSION_LIST_STORE,
                                                    Context.MODE_PRIVATE)
        // The "{}" default parses to an empty map, so the loop does nothing and the method returns
        // early.
        val idEmailMap = sessionListStore.getString(ID_EMAIL_MAP_KEY, "{}")!!
        var currentMailId = sessionListStore.getLong(CURRENT_MAIL_ID_KEY, 0)

        // The TypeToken keeps the generic key type, so Gson turns the JSON object's string keys
        // into Long ids.
        val type = object : TypeToken<Map<Long, String>>() {}.type
        val idEmailHashMap: MutableMap<Long, String> = gson.fromJson(idEmailMap, type)

        // Ids are collected here and removed after the loop, because removing keys while iterating
        // them would throw ConcurrentModificationException.
        val removeMailIdSet = mutableSetOf<Long>()

        // check that id -> email tuple is good to be preserved or not
        for (mailId in idEmailHashMap.keys) {
            // An id with no preference file gets empty preferences here, so its key and URL read
            // as empty and the id is dropped.
            val sessionStore: SharedPreferences = context.getSharedPreferences("$mailId$SessionStore",
                                                                               Context.MODE_PRIVATE)
            val sessionKey = sessionStore.getString(SESSION_KEY, "")
            val baseUrl = sessionStore.getString(BASE_URL_KEY, "")

            if (sessionKey.isNullOrEmpty() || baseUrl.isNullOrEmpty()) {
                removeMailIdSet.add(mailId)
                deleteFiles(sharedPrefDir, databaseDir, mailId)
            }
        }

        // When no account was dropped, the stored map and current id stay as they are and nothing
        // is written.
        if (removeMailIdSet.isEmpty()) return

        // remove all mailId for which we found sessionKey or baseUrl is empty
        idEmailHashMap.keys.removeAll(removeMailIdSet)

        // if we have removed current mail id, fall back to the first remaining one
        if (removeMailIdSet.contains(currentMailId)) {
            // The fallback is the first key in the map's iteration order, or 0 when every account
            // was removed.
            currentMailId = idEmailHashMap.keys.firstOrNull() ?: 0L
        }

        // save back updated data to the file
        val json = gson.toJson(idEmailHashMap)
        // apply() writes asynchronously, so the file may not be updated yet when this method
        // returns.
        sessionListStore.edit()
                .putString(ID_EMAIL_MAP_KEY, json)
                .putLong(CURRENT_MAIL_ID_KEY, currentMailId)
                .apply()
    }

    private fun deleteFiles(sharedPrefDir: File, databaseDir: File, mailId: Long) {
        // delete all files stored for mail id
        deleteFilesWithMailIdPrefix(sharedPrefDir, mailId)
        deleteFilesWithMailIdPrefix(databaseDir, mailId)
    }

    private fun deleteFilesWithMailIdPrefix(dir: File, mailId: Long) {
        // For mailId 12 this keeps "12session-store.xml" but skips "123session-store.xml", because
        // the character after the prefix is a digit. A null from list(), for example when the
        // folder is missing, skips deletion.
        dir.list { _: File?, s: String ->
            s.startsWith(mailId.toString()) && s.getOrNull(mailId.toString().length)?.isDigit() != true
        }
          ?.forEach {
              // Each delete result is ignored, so a file that cannot be removed is left without
              // notice.
              File(dir.absolutePath, it).delete()
          }
    }

}
