/*
 * Session-level gateway for mail messages that ties together the local message database, the
 * message HTTP API, the search index and calendar-invite extraction. Most calls pass straight
 * through to the DAO. Thread reads also start background fetches: a thread with no local rows gets
 * its messages fetched, and messages without a stored body get their bodies fetched. Both results
 * are written to the DAO and the search index. Two in-memory sets remember drafts deleted here, so
 * later inserts and updates of those drafts are refused. Two concurrent maps mark fetches in
 * flight, so at most one fetch runs per thread or message body.
 */
package to.go.ixvatra

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observables.ConnectableObservable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import to.go.bratanix.ics.IcsService
import to.go.bratanix.search.SearchService
import to.go.synetra.scope.SessionScope
import to.go.db.dao.MessageDao
import to.go.db.dao.ReadReceiptDao
import to.go.ixvatra.poko.Disposition
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.IdBody
import to.go.ixvatra.poko.LocalFile
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.ReadReceipt
import to.go.ixvatra.poko.SCHEDULED
import to.go.ixvatra.poko.clearScheduled
import to.talk.logging.LoggerFactory

/**
 * The sets and maps below live only in this instance and are not persisted, so each new instance
 * starts with none recorded.
 */
@SessionScope
class MessageService @Inject constructor(
        internal val messageAPI: MessageAPI,
        internal val messageDao: MessageDao,
        internal val searchService: SearchService,
        private val icsService: IcsService,
        internal val readReceiptDao: ReadReceiptDao
) {
    // Header ids of drafts deleted locally; messages with these ids are not inserted again
    private val deletedDraftsMessageHeaderId: MutableSet<String> = LinkedHashSet()
    // Cids of drafts deleted locally; such drafts are not updated again
    private val deletedDraftsCid: MutableSet<Long> = LinkedHashSet()
    /**
     * Used as a concurrent set of thread ids whose message fetch is running. syncMessagesForThread
     * claims a key with putIfAbsent and releases it from its subscribe callbacks, so a repeat
     * request during a fetch is dropped rather than queued.
     */
    private val enqueuedMessagesRequests = ConcurrentHashMap<Long, Unit>()
    /**
     * Same role as enqueuedMessagesRequests, keyed by message id, for body fetches made by
     * syncBodyForMessage.
     */
    private val enqueuedBodyRequests = ConcurrentHashMap<String, Unit>()

    fun updateDraft(draft: Message) {
        // A draft matching either its cid or its header message id, as recorded by
        // deleteDraftSync, is ignored, so a save that arrives after deletion cannot write the
        // draft back.
        if (deletedDraftsCid.contains(draft.cid) || deletedDraftsMessageHeaderId.contains(draft.headers.messageID)) {
            return
        }
        logger.debug("Updating draft to new draft - $draft")
        messageDao.updateDraft(draft)
    }

    fun removeFileFromDraft(cid: Long, fileId: String) {
        messageDao.removeFileFromDraft(cid, fileId)
    }

    fun updateMessageFilesInDraft(cid: Long, fileId: String, fileName: String, disposition: Disposition, contentType: String, fileSize: Long, encoding: String) {
        logger.debug("Updating message files in draft with id: $cid and fileId: $fileId")
        messageDao.updateMessageFilesInDraft(cid, fileId, fileName, disposition, contentType, fileSize, encoding)
    }

    fun insertMessage(message: Message): Observable<Boolean> {
        // Filtered messages emit false without touching the DAO. Otherwise every DAO emission maps
        // to true, so the caller learns only whether the insert was attempted.
        return if (deletedDraftsMessageHeaderId.contains(message.headers.messageID)) {
            Observable.just(false)
        } else {
            logger.debug("Inside insertMessage of message service. Inserting message $message")
            messageDao.insertMessageAsync(message).map { true }
        }
    }

    fun insertMessageSync(message: Message) {
        // Applies the same deleted-draft filter as insertMessage but gives the caller no signal
        // that the message was skipped.
        if (deletedDraftsMessageHeaderId.contains(message.headers.messageID)) {
            return
        }
        logger.debug("insertMessage through delta $message")
        messageDao.insertMessageSync(message)
    }

    // We're fetching new messages for a particular thread. This fetch can return new and old messages.
    // For the old messages, we might have some fields (like 'body') updated locally. To make sure we don't overwrite those fields,
    // we fetch messages already present in the local db, check if certain fields are null and copy field values from DB
    fun insertAllMessages(messages: List<Message>) {
        // The passed messages are changed in place, with one DAO lookup each, before the single
        // bulk insert. Example: if the incoming body is null and the stored body is "hi", "hi" is
        // kept. If the incoming draft has flowId "b" and the stored one is "a", "a" wins, even
        // when the stored flowId is null.
        messages.forEach {
            val messageIfPresent = messageDao.getMessageIfPresent(it.id)
            if (messageIfPresent != null) {
                if (it.body == null) {
                    it.body = messageIfPresent.body
                }
                if (it.isDraft) {
                    it.flowId = messageIfPresent.flowId
                }
            }
        }
        // Unlike updateStore, no deleted-draft filtering happens here, and messages not yet in the
        // DAO are inserted unchanged.
        messageDao.insertAllMessages(messages)
    }

    fun getMessage(id: String): Observable<Message> {
        return messageDao.getMessageAsync(id)
    }

    fun getMessagesCount(threadId: Long): Long {
        return messageDao.getMessagesCount(threadId)
    }

    fun deleteMessage(id: String): Observable<Int> {
        return messageDao.deleteMessageAsync(id)
    }

    fun deleteMessageSync(id: String): Int {
        return messageDao.deleteMessage(id)
    }

    fun deleteMessagesInThread(threadId: Long) {
        messageDao.deleteMessageByThreadId(threadId)
    }

    fun deleteMessagesInFolder(folderId: Int): Int {
        return messageDao.deleteMessagesInFolder(folderId)
    }

    fun isAnyMessageScheduled(threadId: Long): Boolean {
        // The SCHEDULED state value is passed in so the DAO query matches messages by that state.
        return messageDao.isAnyMessageScheduled(threadId, SCHEDULED)
    }

    fun getScheduledMessageCount(threadId: Long): Long {
        return messageDao.getScheduledMessageCount(threadId, SCHEDULED)
    }

    fun isFlowIdSame(id: String, flowId: String): Boolean {
        return messageDao.isFlowIdSame(id, flowId)
    }

    fun isBodyAbsent(id: String): Single<Boolean> {
        return messageDao.isBodyAbsentAsync(id)
    }

    fun isThreadQueued(threadID: Long): Flowable<Boolean> {
        return messageDao.isThreadQueued(threadID)
    }

    fun deleteDraftSync(draft: Message) {
        // Ids are recorded before any row is deleted, so updateDraft and the insert methods refuse
        // this draft from here on. If cid is null, the !! throws after the header id is recorded
        // and before any deletion.
        draft.headers.messageID?.let { deletedDraftsMessageHeaderId.add(it) }
        deletedDraftsCid.add(draft.cid!!)
        messageDao.deleteMessageWithCid(draft.cid!!)
        // Rows are removed by cid and by header id, so a row that matches only one of the two keys
        // is also removed.
        messageDao.deleteMessageByHeaderId(draft.headers.messageID)
    }

    // If the thread has no messages locally, fetch them from the server
    // If it has messages, fetch any missing message bodies
    fun getDeDupedMessagesForThread(threadId: Long): Observable<List<Message>> {
        // These side effects run on every emission of the DAO stream, and the list itself passes
        // through unchanged. An empty list starts a thread fetch; otherwise each message is
        // checked for a missing body. The in-flight maps keep repeated emissions from starting
        // duplicate fetches.
        return messageDao.getDeDupedMessagesForThreadAsync(threadId)
                .doOnNext { messageList ->
                    when {
                        messageList.isEmpty() -> {
                            logger.debug("Empty list returned, fetching messages for tid: $threadId")
                            syncMessagesForThread(threadId)
                        }
                        else -> {
                            logger.debug("list for threadId: $threadId returned with data as ${messageList.map { it.id }}")
                            messageList.forEach {
                                syncBodyForMessage(it)
                            }
                        }
                    }
                }
    }

    fun fetchMessagesForThread(threadID: Long): Observable<List<Message>> {
        // Invite extraction is started and not awaited, and the store update runs before the list
        // is emitted. The emitted list is the full response, including drafts that updateStore
        // filtered out.
        return messageAPI.getMessagesForThread(threadID)
                .flatMap { response ->
                    downloadIcs(threadID, response)
                    updateStore(response)
                    Observable.just(response.messages)
                }
    }

    fun getBodyForMessage(id: String): Single<String> = messageDao.getBodyForMessageAsync(id)

    fun getBody(ids: List<String>): Single<List<IdBody>> = messageDao.getBodyAsync(ids)

    fun getMessageSync(messageId: String): Message? {
        return messageDao.getMessageSync(messageId)
    }

    fun getMessageIdsInThread(threadId: Long): Single<List<String>> {
        return messageDao.getMessageIdsInThreadAsync(threadId)
    }

    private fun downloadIcs(threadID: Long, getMessagesResponse: GetMessagesResponse) {
        // flatMap runs the invite fetches for all messages, and toList gathers them into one list.
        // The result is only logged, with the first two entries shown. One failing fetch ends the
        // whole batch with an error, which is logged and never reaches the message fetch.
        Observable.fromIterable(getMessagesResponse.messages)
                .flatMap {
                    icsService.fetchIcsFromMessage(it)
                }
                .toList()
                .subscribe(
                        {
                            logger.debug("icsEvents for tid: $threadID inserted in db ${it.take(2)}")
                        },
                        {
                            logger.error("failed to get icsEvents for tid: $threadID", it)
                        }
                )
    }

    fun getLastMessageDateInThreadByFolder(threadId: Long, folderId: Int): Long? {
        return messageDao.getLastMessageDateInThreadByFolder(threadId, folderId)
    }

    fun getFirstMessageDateInThreadByFolder(threadId: Long, folderId: Int): Long? {
        return messageDao.getFirstMessageDateInThreadByFolder(threadId, folderId)
    }

    fun purgeData(): Observable<Int> {
        return messageDao.purgeAsync()
    }

    fun fetchBodyAndUpdateStore(message: Message): Completable {
        // A null header message id makes the !! throw when this method is called, before any
        // request is built.
        return messageAPI.getMessageBody(message.id, message.headers.messageID!!)
                .flatMapCompletable { response: GetMessageBodyResponse ->
                    Completable.fromAction {
                        // The body is written only if the message row still exists. Example: if
                        // the message was deleted while the request ran, affectedRows is 0 and
                        // nothing is indexed.
                        val affectedRows = messageDao.updateBodyIfMessageIsPresent(message.id, response.body)
                        if (affectedRows > 0) {
                            // A copy carrying the new body is indexed, so the caller's message
                            // object stays as it was.
                            searchService.storeMessages(listOf(message.copy(body = response.body)))
                        }
                    }
                }
                .doOnError { logger.debug("error in getting body for message: $message", it) }
    }

    private fun updateStore(messageResponse: GetMessagesResponse) {
        // Filtering here is by header id only; deletedDraftsCid is not consulted.
        val messages = messageResponse.messages.filter { !deletedDraftsMessageHeaderId.contains(it.headers.messageID) }
        messageDao.insertAllMessagesAsync(messages)
        searchService.storeMessages(messages)
    }

    fun updateIds(cid: Long, id: String, threadId: Long, messageHeaderId: String) {
        messageDao.updateIdsForMessage(cid, id, threadId, messageHeaderId)
    }

    fun updateMessageCid(cid: Long, id: String) {
        messageDao.updateMessageCid(cid,id)
    }

    fun getMessageWithCid(cid: Long): Observable<Message> {
        return messageDao.getMessageWithCidAsync(cid)
    }

    fun getMessageWithBodyWithCid(cid: Long): Observable<Message> {
        return messageDao.getMessageWithBodyWithCidAsync(cid)
    }

    fun insertFile(file: LocalFile): Long {
        return messageDao.insertFile(file)
    }

    fun getFileById(id: String): Maybe<LocalFile> {
        return messageDao.getFileById(id)
    }

    fun updateFileMetadata(id: String, fileId: String, url: String, fileName: String, contentType: String, fileSize: Long) {
        messageDao.updateFileMetadata(id, fileId, url, fileName, contentType, fileSize)
    }

    fun removeFileMetadata(id: String) {
        messageDao.removeFileMetadata(id)
    }

    fun getFilesForMessage(id: Long) : Flowable<List<LocalFile>> {
       return messageDao.getFilesForMessage(id)
    }

    fun getFilesForMessageSingle(id: Long) : Single<List<LocalFile>> {
        return messageDao.getFilesForMessageSingle(id)
    }

    fun getServerFilesForMessage(id: Long) : Flowable<List<FileInfo>> {
        return messageDao.getServerFilesForMessage(id)
    }

    fun removeFile(id: String) {
        messageDao.deleteFile(id)
    }

    fun deleteFilesForDraft(cid: Long): Observable<Int> {
        return messageDao.deleteFilesForDraft(cid)
    }

    /**
     * Returns the API source as it is, without the store update or invite extraction that
     * fetchMessagesForThread adds.
     */
    fun getMessagesForThreadFromApi(threadId: Long): ConnectableObservable<GetMessagesResponse> =
            messageAPI.getMessagesForThread(threadId)

    fun getMessageReceipt(id: String, messageHeaderId: String, threadId: Long): Observable<List<ReadReceipt>> {
        // Local first: receipts are read from the DAO on the io scheduler, and the API is queried
        // only when none are stored. Once any receipt for this id is stored, this method stops
        // asking the API.
        return readReceiptDao.getReadReceipt(id).toObservable()
                .subscribeOn(Schedulers.io())
                .flatMap { readReceiptList ->
                    if (readReceiptList.isEmpty()) {
                        getMessageReceiptFromApi(id, messageHeaderId, threadId)
                    } else Observable.just(readReceiptList)
                }
    }

    fun getMessageReceiptFromApi(id: String, messageHeaderId: String, threadId: Long): Observable<List<ReadReceipt>> {
        // The looked-up message only gates the receipt request; its value is unused. If the local
        // lookup errors, the thread is fetched and the message is picked by id, and first throws
        // NoSuchElementException when the response lacks it. If the lookup completes without
        // emitting, no receipts are requested.
        return getMessage(id)
                .onErrorResumeNext(fetchMessagesForThread(threadId).map {
                    it.first { it.id == id }
                })
                .flatMap {
                    messageAPI.getMessageReceipt(messageHeaderId)
                            .map { response -> response.receiptDataList.map { ReadReceipt(id, it.email, it.timestamp) } }
                            .doOnNext { readReceiptDao.insert(it) }
                }
    }

    fun revertMessageToDraft(cid: Long, folderId: Int) {
        messageDao.revertMessageToDraft(cid, folderId)
    }

    private fun syncMessagesForThread(threadId: Long) {
        // putIfAbsent is atomic and returns null only for the caller that claimed the thread id.
        if (enqueuedMessagesRequests.putIfAbsent(threadId, Unit) != null) {
            logger.debug("Message fetch for threadId: $threadId in progress. Skipping")
            return
        }
        fetchMessagesForThread(threadId)
                .subscribe(
                        {
                            // The key is released on the first emitted list, or in the error
                            // callback below.
                            enqueuedMessagesRequests.remove(threadId)
                        },
                        {
                            enqueuedMessagesRequests.remove(threadId)
                            logger.debug("Unable to fetch messages for thread: $threadId", it)
                        }
                )
    }

    private fun syncBodyForMessage(message: Message) {
        if (enqueuedBodyRequests.putIfAbsent(message.id, Unit) != null) {
            logger.debug("Body fetch for messageId: ${message.id} in progress. Skipping")
            return
        }
        // The DAO is checked before the network, so a message that already has a stored body needs
        // no API call.
        isBodyAbsent(message.id)
                .flatMapCompletable {
                    if (it) {
                        fetchBodyAndUpdateStore(message)
                    } else Completable.complete()
                }
                .subscribe(
                        {
                            // The key is released on completion or error. Errors are not reported
                            // from here; fetchBodyAndUpdateStore has already logged them.
                            enqueuedBodyRequests.remove(message.id)
                        },
                        {
                            enqueuedBodyRequests.remove(message.id)
                        }
                )
    }

    fun revertScheduledMessageToDraft(message: Message) {
        // clearScheduled changes the passed message first, so the state and folderId sent to the
        // DAO are the values after clearing.
        message.clearScheduled()
        messageDao.revertScheduledMessageToDraft(message.id, message.state, message.folderId)
    }

    fun updateCancelledScheduleMessage(newId: String, oldId: String, folderId: Int, threadId: Long,
                                       messageHeaderId: String?, state: Int, flowId: String, cid: Long) {
        messageDao.updateCancelledScheduleMessage(newId, oldId, folderId, threadId, messageHeaderId, state, flowId, cid)
    }

    companion object {
        /**
         * Held in the companion object, so all instances share one logger.
         */
        private val logger = LoggerFactory.getTrimmer(MessageService::class.java, "message-sync")
    }
}
