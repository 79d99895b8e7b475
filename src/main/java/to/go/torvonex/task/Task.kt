/*
 * Base for queued work, serialized by Gson as request_id and max_retry, where maxRetries defaults
 * to INFINITE (-1).
 */
package to.go.torvonex.task

import com.google.gson.annotations.SerializedName
import to.go.torvonex.utils.getRandomReqId

abstract class Task(@field:SerializedName("request_id") private var id: String? = getRandomReqId(), @field:SerializedName("max_retry") val maxRetries: Int = INFINITE) {
    /**
     * Regenerates the id when null, such as after Gson leaves the field unset, so the getter
     * returns a stored value.
     */
    val requestId: String
        get() {
            if (this.id == null) {
                id = getRandomReqId()
            }
            return id!!
        }

    open val className: String
        get() = javaClass.simpleName

    companion object {
        const val INFINITE = -1

        const val DATA = "data"

        const val CLASSNAME = "class_name"
    }

    abstract fun canBeReplacedByTask(newTask: Task): Boolean
}
