/*
 * Session-scoped entry point for reminders that delegates to ReminderAPI and supplies the request
 * id itself, so callers pass only mid, mhid and the optional reminder.
 */
package to.go.lanvinex

import io.reactivex.Completable

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.quamerel.poko.FollowupReminder
import to.go.torvonex.utils.getRandomReqId

@SessionScope
class ReminderService @Inject constructor(
    private val reminderAPI: ReminderAPI
) {
    fun getFollowupReminderTime(mid: String, mhid: String) =
        reminderAPI.getFollowupReminderTime(mid, mhid)

    fun updateFollowupReminder(
        mid: String,
        mhid: String,
        followupReminder: FollowupReminder? = null
    ): Completable {
        // The id is drawn when this method runs, not on subscribe, so resubscribing to the
        // returned Completable resends the same id.
        return reminderAPI.updateFollowupReminder(
            id = mid,
            messageHeaderId = mhid,
            followupReminder = followupReminder,
            requestId = getRandomReqId()
        )
    }
}
