/*
 * Opens the login screen with CLEAR_TOP, which closes activities above an existing login instance,
 * and then finishes the calling activity.
 */
package to.go.bratanix.util

import android.app.Activity
import android.content.Intent

import to.go.bratanix.login.LoginActivity

fun Activity.openLoginActivity() {
    val intent = Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
    finish()
}
