/*
 * Moves a draft between the drafts, sent and scheduled states in the local database while keeping
 * the message row, its thread and the scheduled folder count consistent. localSend changes the
 * scheduled count, then the message, then the thread, all inside one transaction. Once the server
 * replies, updateMessageRemote swaps the local draft row for the finished message. handleError and
 * undoSend call revertSend to put the message back in drafts and undo the thread and count
 * changes. The private helpers below the marker rely on their caller's transaction.
 */
package to.go.lorronia.service.tasks.draft

import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject
import kotlin.math.min
import retrofit2.HttpException
import to.go.talrolor.utils.network.isPermanentError
import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.toMessage
import to.go.db.MailDatabase
import to.go.alvalix.poko.Draft
import to.go.alvalix.poko.DraftResponse
import to.go.dordetro.FolderService
import to.go.dordetro.poko.FolderType
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.setScheduled
import to.go.torvonex.utils.getRandomReqId
import to.go.obtelix.ThreadService
import to.go.obtelix.poko.Thread
import to.go.obtelix.poko.clearScheduled
import to.go.obtelix.poko.setScheduled
import to.talk.commons.extensions.nullableReduce

@SessionScope
class SendHelper @Inject constructor(
    private val mailDatabase: MailDatabase,
    internal val folderService: FolderService,
    internal val messageService: MessageService,
    internal val threadService: ThreadService
) {

    /**
     * A time above zero schedules the message for that moment; it is stored as the header date in
     * the same unit as Date().time. The default of 0 sends now.
     */
    fun localSend(draft: Draft, time: Long = 0) {
        val isScheduled = time > 0
        // An existing flow id is kept; a random one is assigned only when it is missing.
        draft.flowId = draft.flowId ?: getRandomReqId()
        val message = draft.toMessage()

        // The count, message and thread updates run in one transaction so they are applied
        // together.
        mailDatabase.runInTransaction {
            val threadId = message.threadId
            val draftFolderId = draft.folderId
            // The !! throws if the target folder is not found.
            val folderId = folderService.getFolderSync(if (isScheduled) FolderType.SCHEDULED else FolderType.SENT)!!.id

            // This runs before updateMessage marks the message scheduled, so the count goes up
            // only for the thread's first scheduled message.
            if (isScheduled)
                updateFolder(threadId, folderId)

            updateMessage(message, folderId, isScheduled, time)
            updateThread(threadId, message, draftFolderId, folderId, isScheduled, time)
        }
    }

    /**
     * Copies the ids, header message id, flow id and files from the stored message onto the draft.
     */
    fun updateDraftFromMessage(draft: Draft, message: Message) {
        draft.id                = message.id
        draft.threadId          = message.threadId
        draft.messageHeaderId   = message.headers.messageID
        draft.flowId            = message.flowId
        draft.addFiles(message.files)
    }

    /**
     * Only a tracked value of true appends the image; null or false leaves the body unchanged.
     */
    fun addTrackingIfRequired(draft: Draft) {
        if (draft.tracked == true)
            draft.body += getTrackingData()
    }

    /**
     * The old id is read before updateDraft applies the response, so the old row can still be
     * deleted. The !! throws on a draft without an id.
     */
    fun updateMessageRemote(draft: Draft, draftResponse: DraftResponse, time: Long = 0L): Observable<Boolean> {
        val oldDraftId = draft.id!!
        updateDraft(draft, draftResponse)

        val isScheduled = time > 0L

        val newMessage = draft.toMessage().apply {
            this.isDraft = false
            this.queued = false

            if (isScheduled) {
                headers.date = time
                setScheduled()
            }
        }

        // The draft's files are deleted first, then the old row is replaced; the Observable
        // returned by insertMessage becomes the result.
        return messageService
            .deleteFilesForDraft(draft.internalId)
            .flatMap {
                messageService.deleteMessage(oldDraftId)
                messageService.insertMessage(newMessage)
            }
    }

    /**
     * A permanent HTTP error is absorbed: the send is reverted when the stream is subscribed and
     * true is emitted. Transient HTTP errors and every other throwable are passed on unchanged.
     */
    fun handleError(throwable: Throwable, draft: Draft, time: Long = 0L): Observable<Boolean> {
        if (throwable is HttpException) {
            return if (throwable.isPermanentError()) {
                Observable.fromCallable {
                    revertSend(draft, time > 0)
                    true
                }
            } else {
                Observable.error<Boolean>(throwable)
            }
        }

        return Observable.error(throwable)
    }

    /**
     * An undo always reverts as an unscheduled send.
     */
    fun undoSend(draft: Draft) = revertSend(draft)

    private fun revertSend(draft: Draft, isScheduled: Boolean = false) {
        mailDatabase.runInTransaction {
            val message = draft.toMessage()
            val threadId = message.threadId
            val draftsFolderId = folderService.getFolderSync(FolderType.DRAFTS)!!.id
            val sentFolderId = folderService.getFolderSync(FolderType.SENT)!!.id
            val scheduledFolderId = folderService.getFolderSync(FolderType.SCHEDULED)!!.id

            if (isScheduled)
                messageService.revertScheduledMessageToDraft(message)
            else
                messageService.revertMessageToDraft(message.cid!!, draftsFolderId)

            // These dates are read after the revert, so they include the message that is now back
            // in drafts.
            val draftDate = messageService.getLastMessageDateInThreadByFolder(threadId, draftsFolderId)
            val sentDate = messageService.getLastMessageDateInThreadByFolder(threadId, sentFolderId)
            val scheduledDate = messageService.getFirstMessageDateInThreadByFolder(threadId, scheduledFolderId)

            // The drafts folder is always added; the set removes duplicates before it is turned
            // back into a list.
            fun Thread.updateFolderId(): List<Int> =
                folderIds.toMutableSet().apply {
                    add(draftsFolderId)
                    if (isScheduled && scheduledDate == null)
                        remove(scheduledFolderId)
                    else if (sentDate == null)
                        remove(sentFolderId)
                }.toList()

            // If no thread is found, nothing is updated.
            threadService.getThreadForIdSync(threadId)?.apply {
                draftCount += 1
                folderIds = updateFolderId()
                lastMessageDraftTimestamp = draftDate
                if (isScheduled) {
                    if (scheduledDate == null)
                        clearScheduled()
                    else setScheduled()
                    firstScheduledTimestamp = scheduledDate
                }
                else
                    lastMessageSentTimestamp = sentDate
                threadService.insertThread(this)
            }

            // The scheduled count drops by one only when the thread has no scheduled message left.
            if (!messageService.isAnyMessageScheduled(threadId) && isScheduled)
                folderService.updateScheduledCount(scheduledFolderId, 1, false)
        }
    }

    /** Operations below require to be run in a transaction **/

    private fun updateFolder(threadId: Long, destinationFolderId: Int) {
        // Example: when a thread already has one scheduled reply, scheduling a second leaves the
        // count unchanged.
        if (!messageService.isAnyMessageScheduled(threadId))
            folderService.updateScheduledCount(destinationFolderId, 1, true)
    }

    /**
     * queued is set to true so the message waits for upload, unlike updateMessageRemote, which
     * clears it.
     */
    private fun updateMessage(message: Message, destinationFolderId: Int, isScheduled: Boolean, time: Long) {
        message.isDraft  = false
        message.queued   = true
        message.folderId = destinationFolderId

        if (isScheduled) {
            message.setScheduled()
            message.headers.date = time
        }
        else
            message.headers.date = Date().time

        messageService.updateDraft(message)
    }

    private fun updateThread(threadId: Long, message: Message, draftFolderId: Int, destinationFolderId: Int, isScheduled: Boolean, time: Long) {
        threadService.getThreadForIdSync(threadId)?.apply {
            // The drafts folder is removed only when the count reaches zero. For example, 2 drafts
            // become 1 and the folder stays.
            draftCount -= 1
            snippet = message.snippet
            folderIds = folderIds.toMutableSet().apply {
                if (draftCount == 0)
                    remove(draftFolderId)
                add(destinationFolderId)
            }.toList()

            // A thread with one message takes its subject and participants from that message.
            if (uniqueMessageCount == 1) {
                subject = message.subject
                threadParticipant = message.createThreadParticipants()
            }

            if (isScheduled)
                // The stored earliest time and the new time are combined with min. For example,
                // 5000 and 3000 give 3000.
                firstScheduledTimestamp = nullableReduce({ m: Long, n: Long -> min(m, n) }, firstScheduledTimestamp, time)
            else
                lastMessageSentTimestamp = message.headers.date

            threadService.insertThread(this)
        }
    }

    /**
     * Builds a zero-size image tag that holds the read-receipt placeholder.
     */
    private fun getTrackingData(): String {
        return """<img class="flm-open" width="0" height="0" 
                |style="border:0;width:0;height:0;display:block;" 
                |data-open-tracking-src="{{track-read-receipt}}">""".trimMargin()
    }
}
