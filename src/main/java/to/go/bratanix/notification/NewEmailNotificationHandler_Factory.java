/*
 * Builds NewEmailNotificationHandler in two steps. First, eight provider values go to the
 * constructor. Then the follow-up reminder handler is written into a field through
 * NewEmailNotificationHandler_MembersInjector. Because of this split, the handler's constructor
 * cannot use the follow-up handler, since that field is still unset while the constructor runs.
 * Each get resolves all nine providers and returns a new handler. Whether NotificationUtils and
 * RequestIdGenerator are shared with other objects depends on how their bindings are scoped, not
 * on this class.
 */
package to.go.bratanix.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.bratanix.session.SessionListStore;
import to.go.dalvetec.service.SyncService;

public final class NewEmailNotificationHandler_Factory implements Factory<NewEmailNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<String> emailProvider;

  private final Provider<Long> mailIdProvider;

  private final Provider<SessionListStore> sessionListStoreProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<BackgroundMonitor> bgMonitorProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<RequestIdGenerator> requestIdGeneratorProvider;

  /**
   * Kept apart from the eight constructor providers, because its value is assigned after
   * construction instead of being passed in.
   */
  private final Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider;

  public NewEmailNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<Long> mailIdProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<BackgroundMonitor> bgMonitorProvider, Provider<SyncService> syncServiceProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider,
      Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider) {
    this.contextProvider = contextProvider;
    this.emailProvider = emailProvider;
    this.mailIdProvider = mailIdProvider;
    this.sessionListStoreProvider = sessionListStoreProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.bgMonitorProvider = bgMonitorProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.requestIdGeneratorProvider = requestIdGeneratorProvider;
    this.followupReminderNotificationHandlerProvider = followupReminderNotificationHandlerProvider;
  }

  @Override
  public NewEmailNotificationHandler get() {
    return provideInstance(contextProvider, emailProvider, mailIdProvider, sessionListStoreProvider, notificationUtilsProvider, bgMonitorProvider, syncServiceProvider, requestIdGeneratorProvider, followupReminderNotificationHandlerProvider);
  }

  public static NewEmailNotificationHandler provideInstance(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<Long> mailIdProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<BackgroundMonitor> bgMonitorProvider, Provider<SyncService> syncServiceProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider,
      Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider) {
    // The eight arguments all have different types (Context, String, Long, SessionListStore,
    // NotificationUtils, BackgroundMonitor, SyncService, RequestIdGenerator), so a swapped order
    // fails to compile instead of passing wrong values.
    NewEmailNotificationHandler instance = new NewEmailNotificationHandler(contextProvider.get(), emailProvider.get(), mailIdProvider.get(), sessionListStoreProvider.get(), notificationUtilsProvider.get(), bgMonitorProvider.get(), syncServiceProvider.get(), requestIdGeneratorProvider.get());
    // Field injection has to follow construction. If the follow-up provider throws, the handler
    // built on the previous line is discarded and never returned.
    NewEmailNotificationHandler_MembersInjector.injectFollowupReminderNotificationHandler(instance, followupReminderNotificationHandlerProvider.get());
    return instance;
  }

  public static NewEmailNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<Long> mailIdProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<BackgroundMonitor> bgMonitorProvider, Provider<SyncService> syncServiceProvider,
      Provider<RequestIdGenerator> requestIdGeneratorProvider,
      Provider<FollowupReminderNotificationHandler> followupReminderNotificationHandlerProvider) {
    return new NewEmailNotificationHandler_Factory(contextProvider, emailProvider, mailIdProvider, sessionListStoreProvider, notificationUtilsProvider, bgMonitorProvider, syncServiceProvider, requestIdGeneratorProvider, followupReminderNotificationHandlerProvider);
  }

  /**
   * Passes only the eight constructor values. A handler built this way does not get its follow-up
   * field set here, so callers must set it themselves, for example with
   * NewEmailNotificationHandler_MembersInjector.injectFollowupReminderNotificationHandler.
   */
  public static NewEmailNotificationHandler newNewEmailNotificationHandler(Context context,
      String email, long mailId, SessionListStore sessionListStore,
      NotificationUtils notificationUtils, BackgroundMonitor bgMonitor, SyncService syncService,
      RequestIdGenerator requestIdGenerator) {
    return new NewEmailNotificationHandler(context, email, mailId, sessionListStore, notificationUtils, bgMonitor, syncService, requestIdGenerator);
  }
}
