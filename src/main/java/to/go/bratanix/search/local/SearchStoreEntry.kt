/*
 * One indexed message row: id 0 lets Room assign the key, and threadID ties it to a Thread.
 */
package to.go.bratanix.search.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchStoreEntry(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val threadID: Long,
    val messageID: String = "",
    val subject: String = "",
    val snippet: String,
    val body: String = "",
    val fromAddress: String)
