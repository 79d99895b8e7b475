/*
 * Pairs a schedule time with an option; the time-zone ID, captured at creation, is left out of
 * equals.
 */
package to.go.alvalix.poko

import java.util.Calendar

import to.talk.commons.enums.SelectedOption

data class ScheduleMessageData(val timeInMillis: Long, val selectedOption: SelectedOption?) {
    var timeZone: String = Calendar.getInstance().timeZone.id

}
