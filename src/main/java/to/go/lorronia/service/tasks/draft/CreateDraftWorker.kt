/*
 * Creates a draft in two phases for the task framework. doLocal stores the draft as a local
 * message and either updates draft counts on an existing server thread or inserts a new thread
 * with the current account as its participant. doRemote reads that stored message back by its
 * client id, sends the draft to the server, then writes the server-assigned ids onto the draft,
 * the thread and the stored message. The flow id made in doLocal reaches the server call through
 * the stored message, so doLocal must run first.
 */
package to.go.lorronia.service.tasks.draft

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import to.go.synetra.annotations.Email
import to.go.lorronia.service.toMessage
import to.go.alvalix.DraftService
import to.go.ixvatra.MessageService
import to.go.torvonex.task.Result
import to.go.torvonex.task.TaskWorker
import to.go.torvonex.utils.getRandomReqId
import to.go.obtelix.ThreadService
import to.go.obtelix.poko.Participant
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.ThreadParticipant
import to.talk.logging.LoggerFactory
import javax.inject.Inject

class CreateDraftWorker @Inject constructor(
    private val draftService: DraftService,
    private val messageService: MessageService,
    private val threadService: ThreadService,
    @Email private val email: String) : TaskWorker<CreateDraftTask> {

    override fun doLocal(task: CreateDraftTask): Completable {
        val (draft) = task
        // A flow id is only generated when missing, so running doLocal again on the same draft
        // keeps its existing flow id.
        if (draft.flowId == null) {
            draft.flowId = getRandomReqId()
        }
        logger.debug("Creating local draft with id: ${draft.internalId}")

        // An existing server thread only gets its draft count and folder mapping updated, while a
        // draft without one gets a new local thread.
        val threadInsertTask =
            if (draft.isServerThreadIdPresent()) {
                threadService.updateDraftCount(draft.threadIdAsLong(), draft.folderId)
                    .andThen(
                        Completable.fromAction {
                            // Wrapped in fromAction so this synchronous call runs only on
                            // subscription and only after updateDraftCount has completed.
                            threadService.updateFolderThreadMapping(draft.threadIdAsLong(), draft.folderId)
                        }
                    )
            } else {
                logger.debug("Creating a new thread with id - ${draft.threadIdAsLong()}")
                threadService.insertThread(
                    Thread(
                        draft.threadIdAsLong(),
                        0,
                        0,
                        1,
                        0,
                        1,
                        draft.subject ?: "",
                        draft.snippet ?: "",
                        listOf(draft.folderId),
                        lastMessageDraftTimestamp = draft.date,
                        threadParticipant = ThreadParticipant(mutableListOf(Participant(email, "me")), emptyList(), emptyList())
                    )
                ).ignoreElements()
            }
        // The message insert is chained after the thread step, so it starts only once that step
        // completes and is skipped if it fails.
        return threadInsertTask.andThen(messageService.insertMessage(draft.toMessage()))
            .ignoreElements()
    }

    override fun doRemote(task: CreateDraftTask): Single<Result> {
        val (draft, transactionId) = task
        val requestId = task.requestId

        // If no stored message has this client id, the stream is empty, the upsert never runs, and
        // switchIfEmpty below takes over.
        return messageService.getMessageWithCid(draft.internalId)
            .flatMapSingle {
                // The flow id is taken from the stored message written by doLocal, so the server
                // request carries that same id.
                draft.flowId = it.flowId
                draftService.upsertDraft(draft, requestId, transactionId)
            }
            .flatMap { response ->
                logger.debug("Created remote draft with id: ${draft.internalId}, response: $response")
                // Read before updateDraft overwrites the draft's thread id with the server's.
                val oldThreadId = draft.threadIdAsLong()
                updateDraft(draft, response)
                // Only a negative old thread id causes the local thread to be re-keyed to the
                // server's thread id.
                if (oldThreadId < 0) {
                    threadService.updateThreadId(oldThreadId, response.threadId!!)
                }
                // The response ids are force-unwrapped, so a null one throws, fails the chain and
                // reaches doOnError.
                messageService.updateIds(
                    cid = draft.internalId,
                    id = response.id!!,
                    threadId = response.threadId!!,
                    messageHeaderId = response.messageHeaderId!!
                )
                Observable.just(Unit)
            }
            .doOnError { logger.debug("Failed to create draft: $draft", it) }
            .doOnSubscribe {
                logger.debug("Creating remote draft with id: ${draft.internalId}")
            }
            .switchIfEmpty(Observable.fromCallable { logger.debug("Skipping create. No messages present with id: ${draft.internalId}") })
            .firstOrError()
            .map { Result.Success }
    }

    companion object {
        private val logger = LoggerFactory.getTrimmer(CreateDraftWorker::class.java, "task")
    }
}
