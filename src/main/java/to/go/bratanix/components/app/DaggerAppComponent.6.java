package to.go.bratanix.components.app;

import android.content.Context;
import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;

import java.util.Map;

import javax.inject.Provider;

import to.go.melberio.AccountInfoApi;
import to.go.melberio.AccountInfoApi_Factory;
import to.go.melberio.AccountService;
import to.go.melberio.AccountService_Factory;
import to.go.melberio.AccountStore;
import to.go.melberio.AccountStore_Factory;
import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.brimeza.SessionAPI_Factory;
import to.go.ralrazo.CalendarApi;
import to.go.ralrazo.CalendarApi_Factory;
import to.go.ralrazo.CalendarService;
import to.go.ralrazo.CalendarService_Factory;
import to.go.ralrazo.CalendarStore;
import to.go.ralrazo.CalendarStore_Factory;
import to.go.bratanix.DnsBannerDetailsHelper;
import to.go.bratanix.DnsBannerDetailsHelper_Factory;
import to.go.bratanix.GetTitanBannerDetailsHelper;
import to.go.bratanix.GetTitanBannerDetailsHelper_Factory;
import to.go.bratanix.TitanMaxBannerDetailsHelper_Factory;
import to.go.bratanix.attachments.AttachmentHelper;
import to.go.bratanix.attachments.AttachmentHelper_Factory;
import to.go.bratanix.banner.BannerFactory;
import to.go.bratanix.banner.BannerFactory_Factory;
import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.banner.BannerStore_Factory;
import to.go.bratanix.banner.DnsBannerFactory_Factory;
import to.go.bratanix.banner.TitanBannerFactory_Factory;
import to.go.bratanix.banner.TitanMaxBannerFactory_Factory;
import to.go.bratanix.canny.CannyService;
import to.go.bratanix.canny.CannyService_Factory;
import to.go.bratanix.canny.CannyTokenStore;
import to.go.bratanix.canny.CannyTokenStore_Factory;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.components.session.module.ApiModule_ProvideAccountInfoApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideCalendarAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideCannyApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideChangePasswordApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDeltaAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideEmptyTrashAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideMxValidationApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvidePreferencesApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvidePushAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideQueueApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideReminderApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideResetAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideSessionAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideUploadMetaAPIFactory;
import to.go.bratanix.components.session.module.CalendarMigrationManager;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideCalendarDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideCalendarDbFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideCalendarEventsDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideSearchSuggestionsDaoFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideIntegrationsRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideNotificationRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideAccountIdFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideFirstLoginFactory;
import to.go.bratanix.composer.DraftProcessor;
import to.go.bratanix.composer.DraftProcessor_Factory;
import to.go.bratanix.downloader.FileDownloader;
import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.folderdelete.DeleteFolderService;
import to.go.bratanix.folderdelete.DeleteFolderService_Factory;
import to.go.bratanix.folderdelete.EmptyTrashApi;
import to.go.bratanix.folderdelete.EmptyTrashApi_Factory;
import to.go.bratanix.home.thread.ThreadItemViewModelContainer_Factory;
import to.go.bratanix.home.thread.ThreadItemViewModelFactory_Factory;
import to.go.bratanix.login.LogoutService;
import to.go.bratanix.login.LogoutService_Factory;
import to.go.bratanix.message.MessageProcessor_Factory;
import to.go.bratanix.notification.EventReminderNotificationHandler;
import to.go.bratanix.notification.EventReminderNotificationHandler_Factory;
import to.go.bratanix.notification.FollowupReminderNotificationHandler;
import to.go.bratanix.notification.FollowupReminderNotificationHandler_Factory;
import to.go.bratanix.notification.NewEmailNotificationHandler_Factory;
import to.go.bratanix.notification.NotificationUtils_Factory;
import to.go.bratanix.notification.ReadReceiptNotificationHandler_Factory;
import to.go.bratanix.notification.RequestIdGenerator;
import to.go.bratanix.search.SuggestionsService_Factory;
import to.go.bratanix.session.SessionListStore;
import to.go.bratanix.session.SessionsManager;
import to.go.bratanix.uploader.FileUploader;
import to.go.bratanix.util.TaskEventsPublisher_Factory;
import to.go.zentarel.ContactsService;
import to.go.lorronia.service.DataService;
import to.go.lorronia.service.DataService_Factory;
import to.go.lorronia.service.TopThreadSyncService_Factory;
import to.go.lorronia.service.tasks.BatchRequestTask;
import to.go.lorronia.service.tasks.BatchRequestTaskHandler;
import to.go.lorronia.service.tasks.BatchRequestWorker_Factory;
import to.go.lorronia.service.tasks.draft.CreateDraftTask;
import to.go.lorronia.service.tasks.draft.DeleteDraftTask;
import to.go.lorronia.service.tasks.draft.ScheduleMessageTask;
import to.go.lorronia.service.tasks.draft.ScheduleMessageWorker_Factory;
import to.go.lorronia.service.tasks.draft.SendDraftTask;
import to.go.lorronia.service.tasks.draft.UpdateDraftTask;
import to.go.lorronia.service.tasks.draft.UploadAttachmentTask;
import to.go.lorronia.service.tasks.draft.UploadAttachmentWorker_Factory;
import to.go.lorronia.service.tasks.thread.DeleteThreadTask;
import to.go.lorronia.service.tasks.thread.DeleteThreadWorker_Factory;
import to.go.lorronia.service.tasks.thread.MoveThreadTask;
import to.go.lorronia.service.tasks.thread.MoveThreadWorker_Factory;
import to.go.lorronia.service.tasks.thread.ThreadLocalStateHelper_Factory;
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateTask;
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateWorker_Factory;
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateTask;
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateWorker_Factory;
import to.go.prinezo.DnsBannerConfigApi_Factory;
import to.go.prinezo.DnsBannerConfigService;
import to.go.prinezo.DnsBannerConfigService_Factory;
import to.go.prinezo.DnsBannerConfigStore;
import to.go.prinezo.DnsBannerConfigStore_Factory;
import to.go.alvalix.DraftService;
import to.go.dordetro.FolderService;
import to.go.ixvatra.MessageService;
import to.go.zennenex.AccountPreferencesService;
import to.go.zennenex.AccountPreferencesService_Factory;
import to.go.zennenex.AccountPreferencesStore;
import to.go.zennenex.AccountPreferencesStore_Factory;
import to.go.melvirex.cassie.PushAPI_Factory;
import to.go.melvirex.cassie.PushService_Factory;
import to.go.lanvinex.ReminderAPI_Factory;
import to.go.lanvinex.ReminderService_Factory;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrialFactory_Factory;
import to.go.torvonex.task.Task;
import to.go.torvonex.task.TaskManager_Factory;
import to.go.torvonex.task.TaskWorker;
import to.go.dalvetec.service.PeriodicThreadSyncer_Factory;
import to.go.dalvetec.service.Purger_Factory;
import to.go.dalvetec.service.ResetAPI_Factory;
import to.go.dalvetec.service.SyncService_Factory;
import to.go.dalvetec.service.delta.DeltaAPI;
import to.go.dalvetec.service.delta.DeltaAPI_Factory;
import to.go.dalvetec.service.delta.DeltaHandler;
import to.go.dalvetec.service.delta.DeltaHandler_Factory;
import to.go.dalvetec.service.delta.DeltaService;
import to.go.dalvetec.service.delta.DeltaService_Factory;
import to.go.dalvetec.service.delta.DeltaStore;
import to.go.dalvetec.service.delta.DeltaStore_Factory;
import to.go.dalvetec.service.delta.processors.EmailDeltaProcessor;
import to.go.dalvetec.service.delta.processors.EmailDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.FolderDeltaProcessor;
import to.go.dalvetec.service.delta.processors.FolderDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.MessageDetailsProcessor_Factory;
import to.go.dalvetec.service.delta.processors.ThreadDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.ThreadDetailDeltaProcessor_Factory;

/**
 * App-scope Dagger component. Its provider fields are shared by every session component, which
 * reaches them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<RequestIdGenerator> requestIdGeneratorProvider;

  private Provider<FirebaseInstanceId> provideMailFirebaseInstanceProvider;

  private Provider<FirebaseInstanceId> provideCalendarFirebaseInstanceProvider;

  private Provider<BackgroundMonitor> provideBackgroundMonitorProvider;

  private Provider<SessionListStore> sessionListStoreProvider;

  private Provider<SessionsManager> sessionsManagerProvider;

  private Provider<FileUploader> fileUploaderProvider;

  private Provider<CalendarMigrationManager> calendarMigrationManagerProvider;

  /**
   * Held as the concrete factory with no DoubleCheck, so each get() returns a new retrial factory.
   * Both the DNS banner config API and the top thread sync service receive it.
   */
  private FixedTimeDelayedRetrialFactory_Factory fixedTimeDelayedRetrialFactoryProvider;

  /**
   * Per-session component. As an inner class, each instance reads the outer component's providers,
   * so app-level objects are shared across sessions while the fields here belong to one session.
   */
  private final class SessionComponentImpl implements SessionComponent {
    private Provider<FolderService> folderServiceProvider;

    private Provider<MessageService> messageServiceProvider;

    private Provider<DeleteFolderService> deleteFolderServiceProvider;

    private Provider<DeltaStore> deltaStoreProvider;

    private Provider<DataService> dataServiceProvider;

    private Provider<FileDownloader> fileDownloaderProvider;

    private Provider<AccountPreferencesStore> accountPreferencesStoreProvider;

    private Provider<AccountStore> accountStoreProvider;

    private Provider<AccountService> accountServiceProvider;

    private Provider<BannerStore> bannerStoreProvider;

    private Provider<FeatureSettingsService> featureSettingsServiceProvider;

    private Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

    private Provider<GetTitanBannerDetailsHelper> getTitanBannerDetailsHelperProvider;

    private Provider<DnsBannerConfigStore> dnsBannerConfigStoreProvider;

    private Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

    private Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider;

    private DnsBannerFactory_Factory dnsBannerFactoryProvider;

    private Provider<BannerFactory> bannerFactoryProvider;

    private Provider<AttachmentHelper> attachmentHelperProvider;

    private Provider<CalendarService> calendarServiceProvider;

    private Provider<AccountPreferencesService> accountPreferencesServiceProvider;

    private Provider<DraftProcessor> draftProcessorProvider;

    private Provider<DeltaAPI> deltaAPIProvider;

    private Provider<FolderDeltaProcessor> folderDeltaProcessorProvider;

    private Provider<EmailDeltaProcessor> emailDeltaProcessorProvider;

    private Provider<DeltaHandler> deltaHandlerProvider;

    private Provider<DeltaService> deltaServiceProvider;

    private Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider;

    private Provider<ContactsService> contactsServiceProvider;

    private Provider<EventReminderNotificationHandler> eventReminderNotificationHandlerProvider;

    private Provider<LogoutService> logoutServiceProvider;

    private Provider<CannyTokenStore> cannyTokenStoreProvider;

    private Provider<CannyService> cannyServiceProvider;

    private Provider<TaskWorker<? extends Task>> bindCreateDraftExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindDeleteDraftExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindSendDraftExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindUpdateDraftExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindUploadAttachmentExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindDeleteThreadExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindMoveThreadExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindUpdateThreadReadStateExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindUpdateThreadStarStateExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindBatchRequestWorkerProvider;

    private Provider<TaskWorker<? extends Task>> bindScheduleMessageWorkerProvider;

    private Provider<AccountInfoApi> accountInfoApiProvider;

    private Provider<BatchRequestTaskHandler> batchRequestTaskHandlerProvider;

    private BatchRequestWorker_Factory batchRequestWorkerProvider;

    private Provider<CalendarApi> calendarApiProvider;

    private Provider<CalendarStore> calendarStoreProvider;

    private DeleteThreadWorker_Factory deleteThreadWorkerProvider;

    private DnsBannerConfigApi_Factory dnsBannerConfigApiProvider;

    private Provider<DraftService> draftServiceProvider;

    private Provider<EmailTemplateService> emailTemplateServiceProvider;

    private Provider<EmptyTrashApi> emptyTrashApiProvider;

    /**
     * Keyed by task class. Each value is the scoped worker provider bound for that class.
     */
    private Provider<Map<Class<? extends Task>, TaskWorker<? extends Task>>> mapOfClassOfAndTaskWorkerOfProvider;

    /**
     * Assigns this session's providers in dependency order. Each provider field is read at the
     * moment it is passed to a create call, so every field an assignment reads must already be
     * set. Moving a line above the assignment of something it reads hands the factory a null
     * provider, and the failure shows up only later, when get() is called.
     */
    private void initialize2(final SessionComponentBuilder builder) {
      // Wrapping a worker factory in DoubleCheck scopes it. The first get() creates the worker and
      // every later get() returns that same instance, so one worker serves each task type for the
      // life of the session. The unwrapped factory fields, such as uploadAttachmentWorkerProvider,
      // build a new worker on every get().
      this.bindUpdateDraftExecutorProvider = DoubleCheck.provider(updateDraftWorkerProvider);
      this.provideUploadMetaAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideUploadMetaAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      // Context and file uploader come from the outer component rather than this session. The
      // upload meta API is tied to this session's mail Retrofit instance and must be assigned just
      // above.
      this.uploadAttachmentWorkerProvider =
          UploadAttachmentWorker_Factory.create(
              DaggerAppComponent.this.provideApplicationContextProvider,
              messageServiceProvider,
              medusaEventManagerProvider,
              DaggerAppComponent.this.fileUploaderProvider,
              provideUploadMetaAPIProvider);
      this.bindUploadAttachmentExecutorProvider = DoubleCheck.provider(uploadAttachmentWorkerProvider);
      // One ThreadLocalStateHelper per session is shared by the delete, move, read-state and
      // star-state workers, because the scoped provider hands the same instance to each of them.
      // It must be assigned before those four workers are created.
      this.threadLocalStateHelperProvider =
          DoubleCheck.provider(
              ThreadLocalStateHelper_Factory.create(threadServiceProvider, folderServiceProvider));
      this.deleteThreadWorkerProvider =
          DeleteThreadWorker_Factory.create(
              threadLocalStateHelperProvider, folderServiceProvider, performanceTrackerProvider);
      this.bindDeleteThreadExecutorProvider = DoubleCheck.provider(deleteThreadWorkerProvider);
      this.moveThreadWorkerProvider =
          MoveThreadWorker_Factory.create(threadLocalStateHelperProvider, performanceTrackerProvider);
      this.bindMoveThreadExecutorProvider = DoubleCheck.provider(moveThreadWorkerProvider);
      this.updateThreadReadStateWorkerProvider =
          UpdateThreadReadStateWorker_Factory.create(threadLocalStateHelperProvider);
      this.bindUpdateThreadReadStateExecutorProvider =
          DoubleCheck.provider(updateThreadReadStateWorkerProvider);
      this.updateThreadStarStateWorkerProvider =
          UpdateThreadStarStateWorker_Factory.create(threadLocalStateHelperProvider);
      this.bindUpdateThreadStarStateExecutorProvider =
          DoubleCheck.provider(updateThreadStarStateWorkerProvider);
      this.provideQueueApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvideQueueApiFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      // The batch worker depends only on the queue API, built on the session's mail Retrofit
      // instance just above.
      this.batchRequestWorkerProvider = BatchRequestWorker_Factory.create(provideQueueApiProvider);
      this.bindBatchRequestWorkerProvider = DoubleCheck.provider(batchRequestWorkerProvider);
      this.scheduleMessageWorkerProvider =
          ScheduleMessageWorker_Factory.create(
              messageServiceProvider, draftServiceProvider, sendHelperProvider);
      // This is the last worker binding. The map below reads all eleven bind providers, including
      // ones assigned before this method runs. Adding a task type means adding its binding before
      // the map and a put entry for it, and raising the builder's size of 11 to match.
      this.bindScheduleMessageWorkerProvider = DoubleCheck.provider(scheduleMessageWorkerProvider);
      // Each task type is executed by the worker bound to it.
      this.mapOfClassOfAndTaskWorkerOfProvider =
          MapFactory.builder(11)
              .put(CreateDraftTask.class, bindCreateDraftExecutorProvider)
              .put(DeleteDraftTask.class, bindDeleteDraftExecutorProvider)
              .put(SendDraftTask.class, bindSendDraftExecutorProvider)
              .put(UpdateDraftTask.class, bindUpdateDraftExecutorProvider)
              .put(UploadAttachmentTask.class, bindUploadAttachmentExecutorProvider)
              .put(DeleteThreadTask.class, bindDeleteThreadExecutorProvider)
              .put(MoveThreadTask.class, bindMoveThreadExecutorProvider)
              .put(UpdateThreadReadStateTask.class, bindUpdateThreadReadStateExecutorProvider)
              .put(UpdateThreadStarStateTask.class, bindUpdateThreadStarStateExecutorProvider)
              .put(BatchRequestTask.class, bindBatchRequestWorkerProvider)
              .put(ScheduleMessageTask.class, bindScheduleMessageWorkerProvider)
              .build();
      // TaskManager receives the finished task-to-worker map, so the map must be built before this
      // line. Any task type TaskManager should run needs an entry there. The two raw Provider
      // casts only widen the generic type to fit the factory's parameters; the objects passed are
      // unchanged.
      this.taskManagerProvider =
          DoubleCheck.provider(
              TaskManager_Factory.create(
                  queueManagerProvider,
                  (Provider) schedulerProvider,
                  (Provider) batchRequestTaskHandlerProvider,
                  taskStatusManagerProvider,
                  mapOfClassOfAndTaskWorkerOfProvider));
      this.provideEmptyTrashAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideEmptyTrashAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.emptyTrashApiProvider =
          DoubleCheck.provider(EmptyTrashApi_Factory.create(provideEmptyTrashAPIProvider));
      // Depends on emptyTrashApiProvider, so that must be assigned first. DataService and
      // FolderDeltaProcessor below both read deleteFolderServiceProvider, so this assignment must
      // stay above them.
      this.deleteFolderServiceProvider =
          DoubleCheck.provider(
              DeleteFolderService_Factory.create(
                  emptyTrashApiProvider,
                  provideAppDbProvider,
                  folderServiceProvider,
                  threadServiceProvider,
                  messageServiceProvider));
      // Every store created in this method (delta, account preferences, account, DNS banner
      // config, calendar, Canny token) receives the same provideStorePrefixProvider together with
      // the app context.
      this.deltaStoreProvider =
          DoubleCheck.provider(
              DeltaStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider, provideStorePrefixProvider));
      // Reads taskManagerProvider, deleteFolderServiceProvider and deltaStoreProvider, all
      // assigned above. DraftProcessor and ThreadItemViewModelFactory below read
      // dataServiceProvider, so it must be set before them.
      this.dataServiceProvider =
          DoubleCheck.provider(
              DataService_Factory.create(
                  folderServiceProvider,
                  threadServiceProvider,
                  messageServiceProvider,
                  searchServiceProvider,
                  deleteFolderServiceProvider,
                  deltaStoreProvider,
                  taskManagerProvider,
                  provideAppDbProvider,
                  performanceTrackerProvider));
      this.taskEventsPublisherProvider =
          DoubleCheck.provider(TaskEventsPublisher_Factory.create(taskStatusManagerProvider));
      this.accountPreferencesStoreProvider =
          DoubleCheck.provider(
              AccountPreferencesStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider, provideStorePrefixProvider));
      // The account ID and first-login flag both come from the session store through the session
      // module.
      this.provideAccountIdProvider =
          DoubleCheck.provider(
              SessionModule_ProvideAccountIdFactory.create(
                  builder.sessionModule, provideSessionStoreProvider));
      // The raw account info API is built on the BLL Retrofit instance; AccountInfoApi below wraps
      // it as a separate scoped provider.
      this.provideAccountInfoApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvideAccountInfoApiFactory.create(
                  builder.apiModule, provideBLLRetrofitInstanceProvider));
      this.accountInfoApiProvider =
          DoubleCheck.provider(AccountInfoApi_Factory.create(provideAccountInfoApiProvider));
      this.accountStoreProvider =
          DoubleCheck.provider(
              AccountStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider, provideStorePrefixProvider));
      // Needs accountInfoApiProvider and accountStoreProvider from just above.
      // FeaturePaywallHelper reads accountServiceProvider next, so the order of these three
      // assignments is fixed.
      this.accountServiceProvider =
          DoubleCheck.provider(
              AccountService_Factory.create(
                  provideEmailProvider,
                  provideAccountIdProvider,
                  accountInfoApiProvider,
                  accountStoreProvider));
      this.bannerStoreProvider =
          DoubleCheck.provider(
              BannerStore_Factory.create(
                  partnerInfoServiceProvider, featureSettingsServiceProvider));
      this.featurePaywallHelperProvider =
          DoubleCheck.provider(
              FeaturePaywallHelper_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  featureSettingsServiceProvider,
                  accountServiceProvider,
                  bannerStoreProvider));
      // Notification utils need the app-wide RequestIdGenerator; the follow-up, event reminder,
      // read-receipt and new-email handlers below all read this provider.
      this.notificationUtilsProvider =
          DoubleCheck.provider(
              NotificationUtils_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideEmailProvider,
                  provideMailIdNumberProvider,
                  DaggerAppComponent.this.requestIdGeneratorProvider));
      this.getTitanBannerDetailsHelperProvider =
          DoubleCheck.provider(
              GetTitanBannerDetailsHelper_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  bannerStoreProvider,
                  DaggerAppComponent.this.sessionsManagerProvider));
      // TitanBannerFactory is left unscoped, so each get() builds a new factory, though the
      // details helper it receives is one scoped instance per session. DnsBannerFactory and
      // TitanMaxBannerFactory are unscoped the same way; only BannerFactory is scoped.
      this.titanBannerFactoryProvider =
          TitanBannerFactory_Factory.create(
              DaggerAppComponent.this.provideApplicationContextProvider,
              getTitanBannerDetailsHelperProvider);
      this.provideMxValidationApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvideMxValidationApiFactory.create(
                  builder.apiModule, provideBLLRetrofitInstanceProvider));
      // Unscoped, and it receives the outer FixedTimeDelayedRetrialFactory_Factory, which is also
      // unscoped, so each get() of either yields a new instance. The MX validation API it wraps
      // comes from the BLL Retrofit instance.
      this.dnsBannerConfigApiProvider =
          DnsBannerConfigApi_Factory.create(
              provideMxValidationApiProvider,
              DaggerAppComponent.this.fixedTimeDelayedRetrialFactoryProvider);
      this.dnsBannerConfigStoreProvider =
          DoubleCheck.provider(
              DnsBannerConfigStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider, provideStorePrefixProvider));
      // DnsBannerConfigService reads the config API and store assigned just above, plus the
      // app-wide background monitor.
      this.dnsBannerConfigServiceProvider =
          DoubleCheck.provider(
              DnsBannerConfigService_Factory.create(
                  provideEmailProvider,
                  dnsBannerConfigApiProvider,
                  partnerInfoServiceProvider,
                  dnsBannerConfigStoreProvider,
                  DaggerAppComponent.this.provideBackgroundMonitorProvider));
      this.dnsBannerDetailsHelperProvider =
          DoubleCheck.provider(
              DnsBannerDetailsHelper_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideAccountIdProvider,
                  provideEmailProvider,
                  dnsBannerConfigServiceProvider,
                  bannerStoreProvider,
                  medusaEventManagerProvider,
                  partnerInfoServiceProvider));
      this.dnsBannerFactoryProvider =
          DnsBannerFactory_Factory.create(
              dnsBannerDetailsHelperProvider, DaggerAppComponent.this.provideApplicationContextProvider);
      this.provideFirstLoginProvider =
          DoubleCheck.provider(
              SessionModule_ProvideFirstLoginFactory.create(
                  builder.sessionModule, provideSessionStoreProvider));
      this.titanMaxBannerDetailsHelperProvider =
          DoubleCheck.provider(
              TitanMaxBannerDetailsHelper_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideFirstLoginProvider,
                  medusaEventManagerProvider,
                  featurePaywallHelperProvider,
                  featureSettingsServiceProvider,
                  bannerStoreProvider));
      this.titanMaxBannerFactoryProvider =
          TitanMaxBannerFactory_Factory.create(
              DaggerAppComponent.this.provideApplicationContextProvider,
              titanMaxBannerDetailsHelperProvider);
      // BannerFactory needs all four inputs already assigned: the Titan, DNS and Titan Max banner
      // factories and the DNS banner details helper.
      this.bannerFactoryProvider =
          DoubleCheck.provider(
              BannerFactory_Factory.create(
                  titanBannerFactoryProvider,
                  dnsBannerFactoryProvider,
                  dnsBannerDetailsHelperProvider,
                  titanMaxBannerFactoryProvider));
      this.provideReminderApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvideReminderApiFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.reminderAPIProvider =
          DoubleCheck.provider(ReminderAPI_Factory.create(provideReminderApiProvider));
      this.reminderServiceProvider =
          DoubleCheck.provider(ReminderService_Factory.create(reminderAPIProvider));
      this.attachmentHelperProvider =
          DoubleCheck.provider(AttachmentHelper_Factory.create(fileDownloaderProvider));
      this.messageProcessorProvider =
          DoubleCheck.provider(
              MessageProcessor_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  attachmentHelperProvider,
                  messageServiceProvider,
                  provideEmailProvider));
      // The calendar API is built on the calendar Retrofit instance, not the mail one.
      this.provideCalendarAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideCalendarAPIFactory.create(
                  builder.apiModule, provideCalendarRetrofitInstanceProvider));
      this.calendarApiProvider =
          DoubleCheck.provider(CalendarApi_Factory.create(provideCalendarAPIProvider));
      // The calendar database takes the app-wide CalendarMigrationManager. Both DAOs below come
      // from this one scoped database provider, so they share the same database instance.
      this.provideCalendarDbProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideCalendarDbFactory.create(
                  builder.dataBaseModule,
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideStorePrefixProvider,
                  DaggerAppComponent.this.calendarMigrationManagerProvider));
      this.provideCalendarDaoProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideCalendarDaoFactory.create(
                  builder.dataBaseModule, provideCalendarDbProvider));
      this.provideCalendarEventsDaoProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideCalendarEventsDaoFactory.create(
                  builder.dataBaseModule, provideCalendarDbProvider));
      this.calendarStoreProvider =
          DoubleCheck.provider(
              CalendarStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider, provideStorePrefixProvider));
      this.calendarServiceProvider =
          DoubleCheck.provider(
              CalendarService_Factory.create(
                  calendarApiProvider,
                  provideCalendarDaoProvider,
                  provideCalendarEventsDaoProvider,
                  calendarStoreProvider));
      // The preferences API is built on the registry Retrofit instance; AccountPreferencesService
      // below needs it and the preferences store assigned earlier.
      this.providePreferencesApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvidePreferencesApiFactory.create(
                  builder.apiModule, provideRegistryRetrofitInstanceProvider));
      this.accountPreferencesServiceProvider =
          DoubleCheck.provider(
              AccountPreferencesService_Factory.create(
                  provideEmailProvider,
                  providePreferencesApiProvider,
                  accountPreferencesStoreProvider,
                  DaggerAppComponent.this.provideBackgroundMonitorProvider));
      // DraftProcessor reads dataServiceProvider and accountPreferencesServiceProvider, so both
      // must be assigned above this line.
      this.draftProcessorProvider =
          DoubleCheck.provider(
              DraftProcessor_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  dataServiceProvider,
                  messageServiceProvider,
                  folderServiceProvider,
                  threadServiceProvider,
                  accountPreferencesServiceProvider,
                  provideEmailProvider));
      this.periodicThreadSyncerProvider =
          DoubleCheck.provider(
              PeriodicThreadSyncer_Factory.create(threadServiceProvider, folderServiceProvider));
      this.provideDeltaAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideDeltaAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.deltaAPIProvider = DoubleCheck.provider(DeltaAPI_Factory.create(provideDeltaAPIProvider));
      this.folderDeltaProcessorProvider =
          DoubleCheck.provider(
              FolderDeltaProcessor_Factory.create(folderServiceProvider, deleteFolderServiceProvider));
      this.threadDeltaProcessorProvider =
          DoubleCheck.provider(
              ThreadDeltaProcessor_Factory.create(threadServiceProvider, searchServiceProvider));
      // MessageDetailsProcessor is unscoped, so every get() creates a new one, unlike the scoped
      // thread delta processor beside it.
      this.messageDetailsProcessorProvider =
          MessageDetailsProcessor_Factory.create(messageServiceProvider, searchServiceProvider);
      // Reads threadDeltaProcessorProvider and messageDetailsProcessorProvider from the two lines
      // above.
      this.threadDetailDeltaProcessorProvider =
          DoubleCheck.provider(
              ThreadDetailDeltaProcessor_Factory.create(
                  workQueueProvider,
                  threadDeltaProcessorProvider,
                  messageDetailsProcessorProvider,
                  messageServiceProvider));
      this.emailDeltaProcessorProvider =
          DoubleCheck.provider(
              EmailDeltaProcessor_Factory.create(
                  accountPreferencesServiceProvider,
                  featureSettingsServiceProvider,
                  emailTemplateServiceProvider));
      // DeltaHandler combines the folder, thread detail and email delta processors, so all three
      // must be assigned first.
      this.deltaHandlerProvider =
          DoubleCheck.provider(
              DeltaHandler_Factory.create(
                  folderDeltaProcessorProvider,
                  threadDetailDeltaProcessorProvider,
                  emailDeltaProcessorProvider,
                  provideAppDbProvider));
      this.provideResetAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideResetAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      // ResetAPI is unscoped; the Purger below receives this provider rather than a single
      // instance.
      this.resetAPIProvider = ResetAPI_Factory.create(provideResetAPIProvider);
      this.purgerProvider =
          DoubleCheck.provider(
              Purger_Factory.create(
                  folderServiceProvider,
                  threadServiceProvider,
                  messageServiceProvider,
                  searchServiceProvider,
                  resetAPIProvider,
                  networkErrorInterceptorProvider));
      // DeltaService needs the delta store, delta API, delta handler and purger, so all four
      // assignments must stay above it. SyncService then reads deltaServiceProvider.
      this.deltaServiceProvider =
          DoubleCheck.provider(
              DeltaService_Factory.create(
                  deltaStoreProvider,
                  deltaAPIProvider,
                  deltaHandlerProvider,
                  purgerProvider,
                  DaggerAppComponent.this.provideBackgroundMonitorProvider,
                  performanceTrackerProvider));
      this.syncServiceProvider =
          DoubleCheck.provider(
              SyncService_Factory.create(
                  folderServiceProvider,
                  threadServiceProvider,
                  periodicThreadSyncerProvider,
                  deltaServiceProvider));
      this.followupReminderNotificationHandlerProvider =
          DoubleCheck.provider(
              FollowupReminderNotificationHandler_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideEmailProvider,
                  notificationUtilsProvider));
      // New-email notifications read syncServiceProvider and
      // followupReminderNotificationHandlerProvider, so this assignment must follow both.
      this.newEmailNotificationHandlerProvider =
          DoubleCheck.provider(
              NewEmailNotificationHandler_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideEmailProvider,
                  provideMailIdNumberProvider,
                  DaggerAppComponent.this.sessionListStoreProvider,
                  notificationUtilsProvider,
                  DaggerAppComponent.this.provideBackgroundMonitorProvider,
                  syncServiceProvider,
                  DaggerAppComponent.this.requestIdGeneratorProvider,
                  followupReminderNotificationHandlerProvider));
      this.threadItemViewModelFactoryProvider =
          ThreadItemViewModelFactory_Factory.create(
              contactsServiceProvider,
              provideEmailProvider,
              DaggerAppComponent.this.provideApplicationContextProvider,
              dataServiceProvider,
              medusaEventManagerProvider);
      this.threadItemViewModelContainerProvider =
          ThreadItemViewModelContainer_Factory.create(threadItemViewModelFactoryProvider);
      this.provideSearchSuggestionsDaoProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideSearchSuggestionsDaoFactory.create(
                  builder.dataBaseModule, provideAppDbProvider));
      this.suggestionsServiceProvider =
          DoubleCheck.provider(
              SuggestionsService_Factory.create(provideSearchSuggestionsDaoProvider));
      // Top thread sync receives the unscoped retrial factory provider from the outer component
      // alongside the session's thread and folder services.
      this.topThreadSyncServiceProvider =
          DoubleCheck.provider(
              TopThreadSyncService_Factory.create(
                  threadServiceProvider,
                  DaggerAppComponent.this.provideBackgroundMonitorProvider,
                  performanceTrackerProvider,
                  folderServiceProvider,
                  DaggerAppComponent.this.fixedTimeDelayedRetrialFactoryProvider));
      // Built from the session ID, the mail base URL and the network error interceptor. It is
      // separate from the mail Retrofit instance used by the other mail APIs; here only the push
      // API is built on it.
      this.provideNotificationRetrofitInstanceProvider =
          DoubleCheck.provider(
              RetrofitModule_ProvideNotificationRetrofitInstanceFactory.create(
                  builder.retrofitModule,
                  provideSessionIDProvider,
                  providerMailBaseUrlProvider,
                  networkErrorInterceptorProvider));
      this.providePushAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvidePushAPIFactory.create(
                  builder.apiModule, provideNotificationRetrofitInstanceProvider));
      this.pushAPIProvider = DoubleCheck.provider(PushAPI_Factory.create(providePushAPIProvider));
      // PushService receives both app-wide FirebaseInstanceId providers, mail and calendar, so
      // every session uses the same two instances.
      this.pushServiceProvider =
          DoubleCheck.provider(
              PushService_Factory.create(
                  pushAPIProvider,
                  DaggerAppComponent.this.provideMailFirebaseInstanceProvider,
                  DaggerAppComponent.this.provideCalendarFirebaseInstanceProvider));
      this.eventReminderNotificationHandlerProvider =
          DoubleCheck.provider(
              EventReminderNotificationHandler_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideEmailProvider,
                  provideMailIdNumberProvider,
                  notificationUtilsProvider));
      // Read-receipt notifications read syncServiceProvider, so this must stay after SyncService
      // is assigned.
      this.readReceiptNotificationHandlerProvider =
          DoubleCheck.provider(
              ReadReceiptNotificationHandler_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideEmailProvider,
                  contactsServiceProvider,
                  notificationUtilsProvider,
                  syncServiceProvider,
                  featureSettingsServiceProvider));
      this.provideChangePasswordApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvideChangePasswordApiFactory.create(
                  builder.apiModule, provideBLLRetrofitInstanceProvider));
      this.provideSessionAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideSessionAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      // The session API is built on the mail Retrofit instance and is needed by LogoutService
      // next.
      this.sessionAPIProvider = DoubleCheck.provider(SessionAPI_Factory.create(provideSessionAPIProvider));
      // LogoutService reads the app-wide SessionsManager and the notification utils assigned
      // earlier in this method.
      this.logoutServiceProvider =
          DoubleCheck.provider(
              LogoutService_Factory.create(
                  networkErrorInterceptorProvider,
                  provideMailIdNumberProvider,
                  DaggerAppComponent.this.sessionsManagerProvider,
                  sessionAPIProvider,
                  notificationUtilsProvider,
                  DaggerAppComponent.this.provideApplicationContextProvider));
      // Unlike the notification instance, this Retrofit instance takes no base URL provider here.
      // Only the Canny API is built on it.
      this.provideIntegrationsRetrofitInstanceProvider =
          DoubleCheck.provider(
              RetrofitModule_ProvideIntegrationsRetrofitInstanceFactory.create(
                  builder.retrofitModule, provideSessionIDProvider, networkErrorInterceptorProvider));
      this.provideCannyApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvideCannyApiFactory.create(
                  builder.apiModule, provideIntegrationsRetrofitInstanceProvider));
      this.cannyTokenStoreProvider =
          DoubleCheck.provider(
              CannyTokenStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider, provideStorePrefixProvider));
      // CannyService reads the token store above plus the app-wide sessions manager and background
      // monitor.
      this.cannyServiceProvider =
          DoubleCheck.provider(
              CannyService_Factory.create(
                  provideCannyApiProvider,
                  cannyTokenStoreProvider,
                  DaggerAppComponent.this.sessionsManagerProvider,
                  DaggerAppComponent.this.provideBackgroundMonitorProvider));
    }
  }
}
