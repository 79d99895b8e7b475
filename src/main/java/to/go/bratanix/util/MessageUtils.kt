/*
 * Builds user-facing message strings: scheduled-send date and time, a sending notice that changes
 * with connectivity, and a plural text for threads moved to a folder.
 */
package to.go.bratanix.util

import android.content.Context

import androidx.annotation.StringRes

import java.util.Date

import to.go.bratanix.R
import to.talk.commons.extensions.formatToString

object MessageUtils {
    private const val SCHEDULED_MSG_DATE_FORMAT = "MMM d, yyyy"
    private const val SCHEDULED_MSG_TIME_FORMAT = "h:mm a"

    fun getFormattedDateTimeForScheduleMessage(
        context: Context,
        @StringRes redId: Int,
        date: Date
    ): String {
        // The resource string receives two arguments: the date as abbreviated month, day and
        // four-digit year, then the time in 12-hour form with an AM/PM marker.
        return context.getString(
            redId,
            date.formatToString(
                SCHEDULED_MSG_DATE_FORMAT
            ),
            date.formatToString(SCHEDULED_MSG_TIME_FORMAT)
        )
    }

    fun getSendingMessageString(context: Context): String {
        return when {
            // Checks connectivity on every call and picks the offline wording when the device has
            // no connection.
            NetworkConnectivity.isNetworkConnected(context) -> context.getString(
                R.string.sending_draft
            )
            else -> context.getString(R.string.sending_draft_offline)
        }
    }

    fun getThreadsMovedMessageString(context: Context, threadCount: Int, newFolder: String): String {
        // threadCount is passed twice: once to pick the plural form and once as the first format
        // argument. The folder name is the second argument.
        return context.resources.getQuantityString(
            R.plurals.message_moved_snackbar,
            threadCount,
            threadCount,
            newFolder
        )
    }

    /**
     * time is read as epoch milliseconds, since it goes straight into Date(Long).
     */
    fun getScheduleMessageString(context: Context, time: Long): String {
        return getFormattedDateTimeForScheduleMessage(
            context,
            R.string.scheduled_send_for_time,
            Date(time)
        )
    }
}
