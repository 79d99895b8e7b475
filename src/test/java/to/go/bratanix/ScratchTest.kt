package to.go.bratanix

import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    private val program = Program()
    @After fun stop() = program.stop()
    @Test fun scratch() {
        program.loggedIn()
        val end = System.currentTimeMillis() + 4000
        while (System.currentTimeMillis() < end) { program.idle(); Thread.sleep(50) }
        val infos = program.server.state().accounts().flatMap { a -> WorkManager.getInstance(program.app).getWorkInfosByTag(a.id.toString()).get() }
        println("ACCOUNTS " + program.server.state().accounts().map { it.id })
        for (it in infos) println("WORK " + it.state + " " + it.tags + " attempts=" + it.runAttemptCount)
        ShadowLog.getLogs().filter { it.tag.startsWith("WM-") }.takeLast(40).forEach { println("WMLOG " + it.tag + " " + it.msg + " " + it.throwable) }
    }
}
