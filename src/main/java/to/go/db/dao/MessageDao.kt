/*
 * Room data access for the Message table and the LocalFile table of locally attached files. The
 * non-abstract wrappers send writes through AsyncDb.writeCallable and turn reactive queries into
 * async readers, while the abstract members are Room-generated SQL. The transactional methods read
 * a row, delete matching rows and then insert or update, carrying the stored cid, body, ids or
 * files across so that one row remains per header id, id or cid. A message's server file list is a
 * single column on Message, edited by read-modify-write inside a transaction. Body reads return
 * null for bodies of 1 MB or more.
 */
package to.go.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import to.go.ixvatra.poko.CidAndFiles
import to.go.ixvatra.poko.DeltaMessage
import to.go.ixvatra.poko.Disposition
import to.go.ixvatra.poko.FileInfo
import to.go.ixvatra.poko.Files
import to.go.ixvatra.poko.IdBody
import to.go.ixvatra.poko.LocalFile
import to.go.ixvatra.poko.Message
import to.go.ixvatra.poko.UploadStatus
import to.go.ixvatra.poko.toDeltaMessage
import to.talk.commons.database.AsyncDb
import to.talk.commons.database.asyncReader
import to.talk.logging.LoggerFactory

@Dao
@Suppress("TooManyFunctions")
abstract class MessageDao {
    fun insertMessageAsync(message: Message) =
        AsyncDb.writeCallable { insertMessageDeletingDuplicates(message) }

    /**
     * For each incoming message that already has a row with the same id, a missing body or cid is
     * filled from the stored row, and a draft always takes the stored additionalInfo and flowId.
     * The REPLACE insert then overwrites the rows. For example, an incoming body of null over a
     * stored body "x" is inserted as "x".
     */
    fun insertAllMessagesAsync(messages: List<Message>) =
        AsyncDb.writeCallable {
            for (message in messages) {
                getMessageIfPresent(message.id)
                    ?.let {
                        message.body = message.body ?: it.body
                        message.cid = message.cid ?: it.cid
                        if (message.isDraft) {
                            message.additionalInfo = it.additionalInfo
                            message.flowId = it.flowId
                        }
                    }
                logger.debug("insertMessage through topThreads: $message")
            }
            insertAllMessages(messages)
        }

    fun getMessageAsync(id: String) = getMessage(id).asyncReader()
    fun getDeDupedMessagesForThreadAsync(threadId: Long) =
        getDeDupedMessagesForThread(threadId).asyncReader()

    fun getMessageWithCidAsync(cid: Long) = getMessageWithCid(cid).asyncReader()
    fun getMessageWithBodyWithCidAsync(cid: Long) = getMessageWithBodyWithCid(cid).asyncReader()
    /**
     * distinctUntilChanged drops re-emissions whose file list compares equal to the previous one,
     * such as when Room re-runs the query after an unrelated write to the table.
     */
    fun getServerFilesForMessage(cid: Long): Flowable<List<FileInfo>> =
        getMessageFilesFlowable(cid).map { it.files }.distinctUntilChanged()

    fun deleteMessageAsync(id: String) = AsyncDb.writeCallable { deleteMessage(id) }
    /**
     * firstOrError turns the reader into a single result, so a caller gets one list rather than a
     * stream of updates.
     */
    fun getMessageIdsInThreadAsync(threadId: Long) =
        getMessageIdsInThread(threadId).asyncReader().firstOrError()

    fun isBodyAbsentAsync(id: String) = isBodyAbsent(id).asyncReader().firstOrError()
    fun getBodyAsync(ids: List<String>) = getBody(ids).asyncReader().firstOrError()
    fun getBodyForMessageAsync(id: String) = getBodyForMessage(id).asyncReader().firstOrError()
    fun purgeAsync() = AsyncDb.writeCallable { purge() }

    @Transaction
    open fun insertMessageSync(message: Message) {
        // The update returns the number of rows changed, and zero means no row matches the delta,
        // so the full message is inserted instead. The transaction keeps other writes from landing
        // between the two steps.
        if (updateMessage(message.toDeltaMessage()) == 0) {
            insertMessage(message)
        }
    }

    @Transaction
    open fun insertMessageDeletingDuplicates(message: Message) {
        // The existing row is read before the delete, because the delete would otherwise lose its
        // cid and body. With a null messageID, SQL "= NULL" matches nothing, so nothing is found
        // or deleted and the message is simply inserted.
        val existingMessage = getMessageByHeaderIdSync(message.headers.messageID)
        deleteMessageByHeaderId(message.headers.messageID)
        existingMessage?.let {
            // The stored cid is copied even when it is null, overwriting any cid on the incoming
            // message. The body is copied only if the incoming one has none.
            message.cid = it.cid
            if (it.body != null && message.body == null) {
                message.body = it.body!!
            }
        }
        insertMessage(message)
    }

    /**
     * REPLACE removes any row that conflicts with the new one before inserting. The returned value
     * is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMessage(message: Message): Long

    /**
     * DeltaMessage is a partial entity of Message, so only its columns are written, matched by
     * primary key. The result is the count of rows changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE, entity = Message::class)
    abstract fun updateMessage(message: DeltaMessage): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllMessages(messages: List<Message>): List<Long>

    /**
     * Only rows with a stored body are returned. A body whose length is 1024 * 1024 = 1048576 or
     * more comes back as null, with its id still present.
     */
    @Query(
        """
        SELECT id, CASE WHEN length(body) < 1024 * 1024 THEN body ELSE NULL END AS body
        FROM Message 
        WHERE id IN (:ids) AND body IS NOT NULL
    """
    )
    abstract fun getBody(ids: List<String>): Single<List<IdBody>>

    /**
     * A null body here means either that the body hasn't been fetched or that it is 1 MB or larger;
     * it does NOT mean that the message has no body.
     */
    @Query(
        """
        SELECT CASE WHEN length(body) < 1024 * 1024 THEN body ELSE NULL END AS body
        FROM Message 
        WHERE id = :id AND body IS NOT NULL
    """
    )
    /**
     * Room's Single signals an error when no row matches, so a message without a stored body
     * produces an error instead of a value.
     */
    abstract fun getBodyForMessage(id: String): Single<String>

    @Query("SELECT id FROM Message WHERE threadId = :threadId")
    abstract fun getMessageIdsInThread(threadId: Long): Single<List<String>>

    /**
     * Returns messages in oldest first order
     */
    @Query(
        """
        SELECT cid, id, folderId, threadId,
        subject, snippet, files,
        `to`, `from`, bcc, cc, replyTo,
        unread, star, draft, tracked,
        messageID, replyMessageHeaderId, messageHeaderIdHash, date, 
        state, flowId, queued
        FROM Message
        WHERE Message.threadId = :threadId
        GROUP BY Message.messageID
        ORDER BY Message.date ASC
    """
    )
    /**
     * GROUP BY messageID collapses rows that share a header id into one, and SQLite takes the
     * other columns from one row of each group. All null messageIDs fall into a single group. body
     * and additionalInfo are not selected.
     */
    abstract fun getDeDupedMessagesForThread(threadId: Long): Flowable<List<Message>>

    /**
     * Doesn't do dedupe
     */
    @Query(
        """
        SELECT cid, id, folderId, threadId,
        subject, snippet, files,
        `to`, `from`, bcc, cc, replyTo,
        unread, star, draft, tracked,
        messageID, replyMessageHeaderId, messageHeaderIdHash, date,
        state, flowId, queued, additionalInfo
        FROM Message 
        WHERE Message.id = :id
    """
    )
    /**
     * body is not selected, so the loaded message carries no body. A missing id makes the Single
     * fail.
     */
    abstract fun getMessage(id: String): Single<Message>

    /**
     * Doesn't do dedupe
     */
    @Query(
        """
        SELECT cid, id, folderId, threadId,
        subject, snippet, files,
        `to`, `from`, bcc, cc, replyTo,
        unread, star, draft, tracked,
        messageID, replyMessageHeaderId, messageHeaderIdHash, date,
        state, flowId, queued, additionalInfo
        FROM Message 
        WHERE Message.id = :id
        OR Message.cid = :cid
    """
    )
    /**
     * Matches on either id or cid. If more than one row matches, only the first row read is
     * returned.
     */
    abstract fun getMessageSync(id: String, cid: Long): Message?

    @Query(
        """
        SELECT id, folderId, threadId,
        subject, snippet, files,
        `to`, `from`, bcc, cc, replyTo,
        unread, star, draft, tracked,
        messageID, replyMessageHeaderId, messageHeaderIdHash, date,
        state, flowId, queued, additionalInfo
        FROM Message
        WHERE Message.id = :id
    """
    )
    /**
     * cid and body are not selected, so both are unset on the result.
     */
    abstract fun getMessageSync(id: String): Message?

    /**
     * Doesn't do dedupe
     */
    @Query(
        """
        SELECT id, folderId, threadId,
        subject, snippet, files,
        `to`, `from`, bcc, cc, replyTo,
        unread, star, draft, tracked,
        messageID, replyMessageHeaderId, messageHeaderIdHash, date,
        state, flowId, queued, additionalInfo
        FROM Message
        WHERE Message.cid = :cid
    """
    )
    /**
     * Same columns as above but found by cid. The Maybe completes empty when no row exists.
     */
    abstract fun getMessageWithCid(cid: Long): Maybe<Message>

    /**
     * Unlike the method above, this selects all columns, body included.
     */
    @Query("SELECT * FROM Message WHERE Message.cid = :cid")
    abstract fun getMessageWithBodyWithCid(cid: Long): Maybe<Message>

    @Query("SELECT * FROM Message WHERE Message.id = :id")
    abstract fun getMessageIfPresent(id: String): Message?

    @Query("SELECT cid, files from Message WHERE Message.cid = :cid LIMIT 1")
    abstract fun getMessageFilesFlowable(cid: Long): Flowable<CidAndFiles>

    /**
     * A null header id matches no row, so the result is null.
     */
    @Query("SELECT * FROM Message WHERE Message.messageID = :messageHeaderId")
    abstract fun getMessageByHeaderIdSync(messageHeaderId: String?): Message?

    @Query("DELETE FROM Message WHERE cid = :cid")
    abstract fun deleteMessageWithCid(cid: Long): Int

    /**
     * Removes only the copy of this id that has no local cid, leaving the row that owns a cid
     * untouched.
     */
    @Query("DELETE FROM Message WHERE id = :id AND cid IS NULL")
    abstract fun deleteDuplicateMessage(id: String)

    @Query("DELETE FROM Message WHERE id = :id")
    abstract fun deleteMessage(id: String): Int

    @Query("DELETE FROM Message WHERE threadId = :threadId")
    abstract fun deleteMessageByThreadId(threadId: Long)

    @Query("DELETE FROM Message WHERE messageID = :messageHeaderId")
    abstract fun deleteMessageByHeaderId(messageHeaderId: String?): Int

    @Query("DELETE FROM Message WHERE id = :id OR cid = :cid")
    abstract fun deleteMessage(id: String, cid: Long): Int

    @Query("DELETE FROM Message WHERE Message.folderId = :folderId")
    abstract fun deleteMessagesInFolder(folderId: Int): Int

    @Query("DELETE FROM Message")
    abstract fun purge(): Int

    /**
     * When a row with this cid exists, any cid-less row already stored under newId is removed
     * first, so that after the rename only one row carries newId. If no such cid exists, nothing
     * changes, though the "Updated" line is still logged.
     */
    @Transaction
    open fun updateIdsForMessage(cid: Long, newId: String, newThreadId: Long, messageHeaderId: String) {
        if (isMessagePresent(cid)) {
            logger.debug("Updating message with cid: $cid to newId: $newId, newThreadId: $newThreadId")
            logger.debug("Deleting message with id: $newId and cid null")
            deleteDuplicateMessage(newId)
            updateIdsForMessageWithCid(cid, newId, newThreadId, messageHeaderId)
        }
        logger.debug("Updated message with cid: $cid to newId: $newId, newThreadId: $newThreadId")
    }

    @Query("SELECT EXISTS(SELECT 1 FROM Message WHERE cid = :cid)")
    abstract fun isMessagePresent(cid: Long): Boolean

    @Query(
        """UPDATE Message SET id = :newId, threadId = :newThreadId, messageID = :messageHeaderId 
        WHERE cid = :cid
    """
    )
    abstract fun updateIdsForMessageWithCid(
        cid: Long,
        newId: String,
        newThreadId: Long,
        messageHeaderId: String
    )

    /**
     * Returns the number of rows changed, which is zero when no message has this id.
     */
    @Query("UPDATE Message SET body = :body WHERE id = :id")
    abstract fun updateBodyIfMessageIsPresent(id: String, body: String): Int

    @Query("UPDATE Message SET draft = 1, queued = 0, folderId = :folderId WHERE cid = :cid")
    abstract fun revertMessageToDraft(
        cid: Long,
        folderId: Int
    )

    @Query(
        "UPDATE Message SET draft = 1, queued = 0, state = :state, folderId = :folderId WHERE id = :id"
    )
    abstract fun revertScheduledMessageToDraft(id: String, state: Int, folderId: Int)

    /**
     * Replaces any stored message that has the draft's id or cid with the draft, keeping the stored
     * message's id, thread id and files.
     */
    @Transaction
    open fun updateDraft(draft: Message) {
        logger.debug("Updating to draft:$draft")
        // Each `!!` throws when the draft has no cid. The stored row is read before deleteMessage
        // removes every row matching the id or cid.
        val messageInLocalInbox = getMessageSync(draft.id, draft.cid!!)
        logger.debug("LocalMessage - $messageInLocalInbox")
        deleteMessage(draft.id, draft.cid!!)
        messageInLocalInbox?.let {
            draft.id = it.id
            draft.threadId = it.threadId
            draft.files = it.files
        }
        // REPLACE insert of the draft, now carrying the stored row's id, threadId and files when
        // one was found.
        val rowId = insertMessage(draft)
        logger.debug("Updated message id cid: ${draft.cid} id: ${draft.id}, new rowId:$rowId")
    }

    @Transaction
    open fun removeFileFromDraft(cid: Long, fileId: String) {
        // Read and write of the files column happen in one transaction, so a concurrent file
        // change cannot be lost between them. filterNot drops every entry with this file id.
        val files = getFilesForCid(cid).files
        updateFilesForCid(cid, files.filterNot { file -> file.id == fileId })
        logger.debug("updating draft with cid: $cid removing file id: $fileId")
    }

    @Transaction
    open fun updateMessageFilesInDraft(
        cid: Long,
        fileId: String,
        fileName: String,
        disposition: Disposition,
        contentType: String,
        size: Long,
        encoding: String
    ) {
        val files =
            getFilesForCid(cid)
                .files
                .toMutableList()
                .apply {
                    // Inside apply, this.size is the current length of the list, while the bare
                    // size is the method's size parameter. With two files already present, the new
                    // FileInfo gets 2 as its second argument.
                    val serverFile =
                        FileInfo(fileId, this.size, fileName, disposition, contentType, size, encoding)
                    if (contains(serverFile)) {
                        // This non-local return leaves updateMessageFilesInDraft entirely, so an
                        // equal entry already present skips the write.
                        return
                    }
                    add(serverFile)
                    logger.debug("Update message files in draft id: $cid files: ${this.map { it.id }}")
                }
        updateFilesForCid(cid, files)
    }

    @Query(
        """UPDATE Message SET id = :newId, cid = :cid, folderId = :folderId, threadId = :threadId, 
            draft = 1, state = :state, flowId = :flowId, messageID = :messageHeaderId WHERE id = :oldId"""
    )
    /**
     * Converts the row found by oldId in place into a draft under newId, assigning the given cid,
     * folder, thread, state and flowId.
     */
    abstract fun updateCancelledScheduleMessage(
        newId: String,
        oldId: String,
        folderId: Int,
        threadId: Long,
        messageHeaderId: String?,
        state: Int,
        flowId: String,
        cid: Long
    )

    @Query("UPDATE Message SET cid = :cid WHERE id = :id")
    abstract fun updateMessageCid(cid: Long, id: String)

    /**
     * True only when a row with this id exists and its body is null. A missing row gives false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM Message WHERE id = :id AND body IS NULL)")
    abstract fun isBodyAbsent(id: String): Single<Boolean>

    @Query("UPDATE Message SET files = :files WHERE cid = :cid")
    abstract fun updateFilesForCid(cid: Long, files: List<FileInfo>)

    @Query("SELECT files FROM Message WHERE cid = :cid")
    abstract fun getFilesForCid(cid: Long): Files

    @Query("SELECT count(*) FROM Message WHERE threadId = :threadId")
    abstract fun getMessagesCount(threadId: Long): Long

    /**
     * The bitmask test requires every bit of scheduled to be set in state. With scheduled 4, a
     * state of 6 matches (6 & 4 = 4), while a state of 2 does not.
     */
    @Query("SELECT count(*) FROM Message WHERE threadId = :threadId AND (state & :scheduled) == :scheduled")
    abstract fun getScheduledMessageCount(threadId: Long, scheduled: Int): Long

    @Insert
    abstract fun insertFile(file: LocalFile): Long

    @Query("SELECT * FROM LocalFile WHERE id = :id")
    abstract fun getFileById(id: String): Maybe<LocalFile>

    /**
     * Deletes LocalFile rows, not Message rows. The emitted value is the count returned by
     * deleteFilesByCid.
     */
    fun deleteFilesForDraft(cid: Long): Observable<Int> = AsyncDb.writeCallable { deleteFilesByCid(cid) }
    @Query("DELETE FROM LocalFile WHERE cid = :cid")
    abstract fun deleteFilesByCid(cid: Long): Int

    /**
     * The argument is compared to both the local id and the server fileId, so either one deletes
     * the row.
     */
    @Query("DELETE FROM LocalFile WHERE id = :id OR fileId = :id")
    abstract fun deleteFile(id: String)

    /**
     * Resets the row to upload status 0 and clears the server fileId and remoteUrl, keeping the
     * local entry.
     */
    @Query("UPDATE LocalFile SET uploadStatus = 0, fileId = null, remoteUrl = null WHERE id = :id")
    abstract fun removeFileMetadata(id: String)

    @Query(
        """
        UPDATE LocalFile
        SET uploadStatus = 1,
            fileId = :fileId,
            remoteUrl = :url,
            name = :fileName,
            contentType = :contentType,
            size = :fileSize
        WHERE id = :id
    """
    )
    /**
     * Sets upload status 1 and stores the server's metadata on the local row named by id.
     */
    abstract fun updateFileMetadata(id: String, fileId: String, url: String, fileName: String, contentType: String, fileSize: Long)

    @Query("SELECT * FROM LocalFile WHERE cid = :cid")
    abstract fun getFilesForMessage(cid: Long): Flowable<List<LocalFile>>

    @Query("SELECT * FROM LocalFile WHERE cid = :cid")
    abstract fun getFilesForMessageSingle(cid: Long): Single<List<LocalFile>>

    @Query("SELECT * FROM LocalFile WHERE cid = :cid AND uploadStatus = :status")
    abstract fun getFilesForMessageWithStatus(
        cid: Long,
        status: UploadStatus
    ): Flowable<List<LocalFile>>

    /**
     * The date > 0 filter keeps zero or negative dates out of the minimum, but the maximum below
     * has no such filter. Both return null when no row matches.
     */
    @Query("SELECT min(date) FROM Message WHERE threadId = :threadId AND folderId = :folderId AND date > 0")
    abstract fun getFirstMessageDateInThreadByFolder(threadId: Long, folderId: Int): Long?

    @Query("SELECT max(date) FROM Message WHERE threadId = :threadId AND folderId = :folderId")
    abstract fun getLastMessageDateInThreadByFolder(threadId: Long, folderId: Int): Long?

    @Query("SELECT EXISTS(SELECT 1 FROM Message WHERE id = :id AND flowId = :flowId AND draft = 1)")
    abstract fun isFlowIdSame(id: String, flowId: String): Boolean

    /**
     * As a Flowable, this re-emits whenever Room sees the Message table change.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM Message WHERE threadId = :threadId AND queued = 1)")
    abstract fun isThreadQueued(threadId: Long): Flowable<Boolean>

    @Query(
        "SELECT EXISTS(SELECT 1 FROM Message WHERE threadId = :threadId AND (state & :scheduled) == :scheduled)"
    )
    /**
     * Uses the same all-bits test as getScheduledMessageCount, returning true on the first match.
     */
    abstract fun isAnyMessageScheduled(threadId: Long, scheduled: Int): Boolean

    companion object {
        /**
         * A shared logger for every instance, used by the debug lines in the transactional
         * methods.
         */
        private val logger = LoggerFactory.getTrimmer(MessageDao::class.java, "message")
    }
}
