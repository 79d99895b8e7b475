/*
 * Ends this mail session, either on request through logout or on its own when the network error
 * interceptor reports an authentication failure. Construction registers an error listener. The
 * first matching error, guarded by a lock and a one-shot flag, runs clearAll and then, on the main
 * thread, opens the login screen with a dialog giving the reason. clearAll cancels all
 * notifications and invalidates this mail id's session. It also disposes the listener
 * subscription, so no automatic logout follows any clear.
 */
package to.go.bratanix.login

import android.content.Context
import android.content.Intent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import to.go.talrolor.utils.network.FMErrorType
import to.go.talrolor.utils.network.NetworkErrorInterceptor
import to.go.brimeza.SessionAPI
import to.go.bratanix.R
import to.go.bratanix.notification.NotificationUtils
import to.go.bratanix.session.SessionsManager
import to.go.bratanix.util.startLoginActivity
import to.go.synetra.annotations.MailIdNumber
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.SessionScope
import to.talk.logging.LoggerFactory

@SessionScope
class LogoutService @Inject constructor(networkErrorInterceptor: NetworkErrorInterceptor,
                                                 @param:MailIdNumber private val mailIdNumber: Long,
                                                 private val sessionsManager: SessionsManager,
                                                 private val sessionAPI: SessionAPI,
                                                 private val notificationUtils: NotificationUtils,
                                                 @param:ApplicationContext private val context: Context) {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val lock = Any()
    private var loggedOut = false
    /**
     * These three error types force a logout; the listener checks both the raw code and the parsed
     * type against this list.
     */
    private val errorList = arrayOf(FMErrorType.PasswordChanged, FMErrorType.AuthenticationError, FMErrorType.InvalidToken)

    init {
        // On an authentication-related network error, clear the session and send the user back to login
        compositeDisposable.add(
                networkErrorInterceptor.addErrorListener { error, fmError ->
                    if (errorList.map { it.errorCode }.contains(error)) {
                        // The lock and flag make the cleanup run at most once per instance, even
                        // when several failing requests report at the same time; loggedOut is
                        // never reset.
                        synchronized(lock) {
                            if (!loggedOut && errorList.contains(fmError.error)) {
                                loggedOut = true
                                // With no subscribeOn, the action runs on the subscribing thread,
                                // still inside the lock; only the success callback moves to the
                                // main thread.
                                Completable.fromAction { this.clearAll() }
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({
                                            // PasswordChanged shows the password-change dialog;
                                            // the other two types show the session-expired one.
                                            val intent: Intent = if (fmError.error == FMErrorType.PasswordChanged)
                                                LoginActivity.getIntentWithLoggedOutDialogInfo(this.context,
                                                        this.context.getString(R.string.logout_on_password_change_title),
                                                        this.context.getString(R.string.logout_on_password_change_description))
                                            else
                                                LoginActivity.getIntentWithLoggedOutDialogInfo(this.context,
                                                        this.context.getString(R.string.session_expired_title),
                                                        this.context.getString(R.string.session_expired_description))
                                            // This is evaluated after clearAll has run, so it
                                            // reflects the sessions left once this one was
                                            // invalidated.
                                            this.context.startLoginActivity(sessionsManager.sessions().isNotEmpty(), intent)
                                        }, { e -> logger.debug("Failed to logout user", e) })
                            }
                        }
                    }
                })
    }

    fun logout(): Completable {
        // Local state is cleared only if the server call completes; on error it stays intact and
        // the error passes to the subscriber.
        return this.sessionAPI.logout().doOnComplete { clearAll() }
    }

    fun clearAll() {
        clearNotifications()
        clearSessionData()
    }

    private fun clearNotifications() {
        notificationUtils.cancelAllNotifications()
    }

    private fun clearSessionData() {
        // Clearing also disposes the error listener added in init.
        compositeDisposable.clear()
        sessionsManager.invalidateSession(mailIdNumber)
    }

    companion object {
        private val logger = LoggerFactory.getTrimmer(LogoutService::class.java, "logout")
    }
}
