/*
 * A WorkManager job that runs the service's remote settings fetch. A success becomes a success
 * result, and errors are turned into a result by toResult instead of failing the Single. The
 * companion builds the input Data that names the job and asks for exponential backoff.
 */
package to.go.bratanix.feature_settings

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import io.reactivex.Single
import javax.inject.Inject
import to.go.valtelor.service.IWorker
import to.go.valtelor.service.IWorkerFactory
import to.go.valtelor.service.toResult

/**
 * The generated factory implements IWorkerFactory and injects the service itself, while context
 * and params are supplied each time a worker is made.
 */
@AutoFactory(implementing = [IWorkerFactory::class])
class FeatureSettingsWorker @Inject constructor(
        @param:Provided val featureSettingsService: FeatureSettingsService,
        context: Context,
        workerParams: WorkerParameters) : RxWorker(context, workerParams) {

    /**
     * The service writes the store in doAfterSuccess, so this map runs before the store is
     * written.
     */
    override fun createWork(): Single<ListenableWorker.Result> = featureSettingsService.getFeatureSettingsFromRemote()
            .map { ListenableWorker.Result.success() }
            .onErrorReturn { it.toResult() }

    companion object : IWorker<Unit> {

        private const val FEATURE_SETTINGS = "feature_settings"
        private const val BACKOFF_DELAY = 2000L

        /**
         * The data argument is ignored, so every job built here carries the same name and backoff
         * values.
         */
        override fun create(data: Unit): Data = Data.Builder()
                .putString("name", FEATURE_SETTINGS)
                .putBoolean("use_exponential_backoff", true)
                .putLong("backoff_delay", BACKOFF_DELAY)
                .build()
    }

}
