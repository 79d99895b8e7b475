/*
 * Checks that entering a known email and asking for a password reset ends on a description that
 * names the account's recovery address. The await polls until that address appears in the text.
 */
package to.go.bratanix.forgot_password

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import to.go.bratanix.R
import to.go.testing.Program

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    private val program = Program()

    @After
    fun stop() = program.stop()

    @Test
    fun forgotPasswordShowsTheRecoveryAddress() {
        val login = program.launch()
        login.findViewById<EditText>(R.id.email_view).setText("alice@example.com")
        login.findViewById<View>(R.id.forgot_password).performClick()
        program.idle()
        login.findViewById<View>(R.id.next_button).performClick()

        program.await { login.findViewById<TextView>(R.id.verify_email_desc_textview).text.contains("alice.recovery@example.net") }
    }
}
