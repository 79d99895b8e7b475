package to.go.bratanix

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.bratanix.feature_settings.FeatureSettingsWorker
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun aStoredSessionStartsItsServices() {
        program.foreground()
        program.loggedIn()
        val state = program.server.state()
        // Delta polling, push registration, partner info and feature settings each reach the stand-in.
        val calls = listOf("/mail/delta", "/notify/registerAccount", "/getPartnerInfo", "/get-feature-settings")
        // Feature settings come through the work the service enqueued, started as WorkManager starts it.
        runCatching { program.await { program.runWork(FeatureSettingsWorker::class.java); calls.all { state.requests(it).isNotEmpty() } } }
        assertEquals(calls, calls.filter { state.requests(it).isNotEmpty() })
    }
}
