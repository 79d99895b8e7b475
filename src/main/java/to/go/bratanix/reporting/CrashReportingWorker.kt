/*
 * Runs as a background job that asks BugReporter to send logs and then records a synthetic
 * exception in Crashlytics whose message lists the returned log entries. WorkManager calls
 * createWork, and the job succeeds once the upload and the recording finish. Any error is turned
 * into a result through toResult, so whether the job retries or fails depends on that mapping.
 */
package to.go.bratanix.reporting

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Single
import to.go.valtelor.service.IWorkerFactory
import to.go.valtelor.service.toResult
import to.go.galriren.BugReporter
import to.talk.logging.Logger
import to.talk.logging.LoggerFactory

@AutoFactory(implementing = [IWorkerFactory::class])
class CrashReportingWorker(
        @Provided private val bugReporter: BugReporter,
        appContext: Context,
        workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {
    companion object {
        private val logger: Logger = LoggerFactory.getTrimmer(CrashReportingWorker::class.java, "crash-reporting-worker")
    }

    override fun createWork(): Single<ListenableWorker.Result> {
        return bugReporter
                .sendLogs("")
                .doOnSuccess { logs ->
                    val message = logs.joinToString(prefix = "[", postfix = "]")
                    logger.debug("Logging exception with log files: $message")
                    FirebaseCrashlytics.getInstance().recordException(RuntimeException(message))
                }
                .map { ListenableWorker.Result.success() }
                .onErrorReturn(Throwable::toResult)
    }
}
