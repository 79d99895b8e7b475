/*
 * Sends a BatchRequestTask to the server queue as one call. Each wrapped task becomes a Request
 * that carries its payload as a JSON string along with a type tag. The list is posted under the
 * batch's requestId. doLocal does no work and completes at once.
 */
package to.go.lorronia.service.tasks

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import to.go.lorronia.service.IQueueApi
import to.go.lorronia.service.tasks.draft.DeleteDraftTask
import to.go.lorronia.service.tasks.thread.DeleteThreadTask
import to.go.lorronia.service.tasks.thread.MoveThreadTask
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateTask
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateTask
import to.go.torvonex.task.Result
import to.go.torvonex.task.Task
import to.go.torvonex.task.TaskWorker

class BatchRequestWorker @Inject constructor(private val iQueueApi: IQueueApi) : TaskWorker<BatchRequestTask> {

    /**
     * This one instance serializes every payload built by createRequest.
     */
    val gson = Gson()

    override fun doLocal(task: BatchRequestTask): Completable {
        return Completable.complete()
    }

    override fun doRemote(task: BatchRequestTask): Single<Result> {
        val requests = task.tasks.map { createRequest(it) }
        val batchRequest = BatchRequest(task.requestId, requests)
        // When the queue call completes, the Single emits Result.Success; if the call fails, the
        // Single fails with that error.
        return iQueueApi.queue(task.requestId, batchRequest).toSingle { Result.Success }
    }

    /**
     * Only the draft delete sets the Request's transactionId; the star update puts its transaction
     * id inside ThreadInfo. The move, trash and unread payloads keep only threads whose threadId
     * is above 0. Any other task type throws IllegalArgumentException.
     */
    private fun createRequest(task: Task) = when (task) {
        is DeleteDraftTask -> createRequest(gson, task.requestId, Request.Payload.DeleteDraft(task.draft.threadIdAsLong(), task.draft.messageId, task.draft.messageHeaderID), task.transactionId)
        is DeleteThreadTask -> createRequest(gson, task.requestId, Request.Payload.TrashThread(task.threadInfoList.filter { it.threadId > 0 }))
        is MoveThreadTask -> createRequest(gson, task.requestId, Request.Payload.MoveThread(task.threadInfoList.filter { it.threadId > 0 }, task.destinationFolder.id))
        is UpdateThreadReadStateTask -> createRequest(gson, task.requestId, Request.Payload.UpdateThread.UnreadThread(task.threadInfoList.filter { it.threadId > 0 }, task.unreadState))
        is UpdateThreadStarStateTask -> createRequest(gson, task.requestId, Request.Payload.UpdateThread.StarThread(ThreadInfo(task.threadId, task.transactionId), task.starState))

        else -> throw IllegalArgumentException("Unknown Task Type: $task")
    }

    private fun createRequest(gson: Gson, requestId: String, payload: Request.Payload, transactionId: Long? = null): Request {
        // The payload is sent as a JSON string, not as a nested object, and PayloadType.create
        // derives its type tag from the same payload.
        val payloadJson = gson.toJson(payload)
        val payloadType = Request.PayloadType.create(payload)

        return Request(requestId, payloadJson, payloadType, transactionId)
    }
}
