/*
 * Applies a draft edit in two stages. doLocal gives the draft a flow id if it lacks one, stores it
 * as a local message, then refreshes its thread. doRemote reloads that message by internal id,
 * copies its server ids, flow id and file ids into the draft, upserts it remotely and writes the
 * returned ids back to the local message. When no local message is found, the skip is logged and
 * the task still ends in Success.
 */
package to.go.lorronia.service.tasks.draft

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import to.go.lorronia.service.toMessage
import to.go.alvalix.DraftService
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.DraftResponse
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.LocalFile
import to.go.ixvatra.poko.Message
import to.go.torvonex.task.Result
import to.go.torvonex.task.TaskWorker
import to.go.torvonex.utils.getRandomReqId
import to.go.obtelix.ThreadService
import to.go.obtelix.poko.Thread
import to.talk.logging.LoggerFactory
import javax.inject.Inject

class UpdateDraftWorker @Inject constructor(
        private val draftService: DraftService,
        private val messageService: MessageService,
        private val threadService: ThreadService
) : TaskWorker<UpdateDraftTask> {


    override fun doLocal(task: UpdateDraftTask): Completable {
        val (draft) = task
        logger.debug("Updating local draft with id: ${draft.messageId}")
        // The flow id is set on the task's own draft before conversion, so the stored message
        // carries it.
        if (draft.flowId == null) {
            draft.flowId = getRandomReqId()
        }
        val message = draft.toMessage()
        // fromAction defers the write until subscription, and the thread refresh starts only after
        // it completes, because updateThread reads the stored files and thread.
        return Completable.fromAction { messageService.updateDraft(message) }
                .andThen(updateThread(message))
    }

    private fun updateThread(message: Message): Completable {
        // The cid is asserted non-null, so a message without one throws before either query runs.
        return messageService.getFilesForMessageSingle(message.cid!!)
                .zipWith(threadService.getThreadForIdSingle(message.threadId),
                        BiFunction<List<LocalFile>, Thread, Pair<List<LocalFile>, Thread>> { files, thread ->
                            files to thread
                        })
                .flatMapCompletable { (files, thread) ->
                    if (thread.uniqueMessageCount != 1 || thread.draftCount != 1) {
                        /**
                         * If there are more than one drafts for thread do nothing
                         * If thread.uniqueMessageCount > 1 then thread already have some valid message
                         * on top, no need to update draft fields.
                         */
                        Completable.complete()
                    }
                    else {
                        // This runs only when the draft is the thread's sole message. Its attachment
                        // count is new files plus stored files, e.g. 2 + 3 = 5.
                        threadService.insertThread(
                                thread.copy(
                                        subject = message.subject,
                                        snippet = message.snippet,
                                        attachmentCount = message.files.size + files.size)
                        ).ignoreElements()
                    }
                }
    }

    override fun doRemote(task: UpdateDraftTask): Single<Result> {
        val (draft, transactionId) = task
        val requestId = task.requestId
        logger.debug("Updating remote draft with id: ${draft.messageId}")
        // If no message has this internalId the stream is empty, so switchIfEmpty logs and emits
        // Unit, and firstOrError still maps to Success.
        return messageService.getMessageWithCid(draft.internalId)
                .flatMap {
                    draft.id = it.id
                    draft.threadId = it.threadId
                    draft.messageHeaderId = it.headers.messageID
                    draft.flowId = it.flowId
                    // The draft's file list is replaced by the ids of the stored message's files.
                    draft.files = it.files.map { it.id }.toMutableList()
                    draftService.upsertDraft(draft, requestId, transactionId)
                            .toObservable()
                            .flatMap { draftResponse ->
                                logger.debug("Updated remote draft with id: ${draft.messageId}, response: $draftResponse")
                                handleUpdateResponse(draft, draftResponse)
                                // The response is applied synchronously before Unit is emitted, so
                                // Success is reported only after the local ids are updated.
                                Observable.just(Unit)
                            }
                }.switchIfEmpty(Observable.fromCallable { logger.debug("Skipping update. No messages present with id: ${draft.internalId}") })
                .firstOrError()
                .map { Result.Success }
    }

    private fun handleUpdateResponse(draft: Draft, draftResponse: DraftResponse) {
        updateDraft(draft, draftResponse)
        // Each response id is asserted non-null, so a missing id, threadId or messageHeaderId
        // throws inside the flatMap and fails the task's Single.
        messageService.updateIds(draft.internalId, draftResponse.id!!, draftResponse.threadId!!, draftResponse.messageHeaderId!!)
    }

    companion object {
        private val logger = LoggerFactory.getTrimmer(UpdateDraftWorker::class.java, "task")
    }
}
