/*
 * Registers worker factories in a session-scoped Dagger map keyed by worker class, so code that
 * resolves a worker through WorkerKey gets the matching IWorkerFactory. Each method is only a
 * binding declaration: @Binds makes the concrete factory serve as IWorkerFactory, and @IntoMap
 * with @WorkerKey files it under the named worker class. Each key may appear only once in the map,
 * because Dagger rejects duplicate map keys when it builds the graph.
 */
package to.go.bratanix.components.session.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import to.go.valtelor.service.IWorkerFactory
import to.go.valtelor.service.WorkerKey
import to.go.galmevex.PartnerInfoWorker
import to.go.galmevex.PartnerInfoWorkerFactory
import to.go.bratanix.email_template.EmailTemplateWorker
import to.go.bratanix.email_template.EmailTemplateWorkerFactory
import to.go.bratanix.feature_settings.FeatureSettingsWorker
import to.go.bratanix.feature_settings.FeatureSettingsWorkerFactory
import to.go.zentarel.LookupContactWorker
import to.go.zentarel.LookupContactWorkerFactory
import to.go.synetra.scope.SessionScope
import to.go.dalvetec.service.workers.SyncThreadWorker
import to.go.dalvetec.service.workers.SyncThreadWorkerFactory

@Module
abstract class WorkerModule {
    @SessionScope
    @Binds
    @IntoMap
    @WorkerKey(SyncThreadWorker::class)
    abstract fun bindFetchThreadWorkerFactory(factory: SyncThreadWorkerFactory): IWorkerFactory

    @SessionScope
    @Binds
    @IntoMap
    @WorkerKey(LookupContactWorker::class)
    abstract fun bindLookupContactWorkerFactory(factory: LookupContactWorkerFactory): IWorkerFactory

    @SessionScope
    @Binds
    @IntoMap
    @WorkerKey(EmailTemplateWorker::class)
    abstract fun bindEmailTemplateWorkerFactory(factory: EmailTemplateWorkerFactory): IWorkerFactory

    @SessionScope
    @Binds
    @IntoMap
    @WorkerKey(FeatureSettingsWorker::class)
    abstract fun bindFeatureSettingsWorkerFactory(factory: FeatureSettingsWorkerFactory): IWorkerFactory

    @SessionScope
    @Binds
    @IntoMap
    @WorkerKey(PartnerInfoWorker::class)
    abstract fun bindPartnerInfoWorkerFactory(factory: PartnerInfoWorkerFactory): IWorkerFactory
}
