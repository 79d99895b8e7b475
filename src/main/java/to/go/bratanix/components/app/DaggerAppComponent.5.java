package to.go.bratanix.components.app;

import android.content.Context;

import androidx.work.ListenableWorker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.talrolor.utils.network.NetworkConnectionMonitor;
import to.go.talrolor.utils.network.NetworkErrorInterceptor;
import to.go.talrolor.utils.network.NetworkErrorInterceptor_Factory;
import to.go.valtelor.service.CompositeWorkerFactory;
import to.go.valtelor.service.IWorkerFactory;
import to.go.valtelor.service.WorkQueue_Factory;
import to.go.galmevex.PartnerInfoAPI_Factory;
import to.go.galmevex.PartnerInfoService;
import to.go.galmevex.PartnerInfoService_Factory;
import to.go.galmevex.PartnerInfoStore;
import to.go.galmevex.PartnerInfoStore_Factory;
import to.go.galmevex.PartnerInfoWorker;
import to.go.galmevex.PartnerInfoWorkerFactory_Factory;
import to.go.bratanix.AppForegroundTimeService;
import to.go.bratanix.AppForegroundTimeService_Factory;
import to.go.bratanix.components.app.module.CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.components.session.module.ApiModule_ProvideContactsAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDownloadAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDownloadMetaAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDraftsAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideEmailTemplateApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideFeatureSettingsApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideFolderAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideIcsAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideMedusaAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideMessageAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvidePartnerInfoApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideSearchAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideStatusApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideThreadAPIFactory;
import to.go.bratanix.components.session.module.ContactsMigrationManager;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideAppDbFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideContactDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideContactsDbFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideFolderDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideIcsEventDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideMessageDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideReadReceiptDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideSearchDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideThreadDaoFactory;
import to.go.bratanix.components.session.module.MailMigrationManager;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideBLLRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideCalendarRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideContactRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideMailRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideMedusaRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideRegistryRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideEmailFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideMailIdNumberFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideSessionIDFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideSessionStoreFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideStorePrefixFactory;
import to.go.bratanix.components.session.module.SessionModule_ProviderMailBaseUrlFactory;
import to.go.bratanix.downloader.DownloadAPI;
import to.go.bratanix.downloader.DownloadAPI_Factory;
import to.go.bratanix.downloader.FileDownloader;
import to.go.bratanix.downloader.FileDownloader_Factory;
import to.go.bratanix.email_template.EmailTemplateAPI;
import to.go.bratanix.email_template.EmailTemplateAPI_Factory;
import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.email_template.EmailTemplateService_Factory;
import to.go.bratanix.email_template.EmailTemplateStore;
import to.go.bratanix.email_template.EmailTemplateStore_Factory;
import to.go.bratanix.email_template.EmailTemplateWorker;
import to.go.bratanix.email_template.EmailTemplateWorkerFactory_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsApi;
import to.go.bratanix.feature_settings.FeatureSettingsApi_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.feature_settings.FeatureSettingsService_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsStore;
import to.go.bratanix.feature_settings.FeatureSettingsStore_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsWorker;
import to.go.bratanix.feature_settings.FeatureSettingsWorkerFactory_Factory;
import to.go.bratanix.ics.IcsApi;
import to.go.bratanix.ics.IcsApi_Factory;
import to.go.bratanix.ics.IcsService;
import to.go.bratanix.ics.IcsService_Factory;
import to.go.bratanix.reporting.CrashReportingWorker;
import to.go.bratanix.search.SearchService_Factory;
import to.go.bratanix.session.SessionsManager;
import to.go.zentarel.ContactStore;
import to.go.zentarel.ContactStore_Factory;
import to.go.zentarel.ContactsService;
import to.go.zentarel.ContactsService_Factory;
import to.go.zentarel.LookupContactWorker;
import to.go.zentarel.LookupContactWorkerFactory_Factory;
import to.go.zentarel.api.ContactsApi;
import to.go.zentarel.api.ContactsApi_Factory;
import to.go.lorronia.service.tasks.BatchRequestTaskHandler;
import to.go.lorronia.service.tasks.BatchRequestTaskHandler_Factory;
import to.go.lorronia.service.tasks.TaskDeserializerImpl_Factory;
import to.go.lorronia.service.tasks.draft.CreateDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.DeleteDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.SendDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.SendHelper_Factory;
import to.go.lorronia.service.tasks.draft.UpdateDraftWorker_Factory;
import to.go.db.MailDatabase;
import to.go.db.dao.ContactsDao;
import to.go.alvalix.DraftAPI;
import to.go.alvalix.DraftAPI_Factory;
import to.go.alvalix.DraftService;
import to.go.alvalix.DraftService_Factory;
import to.go.alvalix.DraftSourceStore;
import to.go.alvalix.DraftSourceStore_Factory;
import to.go.dordetro.FolderAPI;
import to.go.dordetro.FolderAPI_Factory;
import to.go.dordetro.FolderService;
import to.go.dordetro.FolderService_Factory;
import to.go.dordetro.FolderStore_Factory;
import to.go.velrotia.EventBuilderFactory_Factory;
import to.go.velrotia.MedusaEventManager_Factory;
import to.go.velrotia.MedusaService;
import to.go.velrotia.MedusaService_Factory;
import to.go.velrotia.MedusaStore;
import to.go.velrotia.MedusaStore_Factory;
import to.go.velrotia.PeriodicSenderFactory_Factory;
import to.go.velrotia.api.MedusaApi;
import to.go.velrotia.api.MedusaApi_Factory;
import to.go.ixvatra.MessageAPI;
import to.go.ixvatra.MessageAPI_Factory;
import to.go.ixvatra.MessageService;
import to.go.ixvatra.MessageService_Factory;
import to.go.solnenor.PerformanceTracker;
import to.go.solnenor.PerformanceTracker_Factory;
import to.go.galriren.BugReporter;
import to.go.torvonex.queue.QueueManager_Factory;
import to.go.torvonex.queue.TaskQueue_Factory;
import to.go.torvonex.queue.TaskStatusManager_Factory;
import to.go.torvonex.queue.TaskStore_Factory;
import to.go.torvonex.queue.UndoableTaskQueue_Factory;
import to.go.torvonex.scheduler.ErrorReporter;
import to.go.torvonex.scheduler.ErrorReporter_Factory;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrialFactory_Factory;
import to.go.torvonex.scheduler.Scheduler_Factory;
import to.go.torvonex.task.Task;
import to.go.torvonex.task.TaskWorker;
import to.go.dalvetec.service.workers.SyncThreadWorker;
import to.go.dalvetec.service.workers.SyncThreadWorkerFactory_Factory;
import to.go.obtelix.ThreadAPI_Factory;
import to.go.obtelix.ThreadService_Factory;
import to.go.obtelix.ThreadSyncStore_Factory;

/**
 * App-wide provider graph that each SessionComponentImpl reads directly. Fields typed as a
 * concrete *_Factory rather than Provider hand out a new instance on each get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<MailMigrationManager> mailMigrationManagerProvider;

  private Provider<ContactsMigrationManager> contactsMigrationManagerProvider;

  private Provider<BackgroundMonitor> provideBackgroundMonitorProvider;

  private Provider<IWorkerFactory> bindCrashReportingWorkerFactoryProvider;

  private Provider<BugReporter> bugReporterProvider;

  private Provider<SessionsManager> sessionsManagerProvider;

  /**
   * Plain factories, so the event builder, periodic sender and retrial factories are not shared
   * between consumers.
   */
  private EventBuilderFactory_Factory eventBuilderFactoryProvider;

  private PeriodicSenderFactory_Factory periodicSenderFactoryProvider;

  private FixedTimeDelayedRetrialFactory_Factory fixedTimeDelayedRetrialFactoryProvider;

  /**
   * Each entry maps a worker class to the provider of its IWorkerFactory. SessionComponentImpl
   * keeps its own map field of the same type for session-bound workers.
   */
  private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>>
      mapOfClassOfAndProviderOfIWorkerFactoryProvider;

  private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

  private Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider;

  /**
   * Used by the session's download API instead of the mail Retrofit instance.
   */
  private Provider<Retrofit> provideFileRetrofitInstanceProvider;

  /**
   * Session-scoped graph. As an inner class it reads the app-wide providers through
   * DaggerAppComponent.this, so those outer fields must already be assigned when initialize runs.
   * Every DoubleCheck-wrapped provider here yields one instance per SessionComponentImpl, and a
   * new session gets fresh instances.
   */
  private final class SessionComponentImpl implements SessionComponent {
    private Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider;

    private Provider<MessageAPI> messageAPIProvider;

    private Provider<MailDatabase> provideAppDbProvider;

    private Provider<IcsApi> icsApiProvider;

    private Provider<DownloadAPI> downloadAPIProvider;

    private Provider<FileDownloader> fileDownloaderProvider;

    private Provider<IcsService> icsServiceProvider;

    private Provider<MessageService> messageServiceProvider;

    private Provider<IWorkerFactory> bindFetchThreadWorkerFactoryProvider;

    private Provider<ContactsApi> contactsApiProvider;

    private Provider<ContactsDao> provideContactDaoProvider;

    private Provider<ContactStore> contactStoreProvider;

    private Provider<MedusaApi> medusaApiProvider;

    private Provider<MedusaStore> medusaStoreProvider;

    private Provider<MedusaService> medusaServiceProvider;

    private MedusaEventManager_Factory medusaEventManagerProvider;

    private Provider<ContactsService> contactsServiceProvider;

    private LookupContactWorkerFactory_Factory lookupContactWorkerFactoryProvider;

    private Provider<IWorkerFactory> bindLookupContactWorkerFactoryProvider;

    private Provider<Retrofit> provideBLLRetrofitInstanceProvider;

    private PartnerInfoAPI_Factory partnerInfoAPIProvider;

    private Provider<PartnerInfoStore> partnerInfoStoreProvider;

    private Provider<PartnerInfoService> partnerInfoServiceProvider;

    private PartnerInfoWorkerFactory_Factory partnerInfoWorkerFactoryProvider;

    private Provider<IWorkerFactory> bindPartnerInfoWorkerFactoryProvider;

    private Provider<EmailTemplateAPI> emailTemplateAPIProvider;

    private Provider<EmailTemplateStore> emailTemplateStoreProvider;

    private Provider<EmailTemplateService> emailTemplateServiceProvider;

    private EmailTemplateWorkerFactory_Factory emailTemplateWorkerFactoryProvider;

    private Provider<IWorkerFactory> bindEmailTemplateWorkerFactoryProvider;

    private Provider<FeatureSettingsApi> featureSettingsApiProvider;

    private Provider<FeatureSettingsStore> featureSettingsStoreProvider;

    private Provider<FeatureSettingsService> featureSettingsServiceProvider;

    private FeatureSettingsWorkerFactory_Factory featureSettingsWorkerFactoryProvider;

    private Provider<IWorkerFactory> bindFeatureSettingsWorkerFactoryProvider;

    /**
     * Built in initialize from six entries, and it is the only input to the composite worker
     * factory.
     */
    private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>>
        mapOfClassOfAndProviderOfIWorkerFactoryProvider;

    private Provider<AppForegroundTimeService> appForegroundTimeServiceProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<BatchRequestTaskHandler> batchRequestTaskHandlerProvider;

    private Provider<DraftAPI> draftAPIProvider;

    private Provider<DraftSourceStore> draftSourceStoreProvider;

    private Provider<DraftService> draftServiceProvider;

    private CreateDraftWorker_Factory createDraftWorkerProvider;

    private Provider<TaskWorker<? extends Task>> bindCreateDraftExecutorProvider;

    private Provider<FolderAPI> folderAPIProvider;

    private FolderStore_Factory folderStoreProvider;

    private Provider<FolderService> folderServiceProvider;

    private DeleteDraftWorker_Factory deleteDraftWorkerProvider;

    private Provider<TaskWorker<? extends Task>> bindDeleteDraftExecutorProvider;

    private Provider<PerformanceTracker> performanceTrackerProvider;

    private Provider<TaskWorker<? extends Task>> bindSendDraftExecutorProvider;

    // Wires up the session-scoped provider graph.
    private void initialize(final SessionComponentBuilder builder) {
      // Every session value below (session ID, mail base URL, store prefix, mail ID number, email)
      // is read through this one memoized store, so it must be assigned first. Each create call
      // keeps the Provider reference it is given, so passing a field that is still null here would
      // fail only on that factory's first get().
      this.provideSessionStoreProvider =
          DoubleCheck.provider(
              SessionModule_ProvideSessionStoreFactory.create(
                  builder.sessionModule, DaggerAppComponent.this.provideApplicationContextProvider));
      this.provideSessionIDProvider =
          DoubleCheck.provider(
              SessionModule_ProvideSessionIDFactory.create(
                  builder.sessionModule, provideSessionStoreProvider));
      this.providerMailBaseUrlProvider =
          DoubleCheck.provider(
              SessionModule_ProviderMailBaseUrlFactory.create(
                  builder.sessionModule, provideSessionStoreProvider));
      // One interceptor instance for the session, shared by every Retrofit instance built below.
      this.networkErrorInterceptorProvider =
          DoubleCheck.provider(NetworkErrorInterceptor_Factory.create());
      // The mail and calendar Retrofit instances take the mail base URL. The contact, Medusa, BLL
      // and registry instances below take only the session ID.
      this.provideMailRetrofitInstanceProvider =
          DoubleCheck.provider(
              RetrofitModule_ProvideMailRetrofitInstanceFactory.create(
                  builder.retrofitModule,
                  provideSessionIDProvider,
                  providerMailBaseUrlProvider,
                  networkErrorInterceptorProvider));
      // The mail Retrofit instance backs the message, search, download metadata, thread, status,
      // drafts and folder APIs. Any change to its session ID, base URL or interceptor reaches all
      // of them.
      this.provideMessageAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideMessageAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.messageAPIProvider =
          DoubleCheck.provider(MessageAPI_Factory.create(provideMessageAPIProvider));
      // The same prefix goes to both databases and to the thread sync, contact, Medusa, partner
      // info, email template, feature settings and task stores. All of these are therefore keyed
      // by one session value.
      this.provideStorePrefixProvider =
          DoubleCheck.provider(
              SessionModule_ProvideStorePrefixFactory.create(
                  builder.sessionModule, provideSessionStoreProvider));
      // One mail database per session, built from the application context, the store prefix and
      // the app-wide MailMigrationManager. The message, search, ICS event, read receipt, thread
      // and folder DAOs all come from this instance, and DeleteDraftWorker and SendHelper also
      // take it directly.
      this.provideAppDbProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideAppDbFactory.create(
                  builder.dataBaseModule,
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideStorePrefixProvider,
                  DaggerAppComponent.this.mailMigrationManagerProvider));
      this.provideMessageDaoProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideMessageDaoFactory.create(
                  builder.dataBaseModule, provideAppDbProvider));
      this.provideSearchAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideSearchAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.provideSearchDaoProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideSearchDaoFactory.create(
                  builder.dataBaseModule, provideAppDbProvider));
      // One SearchService is shared by MessageService, ThreadService and the sync thread worker
      // factory. It has to be assigned before those factories are created.
      this.searchServiceProvider =
          DoubleCheck.provider(
              SearchService_Factory.create(provideSearchAPIProvider, provideSearchDaoProvider));
      // This is a separate Retrofit object built from the same session ID, base URL and
      // interceptor as the mail one. It is used only by the ICS API.
      this.provideCalendarRetrofitInstanceProvider =
          DoubleCheck.provider(
              RetrofitModule_ProvideCalendarRetrofitInstanceFactory.create(
                  builder.retrofitModule,
                  provideSessionIDProvider,
                  providerMailBaseUrlProvider,
                  networkErrorInterceptorProvider));
      this.provideIcsAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideIcsAPIFactory.create(
                  builder.apiModule, provideCalendarRetrofitInstanceProvider));
      this.icsApiProvider = DoubleCheck.provider(IcsApi_Factory.create(provideIcsAPIProvider));
      this.provideIcsEventDaoProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideIcsEventDaoFactory.create(
                  builder.dataBaseModule, provideAppDbProvider));
      // The download API uses the app-wide file Retrofit instance rather than the session's mail
      // one. The metadata API just below uses the mail instance, and DownloadAPI combines the two.
      this.provideDownloadAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideDownloadAPIFactory.create(
                  builder.apiModule, DaggerAppComponent.this.provideFileRetrofitInstanceProvider));
      this.provideDownloadMetaAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideDownloadMetaAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.downloadAPIProvider =
          DoubleCheck.provider(
              DownloadAPI_Factory.create(provideDownloadAPIProvider, provideDownloadMetaAPIProvider));
      this.fileDownloaderProvider =
          DoubleCheck.provider(
              FileDownloader_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  downloadAPIProvider));
      this.icsServiceProvider =
          DoubleCheck.provider(
              IcsService_Factory.create(
                  icsApiProvider, provideIcsEventDaoProvider, fileDownloaderProvider));
      this.provideReadReceiptDaoProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideReadReceiptDaoFactory.create(
                  builder.dataBaseModule, provideAppDbProvider));
      this.messageServiceProvider =
          DoubleCheck.provider(
              MessageService_Factory.create(
                  messageAPIProvider,
                  provideMessageDaoProvider,
                  searchServiceProvider,
                  icsServiceProvider,
                  provideReadReceiptDaoProvider));
      this.provideThreadAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideThreadAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.threadAPIProvider =
          DoubleCheck.provider(ThreadAPI_Factory.create(provideThreadAPIProvider));
      this.provideThreadDaoProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideThreadDaoFactory.create(
                  builder.dataBaseModule, provideAppDbProvider));
      this.threadSyncStoreProvider =
          DoubleCheck.provider(
              ThreadSyncStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideStorePrefixProvider));
      this.threadServiceProvider =
          DoubleCheck.provider(
              ThreadService_Factory.create(
                  threadAPIProvider,
                  provideThreadDaoProvider,
                  threadSyncStoreProvider,
                  searchServiceProvider));
      this.syncThreadWorkerFactoryProvider =
          SyncThreadWorkerFactory_Factory.create(
              messageServiceProvider, searchServiceProvider, threadServiceProvider);
      // The raw cast lets the concrete factory stand in as a Provider<IWorkerFactory>. Generics
      // are erased, so a factory whose product is not an IWorkerFactory would only fail with a
      // ClassCastException where the value is used. Wrapping in DoubleCheck makes the whole
      // session share one worker factory, while syncThreadWorkerFactoryProvider alone builds a new
      // one on every get().
      this.bindFetchThreadWorkerFactoryProvider =
          DoubleCheck.<IWorkerFactory>provider((Provider) syncThreadWorkerFactoryProvider);
      this.provideContactRetrofitInstanceProvider =
          DoubleCheck.provider(
              RetrofitModule_ProvideContactRetrofitInstanceFactory.create(
                  builder.retrofitModule, provideSessionIDProvider, networkErrorInterceptorProvider));
      this.provideContactsAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideContactsAPIFactory.create(
                  builder.apiModule, provideContactRetrofitInstanceProvider));
      this.contactsApiProvider =
          DoubleCheck.provider(ContactsApi_Factory.create(provideContactsAPIProvider));
      // Contacts use a separate database with the app-wide ContactsMigrationManager, and only the
      // contact DAO is built from it.
      this.provideContactsDbProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideContactsDbFactory.create(
                  builder.dataBaseModule,
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideStorePrefixProvider,
                  DaggerAppComponent.this.contactsMigrationManagerProvider));
      this.provideContactDaoProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideContactDaoFactory.create(
                  builder.dataBaseModule, provideContactsDbProvider));
      this.contactStoreProvider =
          DoubleCheck.provider(
              ContactStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideStorePrefixProvider));
      this.provideMailIdNumberProvider =
          DoubleCheck.provider(
              SessionModule_ProvideMailIdNumberFactory.create(
                  builder.sessionModule, provideSessionStoreProvider));
      // WorkQueue is keyed by the mail ID number rather than the store prefix. The contacts,
      // partner info, email template and feature settings services all share this one queue.
      this.workQueueProvider =
          DoubleCheck.provider(
              WorkQueue_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideMailIdNumberProvider));
      this.provideMedusaRetrofitInstanceProvider =
          DoubleCheck.provider(
              RetrofitModule_ProvideMedusaRetrofitInstanceFactory.create(
                  builder.retrofitModule, provideSessionIDProvider, networkErrorInterceptorProvider));
      this.provideMedusaAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideMedusaAPIFactory.create(
                  builder.apiModule, provideMedusaRetrofitInstanceProvider));
      this.medusaApiProvider =
          DoubleCheck.provider(MedusaApi_Factory.create(provideMedusaAPIProvider));
      this.medusaStoreProvider =
          DoubleCheck.provider(
              MedusaStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideStorePrefixProvider));
      this.medusaServiceProvider =
          DoubleCheck.provider(
              MedusaService_Factory.create(
                  medusaApiProvider,
                  medusaStoreProvider,
                  DaggerAppComponent.this.periodicSenderFactoryProvider));
      // Not wrapped in DoubleCheck, so each consumer that calls get() receives its own
      // MedusaEventManager. All of them are backed by the one memoized medusaServiceProvider.
      this.medusaEventManagerProvider =
          MedusaEventManager_Factory.create(
              DaggerAppComponent.this.eventBuilderFactoryProvider, medusaServiceProvider);
      this.provideEmailProvider =
          DoubleCheck.provider(
              SessionModule_ProvideEmailFactory.create(builder.sessionModule, provideSessionStoreProvider));
      // ContactsService combines session providers with the app-wide background monitor.
      this.contactsServiceProvider =
          DoubleCheck.provider(
              ContactsService_Factory.create(
                  contactsApiProvider,
                  provideContactDaoProvider,
                  contactStoreProvider,
                  workQueueProvider,
                  medusaEventManagerProvider,
                  DaggerAppComponent.this.provideBackgroundMonitorProvider,
                  provideEmailProvider));
      this.lookupContactWorkerFactoryProvider =
          LookupContactWorkerFactory_Factory.create(contactsServiceProvider);
      // The raw cast and DoubleCheck wrap work as they do for the sync thread binding: one lookup
      // contact worker factory per session.
      this.bindLookupContactWorkerFactoryProvider =
          DoubleCheck.<IWorkerFactory>provider((Provider) lookupContactWorkerFactoryProvider);
      // The BLL Retrofit instance is shared by the partner info and feature settings APIs.
      this.provideBLLRetrofitInstanceProvider =
          DoubleCheck.provider(
              RetrofitModule_ProvideBLLRetrofitInstanceFactory.create(
                  builder.retrofitModule, provideSessionIDProvider, networkErrorInterceptorProvider));
      this.providePartnerInfoApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvidePartnerInfoApiFactory.create(
                  builder.apiModule, provideBLLRetrofitInstanceProvider));
      // Not memoized, so each get() makes a new PartnerInfoAPI. The app-wide retrial factory it
      // receives is a plain factory too, so each PartnerInfoAPI gets its own retrial factory
      // instance.
      this.partnerInfoAPIProvider =
          PartnerInfoAPI_Factory.create(
              providePartnerInfoApiProvider,
              DaggerAppComponent.this.fixedTimeDelayedRetrialFactoryProvider);
      this.partnerInfoStoreProvider =
          DoubleCheck.provider(
              PartnerInfoStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideStorePrefixProvider));
      this.partnerInfoServiceProvider =
          DoubleCheck.provider(
              PartnerInfoService_Factory.create(
                  partnerInfoAPIProvider,
                  provideEmailProvider,
                  workQueueProvider,
                  partnerInfoStoreProvider));
      this.partnerInfoWorkerFactoryProvider =
          PartnerInfoWorkerFactory_Factory.create(partnerInfoServiceProvider);
      // The raw cast and DoubleCheck wrap work as they do for the sync thread binding: one partner
      // info worker factory per session.
      this.bindPartnerInfoWorkerFactoryProvider =
          DoubleCheck.<IWorkerFactory>provider((Provider) partnerInfoWorkerFactoryProvider);
      this.provideRegistryRetrofitInstanceProvider =
          DoubleCheck.provider(
              RetrofitModule_ProvideRegistryRetrofitInstanceFactory.create(
                  builder.retrofitModule, provideSessionIDProvider, networkErrorInterceptorProvider));
      this.provideEmailTemplateApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvideEmailTemplateApiFactory.create(
                  builder.apiModule, provideRegistryRetrofitInstanceProvider));
      this.emailTemplateAPIProvider =
          DoubleCheck.provider(EmailTemplateAPI_Factory.create(provideEmailTemplateApiProvider));
      this.emailTemplateStoreProvider =
          DoubleCheck.provider(
              EmailTemplateStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideStorePrefixProvider));
      this.emailTemplateServiceProvider =
          DoubleCheck.provider(
              EmailTemplateService_Factory.create(
                  emailTemplateAPIProvider, workQueueProvider, emailTemplateStoreProvider));
      this.emailTemplateWorkerFactoryProvider =
          EmailTemplateWorkerFactory_Factory.create(emailTemplateServiceProvider);
      // The raw cast and DoubleCheck wrap work as they do for the sync thread binding: one email
      // template worker factory per session.
      this.bindEmailTemplateWorkerFactoryProvider =
          DoubleCheck.<IWorkerFactory>provider((Provider) emailTemplateWorkerFactoryProvider);
      this.provideFeatureSettingsApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvideFeatureSettingsApiFactory.create(
                  builder.apiModule, provideBLLRetrofitInstanceProvider));
      this.featureSettingsApiProvider =
          DoubleCheck.provider(FeatureSettingsApi_Factory.create(provideFeatureSettingsApiProvider));
      this.featureSettingsStoreProvider =
          DoubleCheck.provider(
              FeatureSettingsStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideStorePrefixProvider));
      this.featureSettingsServiceProvider =
          DoubleCheck.provider(
              FeatureSettingsService_Factory.create(
                  featureSettingsApiProvider, featureSettingsStoreProvider, workQueueProvider));
      this.featureSettingsWorkerFactoryProvider =
          FeatureSettingsWorkerFactory_Factory.create(featureSettingsServiceProvider);
      // The raw cast and DoubleCheck wrap work as they do for the sync thread binding: one feature
      // settings worker factory per session.
      this.bindFeatureSettingsWorkerFactoryProvider =
          DoubleCheck.<IWorkerFactory>provider((Provider) featureSettingsWorkerFactoryProvider);
      // Keys are worker classes and values are providers, so no worker factory is built until its
      // class is looked up. The 6 is the expected entry count and matches the six put calls below.
      // CrashReportingWorker is bound to the app-wide provider while the other five come from this
      // session, so one map mixes both scopes.
      this.mapOfClassOfAndProviderOfIWorkerFactoryProvider =
          MapProviderFactory
              .<Class<? extends ListenableWorker>, IWorkerFactory>builder(6)
              .put(
                  CrashReportingWorker.class,
                  DaggerAppComponent.this.bindCrashReportingWorkerFactoryProvider)
              .put(SyncThreadWorker.class, bindFetchThreadWorkerFactoryProvider)
              .put(LookupContactWorker.class, bindLookupContactWorkerFactoryProvider)
              .put(PartnerInfoWorker.class, bindPartnerInfoWorkerFactoryProvider)
              .put(EmailTemplateWorker.class, bindEmailTemplateWorkerFactoryProvider)
              .put(FeatureSettingsWorker.class, bindFeatureSettingsWorkerFactoryProvider)
              .build();
      // Memoized, so one CompositeWorkerFactory is built from the map above on first use.
      provideCompositeWorkerFactoryProvider =
          DoubleCheck.provider(
              to.go.bratanix.components.session.module.CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory.create(
                  mapOfClassOfAndProviderOfIWorkerFactoryProvider));
      // Combines the app-wide background monitor and sessions manager with this session's event
      // manager.
      this.appForegroundTimeServiceProvider =
          DoubleCheck.<AppForegroundTimeService>provider(
              AppForegroundTimeService_Factory.create(
                  DaggerAppComponent.this.provideBackgroundMonitorProvider,
                  medusaEventManagerProvider,
                  DaggerAppComponent.this.sessionsManagerProvider));
      this.taskDeserializerImplProvider =
          DoubleCheck.provider(TaskDeserializerImpl_Factory.create());
      // taskStoreProvider is memoized and handed to both TaskQueue and UndoableTaskQueue below, so
      // both queues work on the same store instance. The raw cast passes the deserializer provider
      // without its generic type having to match exactly.
      this.taskStoreProvider =
          DoubleCheck.provider(
              TaskStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideStorePrefixProvider,
                  (Provider) taskDeserializerImplProvider));
      this.taskQueueProvider =
          DoubleCheck.provider(TaskQueue_Factory.create(taskStoreProvider));
      this.undoableTaskQueueProvider =
          DoubleCheck.provider(
              UndoableTaskQueue_Factory.create(taskStoreProvider));
      this.taskStatusManagerProvider =
          DoubleCheck.provider(TaskStatusManager_Factory.create());
      // QueueManager gets both queues plus one status manager, and all three are single instances
      // per session.
      this.queueManagerProvider =
          DoubleCheck.provider(
              QueueManager_Factory.create(
                  taskQueueProvider, undoableTaskQueueProvider, taskStatusManagerProvider));
      this.provideStatusApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvideStatusApiFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      // ErrorReporter is built on the mail status API, the app-wide bug reporter and the network
      // monitor. Scheduler below depends on it, so it must be assigned first.
      this.errorReporterProvider =
          DoubleCheck.provider(
              ErrorReporter_Factory.create(
                  provideSessionIDProvider,
                  provideStatusApiProvider,
                  medusaEventManagerProvider,
                  DaggerAppComponent.this.bugReporterProvider,
                  DaggerAppComponent.this.networkConnectionMonitorProvider));
      this.schedulerProvider =
          DoubleCheck.provider(
              Scheduler_Factory.create(
                  DaggerAppComponent.this.fixedTimeDelayedRetrialFactoryProvider,
                  errorReporterProvider));
      this.batchRequestTaskHandlerProvider =
          DoubleCheck.provider(BatchRequestTaskHandler_Factory.create());
      this.provideDraftsAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideDraftsAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.draftAPIProvider =
          DoubleCheck.provider(DraftAPI_Factory.create(provideDraftsAPIProvider));
      // DraftSourceStore takes no session value, but it is still a single instance per session.
      this.draftSourceStoreProvider =
          DoubleCheck.provider(DraftSourceStore_Factory.create());
      this.draftServiceProvider =
          DoubleCheck.provider(
              DraftService_Factory.create(draftAPIProvider, draftSourceStoreProvider));
      // The task worker factories are not memoized. The DoubleCheck wrap on the next binding makes
      // each one a session singleton.
      this.createDraftWorkerProvider =
          CreateDraftWorker_Factory.create(
              draftServiceProvider,
              messageServiceProvider,
              threadServiceProvider,
              provideEmailProvider);
      // The raw cast exposes the concrete worker factory as a Provider<TaskWorker<? extends
      // Task>>. The element type is not checked at runtime.
      this.bindCreateDraftExecutorProvider =
          DoubleCheck.<TaskWorker<? extends Task>>provider((Provider) createDraftWorkerProvider);
      this.provideFolderAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideFolderAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.folderAPIProvider =
          DoubleCheck.provider(FolderAPI_Factory.create(provideFolderAPIProvider));
      this.provideFolderDaoProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideFolderDaoFactory.create(
                  builder.dataBaseModule, provideAppDbProvider));
      // Unlike the other stores, FolderStore gets no store prefix and is not memoized. Each get()
      // builds a new one from the application context alone.
      this.folderStoreProvider =
          FolderStore_Factory.create(
              DaggerAppComponent.this.provideApplicationContextProvider);
      this.folderServiceProvider =
          DoubleCheck.provider(
              FolderService_Factory.create(
                  folderAPIProvider, provideFolderDaoProvider, folderStoreProvider));
      this.deleteDraftWorkerProvider =
          DeleteDraftWorker_Factory.create(
              DaggerAppComponent.this.provideApplicationContextProvider,
              messageServiceProvider,
              threadServiceProvider,
              draftServiceProvider,
              folderServiceProvider,
              provideAppDbProvider);
      // As with the create binding, this raw cast is unchecked and DoubleCheck keeps one delete
      // worker per session.
      this.bindDeleteDraftExecutorProvider =
          DoubleCheck.<TaskWorker<? extends Task>>provider((Provider) deleteDraftWorkerProvider);
      // SendHelper is memoized, so every send worker in the session shares one helper over the
      // same database and services.
      this.sendHelperProvider =
          DoubleCheck.provider(
              SendHelper_Factory.create(
                  provideAppDbProvider,
                  folderServiceProvider,
                  messageServiceProvider,
                  threadServiceProvider));
      // The tracker reports through an event manager instance of its own, because
      // medusaEventManagerProvider is not memoized.
      this.performanceTrackerProvider =
          DoubleCheck.provider(
              PerformanceTracker_Factory.create(medusaEventManagerProvider));
      this.sendDraftWorkerProvider =
          SendDraftWorker_Factory.create(
              messageServiceProvider, draftServiceProvider, sendHelperProvider, performanceTrackerProvider);
      // As with the create binding, this raw cast is unchecked and DoubleCheck keeps one send
      // worker per session.
      this.bindSendDraftExecutorProvider =
          DoubleCheck.<TaskWorker<? extends Task>>provider((Provider) sendDraftWorkerProvider);
      this.updateDraftWorkerProvider =
          UpdateDraftWorker_Factory.create(
              draftServiceProvider, messageServiceProvider, threadServiceProvider);
    }
  }
}
