package to.go.bratanix.components.app;

import android.content.Context;

import javax.inject.Provider;
import to.go.melberio.AccountService;
import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.brimeza.ChangePasswordApi;
import to.go.brimeza.ISessionAPI;
import to.go.brimeza.SessionAPI;
import to.go.valtelor.service.WorkQueue;
import to.go.galmevex.PartnerInfoService;
import to.go.ralrazo.CalendarService;
import to.go.bratanix.DnsConfigDialogViewModelFactory;
import to.go.bratanix.HomeFragmentViewModelFactory;
import to.go.bratanix.TitanMaxBannerDetailsHelper;
import to.go.bratanix.TitanMaxTrialInfoViewModelFactory;
import to.go.bratanix.account.ChangePasswordViewModelFactory;
import to.go.bratanix.account.SwitchAccountDialogViewModelFactory;
import to.go.bratanix.account.alternateEmail.AlternateEmailViewModelFactory;
import to.go.bratanix.appAutoStart.AppAutoStartSettingsHelper;
import to.go.bratanix.appAutoStart.AppAutoStartViewModelFactory;
import to.go.bratanix.attachments.AttachmentHelper;
import to.go.bratanix.attachments.DownloadHelperFactory;
import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.banner.TitanBannerFactory_Factory;
import to.go.bratanix.banner.TitanMaxBannerFactory_Factory;
import to.go.bratanix.calendar.CalendarEventDetailViewModelFactory;
import to.go.bratanix.calendar.CalendarEventViewModelFactory;
import to.go.bratanix.calendar.CalendarFragmentViewModelFactory;
import to.go.bratanix.calendar.CalendarListAdapterFactory;
import to.go.bratanix.calendar.CreateEventViewModelFactory;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.composer.ComposerViewModelFactory;
import to.go.bratanix.composer.emailTemplate.EmailTemplateAdapterFactory;
import to.go.bratanix.composer.emailTemplate.EmailTemplateViewModelFactory;
import to.go.bratanix.contacts.ContactsAdapter;
import to.go.bratanix.downloader.FileDownloader;
import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModelFactory;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.feedback.FeedbackReporter_Factory;
import to.go.bratanix.folder.MoveToFolderViewModelFactory;
import to.go.bratanix.home.HomeActivityViewModelFactory;
import to.go.bratanix.home.navigationDrawer.FolderListAdapterFactory;
import to.go.bratanix.home.thread.ThreadItemTouchCallbackFactory;
import to.go.bratanix.home.thread.ThreadItemViewModelContainer_Factory;
import to.go.bratanix.home.thread.ThreadItemViewModelFactory;
import to.go.bratanix.home.thread.ThreadItemViewModelFactory_Factory;
import to.go.bratanix.home.thread.ThreadsFragmentViewModelFactory;
import to.go.bratanix.ics.IcsService;
import to.go.bratanix.login.LogoutService;
import to.go.bratanix.message.MessageActivityViewModelFactory;
import to.go.bratanix.message.MessageItemViewModelFactory;
import to.go.bratanix.message.MessageProcessor;
import to.go.bratanix.message.ReadReceiptViewModelFactory;
import to.go.bratanix.message.ReadRecipientsDialogViewModelFactory;
import to.go.bratanix.notification.CancelNotificationHandlerFactory;
import to.go.bratanix.notification.NotificationUtils;
import to.go.bratanix.notification.ReadReceiptNotificationHandler;
import to.go.bratanix.reminder.FollowupReminderDialogViewModelFactory;
import to.go.bratanix.reminder.FollowupReminderMessageViewModelFactory;
import to.go.bratanix.search.ISearchAPI;
import to.go.bratanix.search.SearchActivityViewModelFactory;
import to.go.bratanix.search.SearchAdapter_Factory;
import to.go.bratanix.search.SearchService;
import to.go.bratanix.search.SearchSuggestionsAdapter_Factory;
import to.go.bratanix.search.SuggestionsService;
import to.go.bratanix.search.local.SearchDao;
import to.go.bratanix.search.local.SearchSuggestionsDao;
import to.go.bratanix.session.SessionStore;
import to.go.bratanix.session.SessionsManager;
import to.go.bratanix.uploader.IUploadMetaAPI;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.zentarel.ContactsService;
import to.go.lorronia.service.DataService;
import to.go.lorronia.service.TopThreadSyncService;
import to.go.lorronia.service.tasks.TaskDeserializerImpl;
import to.go.lorronia.service.tasks.draft.ScheduleMessageWorker_Factory;
import to.go.lorronia.service.tasks.draft.SendDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.SendHelper;
import to.go.lorronia.service.tasks.draft.UpdateDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.UploadAttachmentWorker_Factory;
import to.go.lorronia.service.tasks.thread.ThreadLocalStateHelper;
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateWorker_Factory;
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateWorker_Factory;
import to.go.db.CalendarDatabase;
import to.go.db.dao.ThreadDao;
import to.go.prinezo.DnsBannerConfigService;
import to.go.alvalix.DraftService;
import to.go.alvalix.DraftSourceStore;
import to.go.dordetro.FolderService;
import to.go.velrotia.MedusaEventManager;
import to.go.velrotia.MedusaEventManager_Factory;
import to.go.velrotia.MedusaService;
import to.go.ixvatra.MessageService;
import to.go.solnenor.PerformanceTracker;
import to.go.zennenex.AccountPreferencesService;
import to.go.zennenex.AccountPreferencesStore;
import to.go.melvirex.cassie.PushAPI;
import to.go.melvirex.cassie.PushService;
import to.go.lanvinex.ReminderAPI;
import to.go.lanvinex.ReminderService;
import to.go.torvonex.IStatusApi;
import to.go.torvonex.queue.QueueManager;
import to.go.torvonex.queue.TaskQueue;
import to.go.torvonex.queue.TaskStatusManager;
import to.go.torvonex.queue.TaskStore;
import to.go.torvonex.queue.UndoableTaskQueue;
import to.go.torvonex.scheduler.Scheduler;
import to.go.torvonex.task.TaskManager;
import to.go.dalvetec.service.Purger;
import to.go.dalvetec.service.ResetAPI_Factory;
import to.go.dalvetec.service.SyncService;
import to.go.dalvetec.service.delta.processors.ThreadDeltaProcessor;
import to.go.dalvetec.service.delta.processors.ThreadDetailDeltaProcessor;
import to.go.dalvetec.service.workers.SyncThreadWorkerFactory_Factory;
import to.go.obtelix.IThreadAPI;
import to.go.obtelix.ThreadAPI;
import to.go.obtelix.ThreadService;
import to.go.obtelix.ThreadSyncStore;

/**
 * Holds the application-wide providers. The inner session component is a non-static inner class
 * and reads these fields directly, so one app component's providers are shared by every session
 * component built from it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The inner getters read this field without a null check, so it must be assigned before any
   * session component builds an object.
   */
  private Provider<Context> provideApplicationContextProvider;
  private Provider<BackgroundMonitor> provideBackgroundMonitorProvider;
  private Provider<AppAutoStartSettingsHelper> provideAutoStartHelperProvider;
  private Provider<SessionsManager> sessionsManagerProvider;
  /**
   * Kept as the concrete factory type rather than Provider. It is passed where
   * HomeFragmentViewModelFactory takes its first provider argument.
   */
  private FeedbackReporter_Factory feedbackReporterProvider;

  /** Session-scoped component that builds the view model factories, adapters and helpers of a session. */
  private final class SessionComponentImpl implements SessionComponent {
    private Provider<WorkQueue> workQueueProvider;

    private Provider<QueueManager> queueManagerProvider;

    private Provider<ThreadAPI> threadAPIProvider;

    private Provider<ThreadService> threadServiceProvider;

    private Provider<TaskDeserializerImpl> taskDeserializerImplProvider;

    private Provider<TaskQueue> taskQueueProvider;

    private Provider<UndoableTaskQueue> undoableTaskQueueProvider;

    private Provider<TaskStore> taskStoreProvider;

    private Provider<PushAPI> pushAPIProvider;

    private Provider<PushService> pushServiceProvider;

    private Provider<TaskStatusManager> taskStatusManagerProvider;

    private Provider<TaskManager> taskManagerProvider;

    /**
     * Several providers share the type Provider<String>: this one, the store prefix, the session
     * ID and the email. The compiler cannot catch one passed in place of another, so the field
     * name is the only check at each call site.
     */
    private Provider<String> providerMailBaseUrlProvider;

    private Provider<ISessionAPI> provideSessionAPIProvider;

    private Provider<String> provideStorePrefixProvider;

    private Provider<ChangePasswordApi> provideChangePasswordApiProvider;

    private Provider<SessionStore> provideSessionStoreProvider;

    private Provider<ThreadSyncStore> threadSyncStoreProvider;

    private Provider<DraftSourceStore> draftSourceStoreProvider;

    private Provider<AccountPreferencesStore> accountPreferencesStoreProvider;

    /**
     * This and provideFirstLoginProvider are both Provider<Long>. Swapping them compiles without
     * error, for example in the paywall and trial factories below, which take
     * provideFirstLoginProvider.
     */
    private Provider<Long> provideAccountIdProvider;

    private Provider<Long> provideFirstLoginProvider;

    private Provider<String> provideSessionIDProvider;

    private Provider<SessionAPI> sessionAPIProvider;

    private Provider<IUploadMetaAPI> provideUploadMetaAPIProvider;

    private Provider<IStatusApi> provideStatusApiProvider;

    private Provider<FileDownloader> fileDownloaderProvider;

    private Provider<TitanMaxBannerDetailsHelper> titanMaxBannerDetailsHelperProvider;

    private Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

    private Provider<FeatureSettingsService> featureSettingsServiceProvider;

    private TitanMaxBannerFactory_Factory titanMaxBannerFactoryProvider;

    private TitanBannerFactory_Factory titanBannerFactoryProvider;

    private Provider<BannerStore> bannerStoreProvider;

    private Provider<EmailTemplateService> emailTemplateServiceProvider;

    private Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

    private Provider<String> provideEmailProvider;

    private Provider<CalendarService> calendarServiceProvider;

    private Provider<MedusaService> medusaServiceProvider;

    /**
     * Passed as a provider to most factories below. getMedusaEventManager builds its own instance
     * by hand instead, and does not go through this field.
     */
    private MedusaEventManager_Factory medusaEventManagerProvider;

    private Provider<Scheduler> schedulerProvider;

    private Provider<ThreadDeltaProcessor> threadDeltaProcessorProvider;

    private Provider<ThreadDetailDeltaProcessor> threadDetailDeltaProcessorProvider;

    private UpdateThreadStarStateWorker_Factory updateThreadStarStateWorkerProvider;

    private Provider<SendHelper> sendHelperProvider;

    private SendDraftWorker_Factory sendDraftWorkerProvider;

    private UploadAttachmentWorker_Factory uploadAttachmentWorkerProvider;

    private ScheduleMessageWorker_Factory scheduleMessageWorkerProvider;

    private UpdateDraftWorker_Factory updateDraftWorkerProvider;

    private UpdateThreadReadStateWorker_Factory updateThreadReadStateWorkerProvider;

    private SyncThreadWorkerFactory_Factory syncThreadWorkerFactoryProvider;

    private Provider<Purger> purgerProvider;

    private Provider<SyncService> syncServiceProvider;

    private Provider<TaskEventsPublisher> taskEventsPublisherProvider;

    private Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider;

    private Provider<DataService> dataServiceProvider;

    private Provider<TopThreadSyncService> topThreadSyncServiceProvider;

    private Provider<DraftService> draftServiceProvider;

    private Provider<CalendarDatabase> provideCalendarDbProvider;

    private Provider<IThreadAPI> provideThreadAPIProvider;

    private Provider<IcsService> icsServiceProvider;

    private Provider<MessageService> messageServiceProvider;

    private Provider<NotificationUtils> notificationUtilsProvider;

    private Provider<ReadReceiptNotificationHandler> readReceiptNotificationHandlerProvider;

    private Provider<PartnerInfoService> partnerInfoServiceProvider;

    private Provider<ISearchAPI> provideSearchAPIProvider;

    private Provider<SearchDao> provideSearchDaoProvider;

    private Provider<SearchSuggestionsDao> provideSearchSuggestionsDaoProvider;

    private Provider<SearchService> searchServiceProvider;

    private Provider<SuggestionsService> suggestionsServiceProvider;

    private Provider<ThreadDao> provideThreadDaoProvider;

    private Provider<ContactsService> contactsServiceProvider;

    private ResetAPI_Factory resetAPIProvider;

    private Provider<LogoutService> logoutServiceProvider;

    private Provider<ReminderAPI> reminderAPIProvider;

    private Provider<ReminderService> reminderServiceProvider;

    private Provider<AccountService> accountServiceProvider;

    private Provider<FolderService> folderServiceProvider;

    private Provider<AttachmentHelper> attachmentHelperProvider;

    private Provider<MessageProcessor> messageProcessorProvider;

    private ThreadItemViewModelFactory_Factory threadItemViewModelFactoryProvider;

    private ThreadItemViewModelContainer_Factory threadItemViewModelContainerProvider;

    private Provider<PerformanceTracker> performanceTrackerProvider;

    private Provider<AccountPreferencesService> accountPreferencesServiceProvider;

    /**
     * Every getter dereferences provider fields directly. Both initialization calls must therefore
     * finish here, before the instance is reachable, or a getter would hit an unassigned field.
     */
    private SessionComponentImpl(SessionComponentBuilder builder) {
      // Runs before initialize2 on the same builder. Keep this order when moving provider setup
      // between the two methods.
      initialize(builder);
      initialize2(builder);
    }

    /**
     * Calls get() on each provider now, so the adapter receives resolved values once, when it is
     * built. Each call returns a new adapter that resolves again. The factories below take
     * providers instead and resolve them later.
     */
    private ContactsAdapter getContactsAdapter() {
      return new ContactsAdapter(
          contactsServiceProvider.get(),
          provideApplicationContextProvider.get(),
          provideEmailProvider.get(),
          performanceTrackerProvider.get());
    }

    /**
     * Passes providers, not values, so nothing here is resolved until the factory asks for it.
     * Building the factory stays cheap, and it sees whatever each provider returns at that later
     * time. The argument order must match the constructor's parameter order. Several arguments
     * share a type, so a swap would still compile.
     */
    private HomeActivityViewModelFactory getHomeActivityViewModelFactory() {
      return new HomeActivityViewModelFactory(provideEmailProvider,
          medusaEventManagerProvider,
          accountPreferencesStoreProvider,
          sessionsManagerProvider,
          provideAccountIdProvider,
          provideApplicationContextProvider,
          provideBackgroundMonitorProvider,
          emailTemplateServiceProvider,
          featurePaywallHelperProvider,
          featureSettingsServiceProvider,
          bannerStoreProvider);
    }

    private CancelNotificationHandlerFactory getCancelNotificationHandlerFactory() {
      return new CancelNotificationHandlerFactory(notificationUtilsProvider);
    }

    private FeaturePaywallSnackbarHelper getFeaturePaywallSnackbarHelper() {
      // Resolves the context immediately. Each call builds a new helper.
      return new FeaturePaywallSnackbarHelper(provideApplicationContextProvider.get());
    }

    private MessageActivityViewModelFactory getMessageActivityViewModelFactory() {
      // Unlike the composer factory, the context comes first here. Every factory fixes its own
      // argument order, and the order of neighbouring calls is no guide.
      return new MessageActivityViewModelFactory(provideApplicationContextProvider,
          dataServiceProvider,
          icsServiceProvider,
          messageServiceProvider,
          draftServiceProvider,
          medusaEventManagerProvider,
          reminderServiceProvider,
          featureSettingsServiceProvider);
    }

    private MessageItemViewModelFactory getMessageItemViewModelFactory() {
      return new MessageItemViewModelFactory(attachmentHelperProvider,
          medusaEventManagerProvider,
          messageProcessorProvider,
          provideApplicationContextProvider,
          provideEmailProvider,
          performanceTrackerProvider);
    }

    private ReadReceiptViewModelFactory getReadReceiptViewModelFactory() {
      return new ReadReceiptViewModelFactory(messageProcessorProvider);
    }

    private FollowupReminderMessageViewModelFactory getFollowupReminderMessageViewModelFactory(
        ) {
      return new FollowupReminderMessageViewModelFactory(provideEmailProvider);
    }

    /**
     * Builds a new manager on every call, resolving the service provider at that moment. Callers
     * that need one shared instance must keep the result rather than call this again.
     */
    private MedusaEventManager getMedusaEventManager() {
      return new MedusaEventManager(getEventBuilderFactory(), medusaServiceProvider.get());
    }

    private DownloadHelperFactory getDownloadHelperFactory() {
      return new DownloadHelperFactory(fileDownloaderProvider);
    }

    private CreateEventViewModelFactory getCreateEventViewModelFactory() {
      return new CreateEventViewModelFactory(provideApplicationContextProvider,
          provideEmailProvider,
          calendarServiceProvider);
    }

    private ComposerViewModelFactory getComposerViewModelFactory() {
      return new ComposerViewModelFactory(dataServiceProvider,
          messageServiceProvider,
          provideSessionStoreProvider,
          dnsBannerConfigServiceProvider,
          accountPreferencesServiceProvider,
          performanceTrackerProvider,
          medusaEventManagerProvider,
          draftSourceStoreProvider,
          attachmentHelperProvider,
          featurePaywallHelperProvider,
          featureSettingsServiceProvider,
          provideApplicationContextProvider);
    }

    private SearchActivityViewModelFactory getSearchActivityViewModelFactory() {
      // Both adapter factories are created inline on each call and are not stored in a field. Two
      // factories returned from this method therefore do not share those instances.
      return new SearchActivityViewModelFactory(searchServiceProvider,
          SearchAdapter_Factory.create(),
          threadItemViewModelContainerProvider,
          suggestionsServiceProvider,
          folderServiceProvider,
          SearchSuggestionsAdapter_Factory.create(),
          performanceTrackerProvider);
    }

    private HomeFragmentViewModelFactory getHomeFragmentViewModelFactory() {
      // Mixes app-level providers (feedback reporter, sessions manager) with session-level ones.
      // The resulting factory can outlive neither this session component nor the app component.
      return new HomeFragmentViewModelFactory(feedbackReporterProvider,
          sessionsManagerProvider,
          medusaEventManagerProvider,
          partnerInfoServiceProvider);
    }

    private ThreadsFragmentViewModelFactory getThreadsFragmentViewModelFactory() {
      return new ThreadsFragmentViewModelFactory(folderServiceProvider,
          medusaEventManagerProvider,
          performanceTrackerProvider,
          dataServiceProvider,
          syncServiceProvider,
          provideApplicationContextProvider);
    }

    private ThreadItemViewModelFactory getThreadItemViewModelFactory() {
      return new ThreadItemViewModelFactory(contactsServiceProvider,
          provideEmailProvider,
          provideApplicationContextProvider,
          dataServiceProvider,
          medusaEventManagerProvider);
    }

    private FolderListAdapterFactory getFolderListAdapterFactory() {
      return new FolderListAdapterFactory(provideApplicationContextProvider);
    }

    private ThreadItemTouchCallbackFactory getThreadItemTouchCallbackFactory() {
      return new ThreadItemTouchCallbackFactory(provideApplicationContextProvider);
    }

    private MoveToFolderViewModelFactory getMoveToFolderViewModelFactory() {
      return new MoveToFolderViewModelFactory(dataServiceProvider,
          provideApplicationContextProvider);
    }

    private CalendarFragmentViewModelFactory getCalendarFragmentViewModelFactory() {
      return new CalendarFragmentViewModelFactory(provideCalendarDbProvider,
          calendarServiceProvider);
    }

    private CalendarListAdapterFactory getCalendarListAdapterFactory() {
      return new CalendarListAdapterFactory(provideApplicationContextProvider);
    }

    private CalendarEventViewModelFactory getCalendarEventViewModelFactory() {
      // Takes the email provider last. The detail factory below takes it second, before
      // calendarServiceProvider. Both take an email provider and the calendar service, so keep
      // each call matched to its own constructor.
      return new CalendarEventViewModelFactory(provideApplicationContextProvider,
          calendarServiceProvider,
          provideEmailProvider);
    }

    private CalendarEventDetailViewModelFactory getCalendarEventDetailViewModelFactory() {
      // See the ordering note above: the email provider comes before calendarServiceProvider here.
      return new CalendarEventDetailViewModelFactory(provideApplicationContextProvider,
          provideEmailProvider,
          calendarServiceProvider);
    }

    private DnsConfigDialogViewModelFactory getDnsConfigDialogViewModelFactory() {
      // Both account identifiers passed here are providers. The account id is Long and the email
      // is String, so a swap between these two would not compile. A swap with another Long or
      // String provider would.
      return new DnsConfigDialogViewModelFactory(partnerInfoServiceProvider,
          dnsBannerConfigServiceProvider,
          provideEmailProvider,
          provideAccountIdProvider,
          medusaEventManagerProvider);
    }

    private ReadRecipientsDialogViewModelFactory getReadRecipientsDialogViewModelFactory() {
      return new ReadRecipientsDialogViewModelFactory(messageServiceProvider);
    }

    private AppAutoStartViewModelFactory getAppAutoStartViewModelFactory() {
      return new AppAutoStartViewModelFactory(provideAutoStartHelperProvider,
          medusaEventManagerProvider);
    }

    private SwitchAccountDialogViewModelFactory getSwitchAccountDialogViewModelFactory() {
      return new SwitchAccountDialogViewModelFactory(sessionsManagerProvider,
          medusaEventManagerProvider);
    }

    private ChangePasswordViewModelFactory getChangePasswordViewModelFactory() {
      // Uses the account id, not the email, to identify the account, together with the
      // change-password API and the logout service from the same session.
      return new ChangePasswordViewModelFactory(provideApplicationContextProvider,
          provideAccountIdProvider,
          provideChangePasswordApiProvider,
          logoutServiceProvider);
    }

    private FollowupReminderDialogViewModelFactory getFollowupReminderDialogViewModelFactory(
        ) {
      return new FollowupReminderDialogViewModelFactory(reminderServiceProvider,
          provideApplicationContextProvider);
    }

    private AlternateEmailViewModelFactory getAlternateEmailViewModelFactory() {
      return new AlternateEmailViewModelFactory(provideApplicationContextProvider,
          accountServiceProvider,
          medusaEventManagerProvider,
          provideEmailProvider,
          sessionsManagerProvider);
    }

    private EmailTemplateViewModelFactory getEmailTemplateViewModelFactory() {
      return new EmailTemplateViewModelFactory(emailTemplateServiceProvider,
          featureSettingsServiceProvider);
    }

    private EmailTemplateAdapterFactory getEmailTemplateAdapterFactory() {
      return new EmailTemplateAdapterFactory(provideApplicationContextProvider);
    }

    private TitanMaxTrialInfoViewModelFactory getTitanMaxTrialInfoViewModelFactory() {
      // Takes the same four dependencies as the paywall dialog factory, but with the context
      // first. Edit the two calls separately, since their argument orders differ.
      return new TitanMaxTrialInfoViewModelFactory(provideApplicationContextProvider,
          featurePaywallHelperProvider,
          provideFirstLoginProvider,
          medusaEventManagerProvider);
    }

    private FeaturePaywallDialogFragmentViewModelFactory getFeaturePaywallDialogFragmentViewModelFactory(
        ) {
      // The paywall helper comes first here and the context second, the reverse of the trial info
      // factory above.
      return new FeaturePaywallDialogFragmentViewModelFactory(featurePaywallHelperProvider,
          provideApplicationContextProvider,
          provideFirstLoginProvider,
          medusaEventManagerProvider);
    }
  }
}
