/*
 * Turns a read-receipt push into a notification in the read-receipt channel.
 * createNotification(message) first requests an immediate sync. If the read-receipt feature is
 * subscribed, or no settings are stored, it looks up the reader's contact on an IO thread and
 * posts on the main thread with the reader's name, the subject and snippet, and a letter avatar.
 * Otherwise it posts at once with a generic "someone" title and a fixed icon. Each post is
 * followed by the channel's group summary, so receipts stack under one entry.
 */
package to.go.bratanix.notification

import android.content.Context
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import to.go.bratanix.MessageActivity
import to.go.bratanix.R
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.zentarel.ContactsService
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.go.melvirex.cassie.ReadReceiptPushMessage
import to.go.dalvetec.service.SyncService
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@SessionScope
class ReadReceiptNotificationHandler @Inject constructor(
    @ApplicationContext
    private val context: Context,
    @Email
    val email: String,
    private val contactsService: ContactsService,
    private val notificationUtils: NotificationUtils,
    private val syncService: SyncService,
    private val featureSettingsService: FeatureSettingsService
) {

    @Throws(IOException::class)
    fun createNotification(message: ReadReceiptPushMessage) {
        // The sync is requested whatever the feature state, before any notification work.
        syncService.requestImmediateSync()
        if (isReadReceiptEnabled()) {
            createNotificationTextUsingEmail(message)
        } else {
            val readByText = context.getString(R.string.someone)
            createNotification(message, readByText)
        }
    }

    private fun createNotificationTextUsingEmail(message: ReadReceiptPushMessage) {
        // A failed lookup is turned into the reader's email, so the subscriber gets either a
        // contact string or that email.
        contactsService.getContact(message.readBy().email)
            .onErrorReturnItem(message.readBy().email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty lookup result also falls back to the email.
                if (it.isNotEmpty()) {
                    createNotification(message, it)
                } else {
                    createNotification(message, message.readBy().email)
                }
            }, { logger.debug("Unable to find contact") })
    }

    private fun createNotification(message: ReadReceiptPushMessage, readBy: String) {
        logger.debug("creating notification for read receipt push message: $message")

        // The placeholder is written into message itself, so every later read of message.subject,
        // including bigText below, sees it.
        @Suppress("SENSELESS_COMPARISON") //allow message.subject to be caught as null even if cannot be
        if (message.subject.isNullOrEmpty()) {
            message.subject = context.getString(R.string.no_subject)
        }
        // For example, subject "Hi" with snippet "See you" gives "Hi\nSee you"; with a null
        // snippet it gives just "Hi".
        val bigText = (message.subject) + (message.snippet?.run { "\n$this" } ?: "")

        // Inside run, groupKey and bundleKey are the read-receipt channel key's properties.
        notificationUtils.getKey(NotificationUtils.READ_RECEIPT_CHANNEL_ID).run {
            // The title embeds readBy. The thread intent passes 0 as transactionId.
            // GROUP_ALERT_ALL lets both the child and the summary alert.
            val notificationBuilder = NotificationCompat.Builder(context, NotificationUtils.READ_RECEIPT_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_status_bar)
                    .setColor(ContextCompat.getColor(context, R.color.colorSecondary))
                    .setContentTitle(context.getString(R.string.read_receipt_notification_title, readBy))
                    .setSubText(email)
                    .setAutoCancel(true)
                    .setGroup(groupKey)
                    .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)
                    .setContentIntent(notificationUtils.getIntentForOpeningThread(message.threadId, 0L,
                        message.messageId, message.messageHeaderId,
                        MessageActivity.Source.READ_RECEIPT_NOTIFICATION))

            // The feature flag is read again here, so the body and icon follow the stored setting
            // at posting time. The "someone" branch gets no content text or expanded style. The
            // avatar passes the reader's email as both text and color key, so it shows the first
            // letter of the email.
            val notification = if (isReadReceiptEnabled()) {
                notificationBuilder
                        .setContentText(message.subject)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
                        .setLargeIcon(notificationUtils.getAvatar(message.readBy().email, message.readBy().email))
                        .build()
            } else {
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.read_receipt_contact))
                    .build()
            }

            // Posted under a fresh generated id, so each receipt gets its own entry.
            notificationUtils.notify(notification)

            // The summary uses bundleKey as its id, the same id that cancelAllNotifications
            // cancels for this channel.
            notificationUtils.showSummaryNotification(NotificationUtils.READ_RECEIPT_CHANNEL_ID, bundleKey,
                groupKey, notificationUtils.getPendingIntentForHome())
        }
    }

    private fun isReadReceiptEnabled(): Boolean {
        // Any missing link in the stored settings chain counts as subscribed.
        return featureSettingsService.getFeatureSettingsInfoFromStore()?.featureSettings?.readReceiptInfo?.isFeatureSubscribed ?: true
    }

    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(ReadReceiptNotificationHandler::class.java, "push")
    }
}
