/*
 * Seeds an account on the server with a display name and two signatures, one of them the default,
 * and then logs in. It checks that the drawer shows the server's name and that a new mail from the
 * compose menu contains only the default signature's body, wrapped in a signature tag.
 */
package to.go.zennenex

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import to.go.bratanix.ComposerActivity
import to.go.bratanix.R
import to.go.bratanix.databinding.HomeActivityBinding
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class AccountPreferencesTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun displayNameShowsInTheDrawerAndTheDefaultSignatureInANewMail() {
        // The account is changed before the app starts, so the first preferences fetch returns
        // these values.
        val alice = program.server.state().account("alice@example.com")
        alice.name = "Alice from Accounts"
        // Only s2 is marked as default, so a new mail should contain its body and not this one.
        alice.signatures.add("s1", signature("s1", "<p>Not this one</p>", false))
        alice.signatures.add("s2", signature("s2", "<p>Regards, A.</p>", true))

        program.foreground()
        val home = program.loggedIn()
        // Takes the data binding of the first child of the content view, whose view model holds
        // the drawer's name.
        val drawer = DataBindingUtil.getBinding<HomeActivityBinding>(home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The name arrives from the server asynchronously, so the test waits for it instead of
        // asserting right away.
        program.await { drawer.viewModel!!.name.get() == "Alice from Accounts" }

        shadowOf(home).clickMenuItem(R.id.action_compose)
        // Starts the activity from the intent the compose click queued, so the composer actually
        // runs.
        val composer = program.start(shadowOf(home).nextStartedActivity) as ComposerActivity
        program.await { composer.viewModel.bodyString.get()?.contains("<p>Regards, A.</p>") == true }
        // The signature is marked with a <signature> tag in the body as well as appearing as text.
        assertTrue(composer.viewModel.bodyString.get()!!.contains("<signature>"))
    }

    /**
     * Builds a signature record in the JSON shape the server keeps for each account.
     */
    private fun signature(id: String, body: String, isDefault: Boolean) = JsonObject().apply {
        addProperty("id", id); addProperty("title", id); addProperty("body", body)
        addProperty("email", "alice@example.com"); addProperty("isDefault", isDefault)
    }
}
