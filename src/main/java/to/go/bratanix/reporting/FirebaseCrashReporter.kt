/*
 * At construction, checks whether Crashlytics saw a crash in the previous run and, if so,
 * schedules one CrashReportingWorker job through WorkManager. Because the class is app-scoped,
 * this check runs when the single instance is first injected.
 */
package to.go.bratanix.reporting

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope

@AppScope
class FirebaseCrashReporter @Inject constructor(@ApplicationContext context: Context) {
    init {
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        if (firebaseCrashlytics.didCrashOnPreviousExecution()) {
            // The job waits for a connected network, and on retry it backs off exponentially
            // starting from 10 seconds.
            val workRequest = OneTimeWorkRequest.Builder(CrashReportingWorker::class.java)
                    .setConstraints(
                            Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                    .build()
            // Plain enqueue adds a new request each time this runs; it is not unique work.
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
