/*
 * Handles the Archive button of new-mail notifications. onReceive finds the session component for
 * the intent and injects this receiver's fields from it. It reads the ids written by
 * getArchiveIntent, removes the notification, then archives the thread. If no session component is
 * found, the broadcast is ignored.
 */
package to.go.bratanix.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import to.go.bratanix.util.findSessionComponent
import to.go.lorronia.service.DataService
import to.go.lorronia.service.tasks.ThreadInfo

class NotificationBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var dataService: DataService

    @Inject
    lateinit var newEmailNotificationHandler: NewEmailNotificationHandler

    override fun onReceive(context: Context, intent: Intent) {
        context.findSessionComponent(intent)?.run {
            inject(this@NotificationBroadcastReceiver)
            val action = intent.action
            // Missing extras default to 0L.
            val threadId = intent.getLongExtra(NewEmailNotificationHandler.THREAD_ID, 0L)
            val transactionId = intent.getLongExtra(NewEmailNotificationHandler.TRANSACTION_ID, 0L)

            // Any action other than ARCHIVE_ACTION is ignored.
            when (action) {
                NewEmailNotificationHandler.ARCHIVE_ACTION -> {
                    newEmailNotificationHandler.cancelNotification(threadId, context)
                    dataService.archive(ThreadInfo(threadId, transactionId))
                }
            }

        }
    }
}
