/*
 * Stores read receipts through Room and returns every receipt for one message as a Single.
 */
package to.go.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import to.go.ixvatra.poko.ReadReceipt

@Dao
abstract class ReadReceiptDao {

    /**
     * Rows that conflict with stored ones are skipped, so existing receipts are kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(readReceiptList: List<ReadReceipt>)

    @Query("SELECT * FROM ReadReceipt WHERE messageId = :messageId")
    abstract fun getReadReceipt(messageId: String): Single<List<ReadReceipt>>
}
