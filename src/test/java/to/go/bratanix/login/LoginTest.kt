package to.go.bratanix.login

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.bratanix.HomeActivity
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun rightPasswordReachesTheMailbox() {
        val home = program.loggedIn()
        assertEquals(HomeActivity::class.java, home.javaClass)
    }
}
