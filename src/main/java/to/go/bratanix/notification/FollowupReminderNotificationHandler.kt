/*
 * Posts a grouped notification for a follow-up reminder push. The title is the first sender's
 * name, and the text is the subject with the snippet in the expanded view. It follows the same
 * steps as the event reminder: take a key, build the notification, post it, then post the group
 * summary. A tap opens the thread through getIntentForOpeningThread with the NOTIFICATION source.
 */
package to.go.bratanix.notification

import android.content.Context
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import javax.inject.Inject

import to.go.bratanix.MessageActivity
import to.go.bratanix.R
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.melvirex.cassie.NewEmailPushMessage
import to.talk.logging.LoggerFactory

@SessionScope
class FollowupReminderNotificationHandler @Inject constructor(
  @param:ApplicationContext private val context: Context,
  @param:Email val email: String,
  private val notificationUtils: NotificationUtils
) {

  companion object {
    private val logger = LoggerFactory.getTrimmer(FollowupReminderNotificationHandler::class.java, "push")
  }

  fun createNotification(message: NewEmailPushMessage) {
    logger.debug("creating notification for followup reminder: $message")

    // This channel string contains a space, unlike "Event_Reminder", and is reused for the builder
    // and the summary below.
    val (notificationId, groupId) = notificationUtils.getKey("Followup Reminder")
    // The expanded text joins subject and snippet with a newline, while the collapsed text shows
    // the subject alone. The thread intent passes an empty string as its fourth argument.
    val notification = NotificationCompat.Builder(context, "Followup Reminder")
      .setSmallIcon(R.drawable.ic_status_bar)
      .setColor(ContextCompat.getColor(context, R.color.colorSecondary))
      .setContentTitle(getSenderName(message))
      .setContentText(message.subject)
      .setSubText(email)
      .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_reminder_notification))
      .setAutoCancel(true)
      .setStyle(NotificationCompat.BigTextStyle().bigText(message.subject + "\n" + message.snippet))
      .setGroup(groupId)
      .setContentIntent(
        notificationUtils.getIntentForOpeningThread(
          message.threadId,
          message.transactionId,
          message.messageId,
          "",
          MessageActivity.Source.NOTIFICATION
        )
      )
      .build()

    // The summary comes after the child, grouped under the same groupId.
    notificationUtils.notify(notification)
    notificationUtils.showSummaryNotification(
      "Followup Reminder",
      notificationId,
      groupId,
      notificationUtils.getPendingIntentForHome()
    )
  }

  /**
   * Only the first entry of from() is named, and an empty sender list makes first() throw before
   * any notification is posted.
   */
  private fun getSenderName(message: NewEmailPushMessage): String = message.from().first().name
}
