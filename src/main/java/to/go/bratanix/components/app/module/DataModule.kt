/*
 * Provides the OS and app version strings under qualifiers: the first comes from AppConfig, the
 * second is a fixed literal rather than build metadata.
 */
package to.go.bratanix.components.app.module

import dagger.Module
import dagger.Provides
import to.go.bratanix.AppConfig
import to.go.synetra.annotations.AppVersion
import to.go.synetra.annotations.OSVersion
import to.go.synetra.scope.AppScope

@Module
class DataModule {
    @AppScope
    @OSVersion
    @Provides
    fun provideOsVersion(): String {
        return AppConfig.osVersion
    }

    @AppScope
    @AppVersion
    @Provides
    fun provideAppVersion(): String {
        return "v1.2.237"
    }
}
