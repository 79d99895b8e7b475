/*
 * Checks that a calendar reminder push posts a notification and that tapping it opens the event's
 * detail screen. The test adds an event on the test server and builds a reminder payload from that
 * event's own ids and times. It feeds the payload to the messaging service and finds the
 * notification by its title. It then starts the intent saved in the notification and waits for the
 * title to be shown.
 */
package to.go.bratanix.notification

import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.calendar.CalendarEventDetailActivity
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class EventReminderNotificationTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun reminderPushPostsANotificationThatOpensTheEvent() {
        program.loggedIn()
        val account = program.server.state().account("alice@example.com")
        // The event starts ten minutes from now (600_000 ms) and lasts one hour (3_600_000 ms), so
        // the reminder is for an event still to come.
        val start = System.currentTimeMillis() + 600_000L
        val event = program.server.state().addEvent(account.email, "Design review", start, start + 3_600_000L, listOf())
        // The Z pattern writes the zone as an offset such as +0530, so the payload carries the
        // same instants the server event holds.
        val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        val payload = "{\"email\":\"${account.email}\",\"calendarId\":\"${account.calendarId()}\",\"eventId\":\"${event.id()}\"," +
                "\"startTime\":\"${f.format(Date(start))}\",\"endTime\":\"${f.format(Date(start + 3_600_000L))}\",\"videoLink\":\"\"," +
                "\"eventStarted\":false,\"entity\":\"${account.email}\",\"title\":\"Design review\"}"
        // The push goes straight to the service's onMessageReceived, with no messaging backend
        // involved.
        program.messagingService()
                .onMessageReceived(RemoteMessage.Builder("push").addData("type", "CAL_EVENT_REMINDER").addData("payload", payload).build())

        val manager = program.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The test picks the notification by its title and not by its position, so other
        // notifications the app has posted do not affect it.
        val notification = shadowOf(manager).allNotifications.first { shadowOf(it).contentTitle == "Design review" }
        // The last saved intent is the one the notification's PendingIntent would launch when
        // tapped.
        val target = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(CalendarEventDetailActivity::class.java.name, target.component!!.className)
        val detail = program.start(target)
        program.await { detail.texts().contains("Design review") }
    }

    /**
     * Walks the view tree depth-first from the decor view and collects the text of every TextView,
     * so the check can find the title wherever the layout puts it.
     */
    private fun android.app.Activity.texts(): List<String> {
        fun walk(v: android.view.View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(window.decorView)
    }
}
