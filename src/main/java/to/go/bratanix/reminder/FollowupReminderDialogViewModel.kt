/*
 * Backs a dialog for picking a follow-up reminder time. At construction it builds three preset
 * calendars and their display strings. `setFollowupReminderDateTime` matches an existing time
 * against those presets to mark the selected option, or shows the time as a custom label. Preset
 * picks go out through `followupReminderSet`. `fetchFollowupReminder` loads the stored time from
 * `ReminderService` and posts it, or null on failure, to `followupTimeFetched`; its subscriptions
 * are cleared in `onCleared`.
 */
package to.go.bratanix.reminder

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import to.go.bratanix.util.ReminderUtils
import to.go.synetra.annotations.context.ApplicationContext
import to.go.quamerel.poko.FollowupReminder
import to.go.quamerel.poko.FollowupTimeChosen
import to.go.lanvinex.ReminderService
import to.talk.commons.extensions.timeInSeconds
import to.talk.commons.extensions.setDateTimeForFutureDate
import to.talk.commons.extensions.setDateTimeForTomorrow
import to.talk.logging.LoggerFactory

@AutoFactory
class FollowupReminderDialogViewModel(@Provided private val reminderService: ReminderService, @ApplicationContext @Provided private val context: Context) : ViewModel() {
    val followupReminderSet = MutableLiveData<FollowupReminder>()
    val followupTimeFetched = MutableLiveData<Date>()
    /**
     * The calendars are kept as fields so that later matching compares against the same instants
     * used to build the labels. They are computed once from the current time at construction and
     * never refreshed.
     */
    private var calendarTomorrow: Calendar
    private var calendarDayAfterTomorrow: Calendar
    private var calendarNextWeek: Calendar
    val dateTimeTomorrow: String
    val dateTimeDayAfterTomorrow: String
    val dateTimeNextWeek: String
    val dateTimeCustomReminderTime = ObservableField<String>()
    val isReminderSet = ObservableBoolean(false)
    val setReminderType = ObservableField<FollowupTimeChosen>()
    val isLoading = ObservableBoolean(true)
    /**
     * Collects fetch subscriptions so that `onCleared` can dispose of them together.
     */
    private val disposables = CompositeDisposable()

    companion object {
        const val DAYS_TO_DAY_AFTER_TOMORROW = 2
        const val DAYS_TO_NEXT_WEEK = 7
        private val logger = LoggerFactory.getTrimmer(FollowupReminderDialogViewModel::class.java, "followupDialogViewModel")
    }

    init {
        // Preset reminder times, all at 09:00:00
        calendarTomorrow = Calendar.getInstance().apply { setDateTimeForTomorrow(9, 0, 0) }
        calendarDayAfterTomorrow = Calendar.getInstance().apply { setDateTimeForFutureDate(DAYS_TO_DAY_AFTER_TOMORROW, 9, 0, 0) }
        calendarNextWeek = Calendar.getInstance().apply { setDateTimeForFutureDate(DAYS_TO_NEXT_WEEK, 9, 0, 0) }
        dateTimeTomorrow = ReminderUtils.getFormattedDateTime(context, FollowupTimeChosen.TOMORROW, calendarTomorrow.time)
        dateTimeDayAfterTomorrow = ReminderUtils.getFormattedDateTime(context, FollowupTimeChosen.DAY_AFTER_TOMORROW, calendarDayAfterTomorrow.time)
        dateTimeNextWeek = ReminderUtils.getFormattedDateTime(context, FollowupTimeChosen.NEXT_WEEK, calendarNextWeek.time)

    }

    fun setFollowupReminderDateTime(followupReminderDateTime: Date) {
        isReminderSet.set(true)
        // Matching is by whole seconds, so only a stored time equal to a preset down to the second
        // selects that preset. For example, a time one second past the tomorrow preset falls to
        // the custom branch.
        when (followupReminderDateTime.timeInSeconds) {
            calendarTomorrow.timeInSeconds -> setReminderType.set(FollowupTimeChosen.TOMORROW)
            calendarDayAfterTomorrow.timeInSeconds -> setReminderType.set(FollowupTimeChosen.DAY_AFTER_TOMORROW)
            calendarNextWeek.timeInSeconds -> setReminderType.set(FollowupTimeChosen.NEXT_WEEK)
            else -> {
                // Only the custom case needs a label computed here, because the preset labels were
                // already formatted in init.
                dateTimeCustomReminderTime.set(ReminderUtils.getFormattedDateTime(context, FollowupTimeChosen.CUSTOM, followupReminderDateTime))
                setReminderType.set(FollowupTimeChosen.CUSTOM)
            }
        }
    }

    fun remindTomorrow() = postReminderValue(calendarTomorrow, FollowupTimeChosen.TOMORROW)


    fun remindDayAfterTomorrow() = postReminderValue(calendarDayAfterTomorrow, FollowupTimeChosen.DAY_AFTER_TOMORROW)


    fun remindNextWeek() = postReminderValue(calendarNextWeek, FollowupTimeChosen.NEXT_WEEK)

    /**
     * `postValue` lets this run from any thread. If it is called again before dispatch, observers
     * see only the latest reminder.
     */
    private fun postReminderValue(calenderInstance: Calendar, timeChosen: FollowupTimeChosen) {
        val followupReminder = FollowupReminder(calenderInstance.time, timeChosen)
        followupReminderSet.postValue(followupReminder)
    }

    fun fetchFollowupReminder(messageId: String, messageHeaderId: String) {
        // The service call runs on the IO scheduler and its callbacks run on the main thread.
        disposables.add(reminderService.getFollowupReminderTime(messageId, messageHeaderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The service reports seconds but `Date` takes milliseconds, so 1,700 seconds
                    // becomes 1,700,000 ms.
                    followupTimeFetched.postValue(Date(it.reminderTimeInSeconds * 1000))
                }, {
                    logger.debug("Followup fetch failed: $it")
                    // Observers receive null to signal a failed fetch, so they must handle a
                    // missing value.
                    followupTimeFetched.postValue(null)
                }))
    }

    fun stopLoading() = isLoading.set(false)

    override fun onCleared() {
        // Disposing here stops pending fetches from posting results after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

}
