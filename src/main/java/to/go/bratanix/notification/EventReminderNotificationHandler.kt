/*
 * Turns an event reminder push into a grouped notification for the session's account.
 * createNotification drops events that have already ended. It then takes a notification id and
 * group from NotificationUtils, builds a notification with the event title, time range and
 * description, posts it, and posts a group summary. Tapping the notification opens
 * CalendarEventDetailActivity through a task-stack PendingIntent.
 */
package to.go.bratanix.notification

import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import java.util.Date

import javax.inject.Inject

import to.go.bratanix.R
import to.go.bratanix.calendar.CalendarEventDetailActivity
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.MailIdNumber
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.melvirex.cassie.EventReminderPushMessage
import to.talk.commons.extensions.DateUtils
import to.talk.logging.LoggerFactory

@SessionScope
class EventReminderNotificationHandler @Inject constructor(
  @param:ApplicationContext private val context: Context,
  @param:Email val email: String,
  @param:MailIdNumber val mailIdNumber: Long,
  private val notificationUtils: NotificationUtils
) {

  companion object {
    private val logger = LoggerFactory.getTrimmer(EventReminderNotificationHandler::class.java, "push")
  }

  fun createNotification(message: EventReminderPushMessage) {

    // Compared against the current time. An event ending at 10:00 checked at 10:05 is dropped,
    // while one still running at 10:05 is shown.
    if (message.endTime.before(Date())) {
      // Skip the event if the endTime is already over.
      logger.debug("Skipping notification for event $message as end time has elapsed")
      return
    }

    logger.debug("creating notification for event reminder push message: $message")

    // The same string is the builder's channel and the summary's first argument below, so renaming
    // it means changing all three uses.
    val (notificationId, groupId) = notificationUtils.getKey("Event_Reminder")
    val notification = NotificationCompat.Builder(context, "Event_Reminder")
      .setSmallIcon(R.drawable.ic_status_bar)
      .setColor(ContextCompat.getColor(context, R.color.colorSecondary))
      .setContentTitle(message.title)
      .setContentText(DateUtils.getTimeStringForNotification(message.startTime, message.endTime))
      .setSubText(email)
      .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification))
      .setAutoCancel(true)
      .setStyle(
        NotificationCompat.InboxStyle()
          .addLine(DateUtils.getTimeStringForNotification(message.startTime, message.endTime))
          .addLine(message.description)
      )
      .setGroup(groupId)
      .setContentIntent(getContentIntent(message))
      .build()

    // The child notification is posted before its summary, and both share groupId.
    notificationUtils.notify(notification)

    // apply lets getPendingIntentForHome resolve on notificationUtils; it is called with true
    // here, while the follow-up handler uses the no-argument form.
    notificationUtils.apply {
      showSummaryNotification(
        "Event_Reminder",
        notificationId,
        groupId,
        getPendingIntentForHome(true)
      )
    }
  }

  /**
   * The extra named "email" carries mailIdNumber, a Long, not the email string. The boolean passed
   * to addIntentToTaskStack is true.
   */
  private fun getContentIntent(message: EventReminderPushMessage): PendingIntent {
    return notificationUtils.addIntentToTaskStack(
      CalendarEventDetailActivity.getIntent(message, context)
        .putExtra("email", mailIdNumber)
        .putExtra("from_notification", true),
      true)
  }
}
