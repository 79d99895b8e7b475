package to.go.bratanix.components.app;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import to.go.melberio.AccountService;
import to.go.ralrazo.CalendarService;
import to.go.bratanix.BaseActivity;
import to.go.bratanix.BaseFragment;
import to.go.bratanix.BaseLoggedInActivity;
import to.go.bratanix.BaseLoggedInActivity_MembersInjector;
import to.go.bratanix.DnsBannerDetailsHelper;
import to.go.bratanix.DnsConfigDialogFragment;
import to.go.bratanix.DnsConfigDialogFragment_MembersInjector;
import to.go.bratanix.HomeFragment;
import to.go.bratanix.HomeFragment_MembersInjector;
import to.go.bratanix.PaidFeatureDialogFragment;
import to.go.bratanix.PaidFeatureDialogFragment_MembersInjector;
import to.go.bratanix.PaidFeatureFragment;
import to.go.bratanix.PaidFeatureFragment_MembersInjector;
import to.go.bratanix.SettingsActivity;
import to.go.bratanix.TitanMaxTrialInfoActivity;
import to.go.bratanix.TitanMaxTrialInfoActivity_MembersInjector;
import to.go.bratanix.account.ChangePasswordActivity;
import to.go.bratanix.account.ChangePasswordActivity_MembersInjector;
import to.go.bratanix.account.ManageAccountsActivityViewModel;
import to.go.bratanix.account.SwitchAccountDialogFragment;
import to.go.bratanix.account.SwitchAccountDialogFragment_MembersInjector;
import to.go.bratanix.account.alternateEmail.AlternateEmailActivity;
import to.go.bratanix.account.alternateEmail.AlternateEmailActivity_MembersInjector;
import to.go.bratanix.appAutoStart.AppAutoStartActivity;
import to.go.bratanix.appAutoStart.AppAutoStartActivity_MembersInjector;
import to.go.bratanix.appAutoStart.AppAutoStartModule;
import to.go.bratanix.appAutoStart.AppAutoStartSettingsHelper;
import to.go.bratanix.attachments.DownloadHelper;
import to.go.bratanix.attachments.DownloadingAttachmentDialog;
import to.go.bratanix.attachments.DownloadingAttachmentDialog_MembersInjector;
import to.go.bratanix.components.app.module.APIModule;
import to.go.bratanix.components.app.module.AppModule;
import to.go.bratanix.components.app.module.ContextModule;
import to.go.bratanix.components.app.module.DataModule;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.components.session.module.ApiModule;
import to.go.bratanix.components.session.module.CompositeWorkerModule;
import to.go.bratanix.components.session.module.DataBaseModule;
import to.go.bratanix.components.session.module.RetrofitModule;
import to.go.bratanix.components.session.module.SessionModule;
import to.go.bratanix.composer.ScheduleSendDialog;
import to.go.bratanix.composer.ScheduleSendDialog_MembersInjector;
import to.go.bratanix.composer.ScheduleSendViewModelFactory;
import to.go.bratanix.composer.emailTemplate.EmailTemplateFragment;
import to.go.bratanix.composer.emailTemplate.EmailTemplateFragment_MembersInjector;
import to.go.bratanix.downloader.FileDownloader;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragment;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragment_MembersInjector;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.login.LoginViewModel;
import to.go.bratanix.login.LoginViewModel_MembersInjector;
import to.go.bratanix.message.ReadRecipientsDialog;
import to.go.bratanix.message.ReadRecipientsDialog_MembersInjector;
import to.go.bratanix.notification.EventReminderNotificationHandler;
import to.go.bratanix.notification.NewEmailNotificationHandler;
import to.go.bratanix.notification.NotificationBroadcastReceiver;
import to.go.bratanix.notification.NotificationBroadcastReceiver_MembersInjector;
import to.go.bratanix.notification.ReadReceiptNotificationHandler;
import to.go.bratanix.push.FlockMailFirebaseMessagingService;
import to.go.bratanix.push.FlockMailFirebaseMessagingService_MembersInjector;
import to.go.bratanix.reminder.FollowupReminderDialog;
import to.go.bratanix.reminder.FollowupReminderDialog_MembersInjector;
import to.go.bratanix.session.SessionsManager;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;
import to.go.solnenor.PerformanceTracker;
import to.go.melvirex.cassie.PushService;

/**
 * App-wide injector: it holds the providers that outlive any one session and hands them down to
 * each SessionComponentImpl it creates.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppAutoStartSettingsHelper> provideAutoStartHelperProvider;

  private Provider<SessionsManager> sessionsManagerProvider;

  /**
   * Collects the app-level modules before the component is built; every setter rejects null, so a
   * module is either supplied or left for build() to fill in.
   */
  public static final class Builder {
    private AppModule appModule;

    private ContextModule contextModule;

    /**
     * Fully qualified because the simple name RetrofitModule is taken by the session-level module
     * imported above; the two types are not interchangeable.
     */
    private to.go.bratanix.components.app.module.RetrofitModule retrofitModule;

    private APIModule aPIModule;

    private DataModule dataModule;

    private AppAutoStartModule appAutoStartModule;

    /**
     * Private, so only code inside DaggerAppComponent can create a Builder.
     */
    private Builder() {
    }

    /**
     * Kept only so existing callers still compile: the module is null-checked and then dropped, so
     * nothing it holds reaches the component.
     */
    @Deprecated
    public Builder compositeWorkerModule(
        to.go.bratanix.components.app.module.CompositeWorkerModule compositeWorkerModule) {
      Preconditions.checkNotNull(compositeWorkerModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder retrofitModule(to.go.bratanix.components.app.module.RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder aPIModule(APIModule aPIModule) {
      this.aPIModule = Preconditions.checkNotNull(aPIModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder appAutoStartModule(AppAutoStartModule appAutoStartModule) {
      this.appAutoStartModule = Preconditions.checkNotNull(appAutoStartModule);
      return this;
    }

    /**
     * ContextModule is the only required module; every other one falls back to a new default
     * instance. Defaults are stored on this builder, so a failed build leaves them set and a retry
     * reuses them.
     */
    public AppComponent build() {
      if (aPIModule == null) {
        this.aPIModule = new APIModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new to.go.bratanix.components.app.module.RetrofitModule();
      }
      // Throws IllegalStateException instead of defaulting, because the context cannot be made
      // here and has to come from the caller.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (appAutoStartModule == null) {
        this.appAutoStartModule = new AppAutoStartModule();
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Inner (non-static) class, so the session component it builds can read app-level providers such
   * as sessionsManagerProvider from the enclosing DaggerAppComponent.
   */
  private final class SessionComponentBuilder implements SessionComponent.Builder {
    private SessionModule sessionModule;

    private ApiModule apiModule;

    /**
     * This is the session-level RetrofitModule, not the app-level one held by Builder.
     */
    private RetrofitModule retrofitModule;

    /**
     * No setter assigns this, so build() always puts a new default DataBaseModule here.
     */
    private DataBaseModule dataBaseModule;

    @Override
    public SessionComponentBuilder sessionModule(SessionModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    @Override
    public SessionComponentBuilder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Override
    public SessionComponentBuilder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Unlike the other setters this one does no null check and keeps nothing, so any argument,
     * including null, is accepted and has no effect.
     */
    @Override
    public SessionComponentBuilder compositeWorkerModule(
        CompositeWorkerModule compositeWorkerModule) {
      return this;
    }

    @Override
    public SessionComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (sessionModule == null) {
        throw new IllegalStateException(SessionModule.class.getCanonicalName() + " must be set");
      }
      if (dataBaseModule == null) {
        this.dataBaseModule = new DataBaseModule();
      }
      return new SessionComponentImpl(this);
    }
  }

  /**
   * Per-session injector: values such as the signed-in email and mail id come from its own
   * providers, while sessionsManagerProvider and provideAutoStartHelperProvider are read from the
   * enclosing app component.
   */
  private final class SessionComponentImpl implements SessionComponent {
    private Provider<AccountService> accountServiceProvider;

    private Provider<CalendarService> calendarServiceProvider;

    private Provider<DataService> dataServiceProvider;

    private Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider;

    private Provider<EventReminderNotificationHandler> eventReminderNotificationHandlerProvider;

    private Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

    private Provider<FileDownloader> fileDownloaderProvider;

    private Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider;

    private Provider<PerformanceTracker> performanceTrackerProvider;

    private Provider<String> provideEmailProvider;

    private Provider<Long> provideMailIdNumberProvider;

    private Provider<PushService> pushServiceProvider;

    private Provider<ReadReceiptNotificationHandler> readReceiptNotificationHandlerProvider;

    private Provider<TaskEventsPublisher> taskEventsPublisherProvider;

    /**
     * Each injectX method mutates the given object and returns that same object, so callers may
     * ignore the return value.
     */
    @CanIgnoreReturnValue
    private FlockMailFirebaseMessagingService injectFlockMailFirebaseMessagingService(
        FlockMailFirebaseMessagingService instance) {
      FlockMailFirebaseMessagingService_MembersInjector.injectPushService(instance, pushServiceProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectNewEmailNotificationHandler(instance, newEmailNotificationHandlerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectEventReminderNotificationHandler(instance, eventReminderNotificationHandlerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectReadReceiptNotificationHandler(instance, readReceiptNotificationHandlerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectCalendarService(instance, calendarServiceProvider.get());
      // Read from the outer component, so this is the app-wide manager, not a session-scoped one.
      FlockMailFirebaseMessagingService_MembersInjector.injectSessionsManager(instance, sessionsManagerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectEmail(instance, provideEmailProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectMailId(instance, provideMailIdNumberProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationBroadcastReceiver injectNotificationBroadcastReceiver(
        NotificationBroadcastReceiver instance) {
      NotificationBroadcastReceiver_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      NotificationBroadcastReceiver_MembersInjector.injectNewEmailNotificationHandler(instance, newEmailNotificationHandlerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DnsConfigDialogFragment injectDnsConfigDialogFragment(DnsConfigDialogFragment instance) {
      DnsConfigDialogFragment_MembersInjector.injectDnsConfigDialogViewModelFactory(instance, getDnsConfigDialogViewModelFactory());
      DnsConfigDialogFragment_MembersInjector.injectDnsBannerDetailsHelper(instance, dnsBannerDetailsHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseLoggedInActivity injectBaseLoggedInActivity(BaseLoggedInActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReadRecipientsDialog injectReadRecipientsDialog(ReadRecipientsDialog instance) {
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
      ReadRecipientsDialog_MembersInjector.injectReadRecipientsDialogViewModelFactory(instance, getReadRecipientsDialogViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private AppAutoStartActivity injectAppAutoStartActivity(AppAutoStartActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      // The auto-start helper comes from the app-level provider, not from this session.
      AppAutoStartActivity_MembersInjector.injectAppAutoStartSettingsHelper(instance, provideAutoStartHelperProvider.get());
      AppAutoStartActivity_MembersInjector.injectAppAutoStartViewModelFactory(instance, getAppAutoStartViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private SwitchAccountDialogFragment injectSwitchAccountDialogFragment(
        SwitchAccountDialogFragment instance) {
      SwitchAccountDialogFragment_MembersInjector.injectSwitchAccountDialogViewModelFactory(instance, getSwitchAccountDialogViewModelFactory());
      SwitchAccountDialogFragment_MembersInjector.injectMailId(instance, provideMailIdNumberProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      ChangePasswordActivity_MembersInjector.injectViewModelFactory(instance, getChangePasswordViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModelFactory(instance, getHomeFragmentViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScheduleSendDialog injectScheduleSendDialog(ScheduleSendDialog instance) {
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
      // A new ScheduleSendViewModelFactory is built on every injection instead of coming from a
      // provider, so two dialogs never share one.
      ScheduleSendDialog_MembersInjector.injectViewModelFactory(instance, new ScheduleSendViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private FollowupReminderDialog injectFollowupReminderDialog(FollowupReminderDialog instance) {
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
      FollowupReminderDialog_MembersInjector.injectViewModelFactory(instance, getFollowupReminderDialogViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      LoginViewModel_MembersInjector.injectAccountService(instance, accountServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AlternateEmailActivity injectAlternateEmailActivity(AlternateEmailActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      AlternateEmailActivity_MembersInjector.injectViewModelFactory(instance, getAlternateEmailViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DownloadingAttachmentDialog injectDownloadingAttachmentDialog(
        DownloadingAttachmentDialog instance) {
      DownloadingAttachmentDialog_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
      DownloadingAttachmentDialog_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EmailTemplateFragment injectEmailTemplateFragment(EmailTemplateFragment instance) {
      PaidFeatureFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
      EmailTemplateFragment_MembersInjector.injectViewModelFactory(instance, getEmailTemplateViewModelFactory());
      EmailTemplateFragment_MembersInjector.injectAdapterFactory(instance, getEmailTemplateAdapterFactory());
      EmailTemplateFragment_MembersInjector.injectFeaturePaywallSnackbarHelper(instance, getFeaturePaywallSnackbarHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private TitanMaxTrialInfoActivity injectTitanMaxTrialInfoActivity(
        TitanMaxTrialInfoActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      TitanMaxTrialInfoActivity_MembersInjector.injectViewModelFactory(instance, getTitanMaxTrialInfoViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaidFeatureDialogFragment injectPaidFeatureDialogFragment(
        PaidFeatureDialogFragment instance) {
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FeaturePaywallDialogFragment injectFeaturePaywallDialogFragment(
        FeaturePaywallDialogFragment instance) {
      FeaturePaywallDialogFragment_MembersInjector.injectViewModelFactory(instance, getFeaturePaywallDialogFragmentViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaidFeatureFragment injectPaidFeatureFragment(PaidFeatureFragment instance) {
      PaidFeatureFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
      return instance;
    }

    /**
     * The builder's modules are passed in here, so the providers this component reads depend on
     * what the SessionComponentBuilder held when build() ran.
     */
    private SessionComponentImpl(SessionComponentBuilder sessionComponentBuilderParam) {
    }

    @Override
    public void inject(BaseActivity baseActivity) {
    }

    @Override
    public void inject(BaseFragment baseFragment) {
    }

    @Override
    public void inject(DownloadHelper downloadHelper) {
    }

    @Override
    public void inject(ManageAccountsActivityViewModel manageAccountsActivityViewModel) {
    }
  }
}
