/*
 * Supplies EventReminderNotificationHandler instances on demand. It resolves four Providers and
 * passes their values to the handler's constructor in the order context, email, mail id number,
 * notification utils. The providers are recorded once, by create or the constructor. Each get
 * resolves all four again and builds a new handler, so handlers share state only if the providers
 * hand back shared objects.
 */
package to.go.bratanix.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventReminderNotificationHandler_Factory implements Factory<EventReminderNotificationHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<String> emailProvider;

  private final Provider<Long> mailIdNumberProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public EventReminderNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<Long> mailIdNumberProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.contextProvider = contextProvider;
    this.emailProvider = emailProvider;
    this.mailIdNumberProvider = mailIdNumberProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public EventReminderNotificationHandler get() {
    return provideInstance(contextProvider, emailProvider, mailIdNumberProvider, notificationUtilsProvider);
  }

  public static EventReminderNotificationHandler provideInstance(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<Long> mailIdNumberProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    // All four get calls run, left to right, before the constructor does, so a failing binding
    // throws before any handler exists.
    return new EventReminderNotificationHandler(contextProvider.get(), emailProvider.get(), mailIdNumberProvider.get(), notificationUtilsProvider.get());
  }

  public static EventReminderNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<String> emailProvider, Provider<Long> mailIdNumberProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new EventReminderNotificationHandler_Factory(contextProvider, emailProvider, mailIdNumberProvider, notificationUtilsProvider);
  }

  /**
   * Takes plain values, with the mail id number as a primitive long, for callers that already hold
   * them. It does not touch the providers.
   */
  public static EventReminderNotificationHandler newEventReminderNotificationHandler(Context context,
      String email, long mailIdNumber, NotificationUtils notificationUtils) {
    return new EventReminderNotificationHandler(context, email, mailIdNumber, notificationUtils);
  }
}
