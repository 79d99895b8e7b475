/*
 * Checks that logging in registers a push token for both the mail and calendar products, and that
 * a new token makes the app register both again.
 */
package to.go.melvirex.cassie

import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class PushTokenRegistrationTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun bothAppsTokensAreRegisteredAtLoginAndOnNewToken() {
        program.loggedIn()
        program.await { registered().size == 2 }
        val atLogin = registered()
        assertEquals(setOf("mail", "calendar"), atLogin.keys)
        // Both tokens must be non-empty and must differ from each other.
        assertEquals(2, atLogin.values.filter { it.isNotEmpty() }.toSet().size)

        // Clearing the request log makes registered() see only the requests that follow
        // onNewToken.
        program.server.state().clearRequests()
        program.messagingService().onNewToken("new-token")
        program.await { registered().size == 2 }
        // The test expects the same product-to-token map as at login.
        assertEquals(atLogin, registered())
    }

    /** The push token sent for each product to the stand-in's registerAccount. */
    private fun registered() = program.server.state().requests("registerAccount")
            .map { JsonParser.parseString(it.body).asJsonObject }
            .associate { it["product"].asString to it["pushToken"].asString }
}
