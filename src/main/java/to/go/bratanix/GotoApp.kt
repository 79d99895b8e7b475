package to.go.bratanix

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log
import androidx.work.Configuration
import com.facebook.stetho.Stetho
import com.jakewharton.threetenabp.AndroidThreeTen
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import org.slf4j.MDC
import to.go.bratanix.components.app.AppComponent
import to.go.bratanix.components.app.DaggerAppComponent
import to.go.bratanix.components.app.module.ContextModule
import to.go.bratanix.components.session.SessionComponent
import to.talk.logging.LoggerFactory
import to.talk.logging.LoggingConfig
import to.talk.logging.UncaughtExceptionHandler

class GotoApp : Application(), DaggerComponentProvider, Configuration.Provider {
  companion object {
    internal val logger = LoggerFactory.getTrimmer(GotoApp::class.java, "app")
  }

  /**
   * Built on first access, whether that comes from onCreate or from WorkManager asking for its
   * configuration.
   */
  override val appComponent by lazy { initializeAndGetDaggerAppComponent() }
  override val sessionComponent: SessionComponent? // null if not yet initialized
    get() = appComponent.sessionsManager.sessionComponent

  override fun getWorkManagerConfiguration(): Configuration {
    return Configuration.Builder()
      // Minimum logging level for statements to be recorded.
      .setMinimumLoggingLevel(Log.DEBUG)
      // Use the app's own worker factory.
      .setWorkerFactory(appComponent.appWorkerFactory)
      .build()
  }

  /**
   * Order matters: time zone data and the pid go in before logging starts, and migration finishes
   * before any session component is created.
   */
  override fun onCreate() {
    super.onCreate()

    AndroidThreeTen.init(this)
    // MDC is per thread, so only log lines from the main thread carry the pid through %mdc.
    MDC.put("pid", pid)

    initLogging()
    initMigration()
    initDaggerServices()
    initStetho()
    initRxJavaPluginErrorHandler()
    initPendo()
    initFirebaseCrashReporter()
  }

  private val pid get() = android.os.Process.myPid().toString()

  private fun initLogging() {
    LoggerFactory.addFileAppender(
      this.filesDir.path, LoggingConfig(
        fileName = "flockmail.log",
        fileLayout = "%d{MM-dd HH:mm:ss.SSS}: %.-1level/%marker %logger{15} [%mdc]: %msg%n",
        onDiskMaxSize = "10 mb"
      )
    )
    UncaughtExceptionHandler.init()
  }

  private fun initMigration() {
    KvStoreFileMigrationManager(this).migrate()
  }

  // forces instantiation if session components are already present on this run
  @SuppressLint("CheckResult")
  private fun initDaggerServices() {
    appComponent.sessionsManager.apply {
      // map is used only for its side effect; the resulting list is discarded.
      sessions().map { createAndAddSessionComponent(it.key) }
    }
    // Read only to force the getter to run; the value is unused.
    sessionComponent
  }

  private fun initializeAndGetDaggerAppComponent(): AppComponent {
    return DaggerAppComponent
      .builder()
      .contextModule(ContextModule(this))
      .build()
  }

  private fun initStetho() {
    Stetho.initializeWithDefaults(this)
  }

  // Errors are generally unhandled exception in rx chain
  private fun initRxJavaPluginErrorHandler() {
    /**
     * When the subscriber of a Disposable throws a fatal error, RxJava can't deliver that error
     * because the subscriber has been disposed. This is not the same as receiving an onError from the
     * Disposable (which produces an OnErrorNotImplementedException if not handle).
     *
     * That error and any other undeliverable error, are wrapped in an UndeliverableException and
     * given to the global error handler.
     */
    RxJavaPlugins.setErrorHandler { throwable ->
      var throwable: Throwable? = throwable
      // Unwraps one level only; the cause may be null, and a null falls through to the warning at
      // the end.
      if (throwable is UndeliverableException || throwable is OnErrorNotImplementedException) {
        throwable = throwable.cause
      }
      // Checked before the rethrow below, so these NullPointerExceptions are logged instead of
      // crashing.
      if (throwable is NullPointerException && throwable.message?.contains("Disposable") == true) {
        // Known Instabug crash; ignore it.
        logger.warn("Instabug crash, ignoring")
        return@setErrorHandler
      }
      // Wrapping and throwing from the handler crashes the thread that reported the error.
      if (throwable is NullPointerException || throwable is IllegalArgumentException || throwable is IllegalStateException) {
        // Likely a bug in the app or a library; rethrow so it crashes.
        throw RuntimeException(throwable)
      }

      // Not sure if there are any other type of UndeliverableException's, anyway it's worth knowing about.
      logger.warn("Undeliverable exception received, not sure what to do", throwable)
    }
  }

  private fun initPendo() {
    // Accessing the property forces the component to create the service.
    appComponent.pendoService
  }

  private fun initFirebaseCrashReporter() {
    appComponent.firebaseCrashReporter
  }
}
