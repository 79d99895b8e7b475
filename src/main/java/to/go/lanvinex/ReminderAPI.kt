/*
 * Session-scoped wrapper over IReminderAPI. Reads pass straight through with toHot applied, and
 * updates turn the reminder into a body with getUpdateFollowupReminderRequestBody before posting
 * it with the caller's request id.
 */
package to.go.lanvinex

import javax.inject.Inject

import to.go.synetra.scope.SessionScope
import to.go.quamerel.poko.FollowupReminder
import to.talk.commons.retrofit.toHot

@SessionScope
class ReminderAPI @Inject constructor(
    private val api: IReminderAPI
) {
    fun getFollowupReminderTime(
        id: String,
        messageHeaderId: String
    ) = api.getFollowupReminderRemainingTime(id, messageHeaderId).toHot()

    /**
     * A null followupReminder produces a body with set=false.
     */
    fun updateFollowupReminder(
        id: String,
        messageHeaderId: String,
        followupReminder: FollowupReminder?,
        requestId: String
    ) = api.updateFollowupReminder(
        updateFollowupReminderRequest = getUpdateFollowupReminderRequestBody(
            id,
            messageHeaderId,
            followupReminder
        ),
        requestId = requestId
    )
}
