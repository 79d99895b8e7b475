/*
 * Dagger module giving each session one CompositeWorkerFactory under the
 * SessionCompositeWorkerFactory qualifier, built from the multibound map from worker class to
 * IWorkerFactory provider.
 */
package to.go.bratanix.components.session.module

import androidx.work.ListenableWorker

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import kotlin.jvm.JvmStatic

import to.go.valtelor.service.CompositeWorkerFactory
import to.go.valtelor.service.IWorkerFactory
import to.go.synetra.annotations.SessionCompositeWorkerFactory
import to.go.synetra.scope.SessionScope

@Module
object CompositeWorkerModule {

    @Provides
    @JvmStatic
    @SessionScope
    @SessionCompositeWorkerFactory
    fun provideCompositeWorkerFactory(
        factories: Map<Class<out ListenableWorker>, Provider<IWorkerFactory>>
    ): CompositeWorkerFactory {
        // Providers are passed rather than instances, so no IWorkerFactory is created until get is
        // called on its Provider.
        return CompositeWorkerFactory(factories)
    }
}
