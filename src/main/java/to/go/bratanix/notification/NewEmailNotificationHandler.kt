/*
 * Turns a new-mail push message into a grouped Android notification for one signed-in account,
 * with Archive and Reply actions, and removes it again when it is archived. createNotification
 * first asks for a sync. It then drops the message if this account is on screen, hands follow-up
 * messages to the follow-up handler, and skips threads that already have a posted notification.
 * Each mail notification uses its thread id's hash as its id, under a shared "New Mail" group
 * summary. The Archive action is a broadcast to NotificationBroadcastReceiver, which calls
 * cancelNotification to clear either that mail or the whole group.
 */
package to.go.bratanix.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import java.io.IOException
import java.util.Locale

import javax.inject.Inject

import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.bratanix.ComposerActivity
import to.go.bratanix.MessageActivity
import to.go.bratanix.R
import to.go.bratanix.session.SessionListStore
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.MailIdNumber
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.ixvatra.poko.isFollowupMessage
import to.go.melvirex.cassie.NewEmailPushMessage
import to.go.dalvetec.service.SyncService
import to.talk.logging.LoggerFactory

@SessionScope
class NewEmailNotificationHandler @Inject constructor(
        @ApplicationContext private val context: Context,
        @Email private val email: String,
        @MailIdNumber private val mailId: Long,
        private val sessionListStore: SessionListStore,
        private val notificationUtils: NotificationUtils,
        private val bgMonitor: BackgroundMonitor,
        private val syncService: SyncService,
        private val requestIdGenerator: RequestIdGenerator) {

    /**
     * THREAD_ID, TRANSACTION_ID and ARCHIVE_ACTION are the extra keys and action that
     * NotificationBroadcastReceiver reads back from the archive intent.
     */
    companion object {
        private val logger = LoggerFactory.getTrimmer(NewEmailNotificationHandler::class.java, "push")
        const val THREAD_ID = "Thread_id"
        const val TRANSACTION_ID = "Transaction_id"
        const val ARCHIVE_ACTION = "ARCHIVE_ACTION"
    }

    /**
     * Field-injected, so it is set only after injection; createNotification uses it for follow-up
     * messages.
     */
    @Inject
    lateinit var followupReminderNotificationHandler: FollowupReminderNotificationHandler

    @Throws(IOException::class)
    fun createNotification(message: NewEmailPushMessage) {
        // The sync is requested before every early return, so each push triggers a sync even when
        // no notification is shown.
        syncService.requestImmediateSync()
        if (bgMonitor.isAppInForeground) {
            // Being in the foreground is not enough: if the user is viewing another account, the
            // notification is still shown.
            if (sessionListStore.getCurrentEmail() == email) {
                logger.debug("Not showing notification as app is in foreground for message : $message")
                return
            }
        }
        if (isFollowupMessage(message.state)) {
            followupReminderNotificationHandler.createNotification(message)
            return
        }
        // The notification id is the thread id's hashCode (see below), so a later push for the
        // same thread is ignored while the first notification is still posted.
        if (notificationUtils.isNotificationIdPresent(message.threadId.hashCode())) {
            logger.debug("Not showing notification as it is already present for message : $message")
            return
        }
        // The message is changed in place, so the placeholder subject also reaches the big-text
        // body and the log line below.
        if (message.subject.isEmpty()) {
            message.subject = context.getString(R.string.no_subject)
        }
        logger.debug("creating notification for message: $message")
        // getKey yields the summary notification id and the group key; cancelNotification depends
        // on the same call giving the same pair.
        val (summaryId, groupKey) = notificationUtils.getKey("New Mail")
        val notificationBuilder = NotificationCompat.Builder(context, "New Mail")
                .setSmallIcon(R.drawable.ic_status_bar)
                .setColor(ContextCompat.getColor(context, R.color.colorSecondary))
                .setContentTitle(getSenderName(message))
                .setContentText(message.subject)
                .setSubText(email)
                .setLargeIcon(notificationUtils.getAvatar(message.from().first().name, message.from().first().email))
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle()
                        .bigText(message.subject + "\n" + message.snippet))
                .setGroup(groupKey)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)
                .setContentIntent(notificationUtils.getIntentForOpeningThread(message.threadId,
                        message.transactionId,
                        message.messageId,
                        "",
                        MessageActivity.Source.NOTIFICATION))
                .addAction(0, context.getString(R.string.archive).toUpperCase(Locale.getDefault()), getArchiveIntent(message.threadId, message.transactionId))
                .addAction(0, context.getString(R.string.reply).toUpperCase(Locale.getDefault()), getReplyIntent(message.messageId, message.threadId, message.transactionId))

        val notification = notificationBuilder.build()
        val notificationId = message.threadId.hashCode()
        notificationUtils.notify(notificationId, notification)
        // The summary is posted after the child notification and opens the home screen rather than
        // a thread.
        notificationUtils.showSummaryNotification("New Mail", summaryId, groupKey, notificationUtils.getPendingIntentForHome())
    }

    /**
     * Only the first sender is used; an empty sender list makes first() throw
     * NoSuchElementException.
     */
    private fun getSenderName(message: NewEmailPushMessage): String {
        return message.from().first().name
    }

    private fun getArchiveIntent(threadId: Long, transactionId: Long): PendingIntent {
        val intent = Intent(context, NotificationBroadcastReceiver::class.java)
                .putExtra(THREAD_ID, threadId)
                .putExtra(TRANSACTION_ID, transactionId)
                .putExtra("email", mailId)
                .setAction(ARCHIVE_ACTION)

        // A new request code on each call keeps each notification's PendingIntent separate; with
        // one shared code, FLAG_UPDATE_CURRENT would overwrite an earlier notification's thread
        // and transaction extras.
        return PendingIntent.getBroadcast(context, requestIdGenerator.incrementAndGet(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getReplyIntent(messageId: String, threadId: Long, transactionId: Long): PendingIntent {
        val intent = ComposerActivity.replyIntent(context, messageId, listOf(messageId), MessageActivity.Source.NOTIFICATION)
                .putExtra(THREAD_ID, threadId)
                .putExtra("email", mailId)
                .putExtra("from_notification", true)
                .putExtra(TRANSACTION_ID, transactionId)
        // Carries the same thread, account and transaction extras as the archive intent, plus a
        // flag marking that it came from a notification.
        return notificationUtils.addIntentToTaskStack(intent)
    }

    private fun isSingleNotificationPresentForNewMail(): Boolean {
        val activeNotifications = notificationUtils.getActiveNotifications()
        val newMailActiveNotifs = activeNotifications.filter {
            // The group key is fetched again for each active notification inside the filter.
            val newMailGroup = notificationUtils.getKey("New Mail").component2()
            it.groupKey.contains(newMailGroup)
        }

        // the group summary plus a single mail notification
        return newMailActiveNotifs.size == 2
    }

    /**
     * If this thread holds the only mail notification, the summary id is cancelled instead, so no
     * empty summary is left behind. For example, summary plus one mail cancels the summary, while
     * summary plus two mails cancels only hashCode(threadId).
     */
    fun cancelNotification(threadId: Long, context: Context) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        when (isSingleNotificationPresentForNewMail()) {
            true -> notificationManagerCompat.cancel(notificationUtils.getKey("New Mail").component1())
            false -> notificationManagerCompat.cancel(threadId.hashCode())
        }
    }
}
