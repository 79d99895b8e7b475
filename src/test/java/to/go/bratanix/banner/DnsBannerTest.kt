/*
 * Checks the top banner container against domain and brand flags in the server state. An
 * unverified domain shows one DNS banner, whose config request names the domain, and sending from
 * the composer then opens DnsConfigDialogFragment. A verified domain shows no DNS text after
 * several seconds. A rebranded account shows a banner whose know-more button opens a market link.
 * The started helpers search the queue of started activities.
 */
package to.go.bratanix.banner

import android.content.Intent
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
import to.go.bratanix.DnsConfigDialogFragment
import to.go.bratanix.R
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class DnsBannerTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun unverifiedDomainShowsTheBannerAndBlocksSendingWithTheDialog() {
        program.server.state().setDns("example.com", false, true)
        val home = program.loggedIn()
        val banners = home.findViewById<ViewGroup>(R.id.banner_container)
        program.await { banners.childCount == 1 }
        // first() tolerates repeated config requests, and only the domain in the query is checked.
        assertTrue(program.server.state().requests("dns-banner-config").first().query.contains("domainName=example.com"))
        val text = banners.findViewById<TextView>(R.id.banner_text).text.toString()
        // The banner text is the two strings joined with a colon and a space.
        assertEquals(home.getString(R.string.action_required) + ": " + home.getString(R.string.ensure_domain_mx_spf_set_correctly), text)

        shadowOf(home).clickMenuItem(R.id.action_compose)
        val composer = program.start(started("to.go.bratanix.ComposerActivity")) as FragmentActivity
        shadowOf(composer).clickMenuItem(R.id.send_action)
        program.idle()
        assertTrue(composer.supportFragmentManager.fragments.any { it is DnsConfigDialogFragment })
    }

    @Test
    fun aVerifiedDomainShowsNoDnsBanner() {
        val home = program.loggedIn()
        val banners = home.findViewById<ViewGroup>(R.id.banner_container)
        program.await { program.server.state().requests("dns-banner-config").isNotEmpty() }
        // The answer is in hand well within this time, as the unverified case shows.
        val end = System.currentTimeMillis() + 3_000
        // Keeps idling the main looper for three seconds, so a banner that arrives late still has
        // time to appear before the check.
        while (System.currentTimeMillis() < end) { program.idle(); Thread.sleep(50) }
        val dnsText = home.getString(R.string.ensure_domain_mx_spf_set_correctly)
        // Passes when there is no banner text or when the text lacks the DNS sentence, so a
        // different banner may be showing.
        assertTrue(banners.findViewById<TextView>(R.id.banner_text)?.text?.contains(dnsText) != true)
    }

    @Test
    fun aRebrandedAccountShowsTheRebrandBannerWhoseButtonOpensTheStore() {
        program.server.state().setRebranded("alice@example.com", true)
        val home = program.loggedIn()
        val banners = home.findViewById<ViewGroup>(R.id.banner_container)
        // The domain is verified, so the banner that shows is the rebrand one.
        program.await { banners.findViewById<TextView>(R.id.banner_text)?.text?.isNotEmpty() == true }

        program.tap(banners, home.getString(R.string.know_more))
        assertEquals("market", started { it.action == Intent.ACTION_VIEW }.data!!.scheme)
    }

    private fun started(name: String): Intent = started { it.component?.className == name }

    private fun started(match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        // Each poll drains the queue until it finds a match or the queue returns null, so intents
        // that don't match are consumed and lost.
        program.await { found = generateSequence { shadowOf(program.app).nextStartedActivity }.firstOrNull(match); found != null }
        return found!!
    }
}
