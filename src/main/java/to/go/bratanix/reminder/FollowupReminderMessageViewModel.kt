/*
 * Decides whether a message offers the follow-up reminder option, and forwards clicks with the
 * message's ids and state. Visibility is computed once, at construction.
 */
package to.go.bratanix.reminder

import androidx.databinding.ObservableBoolean

import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided

import to.go.bratanix.message.UIMessage
import to.go.synetra.annotations.Email
import to.go.ixvatra.poko.isFollowupReminderSet

@AutoFactory
class FollowupReminderMessageViewModel(@Provided @Email private val selfEmail: String,
                                       private val uiMessage: UIMessage,
                                       private val followupReminderClickListener: (String, String, Boolean, Boolean) -> Unit) {
    val isFollowupReminderDialogVisible = ObservableBoolean()
    val isFollowupReminderSet = ObservableBoolean(uiMessage.message.isFollowupReminderSet())

    init {
        isFollowupReminderDialogVisible.set(isFollowupReminderApplicable())
    }

    private fun isFollowupReminderApplicable() = uiMessage.message.run {
        // Applies only to sent, non-draft, expanded messages that have a header message id and
        // whose first sender matches `selfEmail`, ignoring case.
        !isDraft && headers.messageID != null &&
                uiMessage.shouldExpand &&
                from.isNotEmpty() &&
                from[0].email.equals(selfEmail, ignoreCase = true)
    }


    fun followupReminderClickListener() {
        // The header id is asserted non-null, so this throws if it is invoked for a message
        // without one.
        followupReminderClickListener.invoke(uiMessage.message.id, uiMessage.message.headers.messageID!!, uiMessage.message.isFollowupReminderSet(), uiMessage.message.queued)
    }
}
