/*
 * Builds and posts this session's notifications for one mail account, and gives other classes the
 * pieces they need to post their own. On construction it registers four high-importance channels
 * (Android O and up). Each channel has a NotificationKey: its groupKey ties child notifications
 * together, and its bundleKey is the id of that group's summary. Callers post each child with a
 * fresh id from RequestIdGenerator, then call showSummaryNotification with the key's bundleKey and
 * groupKey. On Android N and up, cancelling works by cancelling those summary ids. The same
 * generator also supplies the request code of every PendingIntent built here, so a new intent
 * never overwrites an earlier one.
 */
package to.go.bratanix.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.service.notification.StatusBarNotification

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.amulyakhare.textdrawable.TextDrawable

import java.io.IOException

import javax.inject.Inject

import to.go.bratanix.HomeActivity
import to.go.bratanix.MessageActivity
import to.go.bratanix.R
import to.go.bratanix.util.MailColorGenerator
import to.go.bratanix.util.createBitmap
import to.go.synetra.annotations.Email
import to.go.synetra.annotations.MailIdNumber
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope

@SessionScope
class NotificationUtils @Inject constructor(
        @ApplicationContext private val context: Context,
        @Email private val email: String,
        @MailIdNumber private val mailId: Long,
        private val requestIdGenerator: RequestIdGenerator
) {
    /**
     * One key per channel, all built from the session's email, so sessions for different accounts
     * get different group keys. The map's keys are also the only channel ids that getKey and
     * cancelAllNotifications(channelId) accept.
     */
    private val notificationKeys: Map<String, NotificationKey> = mapOf(
            NEW_EMAIL_CHANNEL_ID to NotificationKey(email, NEW_EMAIL_KEY),
            EVENT_REMINDER_CHANNEL_ID to NotificationKey(email, EVENT_REMINDER_KEY),
            READ_RECEIPT_CHANNEL_ID to NotificationKey(email, READ_RECEIPT_KEY),
            FOLLOWUP_REMINDER_CHANNEL_ID to NotificationKey(email, FOLLOWUP_REMINDER_KEY)
    )

    private val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    class NotificationKey(email: String, key: String) {
        /**
         * The Int sum wraps silently on overflow, so the id may be negative; Android accepts any
         * Int as a notification id.
         */
        val bundleKey: Int = email.hashCode() + key.hashCode()
        val groupKey: String = email + key

        /**
         * These let callers destructure a key, as in val (bundleKey, groupKey) = getKey(id).
         */
        operator fun component1() = bundleKey
        operator fun component2() = groupKey
    }

    /**
     * Channels are created before any method can post, so every channel id handed to a builder
     * already exists on O and up.
     */
    init {
        createAllChannels()
    }

    private fun createAllChannels() {
        // Below O there are no channels, and NotificationCompat.Builder ignores the channel id it
        // is given.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return

        createChannel(NEW_EMAIL_CHANNEL_ID,
                R.string.notification_channel_name_new_mail,
                R.string.notification_channel_new_mail_description)
        createChannel(EVENT_REMINDER_CHANNEL_ID,
                R.string.notification_channel_name_event_reminder,
                R.string.notification_channel_event_reminder_description)
        createChannel(READ_RECEIPT_CHANNEL_ID,
                R.string.notification_channel_name_read_receipt,
                R.string.notification_channel_read_receipt_description)
        createChannel(FOLLOWUP_REMINDER_CHANNEL_ID,
            R.string.notification_channel_name_followup_reminder,
            R.string.notification_channel_followup_reminder_description)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(channelId: String, name: Int, descriptionId: Int) {
        // IMPORTANCE_HIGH lets these notifications appear as heads-up banners; once a channel
        // exists, the user's settings for it take precedence.
        val channel = NotificationChannel(channelId, context.getString(name), NotificationManager.IMPORTANCE_HIGH)
        channel.description = context.getString(descriptionId)
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * getValue throws NoSuchElementException for any id other than the four channel constants.
     */
    fun getKey(channelId: String): NotificationKey {
        return notificationKeys.getValue(channelId)
    }

    /**
     * On N and up, only the four summary ids are cancelled, so notifications of other accounts'
     * sessions stay. Below N, cancelAll removes every notification the app has posted.
     */
    fun cancelAllNotifications() {
        if(isAndroidNAndAbove()) {
            notificationKeys.values.forEach {
                notificationManager.cancel(it.bundleKey)
            }
        } else {
            notificationManager.cancelAll()
        }
    }

    /**
     * On N and up, an unknown channel id does nothing. Below N, every call clears all of the app's
     * notifications, whatever channel is passed.
     */
    fun cancelAllNotifications(channelId: String) {
        if (isAndroidNAndAbove()) {
            val key = notificationKeys[channelId] ?: return
            notificationManager.cancel(key.bundleKey)
        } else {
            notificationManager.cancelAll()
        }
    }

    /**
     * A new id on each call means a notification never replaces an earlier one on screen.
     */
    fun notify(notification: Notification) {
        notify(requestIdGenerator.incrementAndGet(), notification)
    }

    /**
     * Below N nothing is posted and children show one by one. Pass the channel key's bundleKey as
     * notificationId so that cancelAllNotifications can find this summary.
     */
    fun showSummaryNotification(channelID: String, notificationId: Int,
                                groupKey: String, contentIntent: PendingIntent) {
        if (isAndroidNAndAbove()) {
            val notification = NotificationCompat.Builder(context, channelID)
                    .setSmallIcon(R.drawable.ic_status_bar)
                    .setColor(ContextCompat.getColor(context, R.color.colorSecondary))
                    .setGroup(groupKey)
                    .setAutoCancel(true)
                    .setGroupSummary(true)
                    .setContentIntent(contentIntent)
                    .build()
            notify(notificationId, notification)
        }
    }

    /**
     * Below M the active list is always empty, so this returns false there.
     */
    fun isNotificationIdPresent(notificationId: Int): Boolean {
        for (notification in getActiveNotifications()) {
            if (notification.id == notificationId) {
                return true
            }
        }
        return false
    }

    fun getActiveNotifications(): Array<StatusBarNotification> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notificationManager.activeNotifications
            } else {
                arrayOf()
            }

    /**
     * A fresh request code keeps each PendingIntent separate. With FLAG_UPDATE_CURRENT, a matching
     * code and intent would instead overwrite the extras of one already handed out.
     */
    fun getPendingIntentForHome(showCalendar: Boolean = false): PendingIntent {
        val intent: Intent = getIntentForHome(showCalendar)
        return PendingIntent.getActivity(context,
                requestIdGenerator.incrementAndGet(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts HomeActivity in a fresh task. The extras tell it
     * whether to show the calendar and which account (mailId) is meant.
     */
    private fun getIntentForHome(showCalendar: Boolean) =
            Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                action = Intent.ACTION_MAIN
                addCategory(Intent.CATEGORY_LAUNCHER)
                putExtra("SHOW_CALENDAR", showCalendar)
                putExtra(MAIL_ID, mailId)
            }

    /**
     * The back stack is HomeActivity with intent on top, so pressing Back from the target lands on
     * home rather than leaving the app.
     */
    fun addIntentToTaskStack(intent: Intent, showCalendar: Boolean = false): PendingIntent =
            TaskStackBuilder.create(context)
                    .addNextIntent(getIntentForHome(showCalendar))
                    .addNextIntent(intent)
                    .getPendingIntent(requestIdGenerator.incrementAndGet(), PendingIntent.FLAG_UPDATE_CURRENT)

    /**
     * Posts under a caller-chosen id; posting again with the same id replaces that notification.
     */
    fun notify(id: Int, notification: Notification) {
        val mgr = NotificationManagerCompat.from(context)
        mgr.notify(id, notification)
    }

    /**
     * The thread intent is marked FROM_NOTIFICATION and stacked above home through
     * addIntentToTaskStack.
     */
    fun getIntentForOpeningThread(threadId: Long, transactionId: Long,
        messageId: String, messageHeaderId: String,
        source: MessageActivity.Source): PendingIntent {
        val intent = MessageActivity
            .getIntent(context, threadId, transactionId, source, messageId, messageHeaderId)
            .putExtra(MAIL_ID, mailId)
            .putExtra(FROM_NOTIFICATION, true)
        return addIntentToTaskStack(intent)
    }

    /**
     * Creates a round avatar bitmap showing the first letter of [text] (or the first character of
     * [colorKey] if [text] has no letters), colored by [colorKey]
     */
    @Throws(IOException::class)
    fun getAvatar(text: String, colorKey: String): Bitmap {
        val drawable: TextDrawable = TextDrawable.builder()
                .beginConfig()
                .bold()
                .toUpperCase()
                .endConfig()
                .buildRound(text.filter { it.isLetter() }.run {
                    // For example, text "42 bob" gives letters "bob", and the badge shows "B". If
                    // text has no letters, the first char of colorKey is used, and
                    // colorKey.first() throws NoSuchElementException when colorKey is empty.
                    if (isNotEmpty()) {
                        get(0).toString()
                    } else {
                        colorKey.first().toString()
                    }
                }, MailColorGenerator.getColor(colorKey))
        return drawable.createBitmap()
    }

    companion object {
        /**
         * Read once, when the companion object is first loaded.
         */
        private val androidNAndAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        fun isAndroidNAndAbove() = androidNAndAbove

        /**
         * These strings are both the system channel ids and the keys of notificationKeys.
         */
        const val NEW_EMAIL_CHANNEL_ID = "New Mail"
        const val EVENT_REMINDER_CHANNEL_ID = "Event_Reminder"
        const val READ_RECEIPT_CHANNEL_ID = "Read_Receipt"
        const val FOLLOWUP_REMINDER_CHANNEL_ID = "Followup Reminder"

        /**
         * Extra key under which mailId is put on every intent built here.
         */
        const val MAIL_ID = "email"

        const val NEW_EMAIL_KEY = "new_email"
        const val EVENT_REMINDER_KEY = "event_reminder"
        const val READ_RECEIPT_KEY = "read_receipt"
        const val FOLLOWUP_REMINDER_KEY = "followup_reminder"
        const val FROM_NOTIFICATION = "from_notification"
    }
}
