/*
 * Stores lists of tasks as JSON strings in a key-value store. Each list is held under a
 * caller-chosen key. persistTasks writes each task as an object with class_name and a Gson-encoded
 * data string, then wraps the list in a JSON array. getStoredTasks reverses this through
 * taskDeserializer. The store object also rewrites queues saved under older store versions into
 * the current layout.
 */
package to.go.torvonex.queue

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import to.go.synetra.annotations.StorePrefix
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.torvonex.task.Task
import to.go.torvonex.task.TaskDeserializer
import to.talk.kvstore.JsonKVStore
import to.talk.logging.LoggerFactory

@SessionScope
class TaskStore @Inject constructor(
        @ApplicationContext context: Context, @StorePrefix storePrefix: String,
        private val taskDeserializer: TaskDeserializer) {
    /**
     * JsonKVStore subclass built with VERSION, so the migration in onVersionUpdate runs against
     * this store's own data.
     */
    private val store = object : JsonKVStore(context, storePrefix, STORE_NAME, VERSION) {
        // Tasks with these class names change their data from thread_id/transaction_id fields to a
        // threadInfoList array.
        val updatedThreadTaskNames = setOf("MoveThreadTask", "DeleteThreadTask", "UpdateThreadReadStateTask")
        val updatedDraftTaskName = setOf("CreateDraftTask", "UpdateDraftTask", "SendDraftTask", "DeleteDraftTask")

        // A version-1 store goes through both steps in order, and a version-2 store only through
        // the second. Only the TASK_STORE_KEY entry is rewritten. If that key is absent, the early
        // return skips every step.
        override fun onVersionUpdate(oldVersion: Int, version: Int) {
            super.onVersionUpdate(oldVersion, version)

            val updatedTaskListAsJson = mutableListOf<String>()

            if (oldVersion == 1) {
                val oldTaskListAsJson = getString(TASK_STORE_KEY) ?: return
                // The stored value is an array of strings. Each string is a task object whose data
                // field is itself a JSON string, the same shape persistTasks writes.
                val taskQueue = JSONArray(oldTaskListAsJson)

                for (i in 0 until taskQueue.length()) {
                    val oldTaskObject = JSONObject(taskQueue.getString(i))

                    if (shouldUpdateThreadTask(oldTaskObject.getString("class_name"))) {
                        val oldDataJson = getDataJSONObject(oldTaskObject)

                        // For example, data {"thread_id":7,"transaction_id":"a"} becomes
                        // {"threadInfoList":[{"tid":7,"ctid":"a"}]}. A missing field makes
                        // getLong/getString throw JSONException.
                        val threadId = oldDataJson.getLong("thread_id")
                        val transactionId = oldDataJson.getString("transaction_id")

                        oldDataJson.remove("thread_id")
                        oldDataJson.remove("transaction_id")

                        val oldThreadInfoJsonList = JSONArray()
                        oldThreadInfoJsonList.put(JSONObject().put("tid", threadId).put("ctid", transactionId))
                        oldDataJson.put("threadInfoList", oldThreadInfoJsonList)

                        // Data is put back as a string, not a nested object, to keep the layout
                        // getStoredTasks expects.
                        oldTaskObject.put("data", oldDataJson.toString())
                    }
                    // Every task is collected, rewritten or not, as the list written afterwards
                    // replaces the whole stored queue.
                    updatedTaskListAsJson.add(oldTaskObject.toString())
                }

                // Written before the second step, which re-reads the store and so sees these
                // rewritten tasks.
                updateWithFinalJson(updatedTaskListAsJson)
            }

            if (oldVersion <= 2) {
                val oldTaskListAsJson = getString(TASK_STORE_KEY) ?: return
                val taskQueue = JSONArray(oldTaskListAsJson)
                // Cleared so the entries collected by the first step are not written twice.
                updatedTaskListAsJson.clear()

                for (i in 0 until taskQueue.length()) {
                    val oldTaskObject = JSONObject(taskQueue.getString(i))

                    if (updatedDraftTaskName.contains(oldTaskObject.getString("class_name"))) {
                        val oldDataJSONObject = getDataJSONObject(oldTaskObject)
                        // Every draft task's data must hold a draft object, or getJSONObject
                        // throws.
                        val oldDraftJSONObject = oldDataJSONObject.getJSONObject("draft")
                        // Moves draft.followupReminder into draft.additionalInfo.followupReminder.
                        // Drafts without it are collected as they are.
                        if (oldDraftJSONObject.has("followupReminder")) {
                            val followupReminder = oldDraftJSONObject.getJSONObject("followupReminder")
                            val oldAdditionalInfoJSONObject =  JSONObject()
                            oldAdditionalInfoJSONObject.put("followupReminder",followupReminder)
                            oldDraftJSONObject.put("additionalInfo", oldAdditionalInfoJSONObject)
                                    .remove("followupReminder")
                                    oldDataJSONObject.put("draft",oldDraftJSONObject)

                            oldTaskObject.put("data", oldDataJSONObject.toString())
                        }
                    }
                    updatedTaskListAsJson.add(oldTaskObject.toString())
                }

                updateWithFinalJson(updatedTaskListAsJson)
            }
        }

        fun updateWithFinalJson(taskListJson: List<String>) {
            // Gson turns the list of strings into a JSON array of string literals, which
            // getStoredTasks decodes with type.
            val jsonString = gson.toJson(taskListJson)

            logger.debug("Putting final json string : - $jsonString")
            putString(TASK_STORE_KEY, jsonString)
        }

        fun shouldUpdateThreadTask(taskName: String): Boolean {
            return updatedThreadTaskNames.contains(taskName)
        }

        fun getDataJSONObject(jsonObject: JSONObject): JSONObject {
            return JSONObject(jsonObject.getString("data"))
        }
    }
    /**
     * The same Gson instance encodes each task's data and the outer list.
     */
    private val gson = GsonBuilder().enableComplexMapKeySerialization().create()
    private val type = object : TypeToken<List<String>>() {}.type

    /**
     * The whole list replaces whatever was stored under storeKey. An empty list stores an empty
     * array.
     */
    fun persistTasks(taskList: List<Task>, storeKey: String) {
        val taskListAsJSON = taskList.map {
            JSONObject().apply {
                put("class_name", it.className)
                put("data", gson.toJson(it))
            }.toString()
        }
        store.putString(storeKey, gson.toJson(taskListAsJSON))
    }

    fun getStoredTasks(storeKey: String): List<Task> {
        // A key that was never written yields an empty list.
        val storedTasksJson = store.getString(storeKey) ?: return emptyList()
        logger.debug(storedTasksJson)
        val storedTasks: List<String> = gson.fromJson(storedTasksJson, type)

        // Entries the deserializer returns null for are dropped, so the result can be shorter than
        // what was stored.
        return storedTasks.map { taskDeserializer.deserialize(it) }.filterNotNull()
    }

    companion object {
        private const val STORE_NAME = "task-queue-store"
        /**
         * onVersionUpdate covers stores from versions 1 and 2.
         */
        private const val VERSION = 3

        const val TASK_STORE_KEY = "task_queue_key"

        /**
         * Both keys live in the same named store, so the two queues are kept apart only by key.
         */
        const val UNDOABLE_TASK_STORE_KEY = "undoable_task_queue_key"
        private val logger = LoggerFactory.getTrimmer(TaskStore::class.java, "task-store")
    }
}
