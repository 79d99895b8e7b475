/*
 * Builds a DeltaService from a DeltaStore, DeltaAPI, DeltaHandler, Purger, BackgroundMonitor and
 * PerformanceTracker. The factory holds providers for all six; get() passes them to
 * provideInstance, which resolves each and constructs the service. When the store, API, handler
 * and Purger providers come from the factories shown alongside, one get() also constructs a
 * DeltaStore, a DeltaAPI, a DeltaHandler with its three processors, and a Purger with its
 * ResetAPI.
 */
package to.go.dalvetec.service.delta;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.solnenor.PerformanceTracker;
import to.go.dalvetec.service.Purger;

public final class DeltaService_Factory implements Factory<DeltaService> {
  private final Provider<DeltaStore> deltaStoreProvider;

  private final Provider<DeltaAPI> deltaAPIProvider;

  private final Provider<DeltaHandler> deltaHandlerProvider;

  /**
   * Purger lives in the parent service package and can be supplied by Purger_Factory, which needs
   * six providers of its own.
   */
  private final Provider<Purger> purgerProvider;

  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public DeltaService_Factory(Provider<DeltaStore> deltaStoreProvider,
      Provider<DeltaAPI> deltaAPIProvider, Provider<DeltaHandler> deltaHandlerProvider,
      Provider<Purger> purgerProvider, Provider<BackgroundMonitor> backgroundMonitorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    this.deltaStoreProvider = deltaStoreProvider;
    this.deltaAPIProvider = deltaAPIProvider;
    this.deltaHandlerProvider = deltaHandlerProvider;
    this.purgerProvider = purgerProvider;
    this.backgroundMonitorProvider = backgroundMonitorProvider;
    // Only references are stored, so creating this factory does not build any part of the
    // dependency chain.
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public DeltaService get() {
    // No instance is remembered, so each call rebuilds the service and re-resolves every provider.
    return provideInstance(deltaStoreProvider, deltaAPIProvider, deltaHandlerProvider, purgerProvider, backgroundMonitorProvider, performanceTrackerProvider);
  }

  public static DeltaService provideInstance(Provider<DeltaStore> deltaStoreProvider,
      Provider<DeltaAPI> deltaAPIProvider, Provider<DeltaHandler> deltaHandlerProvider,
      Provider<Purger> purgerProvider, Provider<BackgroundMonitor> backgroundMonitorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    // Providers run in argument order, store first and performance tracker last; an exception from
    // any of them leaves no DeltaService, though earlier dependencies may already have been built.
    return new DeltaService(deltaStoreProvider.get(), deltaAPIProvider.get(), deltaHandlerProvider.get(), purgerProvider.get(), backgroundMonitorProvider.get(), performanceTrackerProvider.get());
  }

  public static DeltaService_Factory create(Provider<DeltaStore> deltaStoreProvider,
      Provider<DeltaAPI> deltaAPIProvider, Provider<DeltaHandler> deltaHandlerProvider,
      Provider<Purger> purgerProvider, Provider<BackgroundMonitor> backgroundMonitorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new DeltaService_Factory(deltaStoreProvider, deltaAPIProvider, deltaHandlerProvider, purgerProvider, backgroundMonitorProvider, performanceTrackerProvider);
  }

  /**
   * Uses caller-supplied objects, so none of the chain behind the providers is touched.
   */
  public static DeltaService newDeltaService(DeltaStore deltaStore, DeltaAPI deltaAPI,
      DeltaHandler deltaHandler, Purger purger, BackgroundMonitor backgroundMonitor,
      PerformanceTracker performanceTracker) {
    return new DeltaService(deltaStore, deltaAPI, deltaHandler, purger, backgroundMonitor, performanceTracker);
  }
}
