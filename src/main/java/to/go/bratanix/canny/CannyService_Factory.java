/*
 * Creates CannyService objects from four providers: the token API, the token store, the sessions
 * manager and the background monitor. The providers are stored at construction and queried only
 * when get() runs. get() then resolves all four and passes them, in that order, to the
 * CannyService constructor. Nothing is cached, so each get() yields a separate service.
 */
package to.go.bratanix.canny;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.bratanix.session.SessionsManager;

public final class CannyService_Factory implements Factory<CannyService> {
  private final Provider<ICannyTokenApi> apiProvider;

  private final Provider<CannyTokenStore> tokenStoreProvider;

  private final Provider<SessionsManager> sessionManagerProvider;

  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  /**
   * Only stores the providers; resolving them here would force every dependency to exist when the
   * factory is built rather than when a service is requested.
   */
  public CannyService_Factory(Provider<ICannyTokenApi> apiProvider,
      Provider<CannyTokenStore> tokenStoreProvider,
      Provider<SessionsManager> sessionManagerProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    this.apiProvider = apiProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.backgroundMonitorProvider = backgroundMonitorProvider;
  }

  @Override
  public CannyService get() {
    return provideInstance(apiProvider, tokenStoreProvider, sessionManagerProvider, backgroundMonitorProvider);
  }

  public static CannyService provideInstance(Provider<ICannyTokenApi> apiProvider,
      Provider<CannyTokenStore> tokenStoreProvider,
      Provider<SessionsManager> sessionManagerProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    // Providers are resolved left to right (api, token store, sessions manager, background
    // monitor); an exception from an earlier one means the later ones are never queried.
    return new CannyService(apiProvider.get(), tokenStoreProvider.get(), sessionManagerProvider.get(), backgroundMonitorProvider.get());
  }

  public static CannyService_Factory create(Provider<ICannyTokenApi> apiProvider,
      Provider<CannyTokenStore> tokenStoreProvider,
      Provider<SessionsManager> sessionManagerProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    return new CannyService_Factory(apiProvider, tokenStoreProvider, sessionManagerProvider, backgroundMonitorProvider);
  }

  /**
   * Direct constructor path for callers that already hold the four dependencies.
   */
  public static CannyService newCannyService(ICannyTokenApi api, CannyTokenStore tokenStore,
      SessionsManager sessionManager, BackgroundMonitor backgroundMonitor) {
    return new CannyService(api, tokenStore, sessionManager, backgroundMonitor);
  }
}
