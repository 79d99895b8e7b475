package to.go.bratanix;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;
import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.velrotia.MedusaEventManager;

public final class AppForegroundTimeService_Factory implements Factory<AppForegroundTimeService> {
  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  public AppForegroundTimeService_Factory(Provider<BackgroundMonitor> backgroundMonitorProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    this.backgroundMonitorProvider = backgroundMonitorProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  @Override
  public AppForegroundTimeService get() {
    return provideInstance(
        backgroundMonitorProvider, medusaEventManagerProvider, sessionsManagerProvider);
  }

  public static AppForegroundTimeService provideInstance(
      Provider<BackgroundMonitor> backgroundMonitorProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new AppForegroundTimeService(
        backgroundMonitorProvider.get(),
        medusaEventManagerProvider.get(),
        sessionsManagerProvider.get());
  }

  public static AppForegroundTimeService_Factory create(
      Provider<BackgroundMonitor> backgroundMonitorProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new AppForegroundTimeService_Factory(
        backgroundMonitorProvider, medusaEventManagerProvider, sessionsManagerProvider);
  }

  public static AppForegroundTimeService newAppForegroundTimeService(
      BackgroundMonitor backgroundMonitor,
      MedusaEventManager medusaEventManager,
      SessionsManager sessionsManager) {
    return new AppForegroundTimeService(backgroundMonitor, medusaEventManager, sessionsManager);
  }
}
