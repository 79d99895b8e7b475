/*
 * Supplies FollowupReminderNotificationHandler instances by resolving the context, email and
 * NotificationUtils providers and passing the three values to the handler's constructor in that
 * order. create only records the providers. Each get builds a new handler, and nothing is injected
 * after construction.
 */
package to.go.bratanix.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowupReminderNotificationHandler_Factory implements Factory<FollowupReminderNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<String> emailProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public FollowupReminderNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<NotificationUtils> notificationUtilsProvider) {
    this.contextProvider = contextProvider;
    this.emailProvider = emailProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public FollowupReminderNotificationHandler get() {
    return provideInstance(contextProvider, emailProvider, notificationUtilsProvider);
  }

  public static FollowupReminderNotificationHandler provideInstance(
      Provider<Context> contextProvider, Provider<String> emailProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    // The three get calls finish before the constructor runs, so a failure in any binding surfaces
    // before a handler exists.
    return new FollowupReminderNotificationHandler(contextProvider.get(), emailProvider.get(), notificationUtilsProvider.get());
  }

  public static FollowupReminderNotificationHandler_Factory create(
      Provider<Context> contextProvider, Provider<String> emailProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new FollowupReminderNotificationHandler_Factory(contextProvider, emailProvider, notificationUtilsProvider);
  }

  /**
   * Direct construction from ready values, skipping the providers.
   */
  public static FollowupReminderNotificationHandler newFollowupReminderNotificationHandler(
      Context context, String email, NotificationUtils notificationUtils) {
    return new FollowupReminderNotificationHandler(context, email, notificationUtils);
  }
}
