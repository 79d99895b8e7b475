/*
 * Builds and holds the app's dependency graph with Dagger. The Builder collects the app-level
 * modules, and the constructor wires every app-level provider once in initialize. The getters and
 * inject methods then hand objects out of that graph. SessionComponentBuilder makes one
 * SessionComponentImpl per session; being inner classes, both reuse the outer providers (context,
 * background monitor, sessions manager, file uploader and others) and add session-scoped ones on
 * top. Bindings wrapped in DoubleCheck are created once per component on first get(), while bare
 * factories create a new object on every request.
 */
package to.go.bratanix.components.app;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.alvalix.DraftAPI;
import to.go.alvalix.DraftAPI_Factory;
import to.go.alvalix.DraftService;
import to.go.alvalix.DraftService_Factory;
import to.go.alvalix.DraftSourceStore;
import to.go.alvalix.DraftSourceStore_Factory;
import to.go.alvalix.IDraftAPI;
import to.go.bratanix.AboutActivity;
import to.go.bratanix.AboutActivityViewModelFactory;
import to.go.bratanix.AboutActivity_MembersInjector;
import to.go.bratanix.AppForegroundTimeService;
import to.go.bratanix.AppForegroundTimeService_Factory;
import to.go.bratanix.BaseActivity;
import to.go.bratanix.BaseFragment;
import to.go.bratanix.BaseLoggedInActivity;
import to.go.bratanix.BaseLoggedInActivity_MembersInjector;
import to.go.bratanix.CalendarFragment;
import to.go.bratanix.CalendarFragment_MembersInjector;
import to.go.bratanix.ComposerActivity;
import to.go.bratanix.ComposerActivity_MembersInjector;
import to.go.bratanix.DnsBannerDetailsHelper;
import to.go.bratanix.DnsBannerDetailsHelper_Factory;
import to.go.bratanix.DnsConfigDialogFragment;
import to.go.bratanix.DnsConfigDialogFragment_MembersInjector;
import to.go.bratanix.DnsConfigDialogViewModelFactory;
import to.go.bratanix.GetTitanBannerDetailsHelper;
import to.go.bratanix.GetTitanBannerDetailsHelper_Factory;
import to.go.bratanix.HomeActivity;
import to.go.bratanix.HomeActivity_MembersInjector;
import to.go.bratanix.HomeFragment;
import to.go.bratanix.HomeFragmentViewModelFactory;
import to.go.bratanix.HomeFragment_MembersInjector;
import to.go.bratanix.MessageActivity;
import to.go.bratanix.MessageActivity_MembersInjector;
import to.go.bratanix.PaidFeatureDialogFragment;
import to.go.bratanix.PaidFeatureDialogFragment_MembersInjector;
import to.go.bratanix.PaidFeatureFragment;
import to.go.bratanix.PaidFeatureFragment_MembersInjector;
import to.go.bratanix.SearchActivity;
import to.go.bratanix.SearchActivity_MembersInjector;
import to.go.bratanix.SettingsActivity;
import to.go.bratanix.ThreadsFragment;
import to.go.bratanix.ThreadsFragment_MembersInjector;
import to.go.bratanix.TitanMaxBannerDetailsHelper;
import to.go.bratanix.TitanMaxBannerDetailsHelper_Factory;
import to.go.bratanix.TitanMaxTrialInfoActivity;
import to.go.bratanix.TitanMaxTrialInfoActivity_MembersInjector;
import to.go.bratanix.TitanMaxTrialInfoViewModelFactory;
import to.go.bratanix.UriRequestBodyFactory_Factory;
import to.go.bratanix.account.ChangePasswordActivity;
import to.go.bratanix.account.ChangePasswordActivity_MembersInjector;
import to.go.bratanix.account.ChangePasswordViewModelFactory;
import to.go.bratanix.account.ManageAccountsActivity;
import to.go.bratanix.account.ManageAccountsActivityViewModel;
import to.go.bratanix.account.ManageAccountsActivityViewModelFactory;
import to.go.bratanix.account.ManageAccountsActivity_MembersInjector;
import to.go.bratanix.account.SwitchAccountDialogFragment;
import to.go.bratanix.account.SwitchAccountDialogFragment_MembersInjector;
import to.go.bratanix.account.SwitchAccountDialogViewModelFactory;
import to.go.bratanix.account.alternateEmail.AlternateEmailActivity;
import to.go.bratanix.account.alternateEmail.AlternateEmailActivity_MembersInjector;
import to.go.bratanix.account.alternateEmail.AlternateEmailViewModelFactory;
import to.go.bratanix.appAutoStart.AppAutoStartActivity;
import to.go.bratanix.appAutoStart.AppAutoStartActivity_MembersInjector;
import to.go.bratanix.appAutoStart.AppAutoStartModule;
import to.go.bratanix.appAutoStart.AppAutoStartModule_ProvideAutoStartHelperFactory;
import to.go.bratanix.appAutoStart.AppAutoStartSettingsHelper;
import to.go.bratanix.appAutoStart.AppAutoStartViewModelFactory;
import to.go.bratanix.attachments.AttachmentHelper;
import to.go.bratanix.attachments.AttachmentHelper_Factory;
import to.go.bratanix.attachments.DownloadHelper;
import to.go.bratanix.attachments.DownloadHelperFactory;
import to.go.bratanix.attachments.DownloadingAttachmentDialog;
import to.go.bratanix.attachments.DownloadingAttachmentDialog_MembersInjector;
import to.go.bratanix.background.AppWorkerFactory;
import to.go.bratanix.background.AppWorkerFactory_Factory;
import to.go.bratanix.banner.BannerFactory;
import to.go.bratanix.banner.BannerFactory_Factory;
import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.banner.BannerStore_Factory;
import to.go.bratanix.banner.DnsBannerFactory_Factory;
import to.go.bratanix.banner.TitanBannerFactory_Factory;
import to.go.bratanix.banner.TitanMaxBannerFactory_Factory;
import to.go.bratanix.calendar.CalendarEventDetailActivity;
import to.go.bratanix.calendar.CalendarEventDetailActivity_MembersInjector;
import to.go.bratanix.calendar.CalendarEventDetailViewModelFactory;
import to.go.bratanix.calendar.CalendarEventViewModelFactory;
import to.go.bratanix.calendar.CalendarFragmentViewModelFactory;
import to.go.bratanix.calendar.CalendarListAdapterFactory;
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
import to.go.bratanix.calendar.CreateEventViewModelFactory;
import to.go.bratanix.canny.CannyService;
import to.go.bratanix.canny.CannyService_Factory;
import to.go.bratanix.canny.CannyTokenStore;
import to.go.bratanix.canny.CannyTokenStore_Factory;
import to.go.bratanix.canny.ICannyTokenApi;
import to.go.bratanix.components.app.module.APIModule;
import to.go.bratanix.components.app.module.APIModule_ForgotPasswordApiFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideFeedbackAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideLoginApiFactory;
import to.go.bratanix.components.app.module.APIModule_ProvidePreAuthFeedbackAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvidePreAuthMedusaApiFactory;
import to.go.bratanix.components.app.module.APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideUploadAPIFactory;
import to.go.bratanix.components.app.module.APIModule_ProvideUploadLogFileMetaApiFactory;
import to.go.bratanix.components.app.module.AppModule;
import to.go.bratanix.components.app.module.AppModule_ProvideBackgroundMonitorFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideCalendarFirebaseInstanceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideEnvironmentFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideFileProviderAuthorityFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideFirebaseRemoteConfigInstanceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideLogFilePrefixFactory;
import to.go.bratanix.components.app.module.AppModule_ProvideMailFirebaseInstanceFactory;
import to.go.bratanix.components.app.module.AppModule_ProvidePendoServiceFactory;
import to.go.bratanix.components.app.module.CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory;
import to.go.bratanix.components.app.module.ContextModule;
import to.go.bratanix.components.app.module.ContextModule_ProvideApplicationContextFactory;
import to.go.bratanix.components.app.module.DataModule;
import to.go.bratanix.components.app.module.DataModule_ProvideAppVersionFactory;
import to.go.bratanix.components.app.module.DataModule_ProvideOsVersionFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvideFeedbackRetrofitInstanceFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvideFileRetrofitInstanceFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvidePreAuthMedusaRetrofitInstanceFactory;
import to.go.bratanix.components.app.module.RetrofitModule_ProvideRetrofitInstanceFactory;
import to.go.bratanix.components.session.SessionComponent;
import to.go.bratanix.components.session.module.ApiModule;
import to.go.bratanix.components.session.module.ApiModule_ProvideAccountInfoApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideCalendarAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideCannyApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideChangePasswordApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideContactsAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDeltaAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDownloadAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDownloadMetaAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideDraftsAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideEmailTemplateApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideEmptyTrashAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideFeatureSettingsApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideFolderAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideIcsAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideMedusaAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideMessageAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideMxValidationApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvidePartnerInfoApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvidePreferencesApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvidePushAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideQueueApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideReminderApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideResetAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideSearchAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideSessionAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideStatusApiFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideThreadAPIFactory;
import to.go.bratanix.components.session.module.ApiModule_ProvideUploadMetaAPIFactory;
import to.go.bratanix.components.session.module.CalendarMigrationManager;
import to.go.bratanix.components.session.module.CalendarMigrationManager_Factory;
import to.go.bratanix.components.session.module.CompositeWorkerModule;
import to.go.bratanix.components.session.module.ContactsMigrationManager;
import to.go.bratanix.components.session.module.ContactsMigrationManager_Factory;
import to.go.bratanix.components.session.module.DataBaseModule;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideAppDbFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideCalendarDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideCalendarDbFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideCalendarEventsDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideContactDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideContactsDbFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideFolderDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideIcsEventDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideMessageDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideReadReceiptDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideSearchDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideSearchSuggestionsDaoFactory;
import to.go.bratanix.components.session.module.DataBaseModule_ProvideThreadDaoFactory;
import to.go.bratanix.components.session.module.MailMigrationManager;
import to.go.bratanix.components.session.module.MailMigrationManager_Factory;
import to.go.bratanix.components.session.module.RetrofitModule;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideBLLRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideCalendarRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideContactRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideIntegrationsRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideMailRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideMedusaRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideNotificationRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.RetrofitModule_ProvideRegistryRetrofitInstanceFactory;
import to.go.bratanix.components.session.module.SessionModule;
import to.go.bratanix.components.session.module.SessionModule_ProvideAccountIdFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideEmailFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideFirstLoginFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideMailIdNumberFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideSessionIDFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideSessionStoreFactory;
import to.go.bratanix.components.session.module.SessionModule_ProvideStorePrefixFactory;
import to.go.bratanix.components.session.module.SessionModule_ProviderMailBaseUrlFactory;
import to.go.bratanix.composer.ComposerViewModelFactory;
import to.go.bratanix.composer.DraftProcessor;
import to.go.bratanix.composer.DraftProcessor_Factory;
import to.go.bratanix.composer.ScheduleSendDialog;
import to.go.bratanix.composer.ScheduleSendDialog_MembersInjector;
import to.go.bratanix.composer.ScheduleSendViewModelFactory;
import to.go.bratanix.composer.emailTemplate.EmailTemplateAdapterFactory;
import to.go.bratanix.composer.emailTemplate.EmailTemplateFragment;
import to.go.bratanix.composer.emailTemplate.EmailTemplateFragment_MembersInjector;
import to.go.bratanix.composer.emailTemplate.EmailTemplateViewModelFactory;
import to.go.bratanix.contacts.ContactsAdapter;
import to.go.bratanix.contacts.ContactsCompletionView;
import to.go.bratanix.contacts.ContactsCompletionView_MembersInjector;
import to.go.bratanix.downloader.DownloadAPI;
import to.go.bratanix.downloader.DownloadAPI_Factory;
import to.go.bratanix.downloader.FileDownloader;
import to.go.bratanix.downloader.FileDownloader_Factory;
import to.go.bratanix.downloader.IDownloadAPI;
import to.go.bratanix.downloader.IDownloadMetaAPI;
import to.go.bratanix.email_template.EmailTemplateAPI;
import to.go.bratanix.email_template.EmailTemplateAPI_Factory;
import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.email_template.EmailTemplateService_Factory;
import to.go.bratanix.email_template.EmailTemplateStore;
import to.go.bratanix.email_template.EmailTemplateStore_Factory;
import to.go.bratanix.email_template.EmailTemplateWorker;
import to.go.bratanix.email_template.EmailTemplateWorkerFactory_Factory;
import to.go.bratanix.email_template.IEmailTemplateAPI;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragment;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragmentViewModelFactory;
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragment_MembersInjector;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper_Factory;
import to.go.bratanix.feature_paywall.FeaturePaywallSnackbarHelper;
import to.go.bratanix.feature_settings.FeatureSettingsApi;
import to.go.bratanix.feature_settings.FeatureSettingsApi_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.feature_settings.FeatureSettingsService_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsStore;
import to.go.bratanix.feature_settings.FeatureSettingsStore_Factory;
import to.go.bratanix.feature_settings.FeatureSettingsWorker;
import to.go.bratanix.feature_settings.FeatureSettingsWorkerFactory_Factory;
import to.go.bratanix.feature_settings.IFeatureSettingsAPI;
import to.go.bratanix.feedback.FeedbackActivity;
import to.go.bratanix.feedback.FeedbackActivityViewModelFactory;
import to.go.bratanix.feedback.FeedbackActivity_MembersInjector;
import to.go.bratanix.feedback.FeedbackReporter;
import to.go.bratanix.feedback.FeedbackReporter_Factory;
import to.go.bratanix.feedback.FeedbackService;
import to.go.bratanix.feedback.FeedbackService_Factory;
import to.go.bratanix.feedback.IFeedbackApi;
import to.go.bratanix.feedback.PreAuthFeedbackApi;
import to.go.bratanix.folder.MoveToFolderDialogFragment;
import to.go.bratanix.folder.MoveToFolderDialogFragment_MembersInjector;
import to.go.bratanix.folder.MoveToFolderViewModelFactory;
import to.go.bratanix.folderdelete.DeleteFolderService;
import to.go.bratanix.folderdelete.DeleteFolderService_Factory;
import to.go.bratanix.folderdelete.EmptyTrashApi;
import to.go.bratanix.folderdelete.EmptyTrashApi_Factory;
import to.go.bratanix.folderdelete.IEmptyTrashApi;
import to.go.bratanix.forgot_password.ForgotPasswordFragment;
import to.go.bratanix.forgot_password.ForgotPasswordFragmentViewModelFactory;
import to.go.bratanix.forgot_password.ForgotPasswordFragment_MembersInjector;
import to.go.bratanix.forgot_password.ResetPasswordHelpFragment;
import to.go.bratanix.forgot_password.ResetPasswordHelpFragment_MembersInjector;
import to.go.bratanix.home.HomeActivityViewModelFactory;
import to.go.bratanix.home.navigationDrawer.FolderListAdapterFactory;
import to.go.bratanix.home.thread.ThreadItemTouchCallbackFactory;
import to.go.bratanix.home.thread.ThreadItemViewModelContainer_Factory;
import to.go.bratanix.home.thread.ThreadItemViewModelFactory;
import to.go.bratanix.home.thread.ThreadItemViewModelFactory_Factory;
import to.go.bratanix.home.thread.ThreadsFragmentViewModelFactory;
import to.go.bratanix.ics.IIcsAPI;
import to.go.bratanix.ics.IcsApi;
import to.go.bratanix.ics.IcsApi_Factory;
import to.go.bratanix.ics.IcsService;
import to.go.bratanix.ics.IcsService_Factory;
import to.go.bratanix.login.AutoLoginService;
import to.go.bratanix.login.AutoLoginService_Factory;
import to.go.bratanix.login.AutoLoginStore;
import to.go.bratanix.login.AutoLoginStore_Factory;
import to.go.bratanix.login.AutoLoginViewModelFactory;
import to.go.bratanix.login.LoginActivity;
import to.go.bratanix.login.LoginActivity_MembersInjector;
import to.go.bratanix.login.LoginViewModel;
import to.go.bratanix.login.LoginViewModelFactory;
import to.go.bratanix.login.LoginViewModel_MembersInjector;
import to.go.bratanix.login.LogoutService;
import to.go.bratanix.login.LogoutService_Factory;
import to.go.bratanix.message.MessageActivityViewModelFactory;
import to.go.bratanix.message.MessageItemViewModelFactory;
import to.go.bratanix.message.MessageProcessor;
import to.go.bratanix.message.MessageProcessor_Factory;
import to.go.bratanix.message.ReadReceiptViewModelFactory;
import to.go.bratanix.message.ReadRecipientsDialog;
import to.go.bratanix.message.ReadRecipientsDialogViewModelFactory;
import to.go.bratanix.message.ReadRecipientsDialog_MembersInjector;
import to.go.bratanix.notification.CancelNotificationHandlerFactory;
import to.go.bratanix.notification.EventReminderNotificationHandler;
import to.go.bratanix.notification.EventReminderNotificationHandler_Factory;
import to.go.bratanix.notification.FollowupReminderNotificationHandler;
import to.go.bratanix.notification.FollowupReminderNotificationHandler_Factory;
import to.go.bratanix.notification.NewEmailNotificationHandler;
import to.go.bratanix.notification.NewEmailNotificationHandler_Factory;
import to.go.bratanix.notification.NotificationBroadcastReceiver;
import to.go.bratanix.notification.NotificationBroadcastReceiver_MembersInjector;
import to.go.bratanix.notification.NotificationUtils;
import to.go.bratanix.notification.NotificationUtils_Factory;
import to.go.bratanix.notification.ReadReceiptNotificationHandler;
import to.go.bratanix.notification.ReadReceiptNotificationHandler_Factory;
import to.go.bratanix.notification.RequestIdGenerator;
import to.go.bratanix.notification.RequestIdGenerator_Factory;
import to.go.bratanix.pendo.IPendoService;
import to.go.bratanix.pendo.PendoServiceFactory_Factory;
import to.go.bratanix.push.FlockMailFirebaseMessagingService;
import to.go.bratanix.push.FlockMailFirebaseMessagingService_MembersInjector;
import to.go.bratanix.reminder.FollowupReminderDialog;
import to.go.bratanix.reminder.FollowupReminderDialogViewModelFactory;
import to.go.bratanix.reminder.FollowupReminderDialog_MembersInjector;
import to.go.bratanix.reminder.FollowupReminderMessageViewModelFactory;
import to.go.bratanix.reporting.CrashReportingWorker;
import to.go.bratanix.reporting.CrashReportingWorkerFactory_Factory;
import to.go.bratanix.reporting.FirebaseCrashReporter;
import to.go.bratanix.reporting.FirebaseCrashReporter_Factory;
import to.go.bratanix.search.ISearchAPI;
import to.go.bratanix.search.SearchActivityViewModelFactory;
import to.go.bratanix.search.SearchAdapter_Factory;
import to.go.bratanix.search.SearchService;
import to.go.bratanix.search.SearchService_Factory;
import to.go.bratanix.search.SearchSuggestionsAdapter_Factory;
import to.go.bratanix.search.SuggestionsService;
import to.go.bratanix.search.SuggestionsService_Factory;
import to.go.bratanix.search.local.SearchDao;
import to.go.bratanix.search.local.SearchSuggestionsDao;
import to.go.bratanix.session.LoggedOutSessionStore;
import to.go.bratanix.session.LoggedOutSessionStore_Factory;
import to.go.bratanix.session.SessionListStore;
import to.go.bratanix.session.SessionListStore_Factory;
import to.go.bratanix.session.SessionStore;
import to.go.bratanix.session.SessionsManager;
import to.go.bratanix.session.SessionsManager_Factory;
import to.go.bratanix.updates.InAppUpdateManager;
import to.go.bratanix.updates.InAppUpdateManager_MembersInjector;
import to.go.bratanix.uploader.FileUploader;
import to.go.bratanix.uploader.FileUploader_Factory;
import to.go.bratanix.uploader.IUploadAPI;
import to.go.bratanix.uploader.IUploadLogFileMeta;
import to.go.bratanix.uploader.IUploadMetaAPI;
import to.go.bratanix.uploader.PreAuthUploadLogFileMeta;
import to.go.bratanix.uploader.UploadLogFileMeta;
import to.go.bratanix.uploader.UploadLogFileMeta_Factory;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.bratanix.util.TaskEventsPublisher_Factory;
import to.go.brimeza.ChangePasswordApi;
import to.go.brimeza.ForgotPasswordApi_Factory;
import to.go.brimeza.IForgotPasswordApi;
import to.go.brimeza.ILoginAPI;
import to.go.brimeza.ISessionAPI;
import to.go.brimeza.LoginAPI_Factory;
import to.go.brimeza.SessionAPI;
import to.go.brimeza.SessionAPI_Factory;
import to.go.dalvetec.service.IResetAPI;
import to.go.dalvetec.service.PeriodicThreadSyncer;
import to.go.dalvetec.service.PeriodicThreadSyncer_Factory;
import to.go.dalvetec.service.Purger;
import to.go.dalvetec.service.Purger_Factory;
import to.go.dalvetec.service.ResetAPI_Factory;
import to.go.dalvetec.service.SyncService;
import to.go.dalvetec.service.SyncService_Factory;
import to.go.dalvetec.service.delta.DeltaAPI;
import to.go.dalvetec.service.delta.DeltaAPI_Factory;
import to.go.dalvetec.service.delta.DeltaHandler;
import to.go.dalvetec.service.delta.DeltaHandler_Factory;
import to.go.dalvetec.service.delta.DeltaService;
import to.go.dalvetec.service.delta.DeltaService_Factory;
import to.go.dalvetec.service.delta.DeltaStore;
import to.go.dalvetec.service.delta.DeltaStore_Factory;
import to.go.dalvetec.service.delta.IDeltaAPI;
import to.go.dalvetec.service.delta.processors.EmailDeltaProcessor;
import to.go.dalvetec.service.delta.processors.EmailDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.FolderDeltaProcessor;
import to.go.dalvetec.service.delta.processors.FolderDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.MessageDetailsProcessor_Factory;
import to.go.dalvetec.service.delta.processors.ThreadDeltaProcessor;
import to.go.dalvetec.service.delta.processors.ThreadDeltaProcessor_Factory;
import to.go.dalvetec.service.delta.processors.ThreadDetailDeltaProcessor;
import to.go.dalvetec.service.delta.processors.ThreadDetailDeltaProcessor_Factory;
import to.go.dalvetec.service.workers.SyncThreadWorker;
import to.go.dalvetec.service.workers.SyncThreadWorkerFactory_Factory;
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
import to.go.db.dao.ThreadDao;
import to.go.dordetro.FolderAPI;
import to.go.dordetro.FolderAPI_Factory;
import to.go.dordetro.FolderService;
import to.go.dordetro.FolderService_Factory;
import to.go.dordetro.FolderStore_Factory;
import to.go.dordetro.IFolderAPI;
import to.go.galmevex.IPartnerInfoApi;
import to.go.galmevex.PartnerInfoAPI_Factory;
import to.go.galmevex.PartnerInfoService;
import to.go.galmevex.PartnerInfoService_Factory;
import to.go.galmevex.PartnerInfoStore;
import to.go.galmevex.PartnerInfoStore_Factory;
import to.go.galmevex.PartnerInfoWorker;
import to.go.galmevex.PartnerInfoWorkerFactory_Factory;
import to.go.galriren.BugReporter;
import to.go.galriren.BugReporter_Factory;
import to.go.ixvatra.IMessageAPI;
import to.go.ixvatra.MessageAPI;
import to.go.ixvatra.MessageAPI_Factory;
import to.go.ixvatra.MessageService;
import to.go.ixvatra.MessageService_Factory;
import to.go.lanvinex.IReminderAPI;
import to.go.lanvinex.ReminderAPI;
import to.go.lanvinex.ReminderAPI_Factory;
import to.go.lanvinex.ReminderService;
import to.go.lanvinex.ReminderService_Factory;
import to.go.lorronia.service.DataService;
import to.go.lorronia.service.DataService_Factory;
import to.go.lorronia.service.IQueueApi;
import to.go.lorronia.service.TopThreadSyncService;
import to.go.lorronia.service.TopThreadSyncService_Factory;
import to.go.lorronia.service.tasks.BatchRequestTask;
import to.go.lorronia.service.tasks.BatchRequestTaskHandler;
import to.go.lorronia.service.tasks.BatchRequestTaskHandler_Factory;
import to.go.lorronia.service.tasks.BatchRequestWorker_Factory;
import to.go.lorronia.service.tasks.TaskDeserializerImpl;
import to.go.lorronia.service.tasks.TaskDeserializerImpl_Factory;
import to.go.lorronia.service.tasks.draft.CreateDraftTask;
import to.go.lorronia.service.tasks.draft.CreateDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.DeleteDraftTask;
import to.go.lorronia.service.tasks.draft.DeleteDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.ScheduleMessageTask;
import to.go.lorronia.service.tasks.draft.ScheduleMessageWorker_Factory;
import to.go.lorronia.service.tasks.draft.SendDraftTask;
import to.go.lorronia.service.tasks.draft.SendDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.SendHelper;
import to.go.lorronia.service.tasks.draft.SendHelper_Factory;
import to.go.lorronia.service.tasks.draft.UpdateDraftTask;
import to.go.lorronia.service.tasks.draft.UpdateDraftWorker_Factory;
import to.go.lorronia.service.tasks.draft.UploadAttachmentTask;
import to.go.lorronia.service.tasks.draft.UploadAttachmentWorker_Factory;
import to.go.lorronia.service.tasks.thread.DeleteThreadTask;
import to.go.lorronia.service.tasks.thread.DeleteThreadWorker_Factory;
import to.go.lorronia.service.tasks.thread.MoveThreadTask;
import to.go.lorronia.service.tasks.thread.MoveThreadWorker_Factory;
import to.go.lorronia.service.tasks.thread.ThreadLocalStateHelper;
import to.go.lorronia.service.tasks.thread.ThreadLocalStateHelper_Factory;
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateTask;
import to.go.lorronia.service.tasks.thread.UpdateThreadReadStateWorker_Factory;
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateTask;
import to.go.lorronia.service.tasks.thread.UpdateThreadStarStateWorker_Factory;
import to.go.melberio.AccountInfoApi;
import to.go.melberio.AccountInfoApi_Factory;
import to.go.melberio.AccountService;
import to.go.melberio.AccountService_Factory;
import to.go.melberio.AccountStore;
import to.go.melberio.AccountStore_Factory;
import to.go.melberio.IAccountInfoApi;
import to.go.melvirex.cassie.IPushAPI;
import to.go.melvirex.cassie.PushAPI;
import to.go.melvirex.cassie.PushAPI_Factory;
import to.go.melvirex.cassie.PushService;
import to.go.melvirex.cassie.PushService_Factory;
import to.go.obtelix.IThreadAPI;
import to.go.obtelix.ThreadAPI;
import to.go.obtelix.ThreadAPI_Factory;
import to.go.obtelix.ThreadService;
import to.go.obtelix.ThreadService_Factory;
import to.go.obtelix.ThreadSyncStore;
import to.go.obtelix.ThreadSyncStore_Factory;
import to.go.prinezo.DnsBannerConfigApi_Factory;
import to.go.prinezo.DnsBannerConfigService;
import to.go.prinezo.DnsBannerConfigService_Factory;
import to.go.prinezo.DnsBannerConfigStore;
import to.go.prinezo.DnsBannerConfigStore_Factory;
import to.go.prinezo.IDnsBannerConfigApi;
import to.go.ralrazo.CalendarApi;
import to.go.ralrazo.CalendarApi_Factory;
import to.go.ralrazo.CalendarService;
import to.go.ralrazo.CalendarService_Factory;
import to.go.ralrazo.CalendarStore;
import to.go.ralrazo.CalendarStore_Factory;
import to.go.ralrazo.ICalendarApi;
import to.go.solnenor.PerformanceTracker;
import to.go.solnenor.PerformanceTracker_Factory;
import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.talrolor.utils.network.NetworkConnectionMonitor;
import to.go.talrolor.utils.network.NetworkConnectionMonitor_Factory;
import to.go.talrolor.utils.network.NetworkErrorInterceptor;
import to.go.talrolor.utils.network.NetworkErrorInterceptor_Factory;
import to.go.torvonex.IStatusApi;
import to.go.torvonex.queue.QueueManager;
import to.go.torvonex.queue.QueueManager_Factory;
import to.go.torvonex.queue.TaskQueue;
import to.go.torvonex.queue.TaskQueue_Factory;
import to.go.torvonex.queue.TaskStatusManager;
import to.go.torvonex.queue.TaskStatusManager_Factory;
import to.go.torvonex.queue.TaskStore;
import to.go.torvonex.queue.TaskStore_Factory;
import to.go.torvonex.queue.UndoableTaskQueue;
import to.go.torvonex.queue.UndoableTaskQueue_Factory;
import to.go.torvonex.scheduler.ErrorReporter;
import to.go.torvonex.scheduler.ErrorReporter_Factory;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrialFactory_Factory;
import to.go.torvonex.scheduler.Scheduler;
import to.go.torvonex.scheduler.Scheduler_Factory;
import to.go.torvonex.task.Task;
import to.go.torvonex.task.TaskManager;
import to.go.torvonex.task.TaskManager_Factory;
import to.go.torvonex.task.TaskWorker;
import to.go.valtelor.service.CompositeWorkerFactory;
import to.go.valtelor.service.IWorkerFactory;
import to.go.valtelor.service.WorkQueue;
import to.go.valtelor.service.WorkQueue_Factory;
import to.go.velrotia.EventBuilderFactory;
import to.go.velrotia.EventBuilderFactory_Factory;
import to.go.velrotia.MedusaEventManager;
import to.go.velrotia.MedusaEventManager_Factory;
import to.go.velrotia.MedusaPreAuthEventManager_Factory;
import to.go.velrotia.MedusaPreAuthService;
import to.go.velrotia.MedusaPreAuthService_Factory;
import to.go.velrotia.MedusaPreAuthStore;
import to.go.velrotia.MedusaPreAuthStore_Factory;
import to.go.velrotia.MedusaService;
import to.go.velrotia.MedusaService_Factory;
import to.go.velrotia.MedusaStore;
import to.go.velrotia.MedusaStore_Factory;
import to.go.velrotia.PeriodicSenderFactory_Factory;
import to.go.velrotia.api.IMedusaApi;
import to.go.velrotia.api.IPreAuthMedusaApi;
import to.go.velrotia.api.MedusaApi;
import to.go.velrotia.api.MedusaApi_Factory;
import to.go.velrotia.api.PreAuthMedusaApi;
import to.go.velrotia.api.PreAuthMedusaApi_Factory;
import to.go.zennenex.AccountPreferencesService;
import to.go.zennenex.AccountPreferencesService_Factory;
import to.go.zennenex.AccountPreferencesStore;
import to.go.zennenex.AccountPreferencesStore_Factory;
import to.go.zennenex.AppPreferencesService;
import to.go.zennenex.AppPreferencesService_Factory;
import to.go.zennenex.AppPreferencesStore_Factory;
import to.go.zennenex.IPreferencesApi;
import to.go.zentarel.ContactStore;
import to.go.zentarel.ContactStore_Factory;
import to.go.zentarel.ContactsService;
import to.go.zentarel.ContactsService_Factory;
import to.go.zentarel.LookupContactWorker;
import to.go.zentarel.LookupContactWorkerFactory_Factory;
import to.go.zentarel.api.ContactsApi;
import to.go.zentarel.api.ContactsApi_Factory;
import to.go.zentarel.api.IContactsApi;

/**
 * Each instance is one app-level graph. The constructor is private, so the only way to obtain one
 * is builder() followed by Builder.build(), which validates and defaults the modules before any
 * provider is wired.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application context read by many app-level and session-level factories. DoubleCheck makes
   * ContextModule supply it once, and every session reuses this same provider through
   * DaggerAppComponent.this.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Bare factory, so each get() builds a new store. Its only consumer is the DoubleCheck-wrapped
   * appPreferencesServiceProvider, so in practice one store backs the single cached service.
   */
  private AppPreferencesStore_Factory appPreferencesStoreProvider;

  /**
   * Unscoped factory passed into FileUploader_Factory. fileUploaderProvider is cached, so this is
   * read when the one uploader instance is first built.
   */
  private UriRequestBodyFactory_Factory uriRequestBodyFactoryProvider;

  private PendoServiceFactory_Factory pendoServiceFactoryProvider;

  /**
   * Unscoped: every get() yields a new EventBuilderFactory from the app version, OS version and
   * mail Firebase instance. Both the pre-auth event manager and each session's
   * MedusaEventManager_Factory receive this same provider.
   */
  private EventBuilderFactory_Factory eventBuilderFactoryProvider;

  /**
   * Unscoped, so every request builds a new manager. All of them share the cached
   * MedusaPreAuthService, so queued events end up in one service regardless of which manager
   * produced them.
   */
  private MedusaPreAuthEventManager_Factory medusaPreAuthEventManagerProvider;

  /**
   * Cached store keyed only on the app context, so it is shared by every pre-auth event manager
   * created from medusaPreAuthEventManagerProvider.
   */
  private Provider<MedusaPreAuthStore> medusaPreAuthStoreProvider;

  /**
   * Unscoped: each consumer (the pre-auth service and every session's MedusaService) gets its own
   * sender factory built over the shared background monitor.
   */
  private PeriodicSenderFactory_Factory periodicSenderFactoryProvider;

  /**
   * Cached wrapper around providePreAuthMedusaApiProvider, the interface produced from the
   * pre-auth Retrofit instance.
   */
  private Provider<PreAuthMedusaApi> preAuthMedusaApiProvider;

  private Provider<AppPreferencesService> appPreferencesServiceProvider;

  /**
   * Cached, and also exposed through getFirebaseCrashReporter, so callers and the graph see one
   * reporter.
   */
  private Provider<FirebaseCrashReporter> firebaseCrashReporterProvider;

  /**
   * Cached; used by the crash reporting worker factory here and by each session's ErrorReporter,
   * so every session reports through this one instance.
   */
  private Provider<BugReporter> bugReporterProvider;

  private Provider<IPreAuthMedusaApi> providePreAuthMedusaApiProvider;

  /**
   * The crash reporting factory viewed as IWorkerFactory and cached. This exact provider is placed
   * in both the app-level worker map and every session's worker map, so all of them hand out one
   * CrashReportingWorker factory.
   */
  private Provider<IWorkerFactory> bindCrashReportingWorkerFactoryProvider;

  /**
   * Bare factory; it is only reached through bindCrashReportingWorkerFactoryProvider, which caches
   * its first result.
   */
  private CrashReportingWorkerFactory_Factory crashReportingWorkerFactoryProvider;

  /**
   * App-level composite worker factory built from a one-entry map. Each session holds its own
   * field of the same name with a larger map; inside SessionComponentImpl that inner field shadows
   * this one.
   */
  private Provider<CompositeWorkerFactory> provideCompositeWorkerFactoryProvider;

  /**
   * Unscoped: each consumer (LoginAPI, each session's Scheduler, partner info API, DNS banner
   * config API and top thread sync) gets a fresh retrial factory over the shared network and
   * background monitors.
   */
  private FixedTimeDelayedRetrialFactory_Factory fixedTimeDelayedRetrialFactoryProvider;

  private Provider<AppWorkerFactory> appWorkerFactoryProvider;

  /**
   * Cached at app level, so every session's NotificationUtils and NewEmailNotificationHandler draw
   * from one generator instance instead of one per session.
   */
  private Provider<RequestIdGenerator> requestIdGeneratorProvider;

  /**
   * Each of these Retrofit fields is a separate cached instance from the app RetrofitModule. None
   * of them takes a session id, unlike the session-level Retrofit instances.
   */
  private Provider<Retrofit> provideRetrofitInstanceProvider;

  private Provider<Retrofit> provideFileRetrofitInstanceProvider;

  private Provider<Retrofit> provideFeedbackRetrofitInstanceProvider;

  private Provider<Retrofit> providePreAuthBLLRetrofitInstanceProvider;

  private Provider<Retrofit> providePreAuthMedusaRetrofitInstanceProvider;

  /**
   * Worker class to provider-of-factory map. Values stay providers, so a worker factory is only
   * built when its class is looked up.
   */
  private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>>
      mapOfClassOfAndProviderOfIWorkerFactoryProvider;

  /**
   * Unscoped: each get() creates a new LoginAPI over the cached login interface and a new retrial
   * factory.
   */
  private LoginAPI_Factory loginAPIProvider;

  /**
   * One SessionsManager for the app. It receives getSessionComponentBuilderProvider, which lets it
   * create session graphs on demand.
   */
  private Provider<SessionsManager> sessionsManagerProvider;

  /**
   * Separate cached Firebase instance for mail; provideCalendarFirebaseInstanceProvider holds the
   * calendar one, and each session's PushService receives both.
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

  /**
   * Not cached on purpose: each get() returns a fresh SessionComponentBuilder, so each session
   * build starts with empty module fields.
   */
  private Provider<SessionComponent.Builder> getSessionComponentBuilderProvider;

  private Provider<SessionListStore> sessionListStoreProvider;

  private Provider<LoggedOutSessionStore> loggedOutSessionStoreProvider;

  private Provider<FileUploader> fileUploaderProvider;

  private Provider<String> provideOsVersionProvider;

  private Provider<String> provideAppVersionProvider;

  /**
   * Unscoped concrete wrapper over forgotPasswordApiProvider, the cached Retrofit interface. Each
   * ForgotPasswordFragmentViewModelFactory request yields a new wrapper over that shared
   * interface.
   */
  private ForgotPasswordApi_Factory forgotPasswordApiProvider2;

  private Provider<ILoginAPI> provideLoginApiProvider;

  private Provider<String> provideEnvironmentProvider;

  private Provider<String> provideFileProviderAuthorityProvider;

  private Provider<IFeedbackApi> provideFeedbackAPIProvider;

  private Provider<PreAuthFeedbackApi> providePreAuthFeedbackAPIProvider;

  private Provider<String> provideLogFilePrefixProvider;

  private Provider<IUploadAPI> provideUploadAPIProvider;

  /**
   * Cached wrapper over provideUploadLogFileMetaApiProvider. FileUploader receives this wrapper
   * together with the raw pre-auth interface from providePreAuthUploadLogFileMetaAPIProvider.
   */
  private Provider<UploadLogFileMeta> uploadLogFileMetaProvider;

  private Provider<IUploadLogFileMeta> provideUploadLogFileMetaApiProvider;

  private Provider<PreAuthUploadLogFileMeta> providePreAuthUploadLogFileMetaAPIProvider;

  private Provider<FirebaseInstanceId> provideCalendarFirebaseInstanceProvider;

  /**
   * Cached Retrofit interface built on the pre-auth BLL Retrofit instance;
   * forgotPasswordApiProvider2 wraps it.
   */
  private Provider<IForgotPasswordApi> forgotPasswordApiProvider;

  /**
   * Cached remote config, injected into InAppUpdateManager when it is injected.
   */
  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigInstanceProvider;

  /**
   * App-level auto-start helper. HomeActivity and AppAutoStartActivity in every session, and
   * AppAutoStartViewModelFactory, all receive this one cached helper.
   */
  private Provider<AppAutoStartSettingsHelper> provideAutoStartHelperProvider;

  private Provider<IPendoService> providePendoServiceProvider;

  /**
   * Cached pre-auth event service built from the pre-auth API, its store and the periodic sender
   * factory.
   */
  private Provider<MedusaPreAuthService> medusaPreAuthServiceProvider;

  /**
   * All wiring happens here. Each factory captures the module references from the Builder at
   * create() time, so changing the Builder afterwards has no effect on this component.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starts a fresh Builder with no modules set. build() will reject it unless contextModule(...)
   * has been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new view model factory on each call. It passes providers rather than instances:
   * loginAPIProvider and medusaPreAuthEventManagerProvider are unscoped and yield new objects per
   * get(), while the sessions manager, Firebase instance and context providers return cached
   * objects.
   */
  private LoginViewModelFactory getLoginViewModelFactory() {
    return new LoginViewModelFactory(loginAPIProvider,
        sessionsManagerProvider,
        provideMailFirebaseInstanceProvider,
        provideApplicationContextProvider,
        medusaPreAuthEventManagerProvider);
  }

  /**
   * New factory per call over the cached AutoLoginService and context; the factory itself decides
   * when to call get().
   */
  private AutoLoginViewModelFactory getAutoLoginViewModelFactory() {
    return new AutoLoginViewModelFactory(autoLoginServiceProvider, provideApplicationContextProvider);
  }

  /**
   * Resolves SessionsManager immediately. The first call therefore forces the cached
   * SessionsManager, and its stores, to be created. A new reporter is built on each call.
   */
  private FeedbackReporter getFeedbackReporter() {
    return new FeedbackReporter(sessionsManagerProvider.get());
  }

  /**
   * New factory per call; all three providers it receives are cached at app level, so every view
   * model it makes shares one uploader, feedback service and sessions manager.
   */
  private FeedbackActivityViewModelFactory getFeedbackActivityViewModelFactory() {
    return new FeedbackActivityViewModelFactory(fileUploaderProvider, feedbackServiceProvider, sessionsManagerProvider);
  }

  /**
   * Passes the unscoped forgotPasswordApiProvider2, so each get() the factory performs yields a
   * new wrapper over the same cached interface.
   */
  private ForgotPasswordFragmentViewModelFactory getForgotPasswordFragmentViewModelFactory() {
    return new ForgotPasswordFragmentViewModelFactory(provideApplicationContextProvider, forgotPasswordApiProvider2);
  }

  private AboutActivityViewModelFactory getAboutActivityViewModelFactory() {
    return new AboutActivityViewModelFactory(provideApplicationContextProvider);
  }

  /**
   * New factory per call, holding the context provider and the cached SessionsManager provider.
   */
  private ManageAccountsActivityViewModelFactory getManageAccountsActivityViewModelFactory() {
    return new ManageAccountsActivityViewModelFactory(provideApplicationContextProvider, sessionsManagerProvider);
  }

  /**
   * Builds an EventBuilderFactory directly from the same three providers behind
   * eventBuilderFactoryProvider. Each session's getMedusaEventManager calls this, so each call
   * yields a fresh instance.
   */
  private EventBuilderFactory getEventBuilderFactory() {
    return new EventBuilderFactory(provideAppVersionProvider, provideOsVersionProvider, provideMailFirebaseInstanceProvider);
  }

  /**
   * Assigns every app-level provider field in dependency order. Each create() call captures the
   * current value of the fields passed in, so a field used before its own assignment would be
   * captured as null. For example, sessionsManagerProvider needs the two session stores and the
   * builder provider assigned first. The modules come from the Builder, which build() has already
   * filled.
   */
  private void initialize(final Builder builder) {
    // Default app Retrofit instance, cached. The login interface on the next line is built from
    // it, so it has to be assigned first.
    this.provideRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitInstanceFactory.create(builder.retrofitModule));
    this.provideLoginApiProvider = DoubleCheck.provider(APIModule_ProvideLoginApiFactory.create(builder.aPIModule, provideRetrofitInstanceProvider));
    // Context comes from the required ContextModule; build() throws if it is missing, so this
    // never starts from a null module.
    this.provideApplicationContextProvider = DoubleCheck.provider(ContextModule_ProvideApplicationContextFactory.create(builder.contextModule));
    // Network monitor over the app context, cached. It is shared by the retrial factory and by
    // every session's ErrorReporter.
    this.networkConnectionMonitorProvider = DoubleCheck.provider(NetworkConnectionMonitor_Factory.create(provideApplicationContextProvider));
    // Cached background monitor. Many session services read it through DaggerAppComponent.this, so
    // all of them observe one monitor.
    this.provideBackgroundMonitorProvider = DoubleCheck.provider(AppModule_ProvideBackgroundMonitorFactory.create(builder.appModule));
    // Left unscoped, so each consumer's get() builds a new retrial factory over the two cached
    // monitors assigned just above.
    this.fixedTimeDelayedRetrialFactoryProvider = FixedTimeDelayedRetrialFactory_Factory.create(networkConnectionMonitorProvider, provideBackgroundMonitorProvider);
    // Needs both the login interface and the retrial factory, so it follows them.
    this.loginAPIProvider = LoginAPI_Factory.create(provideLoginApiProvider, fixedTimeDelayedRetrialFactoryProvider);
    // Both stores depend only on the context. They must exist before sessionsManagerProvider,
    // which captures them.
    this.sessionListStoreProvider = DoubleCheck.provider(SessionListStore_Factory.create(provideApplicationContextProvider));
    this.loggedOutSessionStoreProvider = DoubleCheck.provider(LoggedOutSessionStore_Factory.create(provideApplicationContextProvider));
    // Anonymous provider rather than DoubleCheck, so each get() returns a new builder.
    // SessionsManager can then build any number of independent session graphs.
    this.getSessionComponentBuilderProvider = new Provider<SessionComponent.Builder>() {
      @Override
      public SessionComponent.Builder get() {
        return new SessionComponentBuilder();
      }
    };
    // Cached SessionsManager over the context, the two session stores and the session builder
    // provider, all assigned above.
    this.sessionsManagerProvider = DoubleCheck.provider(SessionsManager_Factory.create(provideApplicationContextProvider, sessionListStoreProvider, loggedOutSessionStoreProvider, getSessionComponentBuilderProvider));
    // Mail Firebase instance, cached; it is used by login, auto-login, event building and each
    // session's PushService.
    this.provideMailFirebaseInstanceProvider = DoubleCheck.provider(AppModule_ProvideMailFirebaseInstanceFactory.create(builder.appModule, provideApplicationContextProvider));
    this.provideAppVersionProvider = DoubleCheck.provider(DataModule_ProvideAppVersionFactory.create(builder.dataModule));
    this.provideOsVersionProvider = DoubleCheck.provider(DataModule_ProvideOsVersionFactory.create(builder.dataModule));
    // Unscoped event builder factory over the versions and the mail Firebase instance, which are
    // all assigned just above.
    this.eventBuilderFactoryProvider = EventBuilderFactory_Factory.create(provideAppVersionProvider, provideOsVersionProvider, provideMailFirebaseInstanceProvider);
    // Pre-auth analytics chain: a dedicated Retrofit instance, then the interface built from it,
    // then the concrete wrapper. Each step is cached and must follow the one before.
    this.providePreAuthMedusaRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvidePreAuthMedusaRetrofitInstanceFactory.create(builder.retrofitModule));
    this.providePreAuthMedusaApiProvider = DoubleCheck.provider(APIModule_ProvidePreAuthMedusaApiFactory.create(builder.aPIModule, providePreAuthMedusaRetrofitInstanceProvider));
    this.preAuthMedusaApiProvider = DoubleCheck.provider(PreAuthMedusaApi_Factory.create(providePreAuthMedusaApiProvider));
    // Store for pre-auth events, keyed only on the app context.
    this.medusaPreAuthStoreProvider = DoubleCheck.provider(MedusaPreAuthStore_Factory.create(provideApplicationContextProvider));
    // Unscoped sender factory over the background monitor; it is passed into the pre-auth service
    // next and into each session's MedusaService.
    this.periodicSenderFactoryProvider = PeriodicSenderFactory_Factory.create(provideBackgroundMonitorProvider);
    // Needs the API wrapper, the store and the sender factory, all assigned just above.
    this.medusaPreAuthServiceProvider = DoubleCheck.provider(MedusaPreAuthService_Factory.create(preAuthMedusaApiProvider, medusaPreAuthStoreProvider, periodicSenderFactoryProvider));
    // Unscoped manager: each get() combines a new EventBuilderFactory with the one cached pre-auth
    // service.
    this.medusaPreAuthEventManagerProvider = MedusaPreAuthEventManager_Factory.create(eventBuilderFactoryProvider, medusaPreAuthServiceProvider);
    // Auto-login store and service, both cached. The service needs the store, the mail Firebase
    // instance, the unscoped LoginAPI factory and SessionsManager.
    this.autoLoginStoreProvider = DoubleCheck.provider(AutoLoginStore_Factory.create(provideApplicationContextProvider));
    this.autoLoginServiceProvider = DoubleCheck.provider(AutoLoginService_Factory.create(autoLoginStoreProvider, provideMailFirebaseInstanceProvider, loginAPIProvider, sessionsManagerProvider));
    this.provideFirebaseRemoteConfigInstanceProvider = DoubleCheck.provider(AppModule_ProvideFirebaseRemoteConfigInstanceFactory.create(builder.appModule));
    // File Retrofit instance. It backs uploads here and each session's download API, so it is
    // built once at app level.
    this.provideFileRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideFileRetrofitInstanceFactory.create(builder.retrofitModule));
    this.provideUploadAPIProvider = DoubleCheck.provider(APIModule_ProvideUploadAPIFactory.create(builder.aPIModule, provideFileRetrofitInstanceProvider));
    // One cached feedback Retrofit instance backs four interfaces: upload log metadata, pre-auth
    // upload log metadata, feedback and pre-auth feedback.
    this.provideFeedbackRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvideFeedbackRetrofitInstanceFactory.create(builder.retrofitModule));
    this.provideUploadLogFileMetaApiProvider = DoubleCheck.provider(APIModule_ProvideUploadLogFileMetaApiFactory.create(builder.aPIModule, provideFeedbackRetrofitInstanceProvider));
    // Cached wrapper over the log metadata interface; FileUploader receives it on the next lines.
    this.uploadLogFileMetaProvider = DoubleCheck.provider(UploadLogFileMeta_Factory.create(provideUploadLogFileMetaApiProvider));
    this.providePreAuthUploadLogFileMetaAPIProvider = DoubleCheck.provider(APIModule_ProvidePreAuthUploadLogFileMetaAPIFactory.create(builder.aPIModule, provideFeedbackRetrofitInstanceProvider));
    // Unscoped request body factory over the context. It is captured by the uploader on the next
    // line.
    this.uriRequestBodyFactoryProvider = UriRequestBodyFactory_Factory.create(provideApplicationContextProvider);
    // Single cached uploader, also used by BugReporter and by each session's upload attachment
    // worker. Its five inputs must all be assigned before this line.
    this.fileUploaderProvider = DoubleCheck.provider(FileUploader_Factory.create(provideApplicationContextProvider, provideUploadAPIProvider, uploadLogFileMetaProvider, providePreAuthUploadLogFileMetaAPIProvider, uriRequestBodyFactoryProvider));
    // Feedback interface and its pre-auth variant come from the same feedback Retrofit instance;
    // FeedbackService combines them.
    this.provideFeedbackAPIProvider = DoubleCheck.provider(APIModule_ProvideFeedbackAPIFactory.create(builder.aPIModule, provideFeedbackRetrofitInstanceProvider));
    this.providePreAuthFeedbackAPIProvider = DoubleCheck.provider(APIModule_ProvidePreAuthFeedbackAPIFactory.create(builder.aPIModule, provideFeedbackRetrofitInstanceProvider));
    this.feedbackServiceProvider = DoubleCheck.provider(FeedbackService_Factory.create(provideFeedbackAPIProvider, providePreAuthFeedbackAPIProvider));
    // Pre-auth BLL Retrofit instance, cached; its only consumer here is the forgot password
    // interface.
    this.providePreAuthBLLRetrofitInstanceProvider = DoubleCheck.provider(RetrofitModule_ProvidePreAuthBLLRetrofitInstanceFactory.create(builder.retrofitModule));
    this.forgotPasswordApiProvider = DoubleCheck.provider(APIModule_ForgotPasswordApiFactory.create(builder.aPIModule, providePreAuthBLLRetrofitInstanceProvider));
    // Unscoped wrapper over the cached interface, consumed by
    // getForgotPasswordFragmentViewModelFactory.
    this.forgotPasswordApiProvider2 = ForgotPasswordApi_Factory.create(forgotPasswordApiProvider);
    this.pendoServiceFactoryProvider = PendoServiceFactory_Factory.create(provideApplicationContextProvider, sessionsManagerProvider);
    this.providePendoServiceProvider = DoubleCheck.provider(AppModule_ProvidePendoServiceFactory.create(builder.appModule, pendoServiceFactoryProvider));
    // Cached, and returned by getAppWorkerFactory; it is built from the context and
    // SessionsManager.
    this.appWorkerFactoryProvider = DoubleCheck.provider(AppWorkerFactory_Factory.create(provideApplicationContextProvider, sessionsManagerProvider));
    this.firebaseCrashReporterProvider = DoubleCheck.provider(FirebaseCrashReporter_Factory.create(provideApplicationContextProvider));
    // File provider authority, log file prefix and environment strings from AppModule, each
    // cached; BugReporter needs all three plus the context and uploader.
    this.provideFileProviderAuthorityProvider = DoubleCheck.provider(AppModule_ProvideFileProviderAuthorityFactory.create(builder.appModule));
    this.provideLogFilePrefixProvider = DoubleCheck.provider(AppModule_ProvideLogFilePrefixFactory.create(builder.appModule));
    this.provideEnvironmentProvider = DoubleCheck.provider(AppModule_ProvideEnvironmentFactory.create(builder.appModule));
    this.bugReporterProvider = DoubleCheck.provider(BugReporter_Factory.create(provideApplicationContextProvider, provideFileProviderAuthorityProvider, provideLogFilePrefixProvider, provideEnvironmentProvider, fileUploaderProvider));
    // Bare factory wrapped next. The raw Provider cast lets the concrete factory type stand in
    // where Provider<IWorkerFactory> is required.
    this.crashReportingWorkerFactoryProvider = CrashReportingWorkerFactory_Factory.create(bugReporterProvider);
    this.bindCrashReportingWorkerFactoryProvider = DoubleCheck.provider((Provider) crashReportingWorkerFactoryProvider);
    // Map sized for its single entry. A session's map reuses the same crash reporting provider and
    // adds five more entries.
    this.mapOfClassOfAndProviderOfIWorkerFactoryProvider = MapProviderFactory.<Class<? extends ListenableWorker>, IWorkerFactory>builder(1)
        .put(CrashReportingWorker.class, bindCrashReportingWorkerFactoryProvider)
        .build();
    // App-level composite worker factory, cached. getCompositeWorkerFactory on this component
    // returns it.
    this.provideCompositeWorkerFactoryProvider = DoubleCheck.provider(CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory.create(mapOfClassOfAndProviderOfIWorkerFactoryProvider));
    // Migration managers are app-level singletons, so every session's database factories receive
    // the same manager instance.
    this.mailMigrationManagerProvider = DoubleCheck.provider(MailMigrationManager_Factory.create());
    this.contactsMigrationManagerProvider = DoubleCheck.provider(ContactsMigrationManager_Factory.create());
    // Auto-start helper from AppAutoStartModule over the context, cached; sessions read it through
    // the outer field.
    this.provideAutoStartHelperProvider = DoubleCheck.provider(AppAutoStartModule_ProvideAutoStartHelperFactory.create(builder.appAutoStartModule, provideApplicationContextProvider));
    // App-wide request id generator, cached, shared by all sessions' notification code.
    this.requestIdGeneratorProvider = DoubleCheck.provider(RequestIdGenerator_Factory.create(provideApplicationContextProvider));
    this.calendarMigrationManagerProvider = DoubleCheck.provider(CalendarMigrationManager_Factory.create());
    // Unscoped store feeding the cached preferences service; ComposerActivity receives the service
    // from each session.
    this.appPreferencesStoreProvider = AppPreferencesStore_Factory.create(provideApplicationContextProvider);
    this.appPreferencesServiceProvider = DoubleCheck.provider(AppPreferencesService_Factory.create(appPreferencesStoreProvider));
    // Unscoped reporter factory; each session's HomeFragmentViewModelFactory receives this
    // provider.
    this.feedbackReporterProvider = FeedbackReporter_Factory.create(sessionsManagerProvider);
    // Calendar Firebase instance, cached. Each session's PushService receives it alongside the
    // mail one.
    this.provideCalendarFirebaseInstanceProvider = DoubleCheck.provider(AppModule_ProvideCalendarFirebaseInstanceFactory.create(builder.appModule, provideApplicationContextProvider));
  }

  /**
   * Delegates to the private injector so the interface method stays void while the helper returns
   * the instance.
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
   * Returns the one cached SessionsManager, creating it with its stores on first call.
   */
  @Override
  public SessionsManager getSessionsManager() {
    return sessionsManagerProvider.get();
  }

  /**
   * Returns a fresh builder each time, like getSessionComponentBuilderProvider. The caller must
   * set a SessionModule before build().
   */
  @Override
  public SessionComponent.Builder getSessionComponentBuilder() {
    return new SessionComponentBuilder();
  }

  @Override
  public IPendoService getPendoService() {
    return providePendoServiceProvider.get();
  }

  /**
   * Returns the cached AppWorkerFactory, building it from the context and SessionsManager on first
   * call.
   */
  @Override
  public AppWorkerFactory getAppWorkerFactory() {
    return appWorkerFactoryProvider.get();
  }

  @Override
  public FirebaseCrashReporter getFirebaseCrashReporter() {
    return firebaseCrashReporterProvider.get();
  }

  /**
   * Returns the app-level composite worker factory, which maps only CrashReportingWorker. Session
   * graphs expose their own six-entry version.
   */
  @Override
  public CompositeWorkerFactory getCompositeWorkerFactory() {
    return provideCompositeWorkerFactoryProvider.get();
  }

  /**
   * Sets three fields on the activity. The two view model factories are newly built per injection,
   * while the feedback reporter resolves SessionsManager at once.
   */
  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectLoginViewModelFactory(instance, getLoginViewModelFactory());
    LoginActivity_MembersInjector.injectAutoLoginViewModelFactory(instance, getAutoLoginViewModelFactory());
    LoginActivity_MembersInjector.injectFeedbackReporter(instance, getFeedbackReporter());
    return instance;
  }

  /**
   * Resolves remote config now, so the first injection creates the cached instance.
   */
  @CanIgnoreReturnValue
  private InAppUpdateManager injectInAppUpdateManager(InAppUpdateManager instance) {
    InAppUpdateManager_MembersInjector.injectFirebaseRemoteConfig(instance, provideFirebaseRemoteConfigInstanceProvider.get());
    return instance;
  }

  /**
   * Injects a newly built feedback view model factory over the cached uploader, feedback service
   * and sessions manager.
   */
  @CanIgnoreReturnValue
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    FeedbackActivity_MembersInjector.injectViewModelFactory(instance, getFeedbackActivityViewModelFactory());
    return instance;
  }

  /**
   * Injects a new factory backed by the unscoped forgot password wrapper.
   */
  @CanIgnoreReturnValue
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    ForgotPasswordFragment_MembersInjector.injectFactory(instance, getForgotPasswordFragmentViewModelFactory());
    return instance;
  }

  /**
   * Gives the fragment its own FeedbackReporter, which forces SessionsManager to exist.
   */
  @CanIgnoreReturnValue
  private ResetPasswordHelpFragment injectResetPasswordHelpFragment(
      ResetPasswordHelpFragment instance) {
    ResetPasswordHelpFragment_MembersInjector.injectFeedbackReporter(instance, getFeedbackReporter());
    return instance;
  }

  /**
   * Injects a new AboutActivityViewModelFactory holding only the context provider.
   */
  @CanIgnoreReturnValue
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    AboutActivity_MembersInjector.injectViewModelFactory(instance, getAboutActivityViewModelFactory());
    return instance;
  }

  /**
   * Injects a new ManageAccountsActivityViewModelFactory over the context and the cached
   * SessionsManager.
   */
  @CanIgnoreReturnValue
  private ManageAccountsActivity injectManageAccountsActivity(
      ManageAccountsActivity instance) {
    ManageAccountsActivity_MembersInjector.injectManageAccountsActivityViewModelFactory(instance, getManageAccountsActivityViewModelFactory());
    return instance;
  }

  /**
   * Graph for one logged-in session. Its DoubleCheck providers cache per instance, so two sessions
   * never share a session database, Retrofit instance or store built here. Fields reached through
   * DaggerAppComponent.this are app-wide and shared by all sessions.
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
     * Bare factory; bindBatchRequestWorkerProvider wraps it so the task map sees one cached
     * worker.
     */
    private BatchRequestWorker_Factory batchRequestWorkerProvider;

    /**
     * Each bind...Provider field of type TaskWorker is a cached view of the matching worker
     * factory, stored under its task class in mapOfClassOfAndTaskWorkerOfProvider.
     */
    private Provider<TaskWorker<? extends Task>> bindBatchRequestWorkerProvider;

    private Provider<TaskWorker<? extends Task>> bindCreateDraftExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindDeleteDraftExecutorProvider;

    private Provider<TaskWorker<? extends Task>> bindDeleteThreadExecutorProvider;

    /**
     * Each bind...Provider field of type IWorkerFactory is a cached view of a worker factory,
     * stored under its worker class in the session worker map.
     */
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

    /**
     * Cached DataService. Many activities receive it through BaseLoggedInActivity_MembersInjector,
     * and many view model factories also hold it.
     */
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

    /**
     * Bare factory taking only the app context; unlike the other session stores it gets no store
     * prefix.
     */
    private FolderStore_Factory folderStoreProvider;

    private Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider;

    private Provider<GetTitanBannerDetailsHelper> getTitanBannerDetailsHelperProvider;

    private Provider<IcsApi> icsApiProvider;

    private Provider<IcsService> icsServiceProvider;

    private Provider<LogoutService> logoutServiceProvider;

    private LookupContactWorkerFactory_Factory lookupContactWorkerFactoryProvider;

    /**
     * Session worker map. Its name matches the outer field, so inside this class it shadows the
     * outer map; the outer crash reporting entry is reached through DaggerAppComponent.this.
     */
    private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>> mapOfClassOfAndProviderOfIWorkerFactoryProvider;

    /**
     * Task class to worker map used by TaskManager. The values are instances, resolved from the
     * cached bind providers when the map is requested.
     */
    private Provider<Map<Class<? extends Task>, TaskWorker<? extends Task>>> mapOfClassOfAndTaskWorkerOfProvider;

    private Provider<MedusaApi> medusaApiProvider;

    /**
     * Unscoped: each get() builds a MedusaEventManager over a new EventBuilderFactory and the
     * session's one cached MedusaService.
     */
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
     * Account id, email, mail id number and first login are all read from the cached SessionStore
     * through SessionModule, so each is fixed for this session.
     */
    private Provider<Long> provideAccountIdProvider;

    private Provider<IAccountInfoApi> provideAccountInfoApiProvider;

    private Provider<MailDatabase> provideAppDbProvider;

    private Provider<Retrofit> provideBLLRetrofitInstanceProvider;

    private Provider<ICalendarApi> provideCalendarAPIProvider;

    private Provider<CalendarDao> provideCalendarDaoProvider;

    private Provider<CalendarDatabase> provideCalendarDbProvider;

    private Provider<CalendarEventDao> provideCalendarEventsDaoProvider;

    private Provider<Retrofit> provideCalendarRetrofitInstanceProvider;

    private Provider<ICannyTokenApi> provideCannyApiProvider;

    private Provider<ChangePasswordApi> provideChangePasswordApiProvider;

    /**
     * Session composite worker factory. It shadows the outer field of the same name and is
     * returned by this class's getCompositeWorkerFactory.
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

    /**
     * Cached work queue keyed by the mail id number. Contacts, partner info, email template and
     * feature settings services and the thread detail delta processor all enqueue through it.
     */
    private Provider<WorkQueue> workQueueProvider;

    private Provider<QueueManager> queueManagerProvider;

    private Provider<ThreadAPI> threadAPIProvider;

    private Provider<ThreadService> threadServiceProvider;

    private Provider<TaskDeserializerImpl> taskDeserializerImplProvider;

    /**
     * TaskQueue and UndoableTaskQueue are both built over the one cached TaskStore, so they read
     * and write the same persisted tasks.
     */
    private Provider<TaskQueue> taskQueueProvider;

    private Provider<UndoableTaskQueue> undoableTaskQueueProvider;

    private Provider<TaskStore> taskStoreProvider;

    private Provider<PushAPI> pushAPIProvider;

    private Provider<PushService> pushServiceProvider;

    /**
     * Cached, so QueueManager, TaskManager and TaskEventsPublisher share one status manager and
     * see the same task status.
     */
    private Provider<TaskStatusManager> taskStatusManagerProvider;

    private Provider<TaskManager> taskManagerProvider;

    private Provider<String> providerMailBaseUrlProvider;

    private Provider<ISessionAPI> provideSessionAPIProvider;

    /**
     * Store prefix derived from the SessionStore. Each session database and most session stores
     * receive it alongside the context.
     */
    private Provider<String> provideStorePrefixProvider;

    /**
     * Root of this session's identity: session id, mail base URL, prefix, email, ids and
     * first-login flag are all derived from it.
     */
    private Provider<SessionStore> provideSessionStoreProvider;

    private Provider<ThreadSyncStore> threadSyncStoreProvider;

    private Provider<String> provideSessionIDProvider;

    private Provider<SessionAPI> sessionAPIProvider;

    private Provider<IUploadMetaAPI> provideUploadMetaAPIProvider;

    private Provider<IStatusApi> provideStatusApiProvider;

    private Provider<TitanMaxBannerDetailsHelper> titanMaxBannerDetailsHelperProvider;

    private TitanMaxBannerFactory_Factory titanMaxBannerFactoryProvider;

    private TitanBannerFactory_Factory titanBannerFactoryProvider;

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

    private Provider<TopThreadSyncService> topThreadSyncServiceProvider;

    private Provider<IThreadAPI> provideThreadAPIProvider;

    private Provider<ReadReceiptNotificationHandler> readReceiptNotificationHandlerProvider;

    private Provider<ISearchAPI> provideSearchAPIProvider;

    private Provider<SearchDao> provideSearchDaoProvider;

    private Provider<SearchSuggestionsDao> provideSearchSuggestionsDaoProvider;

    private Provider<SearchService> searchServiceProvider;

    private Provider<SuggestionsService> suggestionsServiceProvider;

    private Provider<ThreadDao> provideThreadDaoProvider;

    /**
     * Bare factory; Purger captures it, so a reset API wrapper is built whenever the purger asks
     * for one.
     */
    private ResetAPI_Factory resetAPIProvider;

    private Provider<ReminderAPI> reminderAPIProvider;

    private Provider<ReminderService> reminderServiceProvider;

    /**
     * Bare factory over the same five providers that getThreadItemViewModelFactory passes
     * directly; threadItemViewModelContainerProvider wraps it.
     */
    private ThreadItemViewModelFactory_Factory threadItemViewModelFactoryProvider;

    private ThreadItemViewModelContainer_Factory threadItemViewModelContainerProvider;

    /**
     * Wiring is split across two methods. initialize must run first because initialize2 reads
     * fields it sets, such as updateDraftWorkerProvider, threadServiceProvider and
     * medusaEventManagerProvider.
     */
    private SessionComponentImpl(SessionComponentBuilder builder) {
      initialize(builder);
      initialize2(builder);
    }

    /**
     * Resolves all four dependencies now and builds a new adapter per injection; the contacts
     * service and tracker inside it are the session's cached ones.
     */
    private ContactsAdapter getContactsAdapter() {
      return new ContactsAdapter(
          contactsServiceProvider.get(),
          provideApplicationContextProvider.get(),
          provideEmailProvider.get(),
          performanceTrackerProvider.get());
    }

    /**
     * New factory per injection holding eleven providers. sessionsManagerProvider,
     * provideApplicationContextProvider and provideBackgroundMonitorProvider resolve to the outer
     * app fields because this is an inner class.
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

    /**
     * New factory per call holding the cached NotificationUtils provider.
     */
    private CancelNotificationHandlerFactory getCancelNotificationHandlerFactory() {
      return new CancelNotificationHandlerFactory(notificationUtilsProvider);
    }

    /**
     * Resolves the context immediately and returns a new helper per injection; HomeActivity,
     * MessageActivity, ComposerActivity and EmailTemplateFragment each get their own.
     */
    private FeaturePaywallSnackbarHelper getFeaturePaywallSnackbarHelper() {
      return new FeaturePaywallSnackbarHelper(provideApplicationContextProvider.get());
    }

    /**
     * New factory per injection holding eight providers; medusaEventManagerProvider among them is
     * unscoped, the rest are cached.
     */
    private MessageActivityViewModelFactory getMessageActivityViewModelFactory() {
      return new MessageActivityViewModelFactory(provideApplicationContextProvider,
          dataServiceProvider,
          icsServiceProvider,
          messageServiceProvider,
          draftServiceProvider,
          medusaEventManagerProvider,
          reminderServiceProvider,
          featureSettingsServiceProvider);
    }

    /**
     * New factory per injection; attachment helper, message processor, email and tracker providers
     * are cached, while the event manager provider builds a new manager on each get().
     */
    private MessageItemViewModelFactory getMessageItemViewModelFactory() {
      return new MessageItemViewModelFactory(attachmentHelperProvider,
          medusaEventManagerProvider,
          messageProcessorProvider,
          provideApplicationContextProvider,
          provideEmailProvider,
          performanceTrackerProvider);
    }

    /**
     * New factory per call, backed by the cached MessageProcessor.
     */
    private ReadReceiptViewModelFactory getReadReceiptViewModelFactory() {
      return new ReadReceiptViewModelFactory(messageProcessorProvider);
    }

    /**
     * New factory holding only the email provider.
     */
    private FollowupReminderMessageViewModelFactory getFollowupReminderMessageViewModelFactory(
        ) {
      return new FollowupReminderMessageViewModelFactory(provideEmailProvider);
    }

    /**
     * Builds the manager directly instead of through medusaEventManagerProvider. The result is
     * equivalent: a new EventBuilderFactory from the outer getEventBuilderFactory, plus this
     * session's cached MedusaService, which the call resolves immediately.
     */
    private MedusaEventManager getMedusaEventManager() {
      return new MedusaEventManager(getEventBuilderFactory(), medusaServiceProvider.get());
    }

    /**
     * New factory per call over the cached FileDownloader provider.
     */
    private DownloadHelperFactory getDownloadHelperFactory() {
      return new DownloadHelperFactory(fileDownloaderProvider);
    }

    /**
     * Shared shape for six injectors (activity, two fragments, three dialogs); each injection gets
     * its own factory over the same cached calendar service.
     */
    private CreateEventViewModelFactory getCreateEventViewModelFactory() {
      return new CreateEventViewModelFactory(provideApplicationContextProvider,
          provideEmailProvider,
          calendarServiceProvider);
    }

    /**
     * New factory per injection over twelve providers. dnsBannerConfigServiceProvider and
     * accountPreferencesServiceProvider are assigned in initialize2, so this must not be called
     * before construction finishes.
     */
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

    /**
     * SearchAdapter_Factory.create() and SearchSuggestionsAdapter_Factory.create() take no
     * dependencies and are created fresh here on each call.
     */
    private SearchActivityViewModelFactory getSearchActivityViewModelFactory() {
      return new SearchActivityViewModelFactory(searchServiceProvider,
          SearchAdapter_Factory.create(),
          threadItemViewModelContainerProvider,
          suggestionsServiceProvider,
          folderServiceProvider,
          SearchSuggestionsAdapter_Factory.create(),
          performanceTrackerProvider);
    }

    /**
     * Uses the outer unscoped feedbackReporterProvider, so each reporter request resolves
     * SessionsManager again from its cache.
     */
    private HomeFragmentViewModelFactory getHomeFragmentViewModelFactory() {
      return new HomeFragmentViewModelFactory(feedbackReporterProvider,
          sessionsManagerProvider,
          medusaEventManagerProvider,
          partnerInfoServiceProvider);
    }

    /**
     * New factory over folder, data and sync services, the context, the tracker and the event
     * manager provider.
     */
    private ThreadsFragmentViewModelFactory getThreadsFragmentViewModelFactory() {
      return new ThreadsFragmentViewModelFactory(folderServiceProvider,
          medusaEventManagerProvider,
          performanceTrackerProvider,
          dataServiceProvider,
          syncServiceProvider,
          provideApplicationContextProvider);
    }

    /**
     * Built directly with the same five providers as threadItemViewModelFactoryProvider.
     * ThreadsFragment receives this directly built instance, while the search container uses the
     * factory field.
     */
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

    /**
     * Receives the calendar database provider itself, alongside the cached calendar service.
     */
    private CalendarFragmentViewModelFactory getCalendarFragmentViewModelFactory() {
      return new CalendarFragmentViewModelFactory(provideCalendarDbProvider,
          calendarServiceProvider);
    }

    private CalendarListAdapterFactory getCalendarListAdapterFactory() {
      return new CalendarListAdapterFactory(provideApplicationContextProvider);
    }

    private CalendarEventViewModelFactory getCalendarEventViewModelFactory() {
      return new CalendarEventViewModelFactory(provideApplicationContextProvider,
          calendarServiceProvider,
          provideEmailProvider);
    }

    private CalendarEventDetailViewModelFactory getCalendarEventDetailViewModelFactory() {
      return new CalendarEventDetailViewModelFactory(provideApplicationContextProvider,
          provideEmailProvider,
          calendarServiceProvider);
    }

    /**
     * New factory over partner info, DNS banner config, email, account id and the event manager
     * provider.
     */
    private DnsConfigDialogViewModelFactory getDnsConfigDialogViewModelFactory() {
      return new DnsConfigDialogViewModelFactory(partnerInfoServiceProvider,
          dnsBannerConfigServiceProvider,
          provideEmailProvider,
          provideAccountIdProvider,
          medusaEventManagerProvider);
    }

    private ReadRecipientsDialogViewModelFactory getReadRecipientsDialogViewModelFactory() {
      return new ReadRecipientsDialogViewModelFactory(messageServiceProvider);
    }

    /**
     * Combines the outer cached auto-start helper with this session's event manager provider.
     */
    private AppAutoStartViewModelFactory getAppAutoStartViewModelFactory() {
      return new AppAutoStartViewModelFactory(provideAutoStartHelperProvider,
          medusaEventManagerProvider);
    }

    private SwitchAccountDialogViewModelFactory getSwitchAccountDialogViewModelFactory() {
      return new SwitchAccountDialogViewModelFactory(sessionsManagerProvider,
          medusaEventManagerProvider);
    }

    /**
     * Includes the cached LogoutService and the change password interface from the BLL Retrofit
     * instance.
     */
    private ChangePasswordViewModelFactory getChangePasswordViewModelFactory() {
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

    /**
     * Same four inputs as the paywall dialog factory below: context, paywall helper, first-login
     * value and event manager.
     */
    private TitanMaxTrialInfoViewModelFactory getTitanMaxTrialInfoViewModelFactory() {
      return new TitanMaxTrialInfoViewModelFactory(provideApplicationContextProvider,
          featurePaywallHelperProvider,
          provideFirstLoginProvider,
          medusaEventManagerProvider);
    }

    private FeaturePaywallDialogFragmentViewModelFactory getFeaturePaywallDialogFragmentViewModelFactory(
        ) {
      return new FeaturePaywallDialogFragmentViewModelFactory(featurePaywallHelperProvider,
          provideApplicationContextProvider,
          provideFirstLoginProvider,
          medusaEventManagerProvider);
    }

    // Wires up the session-scoped provider graph.
    private void initialize(final SessionComponentBuilder builder) {
      // Cached SessionStore from the required SessionModule and the app context. Every identity
      // provider below reads it, so it must be assigned first.
      this.provideSessionStoreProvider =
          DoubleCheck.provider(
              SessionModule_ProvideSessionStoreFactory.create(
                  builder.sessionModule, DaggerAppComponent.this.provideApplicationContextProvider));
      // Session id and mail base URL are both derived from the store and feed the session Retrofit
      // instances.
      this.provideSessionIDProvider =
          DoubleCheck.provider(
              SessionModule_ProvideSessionIDFactory.create(
                  builder.sessionModule, provideSessionStoreProvider));
      this.providerMailBaseUrlProvider =
          DoubleCheck.provider(
              SessionModule_ProviderMailBaseUrlFactory.create(
                  builder.sessionModule, provideSessionStoreProvider));
      // One interceptor per session, cached. It is shared by every session Retrofit instance, by
      // Purger and by LogoutService.
      this.networkErrorInterceptorProvider =
          DoubleCheck.provider(NetworkErrorInterceptor_Factory.create());
      // Mail Retrofit instance built from the session id, the mail base URL and the interceptor.
      // Most session APIs below are created from it.
      this.provideMailRetrofitInstanceProvider =
          DoubleCheck.provider(
              RetrofitModule_ProvideMailRetrofitInstanceFactory.create(
                  builder.retrofitModule,
                  provideSessionIDProvider,
                  providerMailBaseUrlProvider,
                  networkErrorInterceptorProvider));
      // Two layers: the Retrofit interface, then a cached MessageAPI wrapper around it.
      this.provideMessageAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideMessageAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.messageAPIProvider =
          DoubleCheck.provider(MessageAPI_Factory.create(provideMessageAPIProvider));
      // Store prefix from the SessionStore; it must precede the databases and stores that capture
      // it.
      this.provideStorePrefixProvider =
          DoubleCheck.provider(
              SessionModule_ProvideStorePrefixFactory.create(
                  builder.sessionModule, provideSessionStoreProvider));
      // Mail database built from the app context, the session prefix and the app-wide
      // MailMigrationManager. All mail DAOs below come from this one cached database.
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
      // Search interface on the mail Retrofit instance, plus a DAO on the mail database;
      // SearchService combines them.
      this.provideSearchAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideSearchAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.provideSearchDaoProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideSearchDaoFactory.create(
                  builder.dataBaseModule, provideAppDbProvider));
      this.searchServiceProvider =
          DoubleCheck.provider(
              SearchService_Factory.create(provideSearchAPIProvider, provideSearchDaoProvider));
      // Calendar Retrofit instance with the same three inputs as the mail one; both ICS and
      // calendar APIs are built on it.
      this.provideCalendarRetrofitInstanceProvider =
          DoubleCheck.provider(
              RetrofitModule_ProvideCalendarRetrofitInstanceFactory.create(
                  builder.retrofitModule,
                  provideSessionIDProvider,
                  providerMailBaseUrlProvider,
                  networkErrorInterceptorProvider));
      // ICS interface and its cached wrapper.
      this.provideIcsAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideIcsAPIFactory.create(
                  builder.apiModule, provideCalendarRetrofitInstanceProvider));
      this.icsApiProvider = DoubleCheck.provider(IcsApi_Factory.create(provideIcsAPIProvider));
      this.provideIcsEventDaoProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideIcsEventDaoFactory.create(
                  builder.dataBaseModule, provideAppDbProvider));
      // Downloads use the app-level file Retrofit instance, while the download metadata interface
      // uses this session's mail Retrofit instance.
      this.provideDownloadAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideDownloadAPIFactory.create(
                  builder.apiModule, DaggerAppComponent.this.provideFileRetrofitInstanceProvider));
      this.provideDownloadMetaAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideDownloadMetaAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      // DownloadAPI joins the two download interfaces, and FileDownloader wraps it with the app
      // context.
      this.downloadAPIProvider =
          DoubleCheck.provider(
              DownloadAPI_Factory.create(provideDownloadAPIProvider, provideDownloadMetaAPIProvider));
      this.fileDownloaderProvider =
          DoubleCheck.provider(
              FileDownloader_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  downloadAPIProvider));
      // IcsService needs the downloader, so the whole download chain must be assigned before it.
      this.icsServiceProvider =
          DoubleCheck.provider(
              IcsService_Factory.create(
                  icsApiProvider, provideIcsEventDaoProvider, fileDownloaderProvider));
      this.provideReadReceiptDaoProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideReadReceiptDaoFactory.create(
                  builder.dataBaseModule, provideAppDbProvider));
      // MessageService combines message API, message DAO, search, ICS and read receipt DAO; all
      // five are assigned above.
      this.messageServiceProvider =
          DoubleCheck.provider(
              MessageService_Factory.create(
                  messageAPIProvider,
                  provideMessageDaoProvider,
                  searchServiceProvider,
                  icsServiceProvider,
                  provideReadReceiptDaoProvider));
      // Thread interface, wrapper and DAO from the mail Retrofit instance and database.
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
      // Thread sync state store keyed by context and session prefix.
      this.threadSyncStoreProvider =
          DoubleCheck.provider(
              ThreadSyncStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideStorePrefixProvider));
      // ThreadService depends on search as well as its own API, DAO and sync store.
      this.threadServiceProvider =
          DoubleCheck.provider(
              ThreadService_Factory.create(
                  threadAPIProvider,
                  provideThreadDaoProvider,
                  threadSyncStoreProvider,
                  searchServiceProvider));
      // Bare factory wrapped next as IWorkerFactory. The cached result is filed under
      // SyncThreadWorker in the session worker map.
      this.syncThreadWorkerFactoryProvider =
          SyncThreadWorkerFactory_Factory.create(
              messageServiceProvider, searchServiceProvider, threadServiceProvider);
      this.bindFetchThreadWorkerFactoryProvider =
          DoubleCheck.provider((Provider) syncThreadWorkerFactoryProvider);
      // Contact Retrofit instance uses session id and interceptor but no mail base URL; the
      // medusa, BLL, registry and integrations instances follow the same pattern.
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
      // Contacts database: context, session prefix and the app-wide ContactsMigrationManager.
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
      // Contact store keyed by context and prefix, separate from the contacts database.
      this.contactStoreProvider =
          DoubleCheck.provider(
              ContactStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideStorePrefixProvider));
      // Mail id number from the SessionStore; it keys the work queue and notification code.
      this.provideMailIdNumberProvider =
          DoubleCheck.provider(
              SessionModule_ProvideMailIdNumberFactory.create(
                  builder.sessionModule, provideSessionStoreProvider));
      // Must be assigned before contacts, partner info, email template and feature settings
      // services, which all capture it.
      this.workQueueProvider =
          DoubleCheck.provider(
              WorkQueue_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideMailIdNumberProvider));
      // Session analytics chain: Retrofit instance, interface, wrapper, store and service, each
      // cached and each needing the previous one.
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
      // MedusaService reuses the outer unscoped periodic sender factory, so it gets its own sender
      // factory instance.
      this.medusaServiceProvider =
          DoubleCheck.provider(
              MedusaService_Factory.create(
                  medusaApiProvider,
                  medusaStoreProvider,
                  DaggerAppComponent.this.periodicSenderFactoryProvider));
      // Unscoped, so every consumer's get() builds a new manager over the cached MedusaService. It
      // must be assigned before the many services below that capture it.
      this.medusaEventManagerProvider =
          MedusaEventManager_Factory.create(
              DaggerAppComponent.this.eventBuilderFactoryProvider, medusaServiceProvider);
      // Account email from the SessionStore, cached for the session.
      this.provideEmailProvider =
          DoubleCheck.provider(
              SessionModule_ProvideEmailFactory.create(builder.sessionModule, provideSessionStoreProvider));
      // ContactsService needs seven inputs, including the outer background monitor; it must
      // precede the lookup worker factory and ContactsAdapter.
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
      // Bare worker factory, wrapped next and filed under LookupContactWorker.
      this.lookupContactWorkerFactoryProvider =
          LookupContactWorkerFactory_Factory.create(contactsServiceProvider);
      this.bindLookupContactWorkerFactoryProvider =
          DoubleCheck.provider((Provider) lookupContactWorkerFactoryProvider);
      // BLL Retrofit instance. Partner info, feature settings, account info, MX validation and
      // change password interfaces are built on it.
      this.provideBLLRetrofitInstanceProvider =
          DoubleCheck.provider(
              RetrofitModule_ProvideBLLRetrofitInstanceFactory.create(
                  builder.retrofitModule, provideSessionIDProvider, networkErrorInterceptorProvider));
      this.providePartnerInfoApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvidePartnerInfoApiFactory.create(
                  builder.apiModule, provideBLLRetrofitInstanceProvider));
      // Unscoped PartnerInfoAPI over the interface and a new app-level retrial factory per get().
      this.partnerInfoAPIProvider =
          PartnerInfoAPI_Factory.create(
              providePartnerInfoApiProvider,
              DaggerAppComponent.this.fixedTimeDelayedRetrialFactoryProvider);
      // Partner info store and service, both cached. The service captures the unscoped API
      // provider, email, work queue and store.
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
      // Bare partner info worker factory, wrapped and filed under PartnerInfoWorker.
      this.partnerInfoWorkerFactoryProvider =
          PartnerInfoWorkerFactory_Factory.create(partnerInfoServiceProvider);
      this.bindPartnerInfoWorkerFactoryProvider =
          DoubleCheck.provider((Provider) partnerInfoWorkerFactoryProvider);
      // Registry Retrofit instance used for email templates and account preferences.
      this.provideRegistryRetrofitInstanceProvider =
          DoubleCheck.provider(
              RetrofitModule_ProvideRegistryRetrofitInstanceFactory.create(
                  builder.retrofitModule, provideSessionIDProvider, networkErrorInterceptorProvider));
      // Email template interface, wrapper, store and service, each cached. The service captures
      // the work queue assigned earlier.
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
      // Bare email template worker factory, wrapped and filed under EmailTemplateWorker.
      this.emailTemplateWorkerFactoryProvider =
          EmailTemplateWorkerFactory_Factory.create(emailTemplateServiceProvider);
      this.bindEmailTemplateWorkerFactoryProvider =
          DoubleCheck.provider((Provider) emailTemplateWorkerFactoryProvider);
      // Feature settings interface, wrapper, store and service on the BLL Retrofit instance.
      // Banners, paywall, composer and delta processing all read this service.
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
      // Bare feature settings worker factory, wrapped and filed under FeatureSettingsWorker.
      this.featureSettingsWorkerFactoryProvider =
          FeatureSettingsWorkerFactory_Factory.create(featureSettingsServiceProvider);
      this.bindFeatureSettingsWorkerFactoryProvider =
          DoubleCheck.provider((Provider) featureSettingsWorkerFactoryProvider);
      // Six entries: the outer crash reporting provider plus five session ones. All six bind
      // providers must be assigned before this point, since MapProviderFactory stores the
      // providers themselves.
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
      // Uses the session package's CompositeWorkerModule factory, fully qualified because the
      // imported one belongs to the app package. It assigns the inner shadowing field, not the
      // outer one.
      provideCompositeWorkerFactoryProvider =
          DoubleCheck.provider(
              to.go.bratanix.components.session.module.CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory.create(
                  mapOfClassOfAndProviderOfIWorkerFactoryProvider));
      // Foreground time service over the outer background monitor and sessions manager plus this
      // session's event manager provider.
      this.appForegroundTimeServiceProvider =
          DoubleCheck.provider(
              AppForegroundTimeService_Factory.create(
                  DaggerAppComponent.this.provideBackgroundMonitorProvider,
                  medusaEventManagerProvider,
                  DaggerAppComponent.this.sessionsManagerProvider));
      // Deserializer with no dependencies, cached; TaskStore uses it to rebuild stored tasks.
      this.taskDeserializerImplProvider =
          DoubleCheck.provider(TaskDeserializerImpl_Factory.create());
      // The raw Provider cast lets the implementation provider be passed where TaskStore_Factory
      // declares a provider of another type.
      this.taskStoreProvider =
          DoubleCheck.provider(
              TaskStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideStorePrefixProvider,
                  (Provider) taskDeserializerImplProvider));
      // Both queues capture the same cached TaskStore, so they must follow it.
      this.taskQueueProvider =
          DoubleCheck.provider(TaskQueue_Factory.create(taskStoreProvider));
      this.undoableTaskQueueProvider =
          DoubleCheck.provider(
              UndoableTaskQueue_Factory.create(taskStoreProvider));
      this.taskStatusManagerProvider =
          DoubleCheck.provider(TaskStatusManager_Factory.create());
      // QueueManager joins the two queues and the shared status manager.
      this.queueManagerProvider =
          DoubleCheck.provider(
              QueueManager_Factory.create(
                  taskQueueProvider, undoableTaskQueueProvider, taskStatusManagerProvider));
      // Status interface on the mail Retrofit instance, consumed only by ErrorReporter.
      this.provideStatusApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvideStatusApiFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      // ErrorReporter mixes session pieces (session id, status API, event manager) with the outer
      // bug reporter and network monitor.
      this.errorReporterProvider =
          DoubleCheck.provider(
              ErrorReporter_Factory.create(
                  provideSessionIDProvider,
                  provideStatusApiProvider,
                  medusaEventManagerProvider,
                  DaggerAppComponent.this.bugReporterProvider,
                  DaggerAppComponent.this.networkConnectionMonitorProvider));
      // Scheduler gets a new retrial factory from the outer unscoped provider, plus the cached
      // ErrorReporter.
      this.schedulerProvider =
          DoubleCheck.provider(
              Scheduler_Factory.create(
                  DaggerAppComponent.this.fixedTimeDelayedRetrialFactoryProvider,
                  errorReporterProvider));
      this.batchRequestTaskHandlerProvider =
          DoubleCheck.provider(BatchRequestTaskHandler_Factory.create());
      // Drafts interface, wrapper, source store and service. DraftSourceStore has no dependencies;
      // its one cached instance reaches ComposerActivity and the composer view model factory.
      this.provideDraftsAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideDraftsAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.draftAPIProvider =
          DoubleCheck.provider(DraftAPI_Factory.create(provideDraftsAPIProvider));
      this.draftSourceStoreProvider =
          DoubleCheck.provider(DraftSourceStore_Factory.create());
      this.draftServiceProvider =
          DoubleCheck.provider(
              DraftService_Factory.create(draftAPIProvider, draftSourceStoreProvider));
      // Bare factory wrapped next; the cached worker is filed under CreateDraftTask.
      this.createDraftWorkerProvider =
          CreateDraftWorker_Factory.create(
              draftServiceProvider,
              messageServiceProvider,
              threadServiceProvider,
              provideEmailProvider);
      this.bindCreateDraftExecutorProvider =
          DoubleCheck.provider((Provider) createDraftWorkerProvider);
      // Folder interface, wrapper and DAO. The folder store provider stays unscoped, while
      // FolderService itself is cached.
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
      this.folderStoreProvider =
          FolderStore_Factory.create(
              DaggerAppComponent.this.provideApplicationContextProvider);
      this.folderServiceProvider =
          DoubleCheck.provider(
              FolderService_Factory.create(
                  folderAPIProvider, provideFolderDaoProvider, folderStoreProvider));
      // Delete draft worker needs the mail database as well as four services, so all of them must
      // already be assigned.
      this.deleteDraftWorkerProvider =
          DeleteDraftWorker_Factory.create(
              DaggerAppComponent.this.provideApplicationContextProvider,
              messageServiceProvider,
              threadServiceProvider,
              draftServiceProvider,
              folderServiceProvider,
              provideAppDbProvider);
      this.bindDeleteDraftExecutorProvider =
          DoubleCheck.provider((Provider) deleteDraftWorkerProvider);
      // Cached SendHelper shared by the send draft and schedule message workers.
      this.sendHelperProvider =
          DoubleCheck.provider(
              SendHelper_Factory.create(
                  provideAppDbProvider,
                  folderServiceProvider,
                  messageServiceProvider,
                  threadServiceProvider));
      // Tracker built from the unscoped event manager provider, cached. It must precede the send
      // draft worker and the many consumers in initialize2.
      this.performanceTrackerProvider =
          DoubleCheck.provider(
              PerformanceTracker_Factory.create(medusaEventManagerProvider));
      // Bare send draft worker factory, wrapped next and filed under SendDraftTask.
      this.sendDraftWorkerProvider =
          SendDraftWorker_Factory.create(
              messageServiceProvider, draftServiceProvider, sendHelperProvider, performanceTrackerProvider);
      this.bindSendDraftExecutorProvider =
          DoubleCheck.provider((Provider) sendDraftWorkerProvider);
      // Bare factory. Its cached wrapper is assigned at the start of initialize2, which therefore
      // must run after this method.
      this.updateDraftWorkerProvider =
          UpdateDraftWorker_Factory.create(
              draftServiceProvider, messageServiceProvider, threadServiceProvider);
    }

    /**
     * Second half of the session wiring. It depends on fields from initialize and ends with the
     * notification, logout and integrations services.
     */
    private void initialize2(final SessionComponentBuilder builder) {
      this.bindUpdateDraftExecutorProvider = DoubleCheck.provider((Provider) updateDraftWorkerProvider);
      // Upload metadata interface on the mail Retrofit instance, paired with the outer
      // FileUploader in the upload attachment worker.
      this.provideUploadMetaAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideUploadMetaAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.uploadAttachmentWorkerProvider =
          UploadAttachmentWorker_Factory.create(
              DaggerAppComponent.this.provideApplicationContextProvider,
              messageServiceProvider,
              medusaEventManagerProvider,
              DaggerAppComponent.this.fileUploaderProvider,
              provideUploadMetaAPIProvider);
      this.bindUploadAttachmentExecutorProvider = DoubleCheck.provider((Provider) uploadAttachmentWorkerProvider);
      // One cached ThreadLocalStateHelper shared by the delete, move, read state and star state
      // thread workers.
      this.threadLocalStateHelperProvider =
          DoubleCheck.provider(
              ThreadLocalStateHelper_Factory.create(threadServiceProvider, folderServiceProvider));
      // Each thread worker factory below is bare and immediately wrapped, so the task map holds
      // one cached worker per task type.
      this.deleteThreadWorkerProvider =
          DeleteThreadWorker_Factory.create(
              threadLocalStateHelperProvider, folderServiceProvider, performanceTrackerProvider);
      this.bindDeleteThreadExecutorProvider = DoubleCheck.provider((Provider) deleteThreadWorkerProvider);
      this.moveThreadWorkerProvider =
          MoveThreadWorker_Factory.create(threadLocalStateHelperProvider, performanceTrackerProvider);
      this.bindMoveThreadExecutorProvider = DoubleCheck.provider((Provider) moveThreadWorkerProvider);
      this.updateThreadReadStateWorkerProvider =
          UpdateThreadReadStateWorker_Factory.create(threadLocalStateHelperProvider);
      this.bindUpdateThreadReadStateExecutorProvider =
          DoubleCheck.provider((Provider) updateThreadReadStateWorkerProvider);
      this.updateThreadStarStateWorkerProvider =
          UpdateThreadStarStateWorker_Factory.create(threadLocalStateHelperProvider);
      this.bindUpdateThreadStarStateExecutorProvider =
          DoubleCheck.provider((Provider) updateThreadStarStateWorkerProvider);
      // Queue interface on the mail Retrofit instance; the batch request worker is its only
      // consumer.
      this.provideQueueApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvideQueueApiFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.batchRequestWorkerProvider = BatchRequestWorker_Factory.create(provideQueueApiProvider);
      this.bindBatchRequestWorkerProvider = DoubleCheck.provider((Provider) batchRequestWorkerProvider);
      // Schedule message worker shares the cached SendHelper and draft service with the send draft
      // worker.
      this.scheduleMessageWorkerProvider =
          ScheduleMessageWorker_Factory.create(
              messageServiceProvider, draftServiceProvider, sendHelperProvider);
      this.bindScheduleMessageWorkerProvider = DoubleCheck.provider((Provider) scheduleMessageWorkerProvider);
      // Each task type is executed by the worker bound to it.
      this.mapOfClassOfAndTaskWorkerOfProvider =
          MapFactory.<Class<? extends Task>, TaskWorker<? extends Task>>builder(11)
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
      // TaskManager receives the queue manager, scheduler, batch handler, status manager and the
      // task worker map, using raw casts for two providers whose declared types differ. MapFactory
      // resolves every entry whenever the map is requested; the entries are cached bind providers,
      // so repeated lookups return the same workers.
      this.taskManagerProvider =
          DoubleCheck.provider(
              TaskManager_Factory.create(
                  queueManagerProvider,
                  (Provider) schedulerProvider,
                  (Provider) batchRequestTaskHandlerProvider,
                  taskStatusManagerProvider,
                  mapOfClassOfAndTaskWorkerOfProvider));
      // Empty trash interface and wrapper feed DeleteFolderService together with the database and
      // three services.
      this.provideEmptyTrashAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideEmptyTrashAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.emptyTrashApiProvider =
          DoubleCheck.provider(EmptyTrashApi_Factory.create(provideEmptyTrashAPIProvider));
      this.deleteFolderServiceProvider =
          DoubleCheck.provider(
              DeleteFolderService_Factory.create(
                  emptyTrashApiProvider,
                  provideAppDbProvider,
                  folderServiceProvider,
                  threadServiceProvider,
                  messageServiceProvider));
      // Delta store keyed by context and prefix. DataService and DeltaService both capture this
      // one cached instance.
      this.deltaStoreProvider =
          DoubleCheck.provider(
              DeltaStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider, provideStorePrefixProvider));
      // DataService aggregates nine dependencies, including TaskManager, so it must follow the
      // task wiring. Many activities get it injected.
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
      // Publisher over the shared TaskStatusManager, injected into every BaseLoggedInActivity
      // subclass handled here.
      this.taskEventsPublisherProvider =
          DoubleCheck.provider(TaskEventsPublisher_Factory.create(taskStatusManagerProvider));
      // Account preferences store; its service is wired later, once the registry preferences
      // interface exists.
      this.accountPreferencesStoreProvider =
          DoubleCheck.provider(
              AccountPreferencesStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider, provideStorePrefixProvider));
      this.provideAccountIdProvider =
          DoubleCheck.provider(
              SessionModule_ProvideAccountIdFactory.create(
                  builder.sessionModule, provideSessionStoreProvider));
      // Account info interface, wrapper, store and service; the service also needs email and
      // account id from the SessionStore.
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
      this.accountServiceProvider =
          DoubleCheck.provider(
              AccountService_Factory.create(
                  provideEmailProvider,
                  provideAccountIdProvider,
                  accountInfoApiProvider,
                  accountStoreProvider));
      // BannerStore draws on partner info and feature settings. Paywall and banner helpers capture
      // it, so it must come first.
      this.bannerStoreProvider =
          DoubleCheck.provider(
              BannerStore_Factory.create(
                  partnerInfoServiceProvider, featureSettingsServiceProvider));
      // Paywall helper from context, feature settings, account service and banner store, cached.
      // Paid-feature dialogs and fragments receive it.
      this.featurePaywallHelperProvider =
          DoubleCheck.provider(
              FeaturePaywallHelper_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  featureSettingsServiceProvider,
                  accountServiceProvider,
                  bannerStoreProvider));
      // NotificationUtils is cached per session but draws request ids from the one outer
      // generator, so ids come from a single app-wide source.
      this.notificationUtilsProvider =
          DoubleCheck.provider(
              NotificationUtils_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideEmailProvider,
                  provideMailIdNumberProvider,
                  DaggerAppComponent.this.requestIdGeneratorProvider));
      // First banner helper and its unscoped factory, built over the context, banner store and
      // outer sessions manager.
      this.getTitanBannerDetailsHelperProvider =
          DoubleCheck.provider(
              GetTitanBannerDetailsHelper_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  bannerStoreProvider,
                  DaggerAppComponent.this.sessionsManagerProvider));
      this.titanBannerFactoryProvider =
          TitanBannerFactory_Factory.create(
              DaggerAppComponent.this.provideApplicationContextProvider,
              getTitanBannerDetailsHelperProvider);
      // MX validation interface on the BLL Retrofit instance. DnsBannerConfigApi wraps it with a
      // new retrial factory per get().
      this.provideMxValidationApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvideMxValidationApiFactory.create(
                  builder.apiModule, provideBLLRetrofitInstanceProvider));
      this.dnsBannerConfigApiProvider =
          DnsBannerConfigApi_Factory.create(
              provideMxValidationApiProvider,
              DaggerAppComponent.this.fixedTimeDelayedRetrialFactoryProvider);
      // DNS banner config store and service. The service captures email, the unscoped API
      // provider, partner info, the store and the background monitor.
      this.dnsBannerConfigStoreProvider =
          DoubleCheck.provider(
              DnsBannerConfigStore_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider, provideStorePrefixProvider));
      this.dnsBannerConfigServiceProvider =
          DoubleCheck.provider(
              DnsBannerConfigService_Factory.create(
                  provideEmailProvider,
                  dnsBannerConfigApiProvider,
                  partnerInfoServiceProvider,
                  dnsBannerConfigStoreProvider,
                  DaggerAppComponent.this.provideBackgroundMonitorProvider));
      // One cached DNS banner helper used three ways: by the DNS banner factory, directly by
      // BannerFactory, and by DnsConfigDialogFragment injection.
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
      // First-login value from the SessionStore, used by the next helper and by two
      // paywall-related view model factories.
      this.provideFirstLoginProvider =
          DoubleCheck.provider(
              SessionModule_ProvideFirstLoginFactory.create(
                  builder.sessionModule, provideSessionStoreProvider));
      // Third banner helper, built from paywall, feature settings and banner store, with its own
      // unscoped factory.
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
      // BannerFactory is cached and takes the three unscoped banner factories plus the DNS helper;
      // HomeActivity receives it.
      this.bannerFactoryProvider =
          DoubleCheck.provider(
              BannerFactory_Factory.create(
                  titanBannerFactoryProvider,
                  dnsBannerFactoryProvider,
                  dnsBannerDetailsHelperProvider,
                  titanMaxBannerFactoryProvider));
      // Reminder interface, wrapper and service on the mail Retrofit instance.
      this.provideReminderApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvideReminderApiFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.reminderAPIProvider =
          DoubleCheck.provider(ReminderAPI_Factory.create(provideReminderApiProvider));
      this.reminderServiceProvider =
          DoubleCheck.provider(ReminderService_Factory.create(reminderAPIProvider));
      // AttachmentHelper depends only on the downloader; MessageProcessor then combines it with
      // the message service and email.
      this.attachmentHelperProvider =
          DoubleCheck.provider(AttachmentHelper_Factory.create(fileDownloaderProvider));
      this.messageProcessorProvider =
          DoubleCheck.provider(
              MessageProcessor_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  attachmentHelperProvider,
                  messageServiceProvider,
                  provideEmailProvider));
      // Calendar interface on the calendar Retrofit instance, then the calendar database with the
      // app-wide CalendarMigrationManager; both calendar DAOs come from that one database.
      this.provideCalendarAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideCalendarAPIFactory.create(
                  builder.apiModule, provideCalendarRetrofitInstanceProvider));
      this.calendarApiProvider =
          DoubleCheck.provider(CalendarApi_Factory.create(provideCalendarAPIProvider));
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
      // CalendarService joins API, both DAOs and the calendar store. Event view model factories
      // and the push messaging service use it.
      this.calendarServiceProvider =
          DoubleCheck.provider(
              CalendarService_Factory.create(
                  calendarApiProvider,
                  provideCalendarDaoProvider,
                  provideCalendarEventsDaoProvider,
                  calendarStoreProvider));
      // Preferences interface on the registry Retrofit instance; the account preferences service
      // also captures the store wired earlier.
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
      // DraftProcessor needs account preferences, so it must follow them; ComposerActivity
      // receives the cached instance.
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
      // Periodic thread syncer over the thread and folder services; SyncService consumes it.
      this.periodicThreadSyncerProvider =
          DoubleCheck.provider(
              PeriodicThreadSyncer_Factory.create(threadServiceProvider, folderServiceProvider));
      // Delta interface and wrapper on the mail Retrofit instance.
      this.provideDeltaAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideDeltaAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.deltaAPIProvider = DoubleCheck.provider(DeltaAPI_Factory.create(provideDeltaAPIProvider));
      // Delta processors: folder, thread, message details (left unscoped), thread detail (which
      // also uses the work queue) and email (preferences, feature settings, templates).
      this.folderDeltaProcessorProvider =
          DoubleCheck.provider(
              FolderDeltaProcessor_Factory.create(folderServiceProvider, deleteFolderServiceProvider));
      this.threadDeltaProcessorProvider =
          DoubleCheck.provider(
              ThreadDeltaProcessor_Factory.create(threadServiceProvider, searchServiceProvider));
      this.messageDetailsProcessorProvider =
          MessageDetailsProcessor_Factory.create(messageServiceProvider, searchServiceProvider);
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
      // DeltaHandler dispatches to three processors and also holds the mail database.
      this.deltaHandlerProvider =
          DoubleCheck.provider(
              DeltaHandler_Factory.create(
                  folderDeltaProcessorProvider,
                  threadDetailDeltaProcessorProvider,
                  emailDeltaProcessorProvider,
                  provideAppDbProvider));
      // Reset interface and its unscoped wrapper, consumed by Purger.
      this.provideResetAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideResetAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.resetAPIProvider = ResetAPI_Factory.create(provideResetAPIProvider);
      // Purger spans folder, thread, message and search services, the reset API and the session
      // interceptor.
      this.purgerProvider =
          DoubleCheck.provider(
              Purger_Factory.create(
                  folderServiceProvider,
                  threadServiceProvider,
                  messageServiceProvider,
                  searchServiceProvider,
                  resetAPIProvider,
                  networkErrorInterceptorProvider));
      // DeltaService joins store, API, handler, purger, background monitor and tracker;
      // getDeltaService exposes it.
      this.deltaServiceProvider =
          DoubleCheck.provider(
              DeltaService_Factory.create(
                  deltaStoreProvider,
                  deltaAPIProvider,
                  deltaHandlerProvider,
                  purgerProvider,
                  DaggerAppComponent.this.provideBackgroundMonitorProvider,
                  performanceTrackerProvider));
      // SyncService combines folder and thread services with the periodic syncer and delta
      // service. Notification handlers and the threads view model use it.
      this.syncServiceProvider =
          DoubleCheck.provider(
              SyncService_Factory.create(
                  folderServiceProvider,
                  threadServiceProvider,
                  periodicThreadSyncerProvider,
                  deltaServiceProvider));
      // The follow-up reminder handler must be assigned before NewEmailNotificationHandler, which
      // captures it.
      this.followupReminderNotificationHandlerProvider =
          DoubleCheck.provider(
              FollowupReminderNotificationHandler_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideEmailProvider,
                  notificationUtilsProvider));
      // New-email handler over nine inputs, including the outer session list store and request id
      // generator; both ComposerActivity and the push service receive it.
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
      // Thread item view model factory and its container, both unscoped; the search view model
      // factory receives the container.
      this.threadItemViewModelFactoryProvider =
          ThreadItemViewModelFactory_Factory.create(
              contactsServiceProvider,
              provideEmailProvider,
              DaggerAppComponent.this.provideApplicationContextProvider,
              dataServiceProvider,
              medusaEventManagerProvider);
      this.threadItemViewModelContainerProvider =
          ThreadItemViewModelContainer_Factory.create(threadItemViewModelFactoryProvider);
      // Search suggestions DAO on the mail database and its service.
      this.provideSearchSuggestionsDaoProvider =
          DoubleCheck.provider(
              DataBaseModule_ProvideSearchSuggestionsDaoFactory.create(
                  builder.dataBaseModule, provideAppDbProvider));
      this.suggestionsServiceProvider =
          DoubleCheck.provider(
              SuggestionsService_Factory.create(provideSearchSuggestionsDaoProvider));
      // Top thread sync service: thread and folder services, background monitor, tracker and a
      // retrial factory. ThreadsFragment receives it.
      this.topThreadSyncServiceProvider =
          DoubleCheck.provider(
              TopThreadSyncService_Factory.create(
                  threadServiceProvider,
                  DaggerAppComponent.this.provideBackgroundMonitorProvider,
                  performanceTrackerProvider,
                  folderServiceProvider,
                  DaggerAppComponent.this.fixedTimeDelayedRetrialFactoryProvider));
      // Notification Retrofit instance uses session id, mail base URL and interceptor, like the
      // mail and calendar ones; the push interface is built on it.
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
      // PushService receives both outer Firebase instances, mail and calendar.
      this.pushServiceProvider =
          DoubleCheck.provider(
              PushService_Factory.create(
                  pushAPIProvider,
                  DaggerAppComponent.this.provideMailFirebaseInstanceProvider,
                  DaggerAppComponent.this.provideCalendarFirebaseInstanceProvider));
      // Event reminder and read receipt handlers share NotificationUtils; the read receipt one
      // also uses contacts, sync and feature settings.
      this.eventReminderNotificationHandlerProvider =
          DoubleCheck.provider(
              EventReminderNotificationHandler_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideEmailProvider,
                  provideMailIdNumberProvider,
                  notificationUtilsProvider));
      this.readReceiptNotificationHandlerProvider =
          DoubleCheck.provider(
              ReadReceiptNotificationHandler_Factory.create(
                  DaggerAppComponent.this.provideApplicationContextProvider,
                  provideEmailProvider,
                  contactsServiceProvider,
                  notificationUtilsProvider,
                  syncServiceProvider,
                  featureSettingsServiceProvider));
      // Change password interface on the BLL Retrofit instance, consumed by
      // ChangePasswordViewModelFactory.
      this.provideChangePasswordApiProvider =
          DoubleCheck.provider(
              ApiModule_ProvideChangePasswordApiFactory.create(
                  builder.apiModule, provideBLLRetrofitInstanceProvider));
      // Session interface and wrapper on the mail Retrofit instance; LogoutService captures the
      // wrapper along with interceptor, mail id, sessions manager, notifications and context.
      this.provideSessionAPIProvider =
          DoubleCheck.provider(
              ApiModule_ProvideSessionAPIFactory.create(
                  builder.apiModule, provideMailRetrofitInstanceProvider));
      this.sessionAPIProvider = DoubleCheck.provider(SessionAPI_Factory.create(provideSessionAPIProvider));
      this.logoutServiceProvider =
          DoubleCheck.provider(
              LogoutService_Factory.create(
                  networkErrorInterceptorProvider,
                  provideMailIdNumberProvider,
                  DaggerAppComponent.this.sessionsManagerProvider,
                  sessionAPIProvider,
                  notificationUtilsProvider,
                  DaggerAppComponent.this.provideApplicationContextProvider));
      // Integrations Retrofit instance, then a token interface, a prefixed token store and a
      // service that also reads SessionsManager and the background monitor.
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
      this.cannyServiceProvider =
          DoubleCheck.provider(
              CannyService_Factory.create(
                  provideCannyApiProvider,
                  cannyTokenStoreProvider,
                  DaggerAppComponent.this.sessionsManagerProvider,
                  DaggerAppComponent.this.provideBackgroundMonitorProvider));
    }

    /**
     * Returns the session's six-entry composite worker factory, not the app-level one.
     */
    @Override
    public CompositeWorkerFactory getCompositeWorkerFactory() {
      return provideCompositeWorkerFactoryProvider.get();
    }

    @Override
    public AppForegroundTimeService getAppForegroundTimeService() {
      return appForegroundTimeServiceProvider.get();
    }

    /**
     * Returns the cached TaskManager; the first call resolves the task worker map and the queue
     * chain.
     */
    @Override
    public TaskManager getTaskManager() {
      return taskManagerProvider.get();
    }

    /**
     * Each inject(...) method delegates to a private helper that sets the fields and returns the
     * instance.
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

    /**
     * Returns the cached DeltaService, building its store, API, handler and purger chain on first
     * call.
     */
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

    /**
     * Returns the SessionStore that all of this session's identity values derive from.
     */
    @Override
    public SessionStore getSessionStore() {
      return provideSessionStoreProvider.get();
    }

    /**
     * Base class fields are set first through BaseLoggedInActivity_MembersInjector, then
     * HomeActivity's own. Three of the injected objects are newly built per injection; the rest
     * are cached.
     */
    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      HomeActivity_MembersInjector.injectHomeActivityViewModelFactory(instance, getHomeActivityViewModelFactory());
      HomeActivity_MembersInjector.injectAppAutoStartSettingsHelper(instance, provideAutoStartHelperProvider.get());
      HomeActivity_MembersInjector.injectCancelNotificationHandlerFactory(instance, getCancelNotificationHandlerFactory());
      HomeActivity_MembersInjector.injectFeaturePaywallSnackbarHelper(instance, getFeaturePaywallSnackbarHelper());
      HomeActivity_MembersInjector.injectEmail(instance, provideEmailProvider.get());
      HomeActivity_MembersInjector.injectBannerFactory(instance, bannerFactoryProvider.get());
      return instance;
    }

    /**
     * MessageActivity receives a MedusaEventManager built directly by getMedusaEventManager, plus
     * four newly built view model factories and the cached tracker.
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

    /**
     * Base fields plus a fresh calendar event view model factory.
     */
    @CanIgnoreReturnValue
    private CreateEventActivity injectCreateEventActivity(CreateEventActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      CreateEventActivity_MembersInjector.injectViewModelFactory(instance, getCreateEventViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateEventRepeatCustomFragment injectCreateEventRepeatCustomFragment(
        CreateEventRepeatCustomFragment instance) {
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

    /**
     * ComposerActivity receives the app-level preferences service through the outer field and nine
     * session objects.
     */
    @CanIgnoreReturnValue
    private ComposerActivity injectComposerActivity(ComposerActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      ComposerActivity_MembersInjector.injectDraftProcessor(instance, draftProcessorProvider.get());
      ComposerActivity_MembersInjector.injectComposerViewModelFactory(instance, getComposerViewModelFactory());
      ComposerActivity_MembersInjector.injectNewEmailNotificationHandler(instance, newEmailNotificationHandlerProvider.get());
      ComposerActivity_MembersInjector.injectDraftSourceStore(instance, draftSourceStoreProvider.get());
      ComposerActivity_MembersInjector.injectAppPreferencesService(instance, appPreferencesServiceProvider.get());
      ComposerActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
      ComposerActivity_MembersInjector.injectEmail(instance, provideEmailProvider.get());
      ComposerActivity_MembersInjector.injectFeaturePaywallSnackbarHelper(instance, getFeaturePaywallSnackbarHelper());
      return instance;
    }

    /**
     * Base fields, the session email and a search view model factory whose adapters are newly
     * created.
     */
    @CanIgnoreReturnValue
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      SearchActivity_MembersInjector.injectEmail(instance, provideEmailProvider.get());
      SearchActivity_MembersInjector.injectSearchActivityViewModelFactory(instance, getSearchActivityViewModelFactory());
      return instance;
    }

    /**
     * A new ContactsAdapter per view, built with dependencies resolved at injection time.
     */
    @CanIgnoreReturnValue
    private ContactsCompletionView injectContactsCompletionView(ContactsCompletionView instance) {
      ContactsCompletionView_MembersInjector.injectAdapter(instance, getContactsAdapter());
      return instance;
    }

    /**
     * HomeFragment_MembersInjector is applied here, so ThreadsFragment must be assignable to
     * HomeFragment. Its fields are set before the ThreadsFragment-specific ones.
     */
    @CanIgnoreReturnValue
    private ThreadsFragment injectThreadsFragment(ThreadsFragment instance) {
      HomeFragment_MembersInjector.injectViewModelFactory(instance, getHomeFragmentViewModelFactory());
      ThreadsFragment_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      ThreadsFragment_MembersInjector.injectThreadsFragmentViewModelFactory(instance, getThreadsFragmentViewModelFactory());
      ThreadsFragment_MembersInjector.injectThreadItemViewModelFactory(instance, getThreadItemViewModelFactory());
      ThreadsFragment_MembersInjector.injectFolderListAdapterFactory(instance, getFolderListAdapterFactory());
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

    /**
     * CalendarFragment also goes through HomeFragment_MembersInjector first, then receives three
     * calendar-specific factories.
     */
    @CanIgnoreReturnValue
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      HomeFragment_MembersInjector.injectViewModelFactory(instance, getHomeFragmentViewModelFactory());
      CalendarFragment_MembersInjector.injectCalendarHomeActivityViewModelFactory(instance, getCalendarFragmentViewModelFactory());
      CalendarFragment_MembersInjector.injectCalendarListAdapterFactory(instance, getCalendarListAdapterFactory());
      CalendarFragment_MembersInjector.injectCalendarEventViewModelFactory(instance, getCalendarEventViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarEventDetailActivity injectCalendarEventDetailActivity(
        CalendarEventDetailActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      CalendarEventDetailActivity_MembersInjector.injectViewModelFactory(instance, getCalendarEventDetailViewModelFactory());
      return instance;
    }

    /**
     * The messaging service receives push, three notification handlers, calendar service, the
     * outer sessions manager, the email and the mail id, all resolved at injection.
     */
    @CanIgnoreReturnValue
    private FlockMailFirebaseMessagingService injectFlockMailFirebaseMessagingService(
        FlockMailFirebaseMessagingService instance) {
      FlockMailFirebaseMessagingService_MembersInjector.injectPushService(instance, pushServiceProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectNewEmailNotificationHandler(instance, newEmailNotificationHandlerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectEventReminderNotificationHandler(instance, eventReminderNotificationHandlerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectReadReceiptNotificationHandler(instance, readReceiptNotificationHandlerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectCalendarService(instance, calendarServiceProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectSessionsManager(instance, sessionsManagerProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectEmail(instance, provideEmailProvider.get());
      FlockMailFirebaseMessagingService_MembersInjector.injectMailId(instance, provideMailIdNumberProvider.get());
      return instance;
    }

    /**
     * The receiver gets only DataService and the new-email handler.
     */
    @CanIgnoreReturnValue
    private NotificationBroadcastReceiver injectNotificationBroadcastReceiver(
        NotificationBroadcastReceiver instance) {
      NotificationBroadcastReceiver_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      NotificationBroadcastReceiver_MembersInjector.injectNewEmailNotificationHandler(instance, newEmailNotificationHandlerProvider.get());
      return instance;
    }

    /**
     * The dialog gets a new view model factory and the cached DNS banner helper that banners also
     * use.
     */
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

    /**
     * PaidFeatureDialogFragment_MembersInjector runs on this dialog, so it must be a
     * PaidFeatureDialogFragment; the paywall helper is set before the dialog's own factory.
     */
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

    /**
     * ScheduleSendViewModelFactory has no dependencies and is created fresh per injection.
     */
    @CanIgnoreReturnValue
    private ScheduleSendDialog injectScheduleSendDialog(ScheduleSendDialog instance) {
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
      ScheduleSendDialog_MembersInjector.injectViewModelFactory(instance, new ScheduleSendViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private FollowupReminderDialog injectFollowupReminderDialog(FollowupReminderDialog instance) {
      PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
      FollowupReminderDialog_MembersInjector.injectViewModelFactory(instance, getFollowupReminderDialogViewModelFactory());
      return instance;
    }

    /**
     * LoginViewModel is injected from a session graph, receiving that session's cached
     * AccountService.
     */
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

    /**
     * SettingsActivity only receives the base logged-in fields.
     */
    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
      BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
      return instance;
    }

    /**
     * The dialog gets the cached tracker and FileDownloader.
     */
    @CanIgnoreReturnValue
    private DownloadingAttachmentDialog injectDownloadingAttachmentDialog(
        DownloadingAttachmentDialog instance) {
      DownloadingAttachmentDialog_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
      DownloadingAttachmentDialog_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
      return instance;
    }

    /**
     * Paid-feature base field first, then two new factories and a new snackbar helper.
     */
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
     * The bodies of these four inject methods are empty, so calling them sets no fields on the
     * instance.
     */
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

  /**
   * Collects the app-level modules. Each field stays null until its setter runs or build() puts in
   * a default.
   */
  public static final class Builder {
    private AppModule appModule;

    private ContextModule contextModule;

    private to.go.bratanix.components.app.module.RetrofitModule retrofitModule;

    private APIModule aPIModule;

    private DataModule dataModule;

    private AppAutoStartModule appAutoStartModule;

    private Builder() {
    }

    /**
     * Marked deprecated: it checks the argument for null, throwing NullPointerException if so, and
     * otherwise discards it; nothing reads the module.
     */
    @Deprecated
    public Builder compositeWorkerModule(
        to.go.bratanix.components.app.module.CompositeWorkerModule compositeWorkerModule) {
      Preconditions.checkNotNull(compositeWorkerModule);
      return this;
    }

    /**
     * Each setter rejects null with NullPointerException via Preconditions and returns this for
     * chaining; calling a setter twice keeps the last module.
     */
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
     * Only ContextModule is mandatory. For example, builder().contextModule(m).build() fills the
     * API, Retrofit, app, data and auto-start modules with new default instances, while omitting
     * contextModule throws IllegalStateException whose message is the class's canonical name
     * followed by " must be set".
     */
    public AppComponent build() {
      if (aPIModule == null) {
        this.aPIModule = new APIModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new to.go.bratanix.components.app.module.RetrofitModule();
      }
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
   * An inner class, so every session it builds attaches to this app component and reads its
   * providers. A new builder is created per session request.
   */
  private final class SessionComponentBuilder implements SessionComponent.Builder {
    private SessionModule sessionModule;

    private ApiModule apiModule;

    /**
     * This is the session package's RetrofitModule, distinct from the app package one that the
     * outer Builder holds.
     */
    private RetrofitModule retrofitModule;

    /**
     * No setter exists for this field, so build() always supplies a default DataBaseModule.
     */
    private DataBaseModule dataBaseModule;

    /**
     * Setters reject null via Preconditions and return this for chaining.
     */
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
     * Ignores its argument completely, with no null check, unlike the app Builder's deprecated
     * counterpart.
     */
    @Override
    public SessionComponentBuilder compositeWorkerModule(
        CompositeWorkerModule compositeWorkerModule) {
      return this;
    }

    /**
     * SessionModule is required because the SessionStore and every identity value come from it; a
     * missing one throws IllegalStateException before any wiring runs, while the other modules get
     * defaults.
     */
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
}
