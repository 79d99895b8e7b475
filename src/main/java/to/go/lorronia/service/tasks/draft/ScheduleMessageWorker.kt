/*
 * Runs a ScheduleMessageTask in two phases: doLocal hands the draft and time to SendHelper, and
 * doRemote finds the stored message by the draft's internal id, refreshes the draft from it and
 * asks DraftService to schedule it. The server reply goes to updateMessageRemote, and errors go to
 * handleError. When no message is found, scheduling is skipped. doRemote maps the first emitted
 * value to Result.Success.
 */
package to.go.lorronia.service.tasks.draft

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Calendar

import javax.inject.Inject

import to.go.alvalix.DraftService
import to.go.alvalix.poko.ScheduleMessageData
import to.go.ixvatra.MessageService
import to.go.torvonex.task.Result
import to.go.torvonex.task.TaskWorker
import to.talk.logging.LoggerFactory

class ScheduleMessageWorker @Inject constructor(
        private val messageService: MessageService,
        private val draftService: DraftService,
        private val sendHelper: SendHelper
) : TaskWorker<ScheduleMessageTask> {

    companion object {
        private val logger = LoggerFactory.getTrimmer(ScheduleMessageTask::class.java, "task")
    }

    /**
     * fromAction runs localSend only on subscription, and any exception it throws becomes the
     * Completable's error.
     */
    override fun doLocal(task: ScheduleMessageTask): Completable = Completable.fromAction {
        val draft = task.draft
        logger.debug("Schedule message local: ${draft.messageId}")
        sendHelper.localSend(draft, task.time)
    }


    override fun doRemote(task: ScheduleMessageTask): Single<Result> {
        val draft = task.draft
        val transactionId = task.transactionId
        val time = task.time
        val requestId = task.requestId

        logger.debug("Scheduling message with id: ${draft.messageId}")

        // If this lookup emits nothing, the switchIfEmpty fallback below supplies false, so the
        // chain still produces a value.
        return messageService.getMessageWithCid(draft.internalId).flatMap { message ->
            sendHelper.updateDraftFromMessage(draft, message)
            val data = ScheduleMessageData(time, task.selectedOption)

            // Fall back to the device's time zone when the task carries none
            if (task.timezone != null)
                data.timeZone = task.timezone
            else{
                val calendar = Calendar.getInstance()
                val tz = calendar.timeZone
                // Stores the zone ID as given by TimeZone.getID, for example Europe/Berlin.
                val tzAbbrev = tz.id
                data.timeZone = tzAbbrev
            }

            // The Single is turned into an Observable so it can be chained with
            // updateMessageRemote's Observable.
            draftService.scheduleMessage(draft, requestId, transactionId, data).toObservable().flatMap {
                logger.debug("Message scheduled $draft. Received response as $it")
                sendHelper.updateMessageRemote(draft, it, time)
            }.onErrorResumeNext { t: Throwable ->  sendHelper.handleError(t, draft, time)}
        }.switchIfEmpty(Observable.fromCallable {
            logger.debug("Skipping schedule. No messages present with id: ${draft.internalId}")
            false
        }).firstOrError().map { Result.Success }
    }

}
