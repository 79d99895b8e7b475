/*
 * Holds the observable state behind a custom recurrence editor: the chosen unit (day, week, month,
 * year), the picked weekdays or monthly option, the interval, the occurrence count and the end
 * settings. The spinner handler switches panel visibility and then rebuilds repeatDayList, the
 * summary text, from either the seven weekday flags or one of the two prepared monthly strings.
 * Every update goes through postValue, so observers see it on the main thread after the call
 * returns, and reads of value reflect only posts already applied.
 */
package to.go.bratanix.calendar

import android.content.Context

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import to.go.bratanix.R
import to.talk.commons.extensions.setTimeToEndOfDay

class CreateEventCustomRepeatViewModel(val context: Context) {

    val customMonthVisibility = MutableLiveData<Boolean>()
    val customWeekVisibility = MutableLiveData<Boolean>()
    /**
     * True only after the day unit is picked; every other unit in customRepeatSpinnerItemSelected
     * clears it.
     */
    var customDailySelected = true
    //month's days choice selection
    val customMonthFirstOptionVisibility = MutableLiveData<Boolean>()
    val customMonthSecondOptionVisibility = MutableLiveData<Boolean>()
    //week's days choice
    val repeatDayList = MutableLiveData<String>()
    val customRepeatEveryMonthDate = MutableLiveData<String>()
    val customRepeatEveryMonthDay = MutableLiveData<String>()

    /**
     * Keys 0 to 6 run from Sunday to Saturday and line up with the indexes of customDaySelect.
     */
    private val indexToDayMap = hashMapOf(
        0 to context.getString(R.string.sunday),
        1 to context.getString(R.string.monday),
        2 to context.getString(R.string.tuesday),
        3 to context.getString(R.string.wednesday),
        4 to context.getString(R.string.thursday),
        5 to context.getString(R.string.friday),
        6 to context.getString(R.string.saturday)
    )

    /**
     * One flag per weekday, indexed like indexToDayMap; init fills all seven with false.
     */
    val customDaySelect = ArrayList<MutableLiveData<Boolean>>(7)

    var customEndState = CustomEndState.NEVER
    var interval = "1"
    var count = "1"
    var customEndDate = MutableLiveData<Date>()

    init {
        for (i in 0..6) {
            customDaySelect.add(MutableLiveData<Boolean>().apply {
                postValue(false)
            })
        }
        val cl = Calendar.getInstance()
        // The end date defaults to the end of today.
        cl.setTimeToEndOfDay()
        customEndDate.postValue(cl.time)
        customMonthFirstOptionVisibility.postValue(true)
        customMonthSecondOptionVisibility.postValue(false)
    }

    fun changeDaysListOnMonthSelect() {
        // This reads the applied value, so a visibility change posted just before may not be seen
        // yet.
        if (customMonthFirstOptionVisibility.value!!)
            repeatDayList.postValue(customRepeatEveryMonthDate.value)
        else
            repeatDayList.postValue(customRepeatEveryMonthDay.value)
    }

    fun changeViewOnRepeatTypeSelect(week: Boolean, month: Boolean) {
        customWeekVisibility.postValue(week)
        customMonthVisibility.postValue(month)
    }

    fun changeMonthChoiceView(firstChoice: Boolean, secondChoice: Boolean) {
        customMonthFirstOptionVisibility.postValue(firstChoice)
        customMonthSecondOptionVisibility.postValue(secondChoice)
        // Branches on the argument rather than on customMonthFirstOptionVisibility, whose posted
        // value may not be applied yet.
        if (firstChoice)
            repeatDayList.postValue(customRepeatEveryMonthDate.value)
        else
            repeatDayList.postValue(customRepeatEveryMonthDay.value)
    }

    fun changeDaysList() {
        var daysString = context.getString(R.string.custom_days_select_text) + " "
        val daysArray = mutableListOf<String>()
        for (i in 0..6) {
            if (customDaySelect[i].value!!) {
                daysArray.add(indexToDayMap[i]!!)
            }
        }

        // Seven picks use the all-days text, and no picks ask the user to select days.
        if (daysArray.size == 7) {
            repeatDayList.postValue(context.getString(R.string.repeat_all_day))
        } else if (daysArray.size == 0) {
            repeatDayList.postValue(context.getString(R.string.select_days))
        } else if (daysArray.size == 1) {
            daysString += daysArray[0]
            daysString += "."
            repeatDayList.postValue(daysString)
        } else {
            for (i in 0..(daysArray.size - 2))
                if (i == daysArray.size - 2)
                    daysString += daysArray[i] + " "
                else
                    daysString += daysArray[i] + ", "
            daysString += context.getString(R.string.and) + " " + daysArray[daysArray.size - 1]
            daysString += "."
            repeatDayList.postValue(daysString)
        }
    }

    fun customRepeatSpinnerItemSelected(selectedItem: String, id: Int) {
        // The localized unit names are matched first. Any other text is taken from the spinner
        // named by id, so interval and count hold the selected text as is.
        when (selectedItem) {
            context.getString(R.string.day) -> {
                changeViewOnRepeatTypeSelect(false, false)
                customDailySelected = true
            }
            context.getString(R.string.week) -> {
                changeViewOnRepeatTypeSelect(true, false)
                changeDaysList()
                customDailySelected = false
            }
            context.getString(R.string.month) -> {
                changeViewOnRepeatTypeSelect(false, true)
                changeDaysListOnMonthSelect()
                customDailySelected = false
            }
            context.getString(R.string.year) -> {
                changeViewOnRepeatTypeSelect(false, false)
                customDailySelected = false
            }
            else -> {
                when (id) {
                    R.id.intervalSpinner -> interval = selectedItem
                    R.id.occurrenceSpinner -> count = selectedItem
                }
            }
        }
    }
}
