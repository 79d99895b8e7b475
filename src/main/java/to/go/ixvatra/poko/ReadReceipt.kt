package to.go.ixvatra.poko

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * One row per message and reader; deleting a Message deletes its receipts.
 */
@Entity(
    primaryKeys = ["messageId", "emailId"],
    foreignKeys = [
        ForeignKey(
            entity = Message::class,
            childColumns = ["messageId"],
            parentColumns = ["id"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
data class ReadReceipt(
    val messageId: String,
    val emailId: String,
    val timestamp: Long
)
