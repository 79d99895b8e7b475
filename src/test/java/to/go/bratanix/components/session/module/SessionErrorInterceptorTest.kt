/*
 * Checks that an expired-session answer from the test server reaches the error listeners of a
 * NetworkErrorInterceptor as exactly one 401 InvalidToken event. The interceptor is handed to the
 * Retrofit instance that RetrofitModule builds, so the folder call runs through it, and the
 * listener records each code and error type it reports.
 */
package to.go.bratanix.components.session.module

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendServer
import to.go.dordetro.IFolderAPI
import to.go.talrolor.utils.network.FMErrorType
import to.go.talrolor.utils.network.NetworkErrorInterceptor

@RunWith(RobolectricTestRunner::class)
class SessionErrorInterceptorTest {
    private val server = BackendServer(0).apply { start() }

    @After
    fun stop() = server.stop()

    /** The forced logout listens on this stream; an expired session must reach it as 401 InvalidToken. */
    @Test
    fun invalidTokenAnswerReachesTheLogoutStream() {
        System.clearProperty("backend.url")
        val interceptor = NetworkErrorInterceptor()
        // A thread-safe list, so additions made from whichever thread runs the call are visible to
        // the assertion.
        val seen = CopyOnWriteArrayList<Pair<Int, FMErrorType>>()
        interceptor.addErrorListener { code, error -> seen.add(code to error.error) }
        val retrofit = RetrofitModule().provideMailRetrofitInstance("expired-session", server.baseUrl() + "/mail/", interceptor)

        // Blocks until the call completes or fails. Only what the listener saw is asserted, not
        // the call's own error.
        retrofit.create(IFolderAPI::class.java).getFolders().test().awaitTerminalEvent()

        // Comparing whole lists also fails if the error was reported twice or with another code.
        assertEquals(listOf(401 to FMErrorType.InvalidToken), seen)
    }
}
