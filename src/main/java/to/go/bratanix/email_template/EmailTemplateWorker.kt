/*
 * Runs a background job that asks EmailTemplateService to fetch email templates from the remote
 * side and turns the outcome into a worker Result. The AutoFactory-generated factory supplies the
 * service, and the caller supplies the context and parameters. The companion builds the input Data
 * that describes this job.
 */
package to.go.bratanix.email_template

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import to.go.valtelor.service.IWorker
import to.go.valtelor.service.IWorkerFactory
import to.go.valtelor.service.toResult

@AutoFactory(implementing = [IWorkerFactory::class])
class EmailTemplateWorker @Inject constructor(
    @Provided val emailTemplateService: EmailTemplateService,
    context: Context,
    workerParams: WorkerParameters
) : RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {
        // The emitted value is discarded, because only completion matters. Any error becomes a
        // Result through toResult, so the Single never fails.
        return emailTemplateService.getEmailTemplatesFromRemote()
            .map { Result.success() }
            .onErrorReturn { it.toResult() }
    }

    companion object : IWorker<Unit> {
        private const val EMAIL_TEMPLATE = "email_template"

        // Input data for a worker that runs once a day.
        override fun create(data: Unit): Data {
            return Data.Builder()
                .putLong("frequency_in_ms", TimeUnit.DAYS.toMillis(1))
                .putString("name", EMAIL_TEMPLATE)
                .build()
        }
    }
}
