package to.go.bratanix.components.app;

import android.content.Context;

import androidx.work.ListenableWorker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.talrolor.utils.network.NetworkConnectionMonitor;
import to.go.brimeza.ForgotPasswordApi_Factory;
import to.go.brimeza.IForgotPasswordApi;
import to.go.brimeza.ILoginAPI;
import to.go.brimeza.LoginAPI_Factory;
import to.go.valtelor.service.CompositeWorkerFactory;
import to.go.valtelor.service.IWorkerFactory;
import to.go.bratanix.AboutActivityViewModelFactory;
import to.go.bratanix.UriRequestBodyFactory_Factory;
import to.go.bratanix.account.ManageAccountsActivityViewModelFactory;
import to.go.bratanix.appAutoStart.AppAutoStartSettingsHelper;
import to.go.bratanix.background.AppWorkerFactory;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.components.session.module.CalendarMigrationManager;
import to.go.bratanix.components.session.module.ContactsMigrationManager;
import to.go.bratanix.components.session.module.MailMigrationManager;
import to.go.bratanix.feedback.FeedbackActivityViewModelFactory;
import to.go.bratanix.feedback.FeedbackReporter;
import to.go.bratanix.feedback.FeedbackReporter_Factory;
import to.go.bratanix.feedback.FeedbackService;
import to.go.bratanix.feedback.IFeedbackApi;
import to.go.bratanix.feedback.PreAuthFeedbackApi;
import to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModelFactory;
import to.go.bratanix.login.AutoLoginService;
import to.go.bratanix.login.AutoLoginStore;
import to.go.bratanix.login.AutoLoginViewModelFactory;
import to.go.bratanix.login.LoginViewModelFactory;
import to.go.bratanix.notification.RequestIdGenerator;
import to.go.bratanix.pendo.IPendoService;
import to.go.bratanix.pendo.PendoServiceFactory_Factory;
import to.go.bratanix.reporting.CrashReportingWorkerFactory_Factory;
import to.go.bratanix.reporting.FirebaseCrashReporter;
import to.go.bratanix.session.LoggedOutSessionStore;
import to.go.bratanix.session.SessionListStore;
import to.go.bratanix.session.SessionsManager;
import to.go.bratanix.uploader.FileUploader;
import to.go.bratanix.uploader.IUploadAPI;
import to.go.bratanix.uploader.IUploadLogFileMeta;
import to.go.bratanix.uploader.PreAuthUploadLogFileMeta;
import to.go.bratanix.uploader.UploadLogFileMeta;
import to.go.velrotia.EventBuilderFactory;
import to.go.velrotia.EventBuilderFactory_Factory;
import to.go.velrotia.MedusaPreAuthEventManager_Factory;
import to.go.velrotia.MedusaPreAuthService;
import to.go.velrotia.MedusaPreAuthStore;
import to.go.velrotia.PeriodicSenderFactory_Factory;
import to.go.velrotia.api.IPreAuthMedusaApi;
import to.go.velrotia.api.PreAuthMedusaApi;
import to.go.zennenex.AppPreferencesService;
import to.go.zennenex.AppPreferencesStore_Factory;
import to.go.galriren.BugReporter;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrialFactory_Factory;

/**
 * Holds every app-wide dependency as a provider, wired once in initialize. The getters below pass
 * providers rather than instances, so most dependencies are resolved only when a consumer asks for
 * them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideApplicationContextProvider;

  private AppPreferencesStore_Factory appPreferencesStoreProvider;

  private UriRequestBodyFactory_Factory uriRequestBodyFactoryProvider;

  private PendoServiceFactory_Factory pendoServiceFactoryProvider;

  private EventBuilderFactory_Factory eventBuilderFactoryProvider;

  private MedusaPreAuthEventManager_Factory medusaPreAuthEventManagerProvider;

  private Provider<MedusaPreAuthStore> medusaPreAuthStoreProvider;

  private PeriodicSenderFactory_Factory periodicSenderFactoryProvider;

  private Provider<PreAuthMedusaApi> preAuthMedusaApiProvider;

  private Provider<AppPreferencesService> appPreferencesServiceProvider;

  private Provider<FirebaseCrashReporter> firebaseCrashReporterProvider;

  private Provider<BugReporter> bugReporterProvider;

  private Provider<IPreAuthMedusaApi> providePreAuthMedusaApiProvider;

  private Provider<IWorkerFactory> bindCrashReportingWorkerFactoryProvider;

  private CrashReportingWorkerFactory_Factory crashReportingWorkerFactoryProvider;

  private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

  private FixedTimeDelayedRetrialFactory_Factory fixedTimeDelayedRetrialFactoryProvider;

  private Provider<AppWorkerFactory> appWorkerFactoryProvider;

  private Provider<RequestIdGenerator> requestIdGeneratorProvider;

  /**
   * Five Retrofit providers share one type. A consumer gets a client only through the field it is
   * wired to, so swapping two of them still compiles but points an API at the wrong client.
   */
  private Provider<Retrofit> provideRetrofitInstanceProvider;

  private Provider<Retrofit> provideFileRetrofitInstanceProvider;

  private Provider<Retrofit> provideFeedbackRetrofitInstanceProvider;

  private Provider<Retrofit> providePreAuthBLLRetrofitInstanceProvider;

  private Provider<Retrofit> providePreAuthMedusaRetrofitInstanceProvider;

  /**
   * Maps a worker class to the provider of its worker factory, so a factory is looked up by the
   * exact ListenableWorker subclass.
   */
  private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>>
      mapOfClassOfAndProviderOfIWorkerFactoryProvider;

  private LoginAPI_Factory loginAPIProvider;

  private Provider<SessionsManager> sessionsManagerProvider;

  /**
   * There are two FirebaseInstanceId providers. Login and event building use this one, not the
   * calendar one.
   */
  private Provider<FirebaseInstanceId> provideMailFirebaseInstanceProvider;

  private Provider<AutoLoginStore> autoLoginStoreProvider;

  private Provider<AutoLoginService> autoLoginServiceProvider;

  private Provider<FeedbackService> feedbackServiceProvider;

  private FeedbackReporter_Factory feedbackReporterProvider;

  private Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider;

  private Provider<BackgroundMonitor> provideBackgroundMonitorProvider;

  private Provider<MailMigrationManager> mailMigrationManagerProvider;

  private Provider<CalendarMigrationManager> calendarMigrationManagerProvider;

  private Provider<ContactsMigrationManager> contactsMigrationManagerProvider;

  private Provider<SessionComponent.Builder> getSessionComponentBuilderProvider;

  private Provider<SessionListStore> sessionListStoreProvider;

  private Provider<LoggedOutSessionStore> loggedOutSessionStoreProvider;

  private Provider<FileUploader> fileUploaderProvider;

  /**
   * Several String providers share this type, so the field name alone tells them apart. The
   * compiler cannot catch a mix-up.
   */
  private Provider<String> provideOsVersionProvider;

  private Provider<String> provideAppVersionProvider;

  /**
   * This is separate from forgotPasswordApiProvider below. The forgot-password view model factory
   * uses this one.
   */
  private ForgotPasswordApi_Factory forgotPasswordApiProvider2;

  private Provider<ILoginAPI> provideLoginApiProvider;

  private Provider<String> provideEnvironmentProvider;

  private Provider<String> provideFileProviderAuthorityProvider;

  private Provider<IFeedbackApi> provideFeedbackAPIProvider;

  private Provider<PreAuthFeedbackApi> providePreAuthFeedbackAPIProvider;

  private Provider<String> provideLogFilePrefixProvider;

  private Provider<IUploadAPI> provideUploadAPIProvider;

  private Provider<UploadLogFileMeta> uploadLogFileMetaProvider;

  private Provider<IUploadLogFileMeta> provideUploadLogFileMetaApiProvider;

  private Provider<PreAuthUploadLogFileMeta> providePreAuthUploadLogFileMetaAPIProvider;

  private Provider<FirebaseInstanceId> provideCalendarFirebaseInstanceProvider;

  private Provider<IForgotPasswordApi> forgotPasswordApiProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigInstanceProvider;

  private Provider<AppAutoStartSettingsHelper> provideAutoStartHelperProvider;

  private Provider<IPendoService> providePendoServiceProvider;

  private Provider<MedusaPreAuthService> medusaPreAuthServiceProvider;

  /**
   * Every field stays null until initialize runs, so it must complete before any getter is used.
   * The private constructor forces creation through builder().
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new factory. The dependencies passed to it are resolved later, when the
   * factory calls get.
   */
  private LoginViewModelFactory getLoginViewModelFactory() {
    return new LoginViewModelFactory(loginAPIProvider,
        sessionsManagerProvider,
        provideMailFirebaseInstanceProvider,
        provideApplicationContextProvider,
        medusaPreAuthEventManagerProvider);
  }

  private AutoLoginViewModelFactory getAutoLoginViewModelFactory() {
    return new AutoLoginViewModelFactory(autoLoginServiceProvider, provideApplicationContextProvider);
  }

  /**
   * Unlike the other getters, this one resolves the SessionsManager right away. The reporter holds
   * the instance that existed when the reporter was built.
   */
  private FeedbackReporter getFeedbackReporter() {
    return new FeedbackReporter(sessionsManagerProvider.get());
  }

  private FeedbackActivityViewModelFactory getFeedbackActivityViewModelFactory() {
    return new FeedbackActivityViewModelFactory(fileUploaderProvider, feedbackServiceProvider, sessionsManagerProvider);
  }

  private ForgotPasswordFragmentViewModelFactory getForgotPasswordFragmentViewModelFactory() {
    return new ForgotPasswordFragmentViewModelFactory(provideApplicationContextProvider, forgotPasswordApiProvider2);
  }

  private AboutActivityViewModelFactory getAboutActivityViewModelFactory() {
    return new AboutActivityViewModelFactory(provideApplicationContextProvider);
  }

  private ManageAccountsActivityViewModelFactory getManageAccountsActivityViewModelFactory() {
    return new ManageAccountsActivityViewModelFactory(provideApplicationContextProvider, sessionsManagerProvider);
  }

  private EventBuilderFactory getEventBuilderFactory() {
    // App version comes before OS version. Both are Strings, so reversing them would still
    // compile.
    return new EventBuilderFactory(provideAppVersionProvider, provideOsVersionProvider, provideMailFirebaseInstanceProvider);
  }
}
