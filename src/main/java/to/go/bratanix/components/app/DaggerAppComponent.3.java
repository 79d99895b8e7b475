package to.go.bratanix.components.app;

import androidx.work.ListenableWorker;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.melberio.AccountInfoApi;
import to.go.melberio.AccountService;
import to.go.melberio.AccountStore;
import to.go.melberio.IAccountInfoApi;
import to.go.talrolor.utils.network.NetworkErrorInterceptor;
import to.go.brimeza.ChangePasswordApi;
import to.go.valtelor.service.CompositeWorkerFactory;
import to.go.valtelor.service.IWorkerFactory;
import to.go.galmevex.IPartnerInfoApi;
import to.go.galmevex.PartnerInfoAPI_Factory;
import to.go.galmevex.PartnerInfoService;
import to.go.galmevex.PartnerInfoStore;
import to.go.galmevex.PartnerInfoWorkerFactory_Factory;
import to.go.ralrazo.CalendarApi;
import to.go.ralrazo.CalendarService;
import to.go.ralrazo.CalendarStore;
import to.go.ralrazo.ICalendarApi;
import to.go.bratanix.AboutActivity;
import to.go.bratanix.AboutActivity_MembersInjector;
import to.go.bratanix.AppForegroundTimeService;
import to.go.bratanix.DnsBannerDetailsHelper;
import to.go.bratanix.GetTitanBannerDetailsHelper;
import to.go.bratanix.account.ManageAccountsActivity;
import to.go.bratanix.account.ManageAccountsActivity_MembersInjector;
import to.go.bratanix.attachments.AttachmentHelper;
import to.go.bratanix.background.AppWorkerFactory;
import to.go.bratanix.banner.BannerFactory;
import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.banner.DnsBannerFactory_Factory;
import to.go.bratanix.canny.CannyService;
import to.go.bratanix.canny.CannyTokenStore;
import to.go.bratanix.canny.ICannyTokenApi;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.composer.DraftProcessor;
import to.go.bratanix.downloader.DownloadAPI;
import to.go.bratanix.downloader.FileDownloader;
import to.go.bratanix.downloader.IDownloadAPI;
import to.go.bratanix.downloader.IDownloadMetaAPI;
import to.go.bratanix.email_template.EmailTemplateAPI;
import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.email_template.EmailTemplateStore;
import to.go.bratanix.email_template.EmailTemplateWorkerFactory_Factory;
import to.go.bratanix.email_template.IEmailTemplateAPI;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_settings.FeatureSettingsApi;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.feature_settings.FeatureSettingsStore;
import to.go.bratanix.feature_settings.FeatureSettingsWorkerFactory_Factory;
import to.go.bratanix.feature_settings.IFeatureSettingsAPI;
import to.go.bratanix.feedback.FeedbackActivity;
import to.go.bratanix.feedback.FeedbackActivity_MembersInjector;
import to.go.bratanix.folderdelete.DeleteFolderService;
import to.go.bratanix.folderdelete.EmptyTrashApi;
import to.go.bratanix.folderdelete.IEmptyTrashApi;
import to.go.bratanix.forgot_password.ForgotPasswordFragment;
import to.go.bratanix.forgot_password.ForgotPasswordFragment_MembersInjector;
import to.go.bratanix.forgot_password.ResetPasswordHelpFragment;
import to.go.bratanix.forgot_password.ResetPasswordHelpFragment_MembersInjector;
import to.go.bratanix.ics.IIcsAPI;
import to.go.bratanix.ics.IcsApi;
import to.go.bratanix.ics.IcsService;
import to.go.bratanix.login.LoginActivity;
import to.go.bratanix.login.LoginActivity_MembersInjector;
import to.go.bratanix.login.LogoutService;
import to.go.bratanix.message.MessageProcessor;
import to.go.bratanix.notification.EventReminderNotificationHandler;
import to.go.bratanix.notification.FollowupReminderNotificationHandler;
import to.go.bratanix.notification.NewEmailNotificationHandler;
import to.go.bratanix.notification.NotificationUtils;
import to.go.bratanix.pendo.IPendoService;
import to.go.bratanix.reporting.FirebaseCrashReporter;
import to.go.bratanix.session.SessionsManager;
import to.go.bratanix.updates.InAppUpdateManager;
import to.go.bratanix.updates.InAppUpdateManager_MembersInjector;
import to.go.zentarel.ContactStore;
import to.go.zentarel.ContactsService;
import to.go.zentarel.LookupContactWorkerFactory_Factory;
import to.go.zentarel.api.ContactsApi;
import to.go.zentarel.api.IContactsApi;
import to.go.lorronia.service.DataService;
import to.go.lorronia.service.IQueueApi;
import to.go.lorronia.service.tasks.BatchRequestTaskHandler;
import to.go.lorronia.service.tasks.BatchRequestWorker_Factory;
import to.go.lorronia.service.tasks.draft.CreateDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.DeleteDraftWorker_Factory;
import to.go.lorronia.service.tasks.thread.DeleteThreadWorker_Factory;
import to.go.lorronia.service.tasks.thread.MoveThreadWorker_Factory;
import to.go.db.CalendarDatabase;
import to.go.db.ContactsDatabase;
import to.go.db.MailDatabase;
import to.go.db.dao.CalendarDao;
import to.go.db.dao.CalendarEventDao;
import to.go.db.dao.ContactsDao;
import to.go.db.dao.FolderDao;
import to.go.db.dao.IcsEventDao;
import to.go.db.dao.MessageDao;
import to.go.db.dao.ReadReceiptDao;
import to.go.prinezo.DnsBannerConfigApi_Factory;
import to.go.prinezo.DnsBannerConfigService;
import to.go.prinezo.DnsBannerConfigStore;
import to.go.prinezo.IDnsBannerConfigApi;
import to.go.alvalix.DraftAPI;
import to.go.alvalix.DraftService;
import to.go.alvalix.DraftSourceStore;
import to.go.alvalix.IDraftAPI;
import to.go.dordetro.FolderAPI;
import to.go.dordetro.FolderService;
import to.go.dordetro.FolderStore_Factory;
import to.go.dordetro.IFolderAPI;
import to.go.velrotia.MedusaEventManager_Factory;
import to.go.velrotia.MedusaService;
import to.go.velrotia.MedusaStore;
import to.go.velrotia.api.IMedusaApi;
import to.go.velrotia.api.MedusaApi;
import to.go.ixvatra.IMessageAPI;
import to.go.ixvatra.MessageAPI;
import to.go.ixvatra.MessageService;
import to.go.solnenor.PerformanceTracker;
import to.go.zennenex.AccountPreferencesService;
import to.go.zennenex.AccountPreferencesStore;
import to.go.zennenex.IPreferencesApi;
import to.go.melvirex.cassie.IPushAPI;
import to.go.lanvinex.IReminderAPI;
import to.go.torvonex.scheduler.ErrorReporter;
import to.go.torvonex.task.Task;
import to.go.torvonex.task.TaskWorker;
import to.go.dalvetec.service.IResetAPI;
import to.go.dalvetec.service.PeriodicThreadSyncer;
import to.go.dalvetec.service.delta.DeltaAPI;
import to.go.dalvetec.service.delta.DeltaHandler;
import to.go.dalvetec.service.delta.DeltaService;
import to.go.dalvetec.service.delta.DeltaStore;
import to.go.dalvetec.service.delta.IDeltaAPI;
import to.go.dalvetec.service.delta.processors.EmailDeltaProcessor;
import to.go.dalvetec.service.delta.processors.FolderDeltaProcessor;
import to.go.dalvetec.service.delta.processors.MessageDetailsProcessor_Factory;

/**
 * Generated app dependency-injection component: member-injection helpers for the activities
 * and fragments, accessors for the app-level singletons, and the session component
 * implementation with its provider fields.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * App-level provider fields that back the accessors and member injectors below.
     */
    private Provider<AppWorkerFactory> appWorkerFactoryProvider;

    private Provider<FirebaseCrashReporter> firebaseCrashReporterProvider;

    /**
     * App-level worker-factory map. The values are providers, so each IWorkerFactory is obtained
     * only when its entry is looked up.
     */
    private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>> mapOfClassOfAndProviderOfIWorkerFactoryProvider;

    private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigInstanceProvider;

    private Provider<IPendoService> providePendoServiceProvider;

    private Provider<SessionsManager> sessionsManagerProvider;

    /**
     * Each inject(...) override hands off to its private inject helper and ignores the returned
     * instance, which is the argument itself.
     */
    @Override
    public void inject(ResetPasswordHelpFragment resetPasswordHelpFragment) {
        injectResetPasswordHelpFragment(resetPasswordHelpFragment);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
        injectAboutActivity(aboutActivity);
    }

    @Override
    public void inject(ManageAccountsActivity manageAccountsActivity) {
        injectManageAccountsActivity(manageAccountsActivity);
    }

    /**
     * Every accessor below returns whatever its provider's get() yields at the moment of the call;
     * nothing is stored in this class between calls.
     */
    @Override
    public SessionsManager getSessionsManager() {
        return sessionsManagerProvider.get();
    }

    /**
     * Each call returns a new builder, so values set on one builder never carry over to a session
     * component built from another.
     */
    @Override
    public SessionComponent.Builder getSessionComponentBuilder() {
        return new SessionComponentBuilder();
    }

    @Override
    public IPendoService getPendoService() {
        return providePendoServiceProvider.get();
    }

    @Override
    public AppWorkerFactory getAppWorkerFactory() {
        return appWorkerFactoryProvider.get();
    }

    @Override
    public FirebaseCrashReporter getFirebaseCrashReporter() {
        return firebaseCrashReporterProvider.get();
    }

    @Override
    public CompositeWorkerFactory getCompositeWorkerFactory() {
        return provideCompositeWorkerFactoryProvider.get();
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        LoginActivity_MembersInjector.injectLoginViewModelFactory(instance, getLoginViewModelFactory());
        LoginActivity_MembersInjector.injectAutoLoginViewModelFactory(instance, getAutoLoginViewModelFactory());
        LoginActivity_MembersInjector.injectFeedbackReporter(instance, getFeedbackReporter());
        return instance;
    }

    /**
     * The remote-config value is taken from the provider once, at injection. Later changes to what
     * the provider returns do not reach an already-injected manager.
     */
    @CanIgnoreReturnValue
    private InAppUpdateManager injectInAppUpdateManager(InAppUpdateManager instance) {
        InAppUpdateManager_MembersInjector.injectFirebaseRemoteConfig(instance, provideFirebaseRemoteConfigInstanceProvider.get());
        return instance;
    }

    /**
     * Sets the activity's view-model factory; returns the same instance.
     */
    @CanIgnoreReturnValue
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
        FeedbackActivity_MembersInjector.injectViewModelFactory(instance, getFeedbackActivityViewModelFactory());
        return instance;
    }

    /**
     * Sets the fragment's factory; returns the same instance.
     */
    @CanIgnoreReturnValue
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
        ForgotPasswordFragment_MembersInjector.injectFactory(instance, getForgotPasswordFragmentViewModelFactory());
        return instance;
    }

    /**
     * Sets the fragment's feedback reporter; returns the same instance.
     */
    @CanIgnoreReturnValue
    private ResetPasswordHelpFragment injectResetPasswordHelpFragment(
            ResetPasswordHelpFragment instance) {
        ResetPasswordHelpFragment_MembersInjector.injectFeedbackReporter(instance, getFeedbackReporter());
        return instance;
    }

    /**
     * Sets the activity's view-model factory; returns the same instance.
     */
    @CanIgnoreReturnValue
    private AboutActivity injectAboutActivity(AboutActivity instance) {
        AboutActivity_MembersInjector.injectViewModelFactory(instance, getAboutActivityViewModelFactory());
        return instance;
    }

    /**
     * Sets the activity's view-model factory; returns the same instance.
     */
    @CanIgnoreReturnValue
    private ManageAccountsActivity injectManageAccountsActivity(
            ManageAccountsActivity instance) {
        ManageAccountsActivity_MembersInjector.injectManageAccountsActivityViewModelFactory(instance, getManageAccountsActivityViewModelFactory());
        return instance;
    }

    /**
     * Per-session component. Its fields parallel the outer app component. Where a name matches an
     * outer field (mapOfClassOfAndProviderOfIWorkerFactoryProvider,
     * provideCompositeWorkerFactoryProvider), the inner field shadows the outer one inside this
     * class. Reaching the app-level instance from here needs DaggerAppComponent.this.
     */
    private final class SessionComponentImpl implements SessionComponent {
        private Provider<AccountInfoApi> accountInfoApiProvider;

        private Provider<AccountPreferencesService> accountPreferencesServiceProvider;

        private Provider<AccountPreferencesStore> accountPreferencesStoreProvider;

        private Provider<AccountService> accountServiceProvider;

        private Provider<AccountStore> accountStoreProvider;

        private Provider<AppForegroundTimeService> appForegroundTimeServiceProvider;

        private Provider<AttachmentHelper> attachmentHelperProvider;

        private Provider<BannerFactory> bannerFactoryProvider;

        private Provider<BannerStore> bannerStoreProvider;

        private Provider<BatchRequestTaskHandler> batchRequestTaskHandlerProvider;

        /**
         * The fields typed as a *_Factory class, rather than Provider<...>, are held by their
         * concrete factory type.
         */
        private BatchRequestWorker_Factory batchRequestWorkerProvider;

        /**
         * The bind*Executor and bind*Worker fields below all share the type Provider<TaskWorker<?
         * extends Task>>. Only the field name tells them apart, and assigning one in place of
         * another still compiles.
         */
        private Provider<TaskWorker<? extends Task>> bindBatchRequestWorkerProvider;

        private Provider<TaskWorker<? extends Task>> bindCreateDraftExecutorProvider;

        private Provider<TaskWorker<? extends Task>> bindDeleteDraftExecutorProvider;

        private Provider<TaskWorker<? extends Task>> bindDeleteThreadExecutorProvider;

        private Provider<IWorkerFactory> bindEmailTemplateWorkerFactoryProvider;

        private Provider<IWorkerFactory> bindFeatureSettingsWorkerFactoryProvider;

        private Provider<IWorkerFactory> bindFetchThreadWorkerFactoryProvider;

        private Provider<IWorkerFactory> bindLookupContactWorkerFactoryProvider;

        private Provider<TaskWorker<? extends Task>> bindMoveThreadExecutorProvider;

        private Provider<IWorkerFactory> bindPartnerInfoWorkerFactoryProvider;

        private Provider<TaskWorker<? extends Task>> bindScheduleMessageWorkerProvider;

        private Provider<TaskWorker<? extends Task>> bindSendDraftExecutorProvider;

        private Provider<TaskWorker<? extends Task>> bindUpdateDraftExecutorProvider;

        private Provider<TaskWorker<? extends Task>> bindUpdateThreadReadStateExecutorProvider;

        private Provider<TaskWorker<? extends Task>> bindUpdateThreadStarStateExecutorProvider;

        private Provider<TaskWorker<? extends Task>> bindUploadAttachmentExecutorProvider;

        private Provider<CalendarApi> calendarApiProvider;

        private Provider<CalendarService> calendarServiceProvider;

        private Provider<CalendarStore> calendarStoreProvider;

        private Provider<CannyService> cannyServiceProvider;

        private Provider<CannyTokenStore> cannyTokenStoreProvider;

        private Provider<ContactStore> contactStoreProvider;

        private Provider<ContactsApi> contactsApiProvider;

        private Provider<ContactsService> contactsServiceProvider;

        private CreateDraftWorker_Factory createDraftWorkerProvider;

        private Provider<DataService> dataServiceProvider;

        private DeleteDraftWorker_Factory deleteDraftWorkerProvider;

        private Provider<DeleteFolderService> deleteFolderServiceProvider;

        private DeleteThreadWorker_Factory deleteThreadWorkerProvider;

        private Provider<DeltaAPI> deltaAPIProvider;

        private Provider<DeltaHandler> deltaHandlerProvider;

        private Provider<DeltaService> deltaServiceProvider;

        private Provider<DeltaStore> deltaStoreProvider;

        private DnsBannerConfigApi_Factory dnsBannerConfigApiProvider;

        private Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

        private Provider<DnsBannerConfigStore> dnsBannerConfigStoreProvider;

        private Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider;

        private DnsBannerFactory_Factory dnsBannerFactoryProvider;

        private Provider<DownloadAPI> downloadAPIProvider;

        private Provider<DraftAPI> draftAPIProvider;

        private Provider<DraftProcessor> draftProcessorProvider;

        private Provider<DraftService> draftServiceProvider;

        private Provider<DraftSourceStore> draftSourceStoreProvider;

        private Provider<EmailDeltaProcessor> emailDeltaProcessorProvider;

        private Provider<EmailTemplateAPI> emailTemplateAPIProvider;

        private Provider<EmailTemplateService> emailTemplateServiceProvider;

        private Provider<EmailTemplateStore> emailTemplateStoreProvider;

        private EmailTemplateWorkerFactory_Factory emailTemplateWorkerFactoryProvider;

        private Provider<EmptyTrashApi> emptyTrashApiProvider;

        private Provider<ErrorReporter> errorReporterProvider;

        private Provider<EventReminderNotificationHandler> eventReminderNotificationHandlerProvider;

        private Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

        private Provider<FeatureSettingsApi> featureSettingsApiProvider;

        private Provider<FeatureSettingsService> featureSettingsServiceProvider;

        private Provider<FeatureSettingsStore> featureSettingsStoreProvider;

        private FeatureSettingsWorkerFactory_Factory featureSettingsWorkerFactoryProvider;

        private Provider<FileDownloader> fileDownloaderProvider;

        private Provider<FolderAPI> folderAPIProvider;

        private Provider<FolderDeltaProcessor> folderDeltaProcessorProvider;

        private Provider<FolderService> folderServiceProvider;

        private FolderStore_Factory folderStoreProvider;

        private Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider;

        private Provider<GetTitanBannerDetailsHelper> getTitanBannerDetailsHelperProvider;

        private Provider<IcsApi> icsApiProvider;

        private Provider<IcsService> icsServiceProvider;

        private Provider<LogoutService> logoutServiceProvider;

        private LookupContactWorkerFactory_Factory lookupContactWorkerFactoryProvider;

        /**
         * Session-level worker-factory map, distinct from the app-level map of the same name.
         * Values are Provider<IWorkerFactory>, so a factory is obtained only when get() is called
         * on the entry for a worker class, not when the map itself is built.
         */
        private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>> mapOfClassOfAndProviderOfIWorkerFactoryProvider;

        /**
         * Task-to-worker map. Unlike the worker-factory map, its values are TaskWorker instances
         * rather than providers, so every worker in it has already been obtained by the time the
         * map is returned.
         */
        private Provider<Map<Class<? extends Task>, TaskWorker<? extends Task>>> mapOfClassOfAndTaskWorkerOfProvider;

        private Provider<MedusaApi> medusaApiProvider;

        private MedusaEventManager_Factory medusaEventManagerProvider;

        private Provider<MedusaService> medusaServiceProvider;

        private Provider<MedusaStore> medusaStoreProvider;

        private Provider<MessageAPI> messageAPIProvider;

        private MessageDetailsProcessor_Factory messageDetailsProcessorProvider;

        private Provider<MessageProcessor> messageProcessorProvider;

        private Provider<MessageService> messageServiceProvider;

        private MoveThreadWorker_Factory moveThreadWorkerProvider;

        private Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider;

        private Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider;

        private Provider<NotificationUtils> notificationUtilsProvider;

        private PartnerInfoAPI_Factory partnerInfoAPIProvider;

        private Provider<PartnerInfoService> partnerInfoServiceProvider;

        private Provider<PartnerInfoStore> partnerInfoStoreProvider;

        private PartnerInfoWorkerFactory_Factory partnerInfoWorkerFactoryProvider;

        private Provider<PerformanceTracker> performanceTrackerProvider;

        private Provider<PeriodicThreadSyncer> periodicThreadSyncerProvider;

        /**
         * provideAccountIdProvider, provideFirstLoginProvider and provideMailIdNumberProvider are
         * all Provider<Long>. Reading the wrong one compiles without complaint and yields a
         * different long, so pick them by name.
         */
        private Provider<Long> provideAccountIdProvider;

        private Provider<IAccountInfoApi> provideAccountInfoApiProvider;

        private Provider<MailDatabase> provideAppDbProvider;

        /**
         * The Provider<Retrofit> fields (BLL, calendar, contact, integrations, mail, medusa,
         * notification, registry) share one type. Building an API from the wrong one still
         * compiles, so match each API to its Retrofit field by name.
         */
        private Provider<Retrofit> provideBLLRetrofitInstanceProvider;

        private Provider<ICalendarApi> provideCalendarAPIProvider;

        private Provider<CalendarDao> provideCalendarDaoProvider;

        private Provider<CalendarDatabase> provideCalendarDbProvider;

        private Provider<CalendarEventDao> provideCalendarEventsDaoProvider;

        private Provider<Retrofit> provideCalendarRetrofitInstanceProvider;

        private Provider<ICannyTokenApi> provideCannyApiProvider;

        private Provider<ChangePasswordApi> provideChangePasswordApiProvider;

        /**
         * Session-level composite worker factory; it shadows the outer field of the same name
         * inside this class.
         */
        private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

        private Provider<ContactsDao> provideContactDaoProvider;

        private Provider<Retrofit> provideContactRetrofitInstanceProvider;

        private Provider<IContactsApi> provideContactsAPIProvider;

        private Provider<ContactsDatabase> provideContactsDbProvider;

        private Provider<IDeltaAPI> provideDeltaAPIProvider;

        private Provider<IDownloadAPI> provideDownloadAPIProvider;

        private Provider<IDownloadMetaAPI> provideDownloadMetaAPIProvider;

        private Provider<IDraftAPI> provideDraftsAPIProvider;

        /**
         * Email for this session, supplied as a Provider<String>. It is the only String binding
         * held in this class.
         */
        private Provider<String> provideEmailProvider;

        private Provider<IEmailTemplateAPI> provideEmailTemplateApiProvider;

        private Provider<IEmptyTrashApi> provideEmptyTrashAPIProvider;

        private Provider<IFeatureSettingsAPI> provideFeatureSettingsApiProvider;

        private Provider<Long> provideFirstLoginProvider;

        private Provider<IFolderAPI> provideFolderAPIProvider;

        private Provider<FolderDao> provideFolderDaoProvider;

        private Provider<IIcsAPI> provideIcsAPIProvider;

        private Provider<IcsEventDao> provideIcsEventDaoProvider;

        private Provider<Retrofit> provideIntegrationsRetrofitInstanceProvider;

        private Provider<Long> provideMailIdNumberProvider;

        private Provider<Retrofit> provideMailRetrofitInstanceProvider;

        private Provider<IMedusaApi> provideMedusaAPIProvider;

        private Provider<Retrofit> provideMedusaRetrofitInstanceProvider;

        private Provider<IMessageAPI> provideMessageAPIProvider;

        private Provider<MessageDao> provideMessageDaoProvider;

        private Provider<IDnsBannerConfigApi> provideMxValidationApiProvider;

        private Provider<Retrofit> provideNotificationRetrofitInstanceProvider;

        private Provider<IPartnerInfoApi> providePartnerInfoApiProvider;

        private Provider<IPreferencesApi> providePreferencesApiProvider;

        private Provider<IPushAPI> providePushAPIProvider;

        private Provider<IQueueApi> provideQueueApiProvider;

        private Provider<ReadReceiptDao> provideReadReceiptDaoProvider;

        private Provider<Retrofit> provideRegistryRetrofitInstanceProvider;

        private Provider<IReminderAPI> provideReminderApiProvider;

        private Provider<IResetAPI> provideResetAPIProvider;
    }
}
