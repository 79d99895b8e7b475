/*
 * Room access for a local message search index. searchMessages matches one LIKE pattern against
 * the body, subject, snippet or sender of SearchStoreEntry rows, and returns the threads those
 * rows belong to, newest message first. Each write has a blocking abstract form and an Async
 * wrapper that runs it through AsyncDb.writeCallable as an Observable.
 */
package to.go.bratanix.search.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable
import io.reactivex.Single
import to.go.obtelix.poko.Thread
import to.talk.commons.database.AsyncDb

@Dao
abstract class SearchDao {


    /**
     * The caller supplies any wildcards, so a pattern without % matches only whole field values. A
     * thread appears once however many of its entries match.
     */
    @Query("""
        SELECT * FROM Thread WHERE id in (Select Distinct threadID from SearchStoreEntry where  body Like :query
        OR subject LIKE :query OR snippet LIKE :query OR fromAddress LIKE :query)
        ORDER BY Thread.lastMessageReceivedTimestamp DESC
    """)
    abstract fun searchMessages(query: String): Single<List<Thread>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(searchStoreEntries: List<SearchStoreEntry>): List<Long>

    fun insertAllAsync(searchStoreEntry: List<SearchStoreEntry>): Observable<List<Long>> {
        return AsyncDb.writeCallable { insertAll(searchStoreEntry) }
    }

    @Query("DELETE FROM SearchStoreEntry")
    abstract fun purge(): Int

    fun purgeAsync(): Observable<Int> {
        return AsyncDb.writeCallable { purge() }
    }

    @Query("DELETE FROM SearchStoreEntry WHERE threadID = :threadID ")
    abstract fun deleteThread(threadID: Long): Int

    fun deleteThreadAsync(threadID: Long): Observable<Int> {
        return AsyncDb.writeCallable {
            deleteThread(threadID)
        }
    }

    @Query("DELETE FROM SearchStoreEntry WHERE messageID = :messageID ")
    abstract fun deleteMessage(messageID: String): Int
    fun deleteMessageAsync(messageID: String): Observable<Int> {
        return AsyncDb.writeCallable {
            deleteMessage(messageID)
        }
    }

    @Query("""DELETE FROM SearchStoreEntry  where messageID in (:messageIds)""")
    abstract fun deleteEntries(messageIds: List<String>)

    open fun replaceOrInsert(searchStoreEntries: List<SearchStoreEntry>): List<Long> {
        val messageIds = searchStoreEntries.map { it.messageID }
        deleteEntries(messageIds)
        return insertAll(searchStoreEntries)
    }

    fun replaceOrInsertAsync(searchStoreEntries: List<SearchStoreEntry>): Observable<List<Long>> =
        AsyncDb.writeCallable {
            replaceOrInsert(searchStoreEntries)
        }

}
