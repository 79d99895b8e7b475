/*
 * Builds CancelNotificationHandler objects from a caller-supplied lifecycle owner and email, plus
 * a NotificationUtils taken fresh from the injected Provider on each create call. Any null
 * argument throws a NullPointerException that names its position.
 */
package to.go.bratanix.notification;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CancelNotificationHandlerFactory {
  private final Provider<NotificationUtils> notificationUtilsProvider;

  @Inject
  public CancelNotificationHandlerFactory(Provider<NotificationUtils> notificationUtilsProvider) {
    this.notificationUtilsProvider =
        checkNotNull(notificationUtilsProvider, 1);
  }

  /**
   * Indexes 1 and 2 are the caller's arguments and 3 is the provider result, so a message ending
   * in 3 points at the binding rather than the caller.
   */
  public CancelNotificationHandler create(LifecycleOwner lifecycleOwner, String email) {
    return new CancelNotificationHandler(
        checkNotNull(lifecycleOwner, 1),
        checkNotNull(email, 2),
        checkNotNull(notificationUtilsProvider.get(), 3));
  }

  /**
   * Returns the reference unchanged so the checks can sit inline in argument lists.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
