/*
 * Covers the paywall shown in front of paid composer features. The first test makes the account a
 * non-admin on a brand whose maxProductKey is the trial request's product. It then opens four
 * features in turn and checks each paywall heading, closing all but the last with the paywall's
 * second button. On the last paywall (schedule send) it taps the request-to-admin text and checks
 * the JSON body the server received. The second test, as an unpaid admin, taps the first button's
 * label and expects no paywall fragment to remain. The helpers find the single paywall fragment's
 * view and poll for a started activity by class name.
 */
package to.go.bratanix.feature_paywall

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.R
import to.go.bratanix.feature_settings.StartFeatureTrialRequest
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class FeaturePaywallTest {
    private val program = Program()
    private val state = program.server.state()

    @After
    fun stop() = program.stop()

    @Test
    fun eachPaidFeatureShowsItsPaywallAndANonAdminsRequestReachesTheStandIn() {
        // The product from a fresh StartFeatureTrialRequest drives four things: the brand key, the
        // trial container id, the admin request string and the expected request body. All four
        // follow it.
        val max = StartFeatureTrialRequest().product
        state.setBrandKey("maxProductKey", max)
        state.account("alice@example.com")!!.isAdmin = false
        val home = program.loggedIn()
        // The view id is resolved at run time from the product: for a product p, the id looked up
        // is "p_container".
        val trialEntry = home.findViewById<View>(home.resources.getIdentifier("${max}_container", "id", home.packageName))
        // The bound views change on the next frame.
        program.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); trialEntry.visibility == View.VISIBLE }

        shadowOf(home).clickMenuItem(R.id.action_compose)
        // Found among activities started on the application, by draining that queue until the
        // composer's class name appears.
        val composer = program.start(started("to.go.bratanix.ComposerActivity")) as FragmentActivity
        // Each pair holds an action that opens a feature and the heading its paywall must show.
        // The schedule-send action ends in Unit so its lambda type matches, since clickMenuItem
        // returns a Boolean.
        val features = listOf<Pair<() -> Unit, Int>>(
                { program.tap(composer.findViewById<View>(R.id.tracking_button)) } to R.string.read_receipt_paywall_heading,
                { program.tap(composer.findViewById<View>(R.id.followup_reminder)) } to R.string.email_reminder_paywall_heading,
                { program.tap(composer.findViewById<View>(R.id.emailTemplate)) } to R.string.email_template_paywall_heading,
                { shadowOf(composer).clickMenuItem(R.id.schedule_send); Unit } to R.string.schedule_send_paywall_heading)
        for ((open, heading) in features) {
            open()
            program.idle()
            assertEquals(composer.getString(heading), paywall(composer).findViewById<TextView>(R.id.paywall_heading).text.toString())
            // Every paywall except the last is closed through its second button, found by its
            // text. The schedule-send paywall is left open for the admin request below.
            if (heading != features.last().second) program.tap(paywall(composer), paywall(composer).findViewById<TextView>(R.id.paywall_button2).text.toString())
            program.idle()
        }

        // For a product p, the string resource looked up is request_admin_for_p, and its text is
        // what the test taps.
        val request = composer.getString(composer.resources.getIdentifier("request_admin_for_$max", "string", composer.packageName))
        program.tap(paywall(composer), request)
        program.await { state.requests("request-product").isNotEmpty() }
        // The body names the feature whose paywall is still open, schedule_send, together with the
        // product from above. single() also fails if the request was sent more than once.
        assertEquals("{\"feature\":\"schedule_send\",\"product\":\"$max\"}", state.requests("request-product").single().body)
    }

    @Test
    fun anUnpaidAdminBuysFromThePaywall() {
        val home = program.loggedIn()
        shadowOf(home).clickMenuItem(R.id.action_compose)
        val composer = program.start(started("to.go.bratanix.ComposerActivity")) as FragmentActivity
        program.tap(composer.findViewById<View>(R.id.tracking_button))
        val paywall = paywall(composer)
        // The first button holds its label in its first child, so the tap targets that text.
        program.tap(paywall, (paywall.findViewById<ViewGroup>(R.id.paywall_button1).getChildAt(0) as TextView).text.toString())
        assertTrue(composer.supportFragmentManager.fragments.none { it is FeaturePaywallDialogFragment })
    }

    private fun paywall(composer: FragmentActivity) =
            composer.supportFragmentManager.fragments.filterIsInstance<FeaturePaywallDialogFragment>().single().requireView()

    private fun started(name: String): Intent {
        var found: Intent? = null
        // Each poll takes started intents off the queue until one has the class name or the queue
        // is empty, since generateSequence stops at the first null. found keeps the match for the
        // return.
        program.await { found = generateSequence { shadowOf(program.app).nextStartedActivity }.firstOrNull { it.component?.className == name }; found != null }
        return found!!
    }
}
