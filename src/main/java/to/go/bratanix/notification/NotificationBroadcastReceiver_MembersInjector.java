/*
 * Fills two fields of a NotificationBroadcastReceiver, the data service and the new-email
 * notification handler, from providers each time injectMembers runs. The receiver is not built
 * here, so both fields stay unset until injectMembers or the two static methods have been called
 * on it. Each static method writes one field from a value the caller already holds.
 */
package to.go.bratanix.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.lorronia.service.DataService;

public final class NotificationBroadcastReceiver_MembersInjector implements MembersInjector<NotificationBroadcastReceiver> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider;

  public NotificationBroadcastReceiver_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.newEmailNotificationHandlerProvider = newEmailNotificationHandlerProvider;
  }

  public static MembersInjector<NotificationBroadcastReceiver> create(
      Provider<DataService> dataServiceProvider,
      Provider<NewEmailNotificationHandler> newEmailNotificationHandlerProvider) {
    return new NotificationBroadcastReceiver_MembersInjector(dataServiceProvider, newEmailNotificationHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationBroadcastReceiver instance) {
    // The two writes are independent. If the second provider throws, the data service field has
    // already been set and the handler field has not.
    injectDataService(instance, dataServiceProvider.get());
    injectNewEmailNotificationHandler(instance, newEmailNotificationHandlerProvider.get());
  }

  public static void injectDataService(NotificationBroadcastReceiver instance,
      DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectNewEmailNotificationHandler(NotificationBroadcastReceiver instance,
      NewEmailNotificationHandler newEmailNotificationHandler) {
    instance.newEmailNotificationHandler = newEmailNotificationHandler;
  }
}
