/*
 * Holds the date and time being edited and exposes formatted date and time strings and an error
 * flag for data binding. The setters change the shared CustomDateTime and then re-format its text.
 * setCustomDateTime publishes the value on pickedDate only when it lies after the current moment.
 */
package to.go.bratanix.reminder

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar
import java.util.Date
import to.talk.commons.extensions.CustomDateTime
import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.inc

class DateTimePickerViewModel : ViewModel() {

    val pickedDate: LiveData<Date> = MutableLiveData()

    val customDate = ObservableField<String>()
    val customTime = ObservableField<String>()
    val errorMessageVisible = ObservableBoolean(false)

    val customDateTime: CustomDateTime

    init {
        val calendar = Calendar.getInstance().inc(Calendar.HOUR_OF_DAY, 1)

        // The `!!` throws if inc returns null.
        customDateTime = CustomDateTime(calendar!!)

        formatCustomDate()
        formatCustomTime()
    }

    private fun formatCustomTime() {
        customTime.set(customDateTime.date.formatToString("h:mm a"))
    }

    private fun formatCustomDate() {
        customDate.set(customDateTime.date.formatToString("EEEE, MMMM dd"))
    }

    /**
     * The error flag is not re-checked here, so it can be stale after a date change until a time
     * is set or setCustomDateTime runs.
     */
    fun setCustomDate(selectedYear: Int, selectedMonth: Int, selectedDayOfMonth: Int) {
        customDateTime.setDate(selectedYear, selectedMonth, selectedDayOfMonth)
        formatCustomDate()
    }

    fun setCustomTime(selectedHour: Int, selectedMinute: Int) {
        customDateTime.setTime(selectedHour, selectedMinute)
        formatCustomTime()
        errorMessageVisible.set(!isCustomDateTimeValid())
    }


    /**
     * postValue delivers the date to observers on the main thread. An invalid value only shows the
     * error and is not published.
     */
    fun setCustomDateTime() {
        if (!isCustomDateTimeValid()) {
            errorMessageVisible.set(true)
            return
        }

        (pickedDate as MutableLiveData).postValue(customDateTime.date)
    }

    /**
     * The comparison is strict against the clock at call time. A value that was valid when picked
     * becomes invalid once that moment passes.
     */
    private fun isCustomDateTimeValid(): Boolean {
        return customDateTime.timeInMillis > Calendar.getInstance().timeInMillis
    }
}
