/*
 * Backs the message-thread screen. It loads a thread's de-duplicated messages, fills in their
 * bodies from a per-ViewModel cache or the message service, attaches calendar (ICS) events, and
 * decides which messages start expanded, publishing the outcome as LiveData of Result. The
 * remaining calls are one-off actions: RSVP updates, analytics for thread opens and read-recipient
 * dialogs, moving a thread between spam and inbox, cancelling scheduled sends, and setting or
 * removing follow-up reminders. Only the message-loading subscription is kept in a field; it is
 * disposed on reload and in onCleared. The body cache and the set of in-flight cancellations are
 * plain collections shared across these calls.
 */
package to.go.bratanix.message

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import to.go.bratanix.MessageActivity
import to.go.bratanix.R
import to.go.bratanix.feature_settings.FeaturePaywallApiResult
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.ics.IcsService
import to.go.bratanix.ics.RsvpRequest
import to.go.bratanix.reminder.FollowupUpdateResult
import to.go.synetra.annotations.context.ApplicationContext
import to.go.lorronia.service.DataService
import to.go.lorronia.service.tasks.ThreadInfo
import to.go.alvalix.DraftService
import to.go.dordetro.poko.FolderType
import to.go.velrotia.MedusaEventManager
import to.go.ixvatra.MessageService
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.RsvpStatus
import to.go.quamerel.poko.FollowupReminder
import to.go.lanvinex.ReminderService
import to.go.obtelix.poko.Thread
import to.talk.commons.Event
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@AutoFactory
class MessageActivityViewModel(
    @Provided @ApplicationContext private val context: Context,
    @Provided private val dataService: DataService,
    @Provided private val icsService: IcsService,
    @Provided private val messageService: MessageService,
    @Provided private val draftService: DraftService,
    @Provided private val medusaEventManager: MedusaEventManager,
    @Provided private val reminderService: ReminderService,
    @Provided private val featureSettingsService: FeatureSettingsService,
) : ViewModel() {

    /**
     * Subscription for the current message load, replaced by each getMessagesForThread call.
     */
    private var disposable: Disposable? = null
    var thread: Thread? = null

    /**
     * Exposed as read-only LiveData, but cancelScheduledMessage casts it to MutableLiveData. It
     * posts the cancelled message on success and null on failure.
     */
    val scheduleSendCancelled: LiveData<Message> = MutableLiveData()
    private val _deDupedMessages: MutableLiveData<Result<List<UIMessage>>> = MutableLiveData()

    val messages: LiveData<Result<List<UIMessage>>> = _deDupedMessages

    private val _followupUpdated = MutableLiveData<Event<FollowupUpdateResult>>()
    val followupUpdated: LiveData<Event<FollowupUpdateResult>> = _followupUpdated
    private val _followupUpdating = MutableLiveData<Boolean>(null)
    val followupUpdating: LiveData<Boolean> = _followupUpdating

    /**
     * Local ids of messages whose scheduled-send cancellation is in flight. A second request for
     * the same id is ignored until the first succeeds or fails.
     */
    private val cancelledMessages = linkedSetOf<String>()

    /**
     * Maps a message id to its body text, or to the failed-to-load string when the service
     * returned a null body. It lasts as long as the ViewModel, so later emissions for the thread
     * can reuse it.
     */
    private val idBodyCache: MutableMap<String, String> = mutableMapOf()

    /**
     * Every emitted message list first gets its bodies, then switchMap drops the ICS combination
     * built for the previous list, so only the newest list's UI messages are posted. An error ends
     * the stream after posting a failure. The earlier load is disposed first so two threads never
     * feed the same LiveData.
     */
    fun getMessagesForThread(threadId: Long, isThreadUnread: Boolean) {
        disposable?.dispose()

        disposable = dataService.getDeDupedMessagesForThread(threadId)
            .flatMapSingle { msgs -> msgs.getBody() }
            .switchMap { msgs -> msgs.getIcs(isThreadUnread) }
            .subscribe(
                { _deDupedMessages.postValue(Result.success(it)) },
                { _deDupedMessages.postValue(Result.failure(it)) }
            )
    }

    fun updateRsvp(uid: String, status: RsvpStatus, request: RsvpRequest) {
        logger.debug("update rsvp $uid, $status")
        // The subscription is not stored. Success is ignored and failure is only logged.
        icsService.updateIcsRsvp(uid, status, request).subscribe(
            {},
            { logger.debug("Failed to update rsvp $uid", it) }
        )
    }

    fun sendThreadOpenEvent(threadId: Long, isUnread: Boolean, source: MessageActivity.Source) {
        // Pairs the thread's first emission with its last message id, which is null when the
        // thread has no ids. The event is sent on the main thread, and only when a current folder
        // exists.
        Single.zip(dataService.getThread(threadId, false).firstOrError(),
            messageService.getMessageIdsInThread(threadId),
            BiFunction { t1: Thread, t2: List<String> -> Pair(t1, t2.lastOrNull()) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (thread, lastMsgId) ->
                val currentFolder = dataService.getCurrentFolder()
                if (currentFolder != null) {
                    medusaEventManager.threadOpened(currentFolder, thread, isUnread, source.getSourceHook(), lastMsgId)
                }
            }
    }

    /**
     * This when is exhaustive, so every new Source value needs a hook string here.
     */
    private fun MessageActivity.Source.getSourceHook() = when (this) {
        MessageActivity.Source.HOME -> "thread_select"
        MessageActivity.Source.NOTIFICATION -> "notification"
        MessageActivity.Source.SEARCH -> "search"
        MessageActivity.Source.READ_RECEIPT_NOTIFICATION -> "read_receipt_notification"
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    private fun List<Message>.getBody(): Single<List<Message>> {
        val messages = this
        // Cached bodies are reused, except for drafts and queued messages whose body may have changed
        messages.filter { !(idBodyCache.containsKey(it.id) && !it.isDraft && !it.queued) }.let { msgs ->
            val ids = msgs.map { it.id }
            logger.debug("Fetching message body from db for ids: $ids")
            // After the fetch, every message in the list takes its body from the cache, not just
            // the fetched ones.
            return messageService.getBody(ids).map { list ->
                list.forEach { idBody ->
                    idBodyCache[idBody.id] = idBody.body ?: context.getString(R.string.failed_to_load_body)
                }
                messages.setBodyOnMessages(idBodyCache)
            }
        }
    }

    /**
     * Mutates each message in place and returns the same list. A message with no cached entry
     * keeps its current body.
     */
    private fun List<Message>.setBodyOnMessages(idBodyMap: Map<String, String>) = onEach { message ->
        if (idBodyMap.containsKey(message.id)) {
            message.body = idBodyMap[message.id]
        }
    }

    private fun List<Message>.getIcs(isThreadUnread: Boolean): Observable<List<UIMessage>> {
        val messages = this
        // The sync is started for the whole list, but its return value is not used.
        icsService.syncIcsForMessages(messages)
        // RxJava's combineLatest over no sources completes without emitting, so the empty case
        // emits an empty list explicitly.
        return if (messages.isEmpty()) {
            Observable.just(emptyList())
        } else {
            val lastIndex = messages.size - 1
            messages.mapIndexed { index, message -> UIMessage(message, shouldExpand(message, index, lastIndex, isThreadUnread)) }
                .map { message ->
                    message.addIcs()
                }.let {
                    // Waits until every message's ICS observable has emitted once, then re-emits
                    // the full list whenever any of them changes. The casts restore the element
                    // type from combineLatest's Object array.
                    Observable.combineLatest(it) { it.map { it as UIMessage } }
                }
        }
    }

    private fun shouldExpand(message: Message, index: Int, lastIndex: Int, isThreadUnread: Boolean): Boolean {
        // Drafts never expand. The last message always expands. Earlier messages expand only if
        // they have a body, are unread, and the thread was opened unread. Example: three messages
        // in an unread thread, with the second unread and loaded; the second and third expand.
        return !message.isDraft && (index == lastIndex || (message.body != null && message.isUnread && isThreadUnread))
    }

    private fun UIMessage.addIcs(): Observable<UIMessage> {
        val uiMessage = this
        // The copy carries the events, and the original UIMessage is left unchanged.
        return icsService.getIcsFromMessage(uiMessage.message).map { uiMessage.copy(icsEvents = it) }
    }

    /**
     * Does nothing when there is no current folder. Otherwise it logs the action, then fetches the
     * target folder: inbox when leaving spam, spam from any other folder.
     */
    fun handleSpamSwitch(vararg threadInfo: ThreadInfo) {
        dataService.getCurrentFolder()?.let { currentFolder ->
            val action = if (currentFolder.type == FolderType.SPAM) "not_spam" else "report_as_spam"
            medusaEventManager.threadAction(action, "detailed_view", "one_column")
            when (currentFolder.type) {
                FolderType.SPAM -> dataService.inboxFolder
                else -> dataService.getSpamFolder()
            }.subscribe(
                {
                    dataService.moveThreadToFolder(threadInfo, it)
                },
                {
                    logger.debug("Failed to get folder for action: $action")
                }
            )
        }
    }

    fun readRecipientsDialogShown(
        threadID: Long,
        messageId: String,
        noOfParticipants: Int,
        starred: Boolean,
        unread: Boolean,
        source: MessageActivity.Source
    ) {
        // Only read-receipt notifications count as a push source; every other source is reported
        // as message tracking.
        val sourceHook = if (source == MessageActivity.Source.READ_RECEIPT_NOTIFICATION) {
            "Push notification"
        } else {
            "Message tracking"
        }
        medusaEventManager.readRecipientsDialogShown(threadID, messageId, noOfParticipants, starred, unread, sourceHook)
    }

    fun cancelScheduledMessage(message: Message) {
        if (cancelledMessages.contains(message.id)) return
        // The header message id goes to the server, while the local id keys the in-flight set. If
        // the header id is missing, the !! throws before the id is recorded.
        val messageId = message.headers.messageID!!
        cancelledMessages.add(message.id)
        draftService.cancelScheduledMessage(messageId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    cancelledMessages.remove(message.id)
                    // The last argument is true when nothing is actively observing
                    // scheduleSendCancelled.
                    dataService.cancelScheduledMessage(message, response, !scheduleSendCancelled.hasActiveObservers())
                    (scheduleSendCancelled as MutableLiveData<Message>).postValue(message)
                    Toast.makeText(context, R.string.message_moved_to_draft, Toast.LENGTH_SHORT).show()
                    logger.debug("Scheduled send cancelled")
                },
                {
                    cancelledMessages.remove(message.id)
                    (scheduleSendCancelled as MutableLiveData<Message>).postValue(null)
                    logger.debug("Failed to cancel scheduled send", it)
                }
            )
    }

    /**
     * Results are wrapped in Event: Updated carries the new reminder, Removed is posted when the
     * reminder is null, and Error is posted on failure.
     */
    fun updateFollowupReminder(messageId: String, messageHeaderId: String, followupReminder: FollowupReminder?) {
        // True while a reminder is being set and false while one is being removed; success and
        // failure reset it to null.
        _followupUpdating.postValue(followupReminder != null)
        reminderService.updateFollowupReminder(messageId, messageHeaderId, followupReminder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _followupUpdating.postValue(null)
                    if (followupReminder != null) {
                        _followupUpdated.postValue(Event(FollowupUpdateResult.Updated(messageId, followupReminder)))
                    } else {
                        _followupUpdated.postValue(Event(FollowupUpdateResult.Removed(messageId)))
                    }
                    logger.debug("Followup updated successfully")
                },
                {
                    _followupUpdating.postValue(null)
                    _followupUpdated.postValue(Event(FollowupUpdateResult.Error))
                    logger.debug("Followup failed to update")
                }
            )
    }

    /**
     * Returns the service's observable directly, without subscribing or transforming it.
     */
    fun getFeaturePaywallApiObservable(): Observable<Event<FeaturePaywallApiResult>> {
        return featureSettingsService.featurePaywallApiResultObservable
    }

    companion object {
        /**
         * One logger shared by all instances.
         */
        val logger: Logger = LoggerFactory.getTrimmer(MessageActivityViewModel::class.java, "message")
    }
}
