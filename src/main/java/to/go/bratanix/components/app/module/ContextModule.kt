package to.go.bratanix.components.app.module

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.annotations.context.BaseContext
import to.go.synetra.scope.AppScope

/**
 * Holds the Application passed in when the component is built and exposes it and two of its
 * contexts under qualifiers. Because the module has a constructor argument, an instance must be
 * supplied to the component builder.
 */
@Module
class ContextModule(private val application: Application) {

    @AppScope
    @ApplicationContext
    @Provides
    fun provideApplicationContext() = application.applicationContext

    @AppScope
    @BaseContext
    @Provides
    fun provideBaseContext() = application.baseContext

    @AppScope
    @Provides
    fun provideApplication(): Application {
        return application
    }
}
