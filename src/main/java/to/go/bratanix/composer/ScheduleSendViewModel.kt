/*
 * Works out two fixed send times once, in init: 9:00:00 tomorrow and 9:00:00 next Monday. It keeps
 * them as formatted labels for display, and the schedule methods post the chosen time as epoch
 * millis to messageScheduled. The times do not change while the view model lives.
 */
package to.go.bratanix.composer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.auto.factory.AutoFactory

import java.util.Calendar

import to.talk.commons.extensions.formatToString
import to.talk.commons.extensions.setDateTimeForNextMonday
import to.talk.commons.extensions.setDateTimeForTomorrow

@AutoFactory
class ScheduleSendViewModel : ViewModel() {

    val messageScheduled = MutableLiveData<Long>()
    private val calendarTomorrow: Calendar
    private val calendarNextMonday: Calendar

    val dateTimeTomorrow: String
    val dateTimeNextMonday: String

    init {
        calendarTomorrow = Calendar.getInstance().also { it.setDateTimeForTomorrow(9, 0, 0) }
        calendarNextMonday = Calendar.getInstance().also { it.setDateTimeForNextMonday(9, 0, 0) }
        dateTimeTomorrow = calendarTomorrow.time.formatToString("dd MMM, h:mm a")
        dateTimeNextMonday = calendarNextMonday.time.formatToString("dd MMM, h:mm a")
    }

    fun scheduleTomorrow(){
        // postValue hands the value to the main thread later, so observers get it asynchronously
        // and it can be called from any thread.
        messageScheduled.postValue(calendarTomorrow.timeInMillis)
    }

    fun scheduleNextMonday(){
        messageScheduled.postValue(calendarNextMonday.timeInMillis)
    }
}
