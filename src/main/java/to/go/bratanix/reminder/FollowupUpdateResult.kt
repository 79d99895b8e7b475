/*
 * Outcome of a follow-up change: a new reminder for a message, its removal, or a failure without
 * details.
 */
package to.go.bratanix.reminder

import to.go.quamerel.poko.FollowupReminder

sealed class FollowupUpdateResult {
    data class Updated(val messageId: String, val followupReminder: FollowupReminder) : FollowupUpdateResult()
    data class Removed(val messageId: String) : FollowupUpdateResult()
    object Error : FollowupUpdateResult()
}
