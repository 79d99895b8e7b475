package to.go.bratanix.push

import android.database.sqlite.SQLiteDatabase
import com.google.firebase.messaging.RemoteMessage
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class CalendarSyncPushTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun calendarPushesRefetchWhatChangedOnTheStandIn() {
        program.loggedIn()
        val state = program.server.state()
        val calendarId = state.account("alice@example.com").calendarId()
        // The login's own calendar sync has fetched every month it keeps (no new fetch for two seconds) before the
        // event is added, so that only the pushes can bring it in.
        var seen = -1
        program.await { val n = state.requests("/events/fetch").size; (n > 0 && n == seen).also { seen = n; if (!it) Thread.sleep(2_000) } }
        state.clearRequests()
        val start = System.currentTimeMillis() + 2 * 86_400_000L
        val event = state.addEvent("alice@example.com", "Budget review", start, start + 3_600_000L, listOf())
        val service = program.messagingService()

        // The event push fetches the one month the event starts in (the open calendar refetches what it shows once
        // the new event is stored).
        val at = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(Date(start))
        service.onMessageReceived(push("CAL_EVENT_SYNC", "{\"calendarId\":\"$calendarId\",\"eventStartTime\":\"$at\",\"type\":\"update\",\"entity\":\"alice@example.com\"}"))
        program.await { storedEventIds().contains(event.id()) }
        val month = SimpleDateFormat("yyyy-MM").format(Date(start))
        assertTrue(state.requests("/events/fetch").first().body.contains("\"startTime\":\"$month-01T00:00:00"))
        assertTrue(state.requests("/events/fetch").first().body.contains("\"endTime\":\"$month-"))

        // The calendar push fetches the calendar list again.
        service.onMessageReceived(push("CAL_SYNC", "{\"calendarId\":\"$calendarId\",\"type\":\"update\",\"entity\":\"alice@example.com\"}"))
        program.await { state.requests("user/calendarList").isNotEmpty() }
    }

    private fun push(type: String, payload: String) =
            RemoteMessage.Builder("push").addData("type", type).addData("payload", payload).build()

    private fun storedEventIds(): List<String> {
        val name = program.app.databaseList().firstOrNull { it.endsWith("calendar.db.sqlite") } ?: return emptyList()
        val db = SQLiteDatabase.openDatabase(program.app.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READONLY)
        return db.rawQuery("SELECT id FROM CalendarEvent", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }.also { db.close() }
    }
}
