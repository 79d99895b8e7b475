/*
 * Builds an intent for the feedback screen off the main thread and launches it for a result. The
 * sender's email is read once, when the object is constructed. On each call, log file URIs are
 * collected on an IO thread. The message body is then built from string resources with that email,
 * the app version and the device details. The intent is started on the main thread, and any
 * failure is only logged.
 */
package to.go.bratanix.feedback

import android.app.Activity
import android.content.Intent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import to.go.bratanix.AppConfig
import to.go.bratanix.R
import to.go.bratanix.session.SessionsManager
import to.talk.commons.file.getLogFilesUris
import to.talk.commons.file.getStackDump
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

class FeedbackReporter @Inject constructor(sessionsManager: SessionsManager) {
    /**
     * Captured at injection time, so an email change in the session after construction is not
     * reflected in later feedback bodies.
     */
    private var selfEmail: String = sessionsManager.provideEmail()

    /**
     * userEmail defaults to an empty string but may also be null, and is handed unchanged to the
     * feedback intent.
     */
    fun sendFeedback(activity: Activity, requestCode: Int, userEmail: String? = "") {
        logger.debug(getStackDump())
        Single.create<Intent> {
            val logFilesUris = getLogFilesUris(activity, "com.flockmail.provider.clientSideLogProvider", "flockmail.log")
            logger.debug("Sending logFilesUri $logFilesUris")
            it.onSuccess(FeedbackActivity.getFeedbackActivityIntent(
                activity,
                activity.getString(R.string.feedback_body, selfEmail, "v" + activity.packageManager.getPackageInfo(activity.packageName, 0).versionName) + activity.getString(R.string.feedback_email_device_details, AppConfig.deviceDetailsInfo),
                logFilesUris,
                userEmail))
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({activity.startActivityForResult(it, requestCode)}) {
                    // Errors, such as a failed package info lookup, end here, so no activity is
                    // started.
                    logger.debug("Error starting feedback activity", it)
                }
    }

    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(FeedbackReporter::class.java, "Feedback-reporter")
    }
}
