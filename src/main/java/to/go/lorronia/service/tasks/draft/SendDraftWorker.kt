/*
 * Sends a draft through an undoable task in two phases. First, doLocal queues the message locally
 * through SendHelper. Later, doRemote looks up the stored message, refreshes the draft from it,
 * sends it through DraftService and applies the server response. Undo hands the draft back to
 * SendHelper. An optional event id records performance laps around the queue wait, and an optional
 * stop event id ends the tracked action after the remote chain produces its first value.
 */
package to.go.lorronia.service.tasks.draft

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import to.go.alvalix.DraftService
import to.go.ixvatra.MessageService
import to.go.solnenor.PerformanceTracker
import to.go.torvonex.task.Result
import to.go.torvonex.task.UndoableTaskWorker
import to.talk.logging.LoggerFactory

class SendDraftWorker @Inject constructor(
        private val messageService: MessageService,
        private val draftService: DraftService,
        private val sendHelper: SendHelper,
        private val performanceTracker: PerformanceTracker) : UndoableTaskWorker<SendDraftTask> {

    override fun undo(task: SendDraftTask) {
        sendHelper.undoSend(task.draft)
    }

    override fun doLocal(task: SendDraftTask): Completable {
        return Completable.fromAction {
            val (draft) = task
            logger.debug("Creating a message that is queued for sending: ${draft.messageId}")
            sendHelper.localSend(draft)
            task.eventId?.let { performanceTracker.addLap(it, "add_message_send_queue", mapOf<String,Any>()) }
        }
    }

    override fun doRemote(task: SendDraftTask): Single<Result> {
        task.eventId?.let {
            performanceTracker.addLap(it, "send_message_queue_wait_end", mapOf<String,Any>())
        }
        // Destructuring follows SendDraftTask's component order: draft, transaction id, then stop
        // event id.
        val (draft, transactionId,stopEventId) = task
        val requestId = task.requestId
        sendHelper.addTrackingIfRequired(draft)
        logger.debug("Sending draft with id: ${draft.messageId}")
        // If no message with the draft's internal id exists, switchIfEmpty emits false and the
        // send is skipped instead of erroring.
        return messageService.getMessageWithCid(draft.internalId).flatMap { message ->
            sendHelper.updateDraftFromMessage(draft, message)
                // Send failures are routed to handleError rather than propagating directly.
                draftService.sendMessage(draft, requestId, transactionId)
                        .toObservable()
                        .flatMap { draftResponse ->
                            logger.debug("Sent message $draft. Received response as $draftResponse")
                            sendHelper.updateMessageRemote(draft, draftResponse)
                        }
                        .onErrorResumeNext { t: Throwable -> sendHelper.handleError(t, draft) }
        }
                .switchIfEmpty(Observable.fromCallable {
                    logger.debug("Skipping send. No messages present with id: ${draft.internalId}")
                    false
                })
                .firstOrError()
                .map<Result> {
                    stopEventId?.let { eventId ->
                        performanceTracker.stopAction(eventId, mapOf("mhid" to draft.messageHeaderID))
                    }
                    // Success is returned for whatever value comes first, including the false from
                    // a skipped send.
                    Result.Success
                }

    }

    companion object {
        private val logger = LoggerFactory.getTrimmer(SendDraftTask::class.java, "task")
    }
}
