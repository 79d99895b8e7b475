package to.go.bratanix

import android.os.SystemClock
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.bratanix.session.SessionsManager
import to.go.synetra.scope.SessionScope
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.velrotia.MedusaEventManager

/**
 * Reports each stretch the app spends in the foreground: mailclient_in_focus with the logged-in
 * accounts when it comes to the foreground, mailclient_session with the seconds spent there when
 * it goes to the background.
 */
@SessionScope
class AppForegroundTimeService @Inject constructor(
    backgroundMonitor: BackgroundMonitor,
    private val medusaEventManager: MedusaEventManager,
    private val sessionsManager: SessionsManager
) {
    private var foregroundSince: Long? = null

    init {
        backgroundMonitor.onMoveToForeground { onMovedToForeground() }
        backgroundMonitor.onMoveToBackground { onMovedToBackground() }
    }

    private fun onMovedToForeground() {
        foregroundSince = SystemClock.elapsedRealtime()
        val accountIds = sessionsManager.sessions().mapNotNull { (mailId, _) ->
            sessionsManager.findSession(mailId)?.sessionStore?.accountId
        }
        medusaEventManager.mailClientInFocus(accountIds)
    }

    private fun onMovedToBackground() {
        val since = foregroundSince ?: return
        foregroundSince = null
        val seconds = TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime() - since)
        medusaEventManager.mailClientSessionInfo(seconds)
    }
}
