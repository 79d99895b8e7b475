package to.go.bratanix.components.app;

import android.content.Context;

import androidx.work.ListenableWorker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.talrolor.utils.network.NetworkConnectionMonitor;
import to.go.talrolor.utils.network.NetworkConnectionMonitor_Factory;
import to.go.brimeza.ForgotPasswordApi_Factory;
import to.go.brimeza.IForgotPasswordApi;
import to.go.brimeza.ILoginAPI;
import to.go.brimeza.LoginAPI_Factory;
import to.go.valtelor.service.CompositeWorkerFactory;
import to.go.valtelor.service.IWorkerFactory;
import to.go.bratanix.UriRequestBodyFactory_Factory;
import to.go.bratanix.appAutoStart.AppAutoStartModule_ProvideAutoStartHelperFactory;
import to.go.bratanix.appAutoStart.AppAutoStartSettingsHelper;
import to.go.bratanix.background.AppWorkerFactory;
import to.go.bratanix.background.AppWorkerFactory_Factory;
import to.go.bratanix.components.app.module.APIModule_ForgotPasswordApiFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideFeedbackAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideLoginApiFactory;
import to.go.bratanix.components.app.module.APIModule_ProvidePreAuthFeedbackAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvidePreAuthMedusaApiFactory;
import to.go.bratanix.components.app.module.APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideUploadAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideUploadLogFileMetaApiFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideBackgroundMonitorFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideCalendarFirebaseInstanceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideEnvironmentFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideFileProviderAuthorityFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideFirebaseRemoteConfigInstanceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideLogFilePrefixFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideMailFirebaseInstanceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvidePendoServiceFactory;
import to.go.bratanix.components.app.module.CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory;
import to.go.bratanix.components.app.module.ContextModule_ProvideApplicationContextFactory;
import to.go.bratanix.components.app.module.DataModule_ProvideAppVersionFactory;
import to.go.bratanix.components.app.module.DataModule_ProvideOsVersionFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvideFeedbackRetrofitInstanceFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvideFileRetrofitInstanceFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvidePreAuthMedusaRetrofitInstanceFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvideRetrofitInstanceFactory;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.components.session.module.CalendarMigrationManager;
import to.go.bratanix.components.session.module.CalendarMigrationManager_Factory;
import to.go.bratanix.components.session.module.ContactsMigrationManager;
import to.go.bratanix.components.session.module.ContactsMigrationManager_Factory;
import to.go.bratanix.components.session.module.MailMigrationManager;
import to.go.bratanix.components.session.module.MailMigrationManager_Factory;
import to.go.bratanix.feedback.FeedbackActivity;
import to.go.bratanix.feedback.FeedbackReporter_Factory;
import to.go.bratanix.feedback.FeedbackService;
import to.go.bratanix.feedback.FeedbackService_Factory;
import to.go.bratanix.feedback.IFeedbackApi;
import to.go.bratanix.feedback.PreAuthFeedbackApi;
import to.go.bratanix.forgot_password.ForgotPasswordFragment;
import to.go.bratanix.login.AutoLoginService;
import to.go.bratanix.login.AutoLoginService_Factory;
import to.go.bratanix.login.AutoLoginStore;
import to.go.bratanix.login.AutoLoginStore_Factory;
import to.go.bratanix.login.LoginActivity;
import to.go.bratanix.notification.RequestIdGenerator;
import to.go.bratanix.notification.RequestIdGenerator_Factory;
import to.go.bratanix.pendo.IPendoService;
import to.go.bratanix.pendo.PendoServiceFactory_Factory;
import to.go.bratanix.reporting.CrashReportingWorker;
import to.go.bratanix.reporting.CrashReportingWorkerFactory_Factory;
import to.go.bratanix.reporting.FirebaseCrashReporter;
import to.go.bratanix.reporting.FirebaseCrashReporter_Factory;
import to.go.bratanix.session.LoggedOutSessionStore;
import to.go.bratanix.session.LoggedOutSessionStore_Factory;
import to.go.bratanix.session.SessionListStore;
import to.go.bratanix.session.SessionListStore_Factory;
import to.go.bratanix.session.SessionsManager;
import to.go.bratanix.session.SessionsManager_Factory;
import to.go.bratanix.updates.InAppUpdateManager;
import to.go.bratanix.uploader.FileUploader;
import to.go.bratanix.uploader.FileUploader_Factory;
import to.go.bratanix.uploader.IUploadAPI;
import to.go.bratanix.uploader.IUploadLogFileMeta;
import to.go.bratanix.uploader.PreAuthUploadLogFileMeta;
import to.go.bratanix.uploader.UploadLogFileMeta;
import to.go.bratanix.uploader.UploadLogFileMeta_Factory;
import to.go.velrotia.EventBuilderFactory_Factory;
import to.go.velrotia.MedusaPreAuthEventManager_Factory;
import to.go.velrotia.MedusaPreAuthService;
import to.go.velrotia.MedusaPreAuthService_Factory;
import to.go.velrotia.MedusaPreAuthStore;
import to.go.velrotia.MedusaPreAuthStore_Factory;
import to.go.velrotia.PeriodicSenderFactory_Factory;
import to.go.velrotia.api.IPreAuthMedusaApi;
import to.go.velrotia.api.PreAuthMedusaApi;
import to.go.velrotia.api.PreAuthMedusaApi_Factory;
import to.go.zennenex.AppPreferencesService;
import to.go.zennenex.AppPreferencesService_Factory;
import to.go.zennenex.AppPreferencesStore_Factory;
import to.go.galriren.BugReporter;
import to.go.galriren.BugReporter_Factory;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrialFactory_Factory;

/**
 * Application-wide object graph. Every field is a provider built once in initialize. Those wrapped
 * in DoubleCheck hand out one shared instance for the life of this component. Those held as bare
 * *_Factory types build a new object on each get().
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> provideApplicationContextProvider;

    private Provider<Retrofit> provideRetrofitInstanceProvider;

    private Provider<ILoginAPI> provideLoginApiProvider;

    private LoginAPI_Factory loginAPIProvider;

    private Provider<SessionListStore> sessionListStoreProvider;

    private Provider<LoggedOutSessionStore> loggedOutSessionStoreProvider;

    private Provider<SessionComponent.Builder> getSessionComponentBuilderProvider;

    private Provider<SessionsManager> sessionsManagerProvider;

    private Provider<FirebaseInstanceId> provideMailFirebaseInstanceProvider;

    private Provider<String> provideAppVersionProvider;

    private Provider<String> provideOsVersionProvider;

    private EventBuilderFactory_Factory eventBuilderFactoryProvider;

    private Provider<Retrofit> providePreAuthMedusaRetrofitInstanceProvider;

    private Provider<IPreAuthMedusaApi> providePreAuthMedusaApiProvider;

    private Provider<PreAuthMedusaApi> preAuthMedusaApiProvider;

    private Provider<MedusaPreAuthStore> medusaPreAuthStoreProvider;

    private PeriodicSenderFactory_Factory periodicSenderFactoryProvider;

    private Provider<MedusaPreAuthService> medusaPreAuthServiceProvider;

    private MedusaPreAuthEventManager_Factory medusaPreAuthEventManagerProvider;

    private Provider<AutoLoginService> autoLoginServiceProvider;

    private Provider<AutoLoginStore> autoLoginStoreProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigInstanceProvider;

    private Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider;

    private Provider<BackgroundMonitor> provideBackgroundMonitorProvider;

    private FixedTimeDelayedRetrialFactory_Factory fixedTimeDelayedRetrialFactoryProvider;

    private Provider<Retrofit> provideFileRetrofitInstanceProvider;

    private Provider<IUploadAPI> provideUploadAPIProvider;

    private Provider<Retrofit> provideFeedbackRetrofitInstanceProvider;

    private Provider<IUploadLogFileMeta> provideUploadLogFileMetaApiProvider;

    private Provider<UploadLogFileMeta> uploadLogFileMetaProvider;

    private Provider<PreAuthUploadLogFileMeta> providePreAuthUploadLogFileMetaAPIProvider;

    private UriRequestBodyFactory_Factory uriRequestBodyFactoryProvider;

    private Provider<FileUploader> fileUploaderProvider;

    private Provider<IFeedbackApi> provideFeedbackAPIProvider;

    private Provider<PreAuthFeedbackApi> providePreAuthFeedbackAPIProvider;

    private Provider<FeedbackService> feedbackServiceProvider;

    private Provider<Retrofit> providePreAuthBLLRetrofitInstanceProvider;

    private Provider<IForgotPasswordApi> forgotPasswordApiProvider;

    private ForgotPasswordApi_Factory forgotPasswordApiProvider2;

    private PendoServiceFactory_Factory pendoServiceFactoryProvider;

    private Provider<IPendoService> providePendoServiceProvider;

    private Provider<AppWorkerFactory> appWorkerFactoryProvider;

    private Provider<FirebaseCrashReporter> firebaseCrashReporterProvider;

    private Provider<String> provideFileProviderAuthorityProvider;

    private Provider<String> provideLogFilePrefixProvider;

    private Provider<String> provideEnvironmentProvider;

    private Provider<BugReporter> bugReporterProvider;

    private CrashReportingWorkerFactory_Factory crashReportingWorkerFactoryProvider;

    private Provider<IWorkerFactory> bindCrashReportingWorkerFactoryProvider;

    private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>> mapOfClassOfAndProviderOfIWorkerFactoryProvider;

    private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

    private Provider<MailMigrationManager> mailMigrationManagerProvider;

    private Provider<ContactsMigrationManager> contactsMigrationManagerProvider;

    private Provider<AppAutoStartSettingsHelper> provideAutoStartHelperProvider;

    private Provider<RequestIdGenerator> requestIdGeneratorProvider;

    private Provider<CalendarMigrationManager> calendarMigrationManagerProvider;

    private AppPreferencesStore_Factory appPreferencesStoreProvider;

    private Provider<AppPreferencesService> appPreferencesServiceProvider;

    private FeedbackReporter_Factory feedbackReporterProvider;

    private Provider<FirebaseInstanceId> provideCalendarFirebaseInstanceProvider;

    /**
     * Order matters. Each create call stores the provider references it is given at that moment,
     * so any provider it depends on must already be assigned above it. A field still unassigned
     * when passed in would be stored as null and fail on the first get(), not here. When adding or
     * moving a line, place it after everything it consumes.
     */
    private void initialize(final Builder builder) {
        // Five separate Retrofit providers are cached here: main, pre-auth medusa, file, feedback
        // and pre-auth BLL. Each is created once and not shared with the others.
        this.provideRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitInstanceFactory.create(builder.retrofitModule));
        this.provideLoginApiProvider = DoubleCheck.provider(APIModule_ProvideLoginApiFactory.create(builder.aPIModule, provideRetrofitInstanceProvider));
        // The application context is only needed from the network monitor onward, so assigning it
        // after the login API is still in time.
        this.provideApplicationContextProvider = DoubleCheck.provider(ContextModule_ProvideApplicationContextFactory.create(builder.contextModule));
        this.networkConnectionMonitorProvider = DoubleCheck.provider(NetworkConnectionMonitor_Factory.create(provideApplicationContextProvider));
        this.provideBackgroundMonitorProvider = DoubleCheck.provider(AppModule_ProvideBackgroundMonitorFactory.create(builder.appModule));
        // This factory is unscoped, so every consumer gets its own retrial factory. The network
        // and background monitors it wraps are the shared cached instances.
        this.fixedTimeDelayedRetrialFactoryProvider = FixedTimeDelayedRetrialFactory_Factory.create(networkConnectionMonitorProvider, provideBackgroundMonitorProvider);
        // This is unscoped as well. A new LoginAPI is built per get(), each using the cached
        // ILoginAPI and a fresh retrial factory.
        this.loginAPIProvider = LoginAPI_Factory.create(provideLoginApiProvider, fixedTimeDelayedRetrialFactoryProvider);
        this.sessionListStoreProvider = DoubleCheck.provider(SessionListStore_Factory.create(provideApplicationContextProvider));
        this.loggedOutSessionStoreProvider = DoubleCheck.provider(LoggedOutSessionStore_Factory.create(provideApplicationContextProvider));
        // This provider returns a new SessionComponentBuilder on every call, so builder state is
        // never carried from one session to the next. SessionsManager receives the provider
        // itself, not a single builder.
        this.getSessionComponentBuilderProvider = new Provider<SessionComponent.Builder>() {
            @Override
            public SessionComponent.Builder get() {
                return new SessionComponentBuilder();
            }
        };
        // This must come after the two stores and the builder provider above, which it captures.
        this.sessionsManagerProvider = DoubleCheck.provider(SessionsManager_Factory.create(provideApplicationContextProvider, sessionListStoreProvider, loggedOutSessionStoreProvider, getSessionComponentBuilderProvider));
        // The mail FirebaseInstanceId is cached separately from the calendar one built at the end
        // of this method. The two providers never share an instance.
        this.provideMailFirebaseInstanceProvider = DoubleCheck.provider(AppModule_ProvideMailFirebaseInstanceFactory.create(builder.appModule, provideApplicationContextProvider));
        this.provideAppVersionProvider = DoubleCheck.provider(DataModule_ProvideAppVersionFactory.create(builder.dataModule));
        this.provideOsVersionProvider = DoubleCheck.provider(DataModule_ProvideOsVersionFactory.create(builder.dataModule));
        // The event builder factory is unscoped. Every instance still reads the same cached app
        // version, OS version and mail FirebaseInstanceId.
        this.eventBuilderFactoryProvider = EventBuilderFactory_Factory.create(provideAppVersionProvider, provideOsVersionProvider, provideMailFirebaseInstanceProvider);
        this.providePreAuthMedusaRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvidePreAuthMedusaRetrofitInstanceFactory.create(builder.retrofitModule));
        this.providePreAuthMedusaApiProvider = DoubleCheck.provider(APIModule_ProvidePreAuthMedusaApiFactory.create(builder.aPIModule, providePreAuthMedusaRetrofitInstanceProvider));
        this.preAuthMedusaApiProvider = DoubleCheck.provider(PreAuthMedusaApi_Factory.create(providePreAuthMedusaApiProvider));
        this.medusaPreAuthStoreProvider = DoubleCheck.provider(MedusaPreAuthStore_Factory.create(provideApplicationContextProvider));
        this.periodicSenderFactoryProvider = PeriodicSenderFactory_Factory.create(provideBackgroundMonitorProvider);
        this.medusaPreAuthServiceProvider = DoubleCheck.provider(MedusaPreAuthService_Factory.create(preAuthMedusaApiProvider, medusaPreAuthStoreProvider, periodicSenderFactoryProvider));
        // The pre-auth event manager is unscoped, but every instance sends through the single
        // cached MedusaPreAuthService.
        this.medusaPreAuthEventManagerProvider = MedusaPreAuthEventManager_Factory.create(eventBuilderFactoryProvider, medusaPreAuthServiceProvider);
        // The auto-login store is assigned before the auto-login service that consumes it.
        // Reversing these two lines would hand the service a null provider.
        this.autoLoginStoreProvider = DoubleCheck.provider(AutoLoginStore_Factory.create(provideApplicationContextProvider));
        // The service is cached, so the LoginAPI it pulls from the unscoped provider is created
        // once and kept for its lifetime.
        this.autoLoginServiceProvider = DoubleCheck.provider(AutoLoginService_Factory.create(autoLoginStoreProvider, provideMailFirebaseInstanceProvider, loginAPIProvider, sessionsManagerProvider));
        this.provideFirebaseRemoteConfigInstanceProvider = DoubleCheck.provider(AppModule_ProvideFirebaseRemoteConfigInstanceFactory.create(builder.appModule));
        this.provideFileRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideFileRetrofitInstanceFactory.create(builder.retrofitModule));
        this.provideUploadAPIProvider = DoubleCheck.provider(APIModule_ProvideUploadAPIFactory.create(builder.aPIModule, provideFileRetrofitInstanceProvider));
        this.provideFeedbackRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideFeedbackRetrofitInstanceFactory.create(builder.retrofitModule));
        // The upload-log-meta, pre-auth upload-log-meta, feedback and pre-auth feedback APIs are
        // all built from the same feedback Retrofit instance.
        this.provideUploadLogFileMetaApiProvider = DoubleCheck.provider(APIModule_ProvideUploadLogFileMetaApiFactory.create(builder.aPIModule, provideFeedbackRetrofitInstanceProvider));
        this.uploadLogFileMetaProvider = DoubleCheck.provider(UploadLogFileMeta_Factory.create(provideUploadLogFileMetaApiProvider));
        this.providePreAuthUploadLogFileMetaAPIProvider = DoubleCheck.provider(APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory.create(builder.aPIModule, provideFeedbackRetrofitInstanceProvider));
        this.uriRequestBodyFactoryProvider = UriRequestBodyFactory_Factory.create(provideApplicationContextProvider);
        // The file uploader needs both the post-login and the pre-auth log-meta APIs, plus an
        // unscoped request body factory. It therefore gets a fresh UriRequestBodyFactory each time
        // one is requested from that provider.
        this.fileUploaderProvider = DoubleCheck.provider(FileUploader_Factory.create(provideApplicationContextProvider, provideUploadAPIProvider, uploadLogFileMetaProvider, providePreAuthUploadLogFileMetaAPIProvider, uriRequestBodyFactoryProvider));
        this.provideFeedbackAPIProvider = DoubleCheck.provider(APIModule_ProvideFeedbackAPIFactory.create(builder.aPIModule, provideFeedbackRetrofitInstanceProvider));
        this.providePreAuthFeedbackAPIProvider = DoubleCheck.provider(APIModule_ProvidePreAuthFeedbackAPIFactory.create(builder.aPIModule, provideFeedbackRetrofitInstanceProvider));
        this.feedbackServiceProvider = DoubleCheck.provider(FeedbackService_Factory.create(provideFeedbackAPIProvider, providePreAuthFeedbackAPIProvider));
        this.providePreAuthBLLRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory.create(builder.retrofitModule));
        this.forgotPasswordApiProvider = DoubleCheck.provider(APIModule_ForgotPasswordApiFactory.create(builder.aPIModule, providePreAuthBLLRetrofitInstanceProvider));
        // Two providers exist for the forgot-password API. The cached IForgotPasswordApi is
        // wrapped by an unscoped ForgotPasswordApi factory, so each request builds a new wrapper
        // around the one shared interface.
        this.forgotPasswordApiProvider2 = ForgotPasswordApi_Factory.create(forgotPasswordApiProvider);
        this.pendoServiceFactoryProvider = PendoServiceFactory_Factory.create(provideApplicationContextProvider, sessionsManagerProvider);
        // The Pendo service is cached, but the PendoServiceFactory feeding it is unscoped and is
        // only asked once, when the service is first built.
        this.providePendoServiceProvider = DoubleCheck.provider(AppModule_ProvidePendoServiceFactory.create(builder.appModule, pendoServiceFactoryProvider));
        this.appWorkerFactoryProvider = DoubleCheck.provider(AppWorkerFactory_Factory.create(provideApplicationContextProvider, sessionsManagerProvider));
        this.firebaseCrashReporterProvider = DoubleCheck.provider(FirebaseCrashReporter_Factory.create(provideApplicationContextProvider));
        this.provideFileProviderAuthorityProvider = DoubleCheck.provider(AppModule_ProvideFileProviderAuthorityFactory.create(builder.appModule));
        this.provideLogFilePrefixProvider = DoubleCheck.provider(AppModule_ProvideLogFilePrefixFactory.create(builder.appModule));
        this.provideEnvironmentProvider = DoubleCheck.provider(AppModule_ProvideEnvironmentFactory.create(builder.appModule));
        // The bug reporter must come after the file uploader and the three string providers it
        // captures.
        this.bugReporterProvider = DoubleCheck.provider(BugReporter_Factory.create(provideApplicationContextProvider, provideFileProviderAuthorityProvider, provideLogFilePrefixProvider, provideEnvironmentProvider, fileUploaderProvider));
        this.crashReportingWorkerFactoryProvider = CrashReportingWorkerFactory_Factory.create(bugReporterProvider);
        // The raw cast lets a provider of the concrete crash-reporting worker factory be stored
        // where a Provider<IWorkerFactory> is expected. DoubleCheck makes every map lookup return
        // the same factory instance.
        this.bindCrashReportingWorkerFactoryProvider = DoubleCheck.provider((Provider) crashReportingWorkerFactoryProvider);
        // The map is sized for its single entry. Only CrashReportingWorker is keyed here, so any
        // other worker class finds no factory in this map.
        this.mapOfClassOfAndProviderOfIWorkerFactoryProvider = MapProviderFactory.<Class<? extends ListenableWorker>, IWorkerFactory>builder(1)
                .put(CrashReportingWorker.class, bindCrashReportingWorkerFactoryProvider)
                .build();
        // The composite worker factory receives the whole class-to-provider map and resolves a
        // factory by worker class.
        this.provideCompositeWorkerFactoryProvider = DoubleCheck.provider(CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory.create(mapOfClassOfAndProviderOfIWorkerFactoryProvider));
        // The three migration managers take no dependencies. They are cached so each is created at
        // most once per component.
        this.mailMigrationManagerProvider = DoubleCheck.provider(MailMigrationManager_Factory.create());
        this.contactsMigrationManagerProvider = DoubleCheck.provider(ContactsMigrationManager_Factory.create());
        this.provideAutoStartHelperProvider = DoubleCheck.provider(AppAutoStartModule_ProvideAutoStartHelperFactory.create(builder.appAutoStartModule, provideApplicationContextProvider));
        this.requestIdGeneratorProvider = DoubleCheck.provider(RequestIdGenerator_Factory.create(provideApplicationContextProvider));
        this.calendarMigrationManagerProvider = DoubleCheck.provider(CalendarMigrationManager_Factory.create());
        // The preferences store is unscoped, but the cached AppPreferencesService asks for it only
        // once, so in practice one store backs the service.
        this.appPreferencesStoreProvider = AppPreferencesStore_Factory.create(provideApplicationContextProvider);
        this.appPreferencesServiceProvider = DoubleCheck.provider(AppPreferencesService_Factory.create(appPreferencesStoreProvider));
        // The feedback reporter is unscoped. Every instance shares the cached SessionsManager.
        this.feedbackReporterProvider = FeedbackReporter_Factory.create(sessionsManagerProvider);
        this.provideCalendarFirebaseInstanceProvider = DoubleCheck.provider(AppModule_ProvideCalendarFirebaseInstanceFactory.create(builder.appModule, provideApplicationContextProvider));
    }

    /**
     * Members are filled from the providers assigned in initialize, which must already have run
     * for this component.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(InAppUpdateManager inAppUpdateManager) {
        injectInAppUpdateManager(inAppUpdateManager);
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
        injectFeedbackActivity(feedbackActivity);
    }

    @Override
    public void inject(ForgotPasswordFragment forgotPasswordFragment) {
        injectForgotPasswordFragment(forgotPasswordFragment);
    }
}
