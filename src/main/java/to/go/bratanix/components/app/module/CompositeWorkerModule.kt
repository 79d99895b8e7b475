package to.go.bratanix.components.app.module

import androidx.work.ListenableWorker
import dagger.Module
import dagger.Provides
import to.go.valtelor.service.CompositeWorkerFactory
import to.go.valtelor.service.IWorkerFactory
import to.go.synetra.annotations.AppCompositeWorkerFactory
import to.go.synetra.scope.AppScope
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Module
object CompositeWorkerModule {

    /**
     * Dagger builds this map from the worker factory entries bound into it. Each factory is
     * created only when its Provider is asked for.
     */
    @AppScope
    @Provides
    @JvmStatic
    @AppCompositeWorkerFactory
    fun provideCompositeWorkerFactory(factories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<IWorkerFactory>>): CompositeWorkerFactory {
        return CompositeWorkerFactory(factories)
    }
}
