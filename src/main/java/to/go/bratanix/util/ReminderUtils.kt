/*
 * Turns a follow-up reminder's chosen time and date into display text. getFormattedDateTime labels
 * the picked time, and getReminderSetSuccessMessage builds the confirmation shown once a reminder
 * is set. Both pick a date pattern and, for some choices, a prefix string resource by the
 * FollowupTimeChosen value, then go through getFormattedDateWithPrefix or getFormattedDate.
 */
package to.go.bratanix.util

import android.content.Context
import java.util.Date
import to.go.bratanix.R
import to.go.quamerel.poko.FollowupReminder
import to.go.quamerel.poko.FollowupTimeChosen
import to.talk.commons.extensions.formatToString

object ReminderUtils {
    /**
     * Short weekday plus time, for example "Tue, 3:05 PM" in an English locale.
     */
    private const val FOLLOWUP_DATETIME_PATTERN = "EEE, h:mm a"
    /**
     * Custom picks add month and day, since they may fall beyond the coming week.
     */
    private const val FOLLOWUP_CUSTOM_DATETIME_PATTERN = "MMM dd, h:mm a"
    private const val FOLLOWUP_SUCCESS_WEEKDAY_TIME_FORMAT = "EEEE, h:mm a"
    private const val FOLLOWUP_SUCCESS_DATETIME_FORMAT = "MMMM dd, h:mm a"

    /**
     * Each enum value needs a branch here, because the exhaustive when gives the result. Nearby
     * choices show only the weekday, while NEXT_WEEK and CUSTOM wrap the date in a prefix
     * resource.
     */
    fun getFormattedDateTime(context: Context, timeChosen: FollowupTimeChosen, date: Date): String {
        return when (timeChosen) {
            FollowupTimeChosen.TOMORROW,
            FollowupTimeChosen.DAY_AFTER_TOMORROW -> getFormattedDate(date, FOLLOWUP_DATETIME_PATTERN)
            FollowupTimeChosen.NEXT_WEEK ->
                getFormattedDateWithPrefix(context, R.string.followup_next_week_format, date, FOLLOWUP_DATETIME_PATTERN)
            FollowupTimeChosen.CUSTOM ->
                getFormattedDateWithPrefix(context, R.string.followup_by_someday_format, date, FOLLOWUP_CUSTOM_DATETIME_PATTERN)
        }
    }

    /**
     * Each branch puts a formatted date into the followup_set_successfully format. TOMORROW uses
     * only "h:mm a" under its own prefix, so the date is carried by the resource text, not the
     * pattern.
     */
    fun getReminderSetSuccessMessage(context: Context, followupReminder: FollowupReminder): String {
        return when (followupReminder.timeChosen) {
            FollowupTimeChosen.TOMORROW -> String.format(
                context.getString(R.string.followup_set_successfully),
                getFormattedDateWithPrefix(context, R.string.followup_success_tomorrow, followupReminder.date, "h:mm a")
            )
            FollowupTimeChosen.DAY_AFTER_TOMORROW -> String.format(
                context.getString(R.string.followup_set_successfully),
                getFormattedDate(followupReminder.date, FOLLOWUP_SUCCESS_WEEKDAY_TIME_FORMAT)
            )
            FollowupTimeChosen.NEXT_WEEK -> String.format(
                context.getString(R.string.followup_set_successfully),
                getFormattedDateWithPrefix(context, R.string.followup_next_week_format, followupReminder.date, FOLLOWUP_SUCCESS_WEEKDAY_TIME_FORMAT)
            )
            FollowupTimeChosen.CUSTOM -> String.format(
                context.getString(R.string.followup_set_successfully),
                getFormattedDate(followupReminder.date, FOLLOWUP_SUCCESS_DATETIME_FORMAT)
            )
        }
    }

    /**
     * The prefix resource is used as a format string, and the formatted date fills its argument.
     */
    private fun getFormattedDateWithPrefix(context: Context, prefixStringRes: Int, date: Date, dateFormat: String): String {
        return String.format(context.getString(prefixStringRes), getFormattedDate(date, dateFormat))
    }

    /**
     * This is public, so callers outside this object can use the same pattern strings.
     */
    fun getFormattedDate(date: Date, dateFormat: String) = date.formatToString(dateFormat)
}
