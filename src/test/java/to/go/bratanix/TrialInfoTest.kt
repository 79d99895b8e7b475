/*
 * Drives a feature-trial flow from start to finish. The server state offers a product key, the
 * home screen shows that product's trial entry, and tapping the entry starts the trial info
 * activity. The test then taps its try button and expects one start request, the info screen
 * closing, and the home window showing the generic error text.
 */
package to.go.bratanix

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.feature_settings.StartFeatureTrialRequest
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class TrialInfoTest {
    private val program = Program()
    private val state = program.server.state()

    @After
    fun stop() = program.stop()

    @Test
    fun trialInfoShowsTheOfferedTrialAndTryShowsTheStandInsRefusal() {
        // The product id comes from a default-built request, so the key, the view id and both
        // resource names below all follow from it.
        val max = StartFeatureTrialRequest().product
        state.setBrandKey("maxProductKey", max)
        val home = program.loggedIn()
        val trialEntry = home.findViewById<View>(home.resources.getIdentifier("${max}_container", "id", home.packageName))
        // The bound views change on the next frame.
        program.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); trialEntry.visibility == View.VISIBLE }
        trialEntry.performClick()

        var started: Intent? = null
        // Each poll takes one intent off the started-activity queue, so any non-matching intent
        // started before the info screen is dropped.
        program.await { started = shadowOf(home).nextStartedActivity; started?.component?.className?.endsWith("MaxTrialInfoActivity") == true }
        val info = program.start(started!!)
        val button = info.findViewById<TextView>(R.id.try_free_button)
        // The stand-in offers a 15-day trial.
        assertEquals(info.getString(info.resources.getIdentifier("try_${max}_free", "string", info.packageName), 15), button.text.toString())
        button.performClick()
        program.await { info.isFinishing }
        // The body must be exactly this JSON, with one field naming the product, and single() also
        // fails if the button posted twice.
        assertEquals("{\"trialOfProduct\":\"$max\"}", state.requests("start-feature-trial").single().body)
        program.await { home.window.decorView.hasText(home.getString(R.string.some_error_occurred)) }
    }

    /**
     * Searches the view tree depth first for a TextView whose text is exactly this string.
     */
    private fun View.hasText(text: String): Boolean = this is TextView && this.text.toString() == text ||
            this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) }
}
