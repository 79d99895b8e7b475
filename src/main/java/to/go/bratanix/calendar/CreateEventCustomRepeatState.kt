/*
 * Holds the form state of a custom repeat editor: which frequency and monthly options are shown,
 * the end rule, interval and count text, the end date, and the per-weekday selection. On creation
 * the end date is moved to the end of today, and today's weekday is preselected in
 * customDaySelect.
 */
package to.go.bratanix.calendar

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import to.go.bratanix.R
import to.talk.commons.extensions.setTimeToEndOfDay

class CreateEventCustomRepeatState(
    var customMonthVisibility: Boolean = false,
    var customWeekVisibility: Boolean = false,
    var customDailySelected: Boolean = true,
    var customMonthFirstOptionVisibility : Boolean = true,
    var customMonthSecondOptionVisibility : Boolean = false,
    var customEndState:CustomEndState = CustomEndState.NEVER,
    val customDaySelect: BooleanArray = BooleanArray(7),
    var interval: String = "1",
    var count: String = "1",
    var customEndDate: Calendar = Calendar.getInstance(),
    val context: Context
) {

    init {
        Calendar.getInstance().apply {
            setTimeToEndOfDay()
            customEndDate.time = time
            // The weekday name is formatted in the default locale and matched against string
            // resources, giving 0 for Sunday through 6 for Saturday.
            val dateString = SimpleDateFormat("EEEE", Locale.getDefault()).format(customEndDate.time)
            setCustomRepeatWeek(getWeekIndex(dateString))
        }
    }

    private fun setCustomRepeatWeek(weekIndex : Int) {
        // Only sets one flag; the other weekday flags keep their values.
        customDaySelect[weekIndex] = true

    }

    private fun getWeekIndex(weekDay: String) =
        when(weekDay)  {
            context.getString(R.string.sunday) -> 0
            context.getString(R.string.monday) -> 1
            context.getString(R.string.tuesday) -> 2
            context.getString(R.string.wednesday) -> 3
            context.getString(R.string.thursday) -> 4
            context.getString(R.string.friday) -> 5
            context.getString(R.string.saturday) -> 6
            else -> 0
        }

    fun selectRepeatType(customDailySelected:Boolean,customWeekVisibility:Boolean,customMonthVisibility:Boolean) {
        this.customDailySelected = customDailySelected
        this.customWeekVisibility = customWeekVisibility
        this.customMonthVisibility = customMonthVisibility
    }

    fun setMonthlyRepeatOptions(customMonthFirstOptionVisibility:Boolean,customMonthSecondOptionVisibility:Boolean) {
        this.customMonthFirstOptionVisibility = customMonthFirstOptionVisibility
        this.customMonthSecondOptionVisibility = customMonthSecondOptionVisibility
    }

}
