/*
 * Turns a read receipt's timestamp into a label relative to now. Today or yesterday shows the
 * time, other years show the full date, and the same year shows month, day and time.
 */
package to.go.bratanix.message

import android.content.Context
import to.go.bratanix.R
import to.go.ixvatra.poko.ReadReceipt
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.isDaySame
import to.talk.commons.extensions.isYearSame
import to.talk.commons.extensions.yesterday
import java.util.Date

class ReadRecipientsViewModel(val readReceipt: ReadReceipt) {

    fun getFormattedDate(context: Context): String {
        val now = Date()
        val messageTime = Date(readReceipt.timestamp)
        // At 14:00, a receipt from 09:05 today gets the today_time string with "9:05 AM".
        return if (messageTime.isDaySame(now)) {
            context.getString(R.string.today_time, messageTime.formatToString("h:mm a"))
        } else if (messageTime.isDaySame(now.yesterday())) {
            context.getString(R.string.yesterday_time, messageTime.formatToString("h:mm a"))
        } else if (!messageTime.isYearSame(now)) {
            messageTime.formatToString("MMMM dd, yyyy")
        } else {
            messageTime.formatToString("MMMM dd, h:mm a")
        }
    }
}
