/*
 * Supplies app-wide objects that have no injectable constructor: a background monitor, two extra
 * named Firebase apps with their instance-id objects, the remote config client, the Pendo service
 * choice and fixed qualified strings. The two Firebase providers build options from AppConfig maps
 * and register the apps under separate names. AppScope keeps each initializeApp to one call per
 * component, which matters because initializing the same name twice throws. Remote config is set
 * up, and its fetch started, as a side effect of the first injection.
 */
package to.go.bratanix.components.app.module

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Module
import dagger.Provides
import to.go.talrolor.utils.bg.BackgroundMonitor
import to.go.bratanix.AppConfig
import to.go.bratanix.R
import to.go.bratanix.pendo.IPendoService
import to.go.bratanix.pendo.NoOpPendoService
import to.go.bratanix.pendo.PendoServiceFactory
import to.go.synetra.annotations.CalendarFirebaseInstance
import to.go.synetra.annotations.Environment
import to.go.synetra.annotations.FileProviderAuthority
import to.go.synetra.annotations.LogFilePrefix
import to.go.synetra.annotations.MailFirebaseInstance
import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope
import java.util.concurrent.TimeUnit

@Module
class AppModule {

    @AppScope
    @Provides
    fun provideBackgroundMonitor(): BackgroundMonitor {
        return BackgroundMonitor()
    }

    @AppScope
    @MailFirebaseInstance
    @Provides
    fun provideMailFirebaseInstance(@ApplicationContext context: Context): FirebaseInstanceId {
        // getValue throws if a key is absent, and each as String cast throws if the stored value
        // is not a String, so a malformed map fails on first injection.
        val mailFirebaseConfigMap = AppConfig.mailFirebaseConfigMap

        val options = FirebaseOptions.Builder()
                .setApplicationId(mailFirebaseConfigMap.getValue("mobilesdk_app_id") as String)
                .setApiKey(mailFirebaseConfigMap.getValue("current_key") as String)
                .setProjectId(mailFirebaseConfigMap.getValue("project_number") as String)
                .setStorageBucket(mailFirebaseConfigMap.getValue("storage_bucket") as String)
                .build()

        // The name makes this a secondary app, separate from the default Firebase app and from the
        // calendar one.
        val firebaseApp = FirebaseApp.initializeApp(context, options, "mail")

        // Returns the instance-id object bound to this named app, not the default app's.
        return FirebaseInstanceId.getInstance(firebaseApp)
    }

    @CalendarFirebaseInstance
    @AppScope
    @Provides
    fun provideCalendarFirebaseInstance(@ApplicationContext context: Context): FirebaseInstanceId {
        val calendarFirebaseConfigMap = AppConfig.calendarFirebaseConfigMap

        val options = FirebaseOptions.Builder()
                .setApplicationId(calendarFirebaseConfigMap.getValue("mobilesdk_app_id") as String)
                .setApiKey(calendarFirebaseConfigMap.getValue("current_key") as String)
                .setProjectId(calendarFirebaseConfigMap.getValue("project_number") as String)
                .setStorageBucket(calendarFirebaseConfigMap.getValue("storage_bucket") as String)
                .build()

        // Same steps as the mail instance, using the calendar map and its own app name.
        val firebaseApp = FirebaseApp.initializeApp(context, options, "calendar")

        return FirebaseInstanceId.getInstance(firebaseApp)
    }

    @AppScope
    @Provides
    fun provideFirebaseRemoteConfigInstance(): FirebaseRemoteConfig {
        // 2 hours gives 7200 seconds; fetches within that window after a successful one are served
        // from cache.
        val cacheExpiration = TimeUnit.HOURS.toSeconds(2)
        val firebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpiration)
                .build()

        val instance = FirebaseRemoteConfig.getInstance()
        // The three calls are started in order and not awaited, and the instance is returned at
        // once, so early reads can see the XML defaults or earlier activated values.
        with(instance) {
            setConfigSettingsAsync(firebaseRemoteConfigSettings)
            setDefaultsAsync(R.xml.remote_config_defaults)
            // Fetched values become active only when this task succeeds; the listener does nothing
            // with the result.
            fetchAndActivate().addOnSuccessListener { }
        }

        return instance
    }

    @AppScope
    @Provides
    fun providePendoService(pendoServiceFactory: PendoServiceFactory): IPendoService {
        // When the flag is off, the NoOpPendoService object is bound instead, so callers always
        // get a non-null service.
        return if (AppConfig.enablePendo) pendoServiceFactory.create() else NoOpPendoService
    }

    @AppScope
    @Provides
    @Environment
    fun provideEnvironment() = "prod"

    @AppScope
    @Provides
    @FileProviderAuthority
    fun provideFileProviderAuthority(): String {
        return "com.flockmail.provider.clientSideLogProvider"
    }

    @AppScope
    @Provides
    @LogFilePrefix
    fun provideLogFilePrefix(): String {
        return "flockmail.log"
    }
}
