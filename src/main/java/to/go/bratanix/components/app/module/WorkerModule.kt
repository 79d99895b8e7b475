/*
 * Adds CrashReportingWorkerFactory to a Dagger map of IWorkerFactory entries, keyed by the
 * CrashReportingWorker class.
 */
package to.go.bratanix.components.app.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import to.go.valtelor.service.IWorkerFactory
import to.go.valtelor.service.WorkerKey
import to.go.bratanix.reporting.CrashReportingWorker
import to.go.bratanix.reporting.CrashReportingWorkerFactory
import to.go.synetra.scope.AppScope

@Module
internal abstract class WorkerModule {

    @AppScope
    @Binds
    @IntoMap
    @WorkerKey(CrashReportingWorker::class)
    abstract fun bindCrashReportingWorkerFactory(factory: CrashReportingWorkerFactory): IWorkerFactory

}
