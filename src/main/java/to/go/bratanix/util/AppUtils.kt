/*
 * Extension helpers that relaunch or return to HomeActivity with particular task flags. They also
 * switch to, or look up, the session for the mail id carried in an Intent's "email" extra, and
 * build a fragment ViewModelProvider from a lambda.
 */
package to.go.bratanix.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import to.go.bratanix.HomeActivity
import to.go.bratanix.components.session.SessionComponent
import to.go.bratanix.injector

fun Context.restartApp() {
  // NEW_TASK with CLEAR_TASK wipes the current task so HomeActivity becomes its only activity;
  // NEW_TASK is also required when starting from a non-Activity Context.
  startActivity(Intent(this, HomeActivity::class.java).addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK))
}

fun Activity.restartApp(showCalendar: Boolean) {
  startActivity(Intent(this, HomeActivity::class.java).putExtra("SHOW_CALENDAR", showCalendar)
      .addFlags(FLAG_ACTIVITY_CLEAR_TOP))
  // Zero for both animations makes the relaunch appear without a transition.
  overridePendingTransition(0, 0)
}

fun Activity.switchSessionComponent() = switchSessionComponent(intent.getLongExtra("email", 0L))

fun Context.switchSessionComponent(mailId: Long) {
  // 0 is the default when the extra is absent, so a missing id leaves the current session
  // unchanged.
  if (mailId == 0L) return
  injector.appComponent.sessionsManager.switchSession(mailId)
}

fun Context.findSessionComponent(intent: Intent): SessionComponent? {
  // There is no zero guard here; a missing extra passes 0 straight to findSession.
  val mailId = intent.getLongExtra("email", 0L)
  return injector.appComponent.sessionsManager.findSession(mailId)
}

fun Context.startLoginActivity(isAnySessionActive: Boolean, loginActivityIntent: Intent) {
  if (isAnySessionActive) {
    val homeIntent = Intent(this, HomeActivity::class.java).addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
    // The login screen is stacked above a fresh HomeActivity, so leaving login returns to home.
    startActivities(arrayOf(homeIntent, loginActivityIntent))
  } else {
    startActivity(loginActivityIntent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK))
  }
}

fun Activity.navigateUp(showCalendar: Boolean = false) {
    // Only launches from a notification bring HomeActivity back first; CLEAR_TOP with SINGLE_TOP
    // reuses an existing home instance instead of stacking a new one.
    if (intent.getBooleanExtra("from_notification", false)) {
        startActivity(Intent(this, HomeActivity::class.java)
                .putExtra("SHOW_CALENDAR", showCalendar)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }
    finish()
}

fun <U : ViewModel> Fragment.getViewModelProvider(create: () -> U): ViewModelProvider {
  val provider = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
    // The unchecked cast holds only while the provider asks for the same type the lambda produces.
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
  })
  return provider
}
