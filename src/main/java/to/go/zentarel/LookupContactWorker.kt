/*
 * Runs the contact lookup as a background RxWorker. The companion builds the input Data used for
 * scheduling. createWork calls ContactsService.lookupContacts, maps its single value to success,
 * and turns any error into a Result with toResult.
 */
package to.go.zentarel

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import to.go.valtelor.service.IWorker
import to.go.valtelor.service.IWorkerFactory
import to.go.valtelor.service.toResult

@AutoFactory(implementing = [IWorkerFactory::class])
class LookupContactWorker(
        @Provided val contactsService: ContactsService,
        context: Context,
        workerParams: WorkerParameters
) : RxWorker(context, workerParams) {

    companion object : IWorker<Unit> {

        private const val LOOKUP_CONTACT = "lookup_contact"

        /**
         * The Unit argument is ignored. The data holds a three-hour interval (10,800,000 ms) and
         * the name lookup_contact.
         */
        override fun create(data: Unit): Data {
            val workData: Data = Data.Builder()
                    .putLong("frequency_in_ms", TimeUnit.HOURS.toMillis(3L))
                    .putString("name", LOOKUP_CONTACT)
                    .build()

            return workData
        }
    }

    override fun createWork(): Single<Result> {
        return contactsService.lookupContacts()
                .map { Result.success() }
                .onErrorReturn(Throwable::toResult)
    }

}
