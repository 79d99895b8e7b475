/*
 * Room DAO for IcsEvent rows, looked up by messageId or by the uid and dtStamp pair. The Flowable
 * queries emit again whenever the table changes, and the Single variant emits once. Inserts
 * replace rows on conflict, and update sets the RSVP status of current rows.
 */
package to.go.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single
import to.go.ixvatra.poko.IcsEvent
import to.go.ixvatra.poko.RsvpStatus

@Dao
interface IcsEventDao {

    @Query("SELECT * FROM IcsEvent WHERE messageId = :messageId")
    fun getIcsEventsByMessageId(messageId: String): Flowable<List<IcsEvent>>

    @Query("SELECT * FROM IcsEvent WHERE messageId = :messageId")
    fun getSingleIcsEventsByMessageId(messageId: String): Single<List<IcsEvent>>

    @Query("SELECT * FROM IcsEvent WHERE uid = :uid AND dtStamp = :dtStamp")
    fun getIcsEventsById(uid: String, dtStamp: String): Flowable<List<IcsEvent>>

    @Insert(onConflict = REPLACE)
    fun insert(events: IcsEvent): Long

    @Insert(onConflict = REPLACE)
    fun insert(events: List<IcsEvent>): List<Long>

    /**
     * Only rows with outDated = 0 change, so outdated rows with the same uid keep their earlier
     * rsvpStatus.
     */
    @Query("UPDATE IcsEvent SET rsvpStatus = :rsvpStatus WHERE uid = :uid AND outDated = 0")
    fun update(uid: String, rsvpStatus: RsvpStatus)
}
