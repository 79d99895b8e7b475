/*
 * Dagger module that supplies a single AppAutoStartSettingsHelper for the app scope, chosen by
 * device manufacturer.
 */
package to.go.bratanix.appAutoStart

import android.content.Context
import android.os.Build
import dagger.Module
import dagger.Provides
import java.util.Locale
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope

@Module
class AppAutoStartModule {
    @Provides
    @AppScope
    fun provideAutoStartHelper(@ApplicationContext context: Context): AppAutoStartSettingsHelper {
        return if (isDeviceXiaomi()) {
            XiaomiAutoStartSettingsHelper(context)
        } else {
            NoOpAutoStartSettingsHelper(context)
        }
    }

    private fun isDeviceXiaomi(): Boolean {
        // Lowercasing makes the substring check case-insensitive, so "Xiaomi" becomes "xiaomi" and
        // matches, while any other maker gets the no-op helper.
        return Build.MANUFACTURER.toLowerCase(Locale.getDefault()).contains("xiaomi")
    }
}
