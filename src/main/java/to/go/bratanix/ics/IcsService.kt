/*
 * Keeps calendar invites found on messages in sync between the server and a local event table. A
 * message with no stored events gets its .ics attachments downloaded and parsed for uid and stamp.
 * A message that already has stored events reuses their saved uid and stamp. Either way each
 * request goes through fetchFromServerInsertIntoDb, which writes the server's answer to the DAO,
 * and getIcsFromMessage observes that table.
 */
package to.go.bratanix.ics

import io.reactivex.Completable
import io.reactivex.Observable
import to.go.bratanix.downloader.FileDownloader
import to.go.bratanix.parser.parseIcs
import to.go.synetra.scope.SessionScope
import to.go.db.dao.IcsEventDao
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.IcsEvent
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.RsvpStatus
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory
import javax.inject.Inject

@SessionScope
class IcsService @Inject constructor(
    private val icsApi: IcsApi,
    private val icsEventDao: IcsEventDao,
    private val fileDownloader: FileDownloader
) {
    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(
            IcsService::class.java, "ics"
        )
    }

    /**
     * Each message's sync is subscribed on its own, so a failure for one message is only logged
     * under its id and does not stop the others.
     */
    fun syncIcsForMessages(messages: List<Message>) {
        messages.map {
            syncIcsFromServer(it).subscribe({}, { err -> logger.debug("Failed to download ics files for message: ${it.id}", err) })
        }
    }

    fun syncIcsFromServer(message: Message): Completable =
            icsEventDao.getSingleIcsEventsByMessageId(message.id).toObservable().flatMap {
                // Attachments are read only when nothing is stored yet. Otherwise the stored
                // events are refreshed from the server with their saved uid, stamp, method and
                // contributor.
                if (it.isEmpty()) {
                    fetchIcsFromMessage(message)
                } else {
                    Observable.fromIterable(it).flatMap { event ->
                        fetchFromServerInsertIntoDb(FetchIcsRequest(event.uid, event.dtStamp), message, event.method, event.contributor)
                    }
                }
            }.ignoreElements()

    // Two lists count as unchanged when they hold equal events in the same order
    fun getIcsFromMessage(message: Message): Observable<List<IcsEvent>> =
            icsEventDao.getIcsEventsByMessageId(message.id).toObservable().distinctUntilChanged { a, b ->
                a.size == b.size && a.zip(b) { x, y -> x == y }.all { it }
            }

    /**
     * A file is skipped when its name is null or lacks the exact lowercase ".ics" suffix, so
     * "invite.ICS" is ignored. Each file that passes yields one server request.
     */
    fun fetchIcsFromMessage(message: Message): Observable<IcsEvent> =
        Observable.fromIterable(message.files)
            .filter { isIcsFile(it) }
            .flatMap { downloadIcsFile(message, it) }
            .map { parseIcs(it) }
            .flatMap { ics ->
                val (uid, dateTimeStamp, method, contributor) = ics
                fetchFromServerInsertIntoDb(FetchIcsRequest(uid, dateTimeStamp), message, method, contributor)
            }

    private fun isIcsFile(fileInfo: FileInfo) =
        fileInfo.fileName?.endsWith(".ics") ?: false

    private fun downloadIcsFile(message: Message, fileInfo: FileInfo): Observable<String> {
        // A null header message id throws here, while the stream is being built, before anything
        // subscribes.
        return fileDownloader.downloadInternal(fileInfo.id, message.id, message.headers.messageID!!).map { it.string() }
    }

    /**
     * Each event is inserted as a side effect of its emission, so the row exists before downstream
     * subscribers receive it.
     */
    internal fun fetchFromServerInsertIntoDb(
        request: FetchIcsRequest,
        message: Message,
        method: String,
        contributor: String?
    ): Observable<IcsEvent> =
        icsApi.fetchIcs(request)
            .map { it.toIcsEvent(request, message.id, method, contributor) }
            .doOnNext { icsEventDao.insert(it) }

    /**
     * The server call is subscribed here, so the table changes once it ends: on success it takes
     * the new status, and on error the passed-in status is written back. The caller gets the same
     * Completable.
     */
    fun updateIcsRsvp(uid: String, status: RsvpStatus, request: RsvpRequest): Completable {
        val rsvpUpdate = icsApi.updateIcsRsvp(UpdateIcsRsvpRequest(uid, request))

        rsvpUpdate.subscribe(
            { updateDbWithNewRsvp(uid, request) },
            { err -> revertDbToOldRsvp(uid, status, err) }
        )

        return rsvpUpdate
    }

    private fun updateDbWithNewRsvp(
        uid: String,
        request: RsvpRequest
    ) {
        icsEventDao.update(uid, request.toRsvpStatus())
        logger.debug("update rsvp complete updating db with $uid: ${request.toRsvpStatus()}")
    }

    private fun revertDbToOldRsvp(
        uid: String,
        status: RsvpStatus,
        err: Throwable
    ) {
        icsEventDao.update(uid, status)
        logger.error("update rsvp error reverting db to $uid: $status", err)
    }
}
