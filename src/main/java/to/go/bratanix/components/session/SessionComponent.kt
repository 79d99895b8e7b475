/*
 * Declares the Dagger subcomponent that holds one logged-in session's object graph, built from
 * nine modules that supply Retrofit clients, API interfaces, the database, schedulers, tasks and
 * workers. The caller gets a Builder from the parent graph, may hand it instances of four of those
 * modules, and calls build(). The new instance caches each @SessionScope binding for its own
 * lifetime. Exposed properties let plain code fetch session services directly. The inject methods
 * fill the @Inject members of Android classes that the framework creates itself.
 */
package to.go.bratanix.components.session

import dagger.Subcomponent

import to.go.melberio.AccountService
import to.go.valtelor.service.CompositeWorkerFactory
import to.go.galmevex.PartnerInfoService
import to.go.bratanix.AppForegroundTimeService
import to.go.bratanix.BaseActivity
import to.go.bratanix.BaseFragment
import to.go.bratanix.BaseLoggedInActivity
import to.go.bratanix.CalendarFragment
import to.go.bratanix.ComposerActivity
import to.go.bratanix.DnsConfigDialogFragment
import to.go.bratanix.HomeActivity
import to.go.bratanix.HomeFragment
import to.go.bratanix.MessageActivity
import to.go.bratanix.PaidFeatureDialogFragment
import to.go.bratanix.PaidFeatureFragment
import to.go.bratanix.SearchActivity
import to.go.bratanix.SettingsActivity
import to.go.bratanix.ThreadsFragment
import to.go.bratanix.TitanMaxTrialInfoActivity
import to.go.bratanix.account.ChangePasswordActivity
import to.go.bratanix.account.ManageAccountsActivityViewModel
import to.go.bratanix.account.SwitchAccountDialogFragment
import to.go.bratanix.account.alternateEmail.AlternateEmailActivity
import to.go.bratanix.appAutoStart.AppAutoStartActivity
import to.go.bratanix.attachments.DownloadHelper
import to.go.bratanix.attachments.DownloadingAttachmentDialog
import to.go.bratanix.calendar.CalendarEventDetailActivity
import to.go.bratanix.calendar.CreateEventActivity
import to.go.bratanix.calendar.CreateEventAddGuestFragment
import to.go.bratanix.calendar.CreateEventGuestAccessDialog
import to.go.bratanix.calendar.CreateEventNotifyDialog
import to.go.bratanix.calendar.CreateEventRepeatCustomFragment
import to.go.bratanix.calendar.CreateEventRepeatDialog
import to.go.bratanix.calendar.CreateEventSelectCalendarDialog
import to.go.bratanix.canny.CannyService
import to.go.bratanix.components.session.module.ApiModule
import to.go.bratanix.components.session.module.CompositeWorkerModule
import to.go.bratanix.components.session.module.DataBaseModule
import to.go.bratanix.components.session.module.RetrofitModule
import to.go.bratanix.components.session.module.SchedulerModule
import to.go.bratanix.components.session.module.SessionModule
import to.go.bratanix.components.session.module.TaskDeserializerModule
import to.go.bratanix.components.session.module.TaskModule
import to.go.bratanix.components.session.module.WorkerModule
import to.go.bratanix.composer.ScheduleSendDialog
import to.go.bratanix.composer.emailTemplate.EmailTemplateFragment
import to.go.bratanix.contacts.ContactsCompletionView
import to.go.bratanix.feature_paywall.FeaturePaywallDialogFragment
import to.go.bratanix.feature_settings.FeatureSettingsService
import to.go.bratanix.folder.MoveToFolderDialogFragment
import to.go.bratanix.login.LoginViewModel
import to.go.bratanix.login.LogoutService
import to.go.bratanix.message.ReadRecipientsDialog
import to.go.bratanix.notification.NotificationBroadcastReceiver
import to.go.bratanix.notification.NotificationUtils
import to.go.bratanix.push.FlockMailFirebaseMessagingService
import to.go.bratanix.reminder.FollowupReminderDialog
import to.go.bratanix.session.SessionStore
import to.go.synetra.annotations.SessionCompositeWorkerFactory
import to.go.synetra.scope.SessionScope
import to.go.lorronia.service.DataService
import to.go.prinezo.DnsBannerConfigService
import to.go.zennenex.AccountPreferencesService
import to.go.melvirex.cassie.PushService
import to.go.torvonex.task.TaskManager
import to.go.dalvetec.service.delta.DeltaService

/**
 * WorkerModule here comes from the session module package and is a different class from the
 * app-level WorkerModule of the same name.
 */
@Subcomponent(
        modules = [RetrofitModule::class,
            ApiModule::class,
            DataBaseModule::class,
            SchedulerModule::class,
            TaskDeserializerModule::class,
            TaskModule::class,
            SessionModule::class,
            WorkerModule::class,
            CompositeWorkerModule::class]
)
@SessionScope
interface SessionComponent {

    /**
     * Dagger generates the implementation. build() throws IllegalStateException if a module that
     * Dagger cannot construct by itself was not set.
     */
    @Subcomponent.Builder
    interface Builder {
        /**
         * Each setter returns the same Builder so calls can chain. Their order does not matter,
         * but all must come before build().
         */
        fun apiModule(apiModule: ApiModule): Builder
        /**
         * Each call returns a new component with its own session-scoped instances, and two built
         * components share none of them.
         */
        fun build(): SessionComponent
        /**
         * A passed instance replaces Dagger's own construction of that module, so the caller
         * controls how the module was configured before the graph is built.
         */
        fun compositeWorkerModule(compositeWorkerModule: CompositeWorkerModule): Builder
        fun retrofitModule(retrofitModule: RetrofitModule): Builder
        fun sessionModule(sessionModule: SessionModule): Builder
    }

    val sessionStore: SessionStore
    val dataService: DataService
    val taskManager: TaskManager
    val cannyService: CannyService
    val partnerInfoService: PartnerInfoService
    val dnsBannerConfigService: DnsBannerConfigService
    val featureSettingsService: FeatureSettingsService
    val appForegroundTimeService: AppForegroundTimeService
    val pushService: PushService

    val deltaService: DeltaService
    val notificationUtils: NotificationUtils
    val logoutService: LogoutService
    val accountService: AccountService
    val accountPreferencesService: AccountPreferencesService

    /**
     * The qualifier selects the session-level CompositeWorkerFactory binding. Without it, Dagger
     * would look up an unqualified binding, which is a distinct key.
     */
    @SessionCompositeWorkerFactory
    val compositeWorkerFactory: CompositeWorkerFactory

    fun inject(baseActivity: BaseActivity)

    /**
     * Dagger picks the overload by the argument's static type. A subclass passed as BaseFragment
     * gets only the members that BaseFragment and its supertypes declare.
     */
    fun inject(baseFragment: BaseFragment)

    /**
     * This is a separate overload, so a value statically typed as BaseLoggedInActivity selects it
     * rather than any supertype overload.
     */
    fun inject(baseloggedInActivity: BaseLoggedInActivity)

    fun inject(calendarFragment: CalendarFragment)

    fun inject(composerActivity: ComposerActivity)

    fun inject(dnsConfigDialog: DnsConfigDialogFragment)

    fun inject(homeActivity: HomeActivity)

    fun inject(homeFragment: HomeFragment)

    fun inject(messageActivity: MessageActivity)

    fun inject(paidFeatureDialog: PaidFeatureDialogFragment)

    fun inject(paidFeatureFragment: PaidFeatureFragment)

    fun inject(searchActivity: SearchActivity)

    fun inject(settingsActivity: SettingsActivity)

    fun inject(threadsFragment: ThreadsFragment)

    fun inject(triaMaxInfoDialog: TitanMaxTrialInfoActivity)

    fun inject(changePasswordActivity: ChangePasswordActivity)

    /**
     * View models also get members injection, so they need an explicit inject call after they are
     * constructed.
     */
    fun inject(manageAccountsActivityViewModel: ManageAccountsActivityViewModel)

    fun inject(switchAccountDialog: SwitchAccountDialogFragment)

    fun inject(alternateEmailFragment: AlternateEmailActivity)

    fun inject(appAutoStartActivity: AppAutoStartActivity)

    fun inject(downloadHelper: DownloadHelper)

    fun inject(downloadingAttachmentDialog: DownloadingAttachmentDialog)

    fun inject(calendarEventDetailActivity: CalendarEventDetailActivity)

    fun inject(createEventActivity : CreateEventActivity)

    fun inject(createEventAddGuestFragment: CreateEventAddGuestFragment)

    fun inject(createEventGuestAccessDialog: CreateEventGuestAccessDialog)

    fun inject(createEventNotifyDialog: CreateEventNotifyDialog)

    fun inject(createEventRepeatCustomFragment: CreateEventRepeatCustomFragment)

    fun inject(createEventRepeatDialog: CreateEventRepeatDialog)

    fun inject(createEventSelectCalendarDialog: CreateEventSelectCalendarDialog)

    fun inject(scheduleSendDialog: ScheduleSendDialog)

    fun inject(emailTemplateFragment: EmailTemplateFragment)

    fun inject(contactsCompletionView: ContactsCompletionView)

    fun inject(featurePaywallDialog: FeaturePaywallDialogFragment)

    fun inject(moveToFolderDialog: MoveToFolderDialogFragment)

    fun inject(loginViewModel: LoginViewModel)

    fun inject(readRecipientsDialog: ReadRecipientsDialog)

    /**
     * Each receiver object passed here is injected on its own. Injecting one instance does not
     * fill another.
     */
    fun inject(notificationBroadcastReceiver: NotificationBroadcastReceiver)

    /**
     * The messaging service is instantiated by the platform, so its injected fields stay unset
     * until this runs. Calling it requires an already built SessionComponent.
     */
    fun inject(flockMailFirebaseMessagingService: FlockMailFirebaseMessagingService)

    /**
     * When the system recreates a fragment after a configuration change, it is a new object and
     * must be injected again.
     */
    fun inject(followupReminderDialog: FollowupReminderDialog)
}
