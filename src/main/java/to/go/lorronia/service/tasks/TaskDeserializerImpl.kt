/*
 * Rebuilds a stored task from a JSON envelope whose "class_name" picks one of ten task types and
 * whose "data" string holds that task's fields. The chosen type is then read from the data string
 * by one shared Gson instance. A name that matches no listed type is logged and gives null instead
 * of a Task.
 */
package to.go.lorronia.service.tasks

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Modifier
import javax.inject.Inject
import org.json.JSONObject
import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.tasks.draft.CreateDraftTask
import to.go.lorronia.service.tasks.draft.DeleteDraftTask
import to.go.lorronia.service.tasks.draft.ScheduleMessageTask
import to.go.lorronia.service.tasks.draft.SendDraftTask
import to.go.lorronia.service.tasks.draft.UpdateDraftTask
import to.go.lorronia.service.tasks.draft.UploadAttachmentTask
import to.go.lorronia.service.tasks.thread.DeleteThreadTask
import to.go.lorronia.service.tasks.thread.MoveThreadTask
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateTask
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateTask
import to.go.torvonex.task.Task
import to.go.torvonex.task.TaskDeserializer
import to.talk.logging.LoggerFactory

@SessionScope
class TaskDeserializerImpl @Inject constructor() : TaskDeserializer {

    /**
     * Fields marked transient are skipped when reading, so they are never filled from stored data;
     * map keys that are objects use Gson's key/value array form.
     */
    private val gson = GsonBuilder()
            .enableComplexMapKeySerialization()
            .excludeFieldsWithModifiers(Modifier.TRANSIENT)
            .create()

    override fun deserialize(taskJson: String): Task? {
        // getString throws a JSONException when the text is not a JSON object or either key is
        // missing, so bad input fails rather than returning null.
        val taskJsonObj = JSONObject(taskJson)
        val className = taskJsonObj.getString("class_name")
        val dataJson = taskJsonObj.getString("data")

        // Matching is on the simple class name, so renaming one of these task classes stops its
        // stored tasks from loading.
        return when (className) {
            CreateDraftTask::class.java.simpleName -> taskFromJson<CreateDraftTask>(dataJson)
            DeleteDraftTask::class.java.simpleName -> taskFromJson<DeleteDraftTask>(dataJson)
            SendDraftTask::class.java.simpleName -> taskFromJson<SendDraftTask>(dataJson)
            UpdateDraftTask::class.java.simpleName -> taskFromJson<UpdateDraftTask>(dataJson)
            DeleteThreadTask::class.java.simpleName -> taskFromJson<DeleteThreadTask>(dataJson)
            UpdateThreadReadStateTask::class.java.simpleName -> taskFromJson<UpdateThreadReadStateTask>(dataJson)
            UpdateThreadStarStateTask::class.java.simpleName -> taskFromJson<UpdateThreadStarStateTask>(dataJson)
            MoveThreadTask::class.java.simpleName -> taskFromJson<MoveThreadTask>(dataJson)
            UploadAttachmentTask::class.java.simpleName -> taskFromJson<UploadAttachmentTask>(dataJson)
            ScheduleMessageTask::class.java.simpleName -> taskFromJson<ScheduleMessageTask>(dataJson)
            else -> {
                logger.debug("Unknown task type: $className. Cannot deserialize")
                null
            }
        }
    }

    /**
     * Because T is reified, the anonymous TypeToken captures the concrete task type at each call
     * site, including any generic field types.
     */
    private inline fun <reified T> taskFromJson(dataJson: String): T =
            gson.fromJson<T>(dataJson, object : TypeToken<T>() {}.type)

    companion object {
        private val logger = LoggerFactory.getTrimmer(TaskDeserializerImpl::class.java, "deserializer")
    }
}
