package to.go.bratanix.reporting

import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.R
import to.go.testing.Program
import to.go.velrotia.MedusaPreAuthStore
import to.go.velrotia.PreAuthEvent
import to.go.velrotia.Product

/** The crash-log upload after a crashed run can't be staged here (README, "The jobs and their tests"). */
@RunWith(RobolectricTestRunner::class)
class AnalyticsAndCrashLogsTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun queuedEventsGoUpInBatches() {
        val state = program.server.state()
        program.foreground()
        val home = program.loggedIn()
        // Each tap on compose queues one analytics event.
        repeat(150) { shadowOf(home).clickMenuItem(R.id.action_compose) }

        // The sender ticks every minute while the app is in the foreground.
        val end = System.currentTimeMillis() + 75_000
        while (eventBatches(state).sum() < 150 && System.currentTimeMillis() < end) { program.idle(); Thread.sleep(200) }
        assertTrue(eventBatches(state).sum() >= 150)
        assertTrue(eventBatches(state).all { it <= 100 })
    }

    @Test
    fun preAuthEventsRemovedOneByOneAsTheQueueIsWalkedAllLeaveIt() {
        val store = MedusaPreAuthStore(program.app)
        repeat(2) { store.addEvent(PreAuthEvent("alice@example.com", product = Product.EMAIL, attrs = mapOf("n" to it), hAttrs = emptyMap())) }
        // As the pre-auth sender does when each post completes at once.
        store.queuedEvents.forEach { store.removeEvent(it) }
        assertTrue(store.queuedEvents.isEmpty())
    }

    private fun eventBatches(state: standin.State) = state.requests("addEvents")
            .map { JsonParser.parseString(it.body).asJsonObject.getAsJsonArray("events").size() }
}
