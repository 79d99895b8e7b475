/*
 * Defines the stored record of one calendar event read from a message, tied to that message's row
 * so it follows the message's lifetime.
 */
package to.go.ixvatra.poko

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * With uid, dtStamp and messageId as the key, the same event can be kept once per revision stamp
 * per message; deleting a message deletes its events, and changing its id rewrites messageId.
 */
@Entity(
  primaryKeys = ["uid", "dtStamp", "messageId"],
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
data class IcsEvent(
  val uid: String,
  val dtStamp: String,
  val messageId: String,
  val method: String,
  val contributor: String?,
  val title: String,
  val description: String?,
  val startTime: String,
  val endTime: String,
  val location: String?,
  val organizer: String?,
  val participants: List<Participant>,
  val status: String,
  val recurString: String?,
  val outDated: Boolean,
  val isAllDay: Boolean,
  val rsvpStatus: RsvpStatus?,
  val eventUrl: String
)
