/*
 * Supplies LogoutService objects to Dagger from six providers: a network error interceptor, a mail
 * ID number, a sessions manager, a session API, notification utilities and a context. Each get
 * resolves all six and constructs a new service. create builds the factory from a component's
 * providers, and newLogoutService takes resolved values for direct construction.
 */
package to.go.bratanix.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;
import to.go.brimeza.SessionAPI;
import to.go.bratanix.notification.NotificationUtils;
import to.go.bratanix.session.SessionsManager;

public final class LogoutService_Factory implements Factory<LogoutService> {
  private final Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider;

  /**
   * Held as a boxed Long because Provider needs an object type, while newLogoutService takes a
   * primitive long.
   */
  private final Provider<Long> mailIdNumberProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<SessionAPI> sessionAPIProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<Context> contextProvider;

  public LogoutService_Factory(Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider,
      Provider<Long> mailIdNumberProvider, Provider<SessionsManager> sessionsManagerProvider,
      Provider<SessionAPI> sessionAPIProvider,
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Context> contextProvider) {
    this.networkErrorInterceptorProvider = networkErrorInterceptorProvider;
    this.mailIdNumberProvider = mailIdNumberProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.sessionAPIProvider = sessionAPIProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogoutService get() {
    return provideInstance(networkErrorInterceptorProvider, mailIdNumberProvider, sessionsManagerProvider, sessionAPIProvider, notificationUtilsProvider, contextProvider);
  }

  public static LogoutService provideInstance(
      Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider,
      Provider<Long> mailIdNumberProvider, Provider<SessionsManager> sessionsManagerProvider,
      Provider<SessionAPI> sessionAPIProvider,
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Context> contextProvider) {
    // All six providers are resolved left to right on every call, so each LogoutService receives
    // the mail ID number as the provider returns it at that moment, not as it was when this
    // factory was built.
    return new LogoutService(networkErrorInterceptorProvider.get(), mailIdNumberProvider.get(), sessionsManagerProvider.get(), sessionAPIProvider.get(), notificationUtilsProvider.get(), contextProvider.get());
  }

  public static LogoutService_Factory create(
      Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider,
      Provider<Long> mailIdNumberProvider, Provider<SessionsManager> sessionsManagerProvider,
      Provider<SessionAPI> sessionAPIProvider,
      Provider<NotificationUtils> notificationUtilsProvider, Provider<Context> contextProvider) {
    return new LogoutService_Factory(networkErrorInterceptorProvider, mailIdNumberProvider, sessionsManagerProvider, sessionAPIProvider, notificationUtilsProvider, contextProvider);
  }

  /**
   * Passing a null Long into the long mailIdNumber parameter throws NullPointerException during
   * unboxing, before the constructor runs; for example, newLogoutService(interceptor, boxedId,
   * ...) with boxedId null fails at the call itself.
   */
  public static LogoutService newLogoutService(NetworkErrorInterceptor networkErrorInterceptor,
      long mailIdNumber, SessionsManager sessionsManager, SessionAPI sessionAPI,
      NotificationUtils notificationUtils, Context context) {
    return new LogoutService(networkErrorInterceptor, mailIdNumber, sessionsManager, sessionAPI, notificationUtils, context);
  }
}
