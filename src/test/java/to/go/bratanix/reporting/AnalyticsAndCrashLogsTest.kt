package to.go.bratanix.reporting

import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import to.go.bratanix.R
import to.go.testing.Program

/** The app starts after a run that crashed: it is created only once the Crashlytics marker of that run is in place. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AnalyticsAndCrashLogsTest {
    init {
        Program.forgetWorkManager()
        File(RuntimeEnvironment.getTempDirectory().createIfNotExists("to.go.bratanix-dataDir").toFile(), "files/crashlytics-crash-marker")
                .apply { parentFile!!.mkdirs(); createNewFile() }
    }

    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun queuedEventsGoUpInBatchesAfterACrashedRun() {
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

    private fun eventBatches(state: standin.State) = state.requests("addEvents")
            .map { JsonParser.parseString(it.body).asJsonObject.getAsJsonArray("events").size() }
}
