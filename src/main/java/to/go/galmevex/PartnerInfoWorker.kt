/*
 * Background worker that refreshes partner info on the schedule PartnerInfoService enqueues.
 * createWork maps a successful fetch to success; the store write happens inside getPartnerInfo.
 * Errors become a Result through toResult instead of erroring the stream. The companion builds the
 * input data: a four-hour frequency (14,400,000 ms) and the name PARTNER_INFO.
 */
package to.go.galmevex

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
class PartnerInfoWorker @Inject constructor (
    @param:Provided val partnerInfoService: PartnerInfoService,
    context: Context,
    workerParams: WorkerParameters
): RxWorker(context, workerParams) {

    override fun createWork(): Single<Result> {
        return partnerInfoService.getPartnerInfo()
            .map<Result> { Result.success() }
            .onErrorReturn { t -> t.toResult() }
    }

    companion object : IWorker<Unit> {
        /**
         * stopPartnerInfoSync cancels by this name, so it must stay the value put under "name" in
         * create.
         */
        const val PARTNER_INFO = "partner_info"

        override fun create(data: Unit): Data {
            return Data.Builder()
                .putLong("frequency_in_ms", TimeUnit.HOURS.toMillis(4))
                .putString("name", PARTNER_INFO)
                .build()
        }
    }
}
