/*
 * Checks the retry policy of FixedTimeDelayedRetrial when it is the retryWhen handler: run builds
 * a call that throws the given errors in order and then succeeds, and the shared attempts counter
 * records how many calls were made. Each scenario sets the counter back to zero first, because run
 * uses it to pick which error to throw.
 */
package to.go.torvonex.scheduler

import androidx.test.core.app.ApplicationProvider
import io.reactivex.Single
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.talrolor.utils.network.NetworkConnectionMonitor
import to.go.torvonex.task.Result

@RunWith(RobolectricTestRunner::class)
class FixedTimeDelayedRetrialTest {
    /**
     * Counts the calls made to the callable and is also the index into errors, so index 0 is the
     * first error thrown.
     */
    private var attempts = 0

    /** Runs a remote task that throws the given errors in turn, then succeeds, as Scheduler does. */
    private fun run(maxRetries: Int, vararg errors: Throwable) =
        Single.fromCallable<Result> { errors.getOrNull(attempts++)?.let { throw it }; Result.Success }
            .toObservable()
            .retryWhen(FixedTimeDelayedRetrial(NetworkConnectionMonitor(ApplicationProvider.getApplicationContext()),
                BackgroundMonitor(), 0, maxRetries, true))
            .test().apply { awaitTerminalEvent(5, TimeUnit.SECONDS) }

    @Test
    fun retriesAFailingTaskByItsPolicyAndStopsOnAPermanentErrorCode() {
        // Two failures with a limit of two retries: the third call finds no error at index 2 and
        // returns Result.Success.
        run(2, IOException(), IOException()).assertValue(Result.Success)
        assertEquals(3, attempts)

        attempts = 0
        // Three failures: the third call throws after both retries are used, so the IOException
        // reaches the subscriber after exactly three calls.
        run(2, IOException(), IOException(), IOException()).assertError(IOException::class.java)
        assertEquals(3, attempts)

        attempts = 0
        // A 404 HttpException ends the stream on the first call, with no retry, even though
        // retries are left.
        val notFound = HttpException(Response.error<Any>(404, ResponseBody.create(null, "")))
        run(2, notFound).assertError(notFound)
        assertEquals(1, attempts)
    }
}
