package to.go.bratanix.components.app;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;
import to.go.melberio.AccountService;
import to.go.valtelor.service.CompositeWorkerFactory;
import to.go.galmevex.PartnerInfoService;
import to.go.bratanix.AppForegroundTimeService;
import to.go.bratanix.BaseLoggedInActivity;
import to.go.bratanix.BaseLoggedInActivity_MembersInjector;
import to.go.bratanix.CalendarFragment;
import to.go.bratanix.CalendarFragment_MembersInjector;
import to.go.bratanix.ComposerActivity;
import to.go.bratanix.ComposerActivity_MembersInjector;
import to.go.bratanix.DnsConfigDialogFragment;
import to.go.bratanix.HomeActivity;
import to.go.bratanix.HomeActivity_MembersInjector;
import to.go.bratanix.HomeFragment;
import to.go.bratanix.HomeFragment_MembersInjector;
import to.go.bratanix.MessageActivity;
import to.go.bratanix.MessageActivity_MembersInjector;
import to.go.bratanix.PaidFeatureDialogFragment;
import to.go.bratanix.PaidFeatureFragment;
import to.go.bratanix.SearchActivity;
import to.go.bratanix.SearchActivity_MembersInjector;
import to.go.bratanix.SettingsActivity;
import to.go.bratanix.ThreadsFragment;
import to.go.bratanix.ThreadsFragment_MembersInjector;
import to.go.bratanix.TitanMaxTrialInfoActivity;
import to.go.bratanix.account.ChangePasswordActivity;
import to.go.bratanix.account.SwitchAccountDialogFragment;
import to.go.bratanix.account.alternateEmail.AlternateEmailActivity;
import to.go.bratanix.appAutoStart.AppAutoStartActivity;
import to.go.bratanix.appAutoStart.AppAutoStartSettingsHelper;
import to.go.bratanix.attachments.DownloadingAttachmentDialog;
import to.go.bratanix.banner.BannerFactory;
import to.go.bratanix.calendar.CalendarEventDetailActivity;
import to.go.bratanix.calendar.CalendarEventDetailActivity_MembersInjector;
import to.go.bratanix.calendar.CreateEventActivity;
import to.go.bratanix.calendar.CreateEventActivity_MembersInjector;
import to.go.bratanix.calendar.CreateEventAddGuestFragment;
import to.go.bratanix.calendar.CreateEventAddGuestFragment_MembersInjector;
import to.go.bratanix.calendar.CreateEventGuestAccessDialog;
import to.go.bratanix.calendar.CreateEventGuestAccessDialog_MembersInjector;
import to.go.bratanix.calendar.CreateEventNotifyDialog;
import to.go.bratanix.calendar.CreateEventNotifyDialog_MembersInjector;
import to.go.bratanix.calendar.CreateEventRepeatCustomFragment;
import to.go.bratanix.calendar.CreateEventRepeatCustomFragment_MembersInjector;
import to.go.bratanix.calendar.CreateEventRepeatDialog;
import to.go.bratanix.calendar.CreateEventRepeatDialog_MembersInjector;
import to.go.bratanix.calendar.CreateEventSelectCalendarDialog;
import to.go.bratanix.calendar.CreateEventSelectCalendarDialog_MembersInjector;
import to.go.bratanix.canny.CannyService;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.composer.DraftProcessor;
import to.go.bratanix.composer.ScheduleSendDialog;
import to.go.bratanix.composer.emailTemplate.EmailTemplateFragment;
import to.go.bratanix.contacts.ContactsCompletionView;
import to.go.bratanix.contacts.ContactsCompletionView_MembersInjector;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragment;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.folder.MoveToFolderDialogFragment;
import to.go.bratanix.folder.MoveToFolderDialogFragment_MembersInjector;
import to.go.bratanix.login.LoginViewModel;
import to.go.bratanix.login.LogoutService;
import to.go.bratanix.message.ReadRecipientsDialog;
import to.go.bratanix.notification.NewEmailNotificationHandler;
import to.go.bratanix.notification.NotificationBroadcastReceiver;
import to.go.bratanix.notification.NotificationUtils;
import to.go.bratanix.push.FlockMailFirebaseMessagingService;
import to.go.bratanix.reminder.FollowupReminderDialog;
import to.go.bratanix.session.SessionStore;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;
import to.go.lorronia.service.TopThreadSyncService;
import to.go.prinezo.DnsBannerConfigService;
import to.go.alvalix.DraftSourceStore;
import to.go.solnenor.PerformanceTracker;
import to.go.zennenex.AccountPreferencesService;
import to.go.zennenex.AppPreferencesService;
import to.go.melvirex.cassie.PushService;
import to.go.torvonex.task.TaskManager;
import to.go.dalvetec.service.delta.DeltaService;

// The session-scoped component implementation provides the session's service getters and the
// injection methods that populate activities, fragments, dialogs and views with their
// view-model factories and services.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Android creates activities, fragments, services and receivers itself, so their dependencies
   * are set after construction by the session injectors below. These outer fields are read by the
   * non-static SessionComponentImpl through its implicit reference to this instance.
   */
  private Provider<AppAutoStartSettingsHelper> provideAutoStartHelperProvider;

  private Provider<AppPreferencesService> appPreferencesServiceProvider;

  private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

  /**
   * Non-static on purpose: the injectors read outer providers such as
   * provideAutoStartHelperProvider and appPreferencesServiceProvider. Making this class static
   * would cut that access.
   */
  private final class SessionComponentImpl implements SessionComponent {
    private Provider<AppForegroundTimeService> appForegroundTimeServiceProvider;

    private Provider<DataService> dataServiceProvider;

    private Provider<TaskManager> taskManagerProvider;

    /**
     * Shadows the outer field of the same name. getCompositeWorkerFactory reads this inner
     * provider, never the outer one, so the two can be bound differently.
     */
    private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

    private Provider<NotificationUtils> notificationUtilsProvider;

    private Provider<to.go.melvirex.cassie.PushService> pushServiceProvider;

    private Provider<DraftProcessor> draftProcessorProvider;

    private Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider;

    private Provider<DraftSourceStore> draftSourceStoreProvider;

    private Provider<PerformanceTracker> performanceTrackerProvider;

    private Provider<TopThreadSyncService> topThreadSyncServiceProvider;

    private Provider<PartnerInfoService> partnerInfoServiceProvider;

    private Provider<AccountPreferencesService> accountPreferencesServiceProvider;

    /**
     * A plain String binding. The same provider feeds the email member of HomeActivity,
     * ComposerActivity and SearchActivity, so all three receive the value this provider returns at
     * injection time.
     */
    private Provider<String> provideEmailProvider;

    private Provider<AccountService> accountServiceProvider;

    private Provider<LogoutService> logoutServiceProvider;

    private Provider<BannerFactory> bannerFactoryProvider;

    private Provider<to.go.bratanix.canny.CannyService> cannyServiceProvider;

    private Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

    private Provider<DeltaService> deltaServiceProvider;

    private Provider<FeatureSettingsService> featureSettingsServiceProvider;

    private Provider<TaskEventsPublisher> taskEventsPublisherProvider;

    private Provider<SessionStore> provideSessionStoreProvider;

    /**
     * Every getter calls get() on each use instead of caching. Whether callers share one instance
     * depends on how each provider was built, not on this class.
     */
    @Override
    public CompositeWorkerFactory getCompositeWorkerFactory() {
      return provideCompositeWorkerFactoryProvider.get();
    }

    @Override
    public AppForegroundTimeService getAppForegroundTimeService() {
      return appForegroundTimeServiceProvider.get();
    }

    @Override
    public TaskManager getTaskManager() {
      return taskManagerProvider.get();
    }

    /**
     * Each public inject overload only forwards to its private injector, so the member list for a
     * screen lives in one place. Overloads are chosen by static type: an object passed as
     * BaseLoggedInActivity gets only the base members, even if its runtime class is HomeActivity.
     */
    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(MessageActivity messageActivity) {
      injectMessageActivity(messageActivity);
    }

    @Override
    public void inject(CreateEventActivity createEventActivity) {
      injectCreateEventActivity(createEventActivity);
    }

    @Override
    public void inject(CreateEventRepeatCustomFragment createEventRepeatCustomFragment) {
      injectCreateEventRepeatCustomFragment(createEventRepeatCustomFragment);
    }

    @Override
    public void inject(CreateEventAddGuestFragment createEventAddGuestFragment) {
      injectCreateEventAddGuestFragment(createEventAddGuestFragment);
    }

    @Override
    public void inject(CreateEventRepeatDialog createEventRepeatDialog) {
      injectCreateEventRepeatDialog(createEventRepeatDialog);
    }

    @Override
    public void inject(CreateEventSelectCalendarDialog createEventSelectCalendarDialog) {
      injectCreateEventSelectCalendarDialog(createEventSelectCalendarDialog);
    }

    @Override
    public void inject(CreateEventGuestAccessDialog createEventGuestAccessDialog) {
      injectCreateEventGuestAccessDialog(createEventGuestAccessDialog);
    }

    @Override
    public void inject(CreateEventNotifyDialog createEventNotifyDialog) {
      injectCreateEventNotifyDialog(createEventNotifyDialog);
    }

    @Override
    public void inject(ComposerActivity composerActivity) {
      injectComposerActivity(composerActivity);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
      injectSearchActivity(searchActivity);
    }

    @Override
    public void inject(ContactsCompletionView contactsCompletionView) {
      injectContactsCompletionView(contactsCompletionView);
    }

    @Override
    public void inject(ThreadsFragment threadsFragment) {
      injectThreadsFragment(threadsFragment);
    }

    @Override
    public void inject(MoveToFolderDialogFragment moveToFolderDialogFragment) {
      injectMoveToFolderDialogFragment(moveToFolderDialogFragment);
    }

    @Override
    public void inject(CalendarFragment calendarFragment) {
      injectCalendarFragment(calendarFragment);
    }

    @Override
    public void inject(CalendarEventDetailActivity calendarEventDetailActivity) {
      injectCalendarEventDetailActivity(calendarEventDetailActivity);
    }

    @Override
    public void inject(FlockMailFirebaseMessagingService flockMailFirebaseMessagingService) {
      injectFlockMailFirebaseMessagingService(flockMailFirebaseMessagingService);
    }

    @Override
    public void inject(NotificationBroadcastReceiver notificationBroadcastReceiver) {
      injectNotificationBroadcastReceiver(notificationBroadcastReceiver);
    }

    @Override
    public void inject(DnsConfigDialogFragment dnsConfigDialogFragment) {
      injectDnsConfigDialogFragment(dnsConfigDialogFragment);
    }

    @Override
    public void inject(BaseLoggedInActivity baseLoggedInActivity) {
      injectBaseLoggedInActivity(baseLoggedInActivity);
    }

    @Override
    public void inject(ReadRecipientsDialog readRecipientsDialog) {
      injectReadRecipientsDialog(readRecipientsDialog);
    }

    @Override
    public void inject(AppAutoStartActivity appAutoStartActivity) {
      injectAppAutoStartActivity(appAutoStartActivity);
    }

    @Override
    public void inject(SwitchAccountDialogFragment switchAccountDialogFragment) {
      injectSwitchAccountDialogFragment(switchAccountDialogFragment);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity(changePasswordActivity);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(ScheduleSendDialog scheduleSendDialog) {
      injectScheduleSendDialog(scheduleSendDialog);
    }

    @Override
    public void inject(FollowupReminderDialog followupReminderDialog) {
      injectFollowupReminderDialog(followupReminderDialog);
    }

    @Override
    public void inject(LoginViewModel loginViewModel) {
      injectLoginViewModel(loginViewModel);
    }

    @Override
    public void inject(AlternateEmailActivity alternateEmailActivity) {
      injectAlternateEmailActivity(alternateEmailActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public DeltaService getDeltaService() {
      return deltaServiceProvider.get();
    }

    @Override
    public void inject(DownloadingAttachmentDialog downloadingAttachmentDialog) {
      injectDownloadingAttachmentDialog(downloadingAttachmentDialog);
    }

    @Override
    public void inject(EmailTemplateFragment emailTemplateFragment) {
      injectEmailTemplateFragment(emailTemplateFragment);
    }

    @Override
    public PushService getPushService() {
      return pushServiceProvider.get();
    }

    @Override
    public void inject(TitanMaxTrialInfoActivity titanMaxTrialInfoActivity) {
      injectTitanMaxTrialInfoActivity(titanMaxTrialInfoActivity);
    }

    @Override
    public PartnerInfoService getPartnerInfoService() {
      return partnerInfoServiceProvider.get();
    }

    @Override
    public void inject(PaidFeatureDialogFragment paidFeatureDialogFragment) {
      injectPaidFeatureDialogFragment(paidFeatureDialogFragment);
    }

    @Override
    public void inject(FeaturePaywallDialogFragment featurePaywallDialogFragment) {
      injectFeaturePaywallDialogFragment(featurePaywallDialogFragment);
    }

    @Override
    public DnsBannerConfigService getDnsBannerConfigService() {
      return dnsBannerConfigServiceProvider.get();
    }

    @Override
    public void inject(PaidFeatureFragment paidFeatureFragment) {
      injectPaidFeatureFragment(paidFeatureFragment);
    }

    @Override
    public AccountPreferencesService getAccountPreferencesService() {
      return accountPreferencesServiceProvider.get();
    }

    @Override
    public NotificationUtils getNotificationUtils() {
      return notificationUtilsProvider.get();
    }

    @Override
    public AccountService getAccountService() {
      return accountServiceProvider.get();
    }

    @Override
    public LogoutService getLogoutService() {
      return logoutServiceProvider.get();
    }

    @Override
    public CannyService getCannyService() {
      return cannyServiceProvider.get();
    }

    @Override
    public FeatureSettingsService getFeatureSettingsService() {
      return featureSettingsServiceProvider.get();
    }

    @Override
    public DataService getDataService() {
      return dataServiceProvider.get();
    }

    @Override
    public SessionStore getSessionStore() {
      return provideSessionStoreProvider.get();
    }

    /**
     * Sets members on an existing HomeActivity and returns the same object. The returned value is
     * unused by inject(HomeActivity), which is why the method is marked as ignorable. Provider
     * values are read once here, so later changes in a provider do not reach the activity unless
     * it is injected again.
     */
    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The BaseLoggedInActivity members are set before the subclass's own, as in every activity
      // injector here. Leaving these two lines out of one injector would leave dataService and
      // taskEventsPublisher unset for that activity alone.
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      HomeActivity_MembersInjector.injectHomeActivityViewModelFactory(instance, getHomeActivityViewModelFactory());
      // Read from the outer component, not from the session, so this helper is not tied to the
      // current session's bindings.
      HomeActivity_MembersInjector.injectAppAutoStartSettingsHelper(instance, provideAutoStartHelperProvider.get());
      HomeActivity_MembersInjector.injectCancelNotificationHandlerFactory(instance, getCancelNotificationHandlerFactory());
      HomeActivity_MembersInjector.injectFeaturePaywallSnackbarHelper(instance, getFeaturePaywallSnackbarHelper());
      HomeActivity_MembersInjector.injectEmail(instance, provideEmailProvider.get());
      HomeActivity_MembersInjector.injectBannerFactory(instance, bannerFactoryProvider.get());
      return instance;
    }

    /**
     * MessageActivity takes both FeaturePaywallSnackbarHelper and PerformanceTracker, like
     * ComposerActivity. The helper comes from a getter, while the tracker comes from the session
     * provider.
     */
    @CanIgnoreReturnValue
    private MessageActivity injectMessageActivity(MessageActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      MessageActivity_MembersInjector.injectMessageActivityViewModelFactory(instance, getMessageActivityViewModelFactory());
      MessageActivity_MembersInjector.injectMessageItemViewModelFactory(instance, getMessageItemViewModelFactory());
      MessageActivity_MembersInjector.injectReadReceiptViewModelFactory(instance, getReadReceiptViewModelFactory());
      MessageActivity_MembersInjector.injectFollowupReminderMessageViewModelFactory(instance, getFollowupReminderMessageViewModelFactory());
      MessageActivity_MembersInjector.injectMedusaEventManager(instance, getMedusaEventManager());
      MessageActivity_MembersInjector.injectDownloadHelperFactory(instance, getDownloadHelperFactory());
      MessageActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
      MessageActivity_MembersInjector.injectFeaturePaywallSnackbarHelper(instance, getFeaturePaywallSnackbarHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateEventActivity injectCreateEventActivity(CreateEventActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      // The activity and the six create-event fragments and dialogs below all take their factory
      // from getCreateEventViewModelFactory. Changing that getter changes every create-event
      // screen at once.
      CreateEventActivity_MembersInjector.injectViewModelFactory(instance, getCreateEventViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateEventRepeatCustomFragment injectCreateEventRepeatCustomFragment(
        CreateEventRepeatCustomFragment instance) {
      // This fragment receives no BaseLoggedInActivity members. It only gets the view-model
      // factory, so any data it needs must come through that factory.
      CreateEventRepeatCustomFragment_MembersInjector.injectViewModelFactory(instance, getCreateEventViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateEventAddGuestFragment injectCreateEventAddGuestFragment(
        CreateEventAddGuestFragment instance) {
      CreateEventAddGuestFragment_MembersInjector.injectViewModelFactory(instance, getCreateEventViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateEventRepeatDialog injectCreateEventRepeatDialog(CreateEventRepeatDialog instance) {
      CreateEventRepeatDialog_MembersInjector.injectViewModelFactory(instance, getCreateEventViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateEventSelectCalendarDialog injectCreateEventSelectCalendarDialog(
        CreateEventSelectCalendarDialog instance) {
      CreateEventSelectCalendarDialog_MembersInjector.injectViewModelFactory(instance, getCreateEventViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateEventGuestAccessDialog injectCreateEventGuestAccessDialog(
        CreateEventGuestAccessDialog instance) {
      CreateEventGuestAccessDialog_MembersInjector.injectViewModelFactory(instance, getCreateEventViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateEventNotifyDialog injectCreateEventNotifyDialog(CreateEventNotifyDialog instance) {
      CreateEventNotifyDialog_MembersInjector.injectViewModelFactory(instance, getCreateEventViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ComposerActivity injectComposerActivity(ComposerActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      ComposerActivity_MembersInjector.injectDraftProcessor(instance, draftProcessorProvider.get());
      ComposerActivity_MembersInjector.injectComposerViewModelFactory(instance, getComposerViewModelFactory());
      ComposerActivity_MembersInjector.injectNewEmailNotificationHandler(instance, newEmailNotificationHandlerProvider.get());
      ComposerActivity_MembersInjector.injectDraftSourceStore(instance, draftSourceStoreProvider.get());
      // appPreferencesServiceProvider belongs to the outer component, while the other
      // ComposerActivity providers are session-scoped. Moving this binding into the session would
      // require adding a field here.
      ComposerActivity_MembersInjector.injectAppPreferencesService(instance, appPreferencesServiceProvider.get());
      ComposerActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
      ComposerActivity_MembersInjector.injectEmail(instance, provideEmailProvider.get());
      ComposerActivity_MembersInjector.injectFeaturePaywallSnackbarHelper(instance, getFeaturePaywallSnackbarHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      SearchActivity_MembersInjector.injectEmail(instance, provideEmailProvider.get());
      SearchActivity_MembersInjector.injectSearchActivityViewModelFactory(instance, getSearchActivityViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContactsCompletionView injectContactsCompletionView(ContactsCompletionView instance) {
      // The adapter comes from getContactsAdapter, which runs on each injection. Each view
      // instance is set from its own call.
      ContactsCompletionView_MembersInjector.injectAdapter(instance, getContactsAdapter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThreadsFragment injectThreadsFragment(ThreadsFragment instance) {
      // ThreadsFragment also receives HomeFragment's view-model factory, and it is set before the
      // ThreadsFragment members. Removing this line would leave the HomeFragment factory member
      // unset on this fragment.
      HomeFragment_MembersInjector.injectViewModelFactory(instance, getHomeFragmentViewModelFactory());
      ThreadsFragment_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      ThreadsFragment_MembersInjector.injectThreadsFragmentViewModelFactory(instance, getThreadsFragmentViewModelFactory());
      ThreadsFragment_MembersInjector.injectThreadItemViewModelFactory(instance, getThreadItemViewModelFactory());
      ThreadsFragment_MembersInjector.injectFolderListAdapterFactory(instance, getFolderListAdapterFactory());
      // topThreadSyncService is read from the session provider, unlike the other ThreadsFragment
      // members, which come from getters.
      ThreadsFragment_MembersInjector.injectTopThreadSyncService(instance, topThreadSyncServiceProvider.get());
      ThreadsFragment_MembersInjector.injectThreadItemTouchCallbackFactory(instance, getThreadItemTouchCallbackFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private MoveToFolderDialogFragment injectMoveToFolderDialogFragment(
        MoveToFolderDialogFragment instance) {
      MoveToFolderDialogFragment_MembersInjector.injectMoveToFolderViewModelFactory(instance, getMoveToFolderViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      // Like ThreadsFragment, CalendarFragment first receives the HomeFragment view-model factory
      // and then its own calendar factories. The injectCalendarHomeActivityViewModelFactory member
      // gets getCalendarFragmentViewModelFactory, so name and source differ.
      HomeFragment_MembersInjector.injectViewModelFactory(instance, getHomeFragmentViewModelFactory());
      CalendarFragment_MembersInjector.injectCalendarHomeActivityViewModelFactory(instance, getCalendarFragmentViewModelFactory());
      CalendarFragment_MembersInjector.injectCalendarListAdapterFactory(instance, getCalendarListAdapterFactory());
      CalendarFragment_MembersInjector.injectCalendarEventViewModelFactory(instance, getCalendarEventViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarEventDetailActivity injectCalendarEventDetailActivity(
        CalendarEventDetailActivity instance) {
      // The base members are set before the detail factory, following the same order as the other
      // BaseLoggedInActivity subclasses.
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      CalendarEventDetailActivity_MembersInjector.injectViewModelFactory(instance, getCalendarEventDetailViewModelFactory());
      return instance;
    }
  }
}
