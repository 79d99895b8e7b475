/*
 * Decides which composite worker factory builds each WorkManager job, using the "mail_id" input
 * value: 0 selects the app component's factory, and any other id selects that mail session's
 * factory. If no factory is found, for example because the session no longer exists, it cancels
 * every job tagged with that mail id and the current job, then returns null so this job gets no
 * worker.
 */
package to.go.bratanix.background

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import javax.inject.Inject

import to.go.valtelor.service.CompositeWorkerFactory
import to.go.bratanix.injector
import to.go.bratanix.session.SessionsManager
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@AppScope
class AppWorkerFactory @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val sessionsManager: SessionsManager
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // getLong falls back to 0 when the key is missing, so a job enqueued without a mail_id is
        // routed as app-level work.
        val mailId = workerParameters.inputData.getLong("mail_id", 0)
        val compositeWorkerFactory = getWorkerFactory(mailId)
        if (compositeWorkerFactory == null) {
            logger.debug("Unable to find sessionComponent for mailId: $mailId. Cancelling all work")
            val workManager = WorkManager.getInstance(appContext)
            // Session work is tagged with the mail id as a decimal string; mail id 42 clears every
            // job tagged "42".
            workManager.cancelAllWorkByTag(mailId.toString())
            workManager.cancelWorkById(workerParameters.id)
            return null
        }
        return compositeWorkerFactory.createWorker(appContext, workerClassName, workerParameters)
    }

    // A mail id of 0 means app-level work; otherwise the work belongs to that mail's session
    private fun getWorkerFactory(mailId: Long): CompositeWorkerFactory? =
        when (mailId) {
            0L -> appContext.injector.appComponent.compositeWorkerFactory
            else -> sessionsManager.findSession(mailId)?.compositeWorkerFactory
        }

    companion object {
        private val logger: Logger =
            LoggerFactory.getTrimmer(AppWorkerFactory::class.java, "app-worker-factory")
    }
}
