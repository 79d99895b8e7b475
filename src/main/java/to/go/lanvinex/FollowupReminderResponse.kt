/*
 * Reply to the reminder lookup, with the JSON field reminderTime read into reminderTimeInSeconds.
 */
package to.go.lanvinex

import com.google.gson.annotations.SerializedName

data class FollowupReminderResponse(
    @SerializedName("reminderTime")
    val reminderTimeInSeconds: Long
)
