/*
 * Applies thread-detail deltas by pairing a thread processor with a message-details processor.
 * create and modify parse the same delta JSON twice, once for the flow id and once for message
 * details, merge the results through both delegates, then adjust incoming messages whose stored
 * copy already has that flow id. preProcess registers keyed follow-up actions that fetch message
 * bodies in the background and, on modify, queue a thread sync. Background fetch errors are only
 * logged at debug level.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.reflect.TypeToken
import io.reactivex.Completable

import javax.inject.Inject

import to.go.valtelor.service.WorkQueue
import to.go.synetra.scope.SessionScope
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Message
import to.go.dalvetec.service.delta.Delta
import to.go.dalvetec.service.delta.DeltaTransactionType
import to.go.dalvetec.service.delta.DeltaTransactionType.CREATE
import to.go.dalvetec.service.delta.DeltaTransactionType.MODIFY
import to.go.dalvetec.service.workers.SyncThreadWorker
import to.talk.logging.LoggerFactory

@SessionScope class ThreadDetailDeltaProcessor @Inject constructor (private val workQueue: WorkQueue,
                                                                    private val threadDeltaProcessor: ThreadDeltaProcessor,
                                                                    private val messageDetailsProcessor: MessageDetailsProcessor,
                                                                    private val messageService: MessageService)
  : DeltaProcessor<Long, ThreadDetail>({ it }, ThreadDetail::class) {
    companion object {
      val logger = LoggerFactory.getTrimmer(ThreadDetailDeltaProcessor::class.java, "thread-delta-processor")
      /**
       * These prefixes are joined with a message or thread id to form post-process keys, so add,
       * update and thread-sync actions for the same id never share a key.
       */
      private const val ADD_BODY_FETCH: String = "add_body_fetch"
      private const val UPDATE_BODY_FETCH: String = "update_body_fetch"
      private const val MODIFY_THREAD_FETCH: String = "modify_thread_fetch"
    }

    override fun preProcess(delta: Delta) {
      // A create delta only schedules body fetches for added messages and queues no thread sync.
      if (delta.type == CREATE) {
        gson.fromJson<MessageDetails>(delta.details!!, object : TypeToken<MessageDetails>() {}.type).added.forEach { (id, message) ->
          message.rectifyServerInfo()
          addPostProcess(ADD_BODY_FETCH + id, { fetchBodyIfAbsent(message) })
        }
      }

      if (delta.type == MODIFY) {
        val threadId = delta.objectId
        val messageDetails = gson.fromJson<MessageDetails>(delta.details!!, object : TypeToken<MessageDetails>() {}.type)
        // The same details JSON is read a second time for its flow id, which may be null.
        val flowId = gson.fromJson<Flow>(delta.details!!, object : TypeToken<Flow>() {}.type).flowId

        messageDetails.added.forEach { (id, message) ->
          message.rectifyServerInfo()
          addPostProcess(ADD_BODY_FETCH + id, { fetchBodyIfAbsent(message) })
        }

        // Only updated messages' ids are used here; whether a fetch happens is decided later
        // against the stored message.
        messageDetails.updated.forEach { (id, _) ->
          addPostProcess(UPDATE_BODY_FETCH + id, { fetchBodyOnFlowIdMismatch(id, flowId) })
        }

        // One sync job is queued per modified thread, after its message actions are registered.
        addPostProcess(MODIFY_THREAD_FETCH + threadId, { workQueue.enqueue(SyncThreadWorker.create(threadId), SyncThreadWorker::class) })
      }
    }

    // Queries the store first, so a body that is already stored is not fetched again.
    internal fun fetchBodyIfAbsent(message: Message) {
      messageService.isBodyAbsent(message.id)
          .flatMapCompletable { isAbsent ->
            if (isAbsent) {
              messageService.fetchBodyAndUpdateStore(message)
            } else {
              Completable.complete()
            }
          }
          .subscribe({}, { logger.debug("failed to fetch body on create message delta") })
    }

    // The filter empties the stream unless the stored message is a draft whose flow id differs.
    // For example, a null delta flow id against a stored id of "x" triggers a fetch, while null
    // against null does not.
    internal fun fetchBodyOnFlowIdMismatch(messageId: String, flowId: String?) {
      messageService.getMessage(messageId)
          .filter { it.isDraft && it.flowId != flowId }
          .flatMapCompletable { messageService.fetchBodyAndUpdateStore(it) }
          .subscribe({}, { logger.debug("failed to fetch body on update message delta") })
    }

    /**
     * Drops content of messages that already carry the given flow id locally.
     */
    private fun removeContentOnFlowIdMatch(messageDetails: MessageDetails, flowId: String) {
      // Updated patches lose their body, and added messages take the stored message's files in
      // place of the incoming ones.
      messageDetails.updated.forEach { (uuid, patch) ->
        if(messageService.isFlowIdSame(uuid, flowId)) {
          messageDetails.updated[uuid] = patch.copy(body = null)
        }
      }

      messageDetails.added.forEach { (uuid, message) ->
        val messageInDb: Message? = messageService.getMessageSync(uuid)
        if (messageInDb != null && flowId == messageInDb.flowId) {
          messageDetails.added[uuid] = message.copy(files = messageInDb.files)
        }
      }
    }

    override fun create(objectId: Long, data: String): ThreadDetail {
      val flowId = gson.fromJson<Flow>(data, object : TypeToken<Flow>() {}.type).flowId
      val thread = threadDeltaProcessor.create(objectId, data)
      val messageDetails = gson.fromJson<MessageDetails>(data, object : TypeToken<MessageDetails>() {}.type)
      // Server info is corrected before the message-details processor sees the added messages.
      for (message in messageDetails.added) {
        message.value.rectifyServerInfo()
      }

      val finalMsgDetails = messageDetailsProcessor.create(messageDetails)
      // Without a flow id, no message content is adjusted.
      if (flowId != null) {
        removeContentOnFlowIdMatch(finalMsgDetails, flowId)
      }
      return thread.toThreadDetail(finalMsgDetails)
    }

    override fun get(objectId: Long): ThreadDetail? {
      val thread = threadDeltaProcessor.get(objectId)
      // Only the thread is loaded, and the message maps are left empty.
      return thread?.let { t -> t.toThreadDetail(mutableMapOf(), mutableMapOf(), mutableMapOf()) }
    }

    override fun insert(data: ThreadDetail) {
      threadDeltaProcessor.insert(data.toThread())
      messageDetailsProcessor.save(data.toMessageDetails())
    }

    override fun delete(objectId: Long, details: String?) {
      threadDeltaProcessor.delete(
          objectId,
          details
      )
      // Messages are removed after the thread itself, keyed by the thread id.
      messageService.deleteMessagesInThread(objectId)
    }

    override fun ThreadDetail.modify(type: DeltaTransactionType, data: String?): ThreadDetail {
      // data must be non-null here, otherwise the null assertion throws.
      val flowId = gson.fromJson<Flow>(data!!, object : TypeToken<Flow>() {}.type).flowId
      val thread = with(threadDeltaProcessor) { this@modify.toThread().modify(type, data) }
      val messageDetails = gson.fromJson<MessageDetails>(data, object : TypeToken<MessageDetails>() {}.type)
      for (message in messageDetails.added) {
        message.value.rectifyServerInfo()
      }

      // Merges the incoming message details into this detail's existing messages, following the
      // same steps as create.
      val finalMsgDetails = with(messageDetailsProcessor) { this@modify.modify(messageDetails) }
      if (flowId != null) {
        removeContentOnFlowIdMatch(finalMsgDetails, flowId)
      }
      return thread.toThreadDetail(finalMsgDetails)
    }
  }
