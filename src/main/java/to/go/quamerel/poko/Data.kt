/*
 * Turns a FollowupReminder into what the upsert needs: event parameters that tell a custom time
 * from a preset one and name the source, and the date as formatted local time with a time zone id.
 */
package to.go.quamerel.poko

import java.util.Calendar

import to.talk.commons.enums.SelectedOption
import to.talk.commons.extensions.formatToString

fun FollowupReminder.getMedusaParams(source: FollowupSource) =
    mapOf(
        "reminder_time_chosen" to if (timeChosen == FollowupTimeChosen.CUSTOM) {
            SelectedOption.CUSTOM.value
        } else {
            SelectedOption.DEFAULT.value
        },
        "reminder_source" to source.value
    )

/**
 * The time zone is the device's current one when this runs, not one stored with the reminder.
 */
fun FollowupReminder.getRequestData() =
    FollowupRequestData(
        localTime = this.date.formatToString(),
        timeZone = Calendar.getInstance().timeZone.id
    )
