/*
 * Room DAO for mail folders with lookups by id, by ids or by type, unread-count bookkeeping and
 * whole-table or trash replacement. Each named-folder getter queries a fixed type string and
 * returns a Single, which the matching Async wrapper converts through asyncReader into an
 * Observable. Writes that need to run off the caller go through AsyncDb.writeCallable, which wraps
 * the blocking DAO call and emits its result.
 */
package to.go.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import to.go.dordetro.poko.Folder
import to.go.dordetro.poko.FolderType
import to.talk.commons.database.AsyncDb
import to.talk.commons.database.asyncReader

@Dao
abstract class FolderDao {

    @Query("SELECT * FROM Folder")
    abstract fun getFolders(): Flowable<List<Folder>>

    @Query("SELECT * FROM Folder WHERE id = :id")
    abstract fun getFolder(id: Int): Single<Folder>

    @Query("SELECT * FROM Folder WHERE id IN (:ids)")
    abstract fun getFoldersForIds(ids: List<Int>): Single<List<Folder>>

    @Query("SELECT * FROM Folder WHERE id = :id")
    abstract fun getFolderSync(id: Int): Folder?

    @Query("SELECT * FROM Folder WHERE type = :type")
    abstract fun getFolderSync(type: FolderType): Folder?

    @Query("SELECT * FROM Folder WHERE type='ARCHIVE'")
    abstract fun getArchiveFolder(): Single<Folder>

    /**
     * Room's Single signals an error instead of emitting when no folder of this type exists, and
     * the same holds for the other per-type getters.
     */
    @Query("SELECT * FROM Folder WHERE type='DRAFTS'")
    abstract fun getDraftsFolder(): Single<Folder>

    @Query("SELECT * FROM Folder WHERE type='SENT'")
    abstract fun getSentFolder(): Single<Folder>

    @Query("SELECT * FROM Folder WHERE type='SCHEDULED'")
    abstract fun getScheduledFolder(): Single<Folder>

    @Query("SELECT * FROM Folder WHERE type='TRASH'")
    abstract fun getTrashFolder(): Single<Folder>

    @Query("SELECT * FROM Folder WHERE type='SPAM'")
    abstract fun getSpamFolder(): Single<Folder>

    @Query("SELECT * FROM Folder WHERE type='INBOX'")
    abstract fun getInboxFolder(): Single<Folder>

    @Query("DELETE FROM Folder")
    abstract fun deleteAllFolders(): Int

    @Query("DELETE FROM Folder WHERE id = :id")
    abstract fun deleteFolder(id: Int): Int

    /**
     * Removes every row of type TRASH, not only one, and returns how many were removed.
     */
    @Query("DELETE FROM Folder WHERE type='TRASH'")
    abstract fun deleteTrashSync(): Int

    /**
     * A true unreadFlag is bound as 1 and adds count; otherwise count is subtracted and clamped at
     * 0. E.g. unreadCount 3 and count 5 give 8 when flagged and MAX(-2, 0) = 0 when not.
     */
    @Query("UPDATE Folder SET unreadCount = \n" +
        "        CASE WHEN :unreadFlag = 1  THEN unreadCount + :count\n" +
        "        ELSE MAX(unreadCount - :count, 0)\n" +
        "        END\n" +
        "        WHERE id = :folderId\n" +
        "        ")
    /**
     * An unknown folderId updates no rows and raises no error.
     */
    abstract fun updateFolderUnreadCount(folderId: Int, count: Int, unreadFlag: Boolean)

    @Insert(onConflict = REPLACE)
    abstract fun insertFolder(folder: Folder): Long

    @Insert(onConflict = REPLACE)
    abstract fun insertAllFolders(folders: List<Folder>): List<Long>

    /**
     * Returns the number of deleted folder rows; the transaction wraps this single delete.
     */
    @Transaction
    open fun purge(): Int {
        return deleteAllFolders()
    }

    /**
     * Clearing all TRASH rows first means a trash folder that arrives under a new id does not
     * leave the old row behind, which an insert with REPLACE alone would do; both steps share one
     * transaction.
     */
    @Transaction
    open fun updateTrashSync(newFolder: Folder) {
        deleteTrashSync()
        insertFolder(newFolder)
    }

    fun getFoldersAsync() : Observable<List<Folder>> {
        return getFolders().asyncReader()
    }

    fun getTrashFolderAsync() : Observable<Folder> {
        return getTrashFolder().asyncReader()
    }

    fun getDraftsFolderAsync() : Observable<Folder> {
        return getDraftsFolder().asyncReader()
    }

    fun getSentFolderAsync() : Observable<Folder> {
        return getSentFolder().asyncReader()
    }

    fun getArchiveFolderAsync() : Observable<Folder> {
        return getArchiveFolder().asyncReader()
    }

    fun getFolderAsync(id: Int) : Observable<Folder> {
        return getFolder(id).asyncReader()
    }

    fun getSpamFolderAsync() : Observable<Folder> {
        return getSpamFolder().asyncReader()
    }

    fun getFolderForIdsAsync(ids: List<Int>) : Observable<List<Folder>> {
        return getFoldersForIds(ids).asyncReader()
    }

    fun getInboxFolderAsync() : Observable<Folder> {
        return getInboxFolder().asyncReader()
    }

    /**
     * Emits the number of rows removed, which is 0 when no folder has this id.
     */
    fun deleteFolderAsync(id: Int) : Observable<Int> {
        return AsyncDb.writeCallable { deleteFolder(id) }
    }

    fun insertFolderAsync(folder: Folder) : Observable<Long> {
        return AsyncDb.writeCallable { insertFolder(folder) }
    }

    fun insertAllFoldersAsync(folders: List<Folder>) : Observable<List<Long>> {
        return AsyncDb.writeCallable { insertAllFolders(folders) }
    }

    fun purgeAsync() : Observable<Int> {
        return AsyncDb.writeCallable { purge() }
    }

}
