/*
 * Lets Dagger supply CancelNotificationHandlerFactory. get delegates to provideInstance, which
 * passes on the Provider itself rather than a resolved NotificationUtils, so no NotificationUtils
 * is built until the factory's create runs.
 */
package to.go.bratanix.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelNotificationHandlerFactory_Factory implements Factory<CancelNotificationHandlerFactory> {
  private final Provider<NotificationUtils> notificationUtilsProvider;

  public CancelNotificationHandlerFactory_Factory(Provider<NotificationUtils> notificationUtilsProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public CancelNotificationHandlerFactory get() {
    return provideInstance(notificationUtilsProvider);
  }

  public static CancelNotificationHandlerFactory provideInstance(Provider<NotificationUtils> notificationUtilsProvider) {
    return new CancelNotificationHandlerFactory(notificationUtilsProvider);
  }

  /**
   * Only stores the provider. Nothing is constructed until get is called, and each get returns a
   * new CancelNotificationHandlerFactory.
   */
  public static CancelNotificationHandlerFactory_Factory create(
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new CancelNotificationHandlerFactory_Factory(notificationUtilsProvider);
  }

  /**
   * Same construction as provideInstance, for callers that already hold the provider.
   */
  public static CancelNotificationHandlerFactory newCancelNotificationHandlerFactory(
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new CancelNotificationHandlerFactory(notificationUtilsProvider);
  }
}
