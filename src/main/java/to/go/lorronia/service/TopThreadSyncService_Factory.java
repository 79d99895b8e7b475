/*
 * Supplies TopThreadSyncService instances by keeping five providers and resolving each of them, in
 * constructor order, every time get() is called. get() forwards to the static provideInstance,
 * which does the actual construction. create() builds the factory from providers, and
 * newTopThreadSyncService builds the service from values that are already resolved.
 */
package to.go.lorronia.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.dordetro.FolderService;
import to.go.solnenor.PerformanceTracker;
import to.go.torvonex.scheduler.FixedTimeDelayedRetrialFactory;
import to.go.obtelix.ThreadService;

public final class TopThreadSyncService_Factory implements Factory<TopThreadSyncService> {
  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<BackgroundMonitor> bgMonitorProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<FolderService> folderServiceProvider;

  /**
   * The retrial factory is injected like any other dependency; this class only passes it through
   * and decides nothing about retry timing.
   */
  private final Provider<FixedTimeDelayedRetrialFactory> fixedTimeDelayedRetrialFactoryProvider;

  public TopThreadSyncService_Factory(Provider<ThreadService> threadServiceProvider,
      Provider<BackgroundMonitor> bgMonitorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<FixedTimeDelayedRetrialFactory> fixedTimeDelayedRetrialFactoryProvider) {
    // Assignments only; no provider is invoked or checked for null here.
    this.threadServiceProvider = threadServiceProvider;
    this.bgMonitorProvider = bgMonitorProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.fixedTimeDelayedRetrialFactoryProvider = fixedTimeDelayedRetrialFactoryProvider;
  }

  @Override
  public TopThreadSyncService get() {
    return provideInstance(threadServiceProvider, bgMonitorProvider, performanceTrackerProvider, folderServiceProvider, fixedTimeDelayedRetrialFactoryProvider);
  }

  public static TopThreadSyncService provideInstance(
      Provider<ThreadService> threadServiceProvider,
      Provider<BackgroundMonitor> bgMonitorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<FixedTimeDelayedRetrialFactory> fixedTimeDelayedRetrialFactoryProvider) {
    // Arguments are evaluated left to right, so threadServiceProvider.get() runs before
    // bgMonitorProvider.get(), and so on through the list. An exception from one provider stops
    // the rest, and no service is created. Every successful call returns a new
    // TopThreadSyncService.
    return new TopThreadSyncService(threadServiceProvider.get(), bgMonitorProvider.get(), performanceTrackerProvider.get(), folderServiceProvider.get(), fixedTimeDelayedRetrialFactoryProvider.get());
  }

  public static TopThreadSyncService_Factory create(
      Provider<ThreadService> threadServiceProvider,
      Provider<BackgroundMonitor> bgMonitorProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<FixedTimeDelayedRetrialFactory> fixedTimeDelayedRetrialFactoryProvider) {
    return new TopThreadSyncService_Factory(threadServiceProvider, bgMonitorProvider, performanceTrackerProvider, folderServiceProvider, fixedTimeDelayedRetrialFactoryProvider);
  }

  public static TopThreadSyncService newTopThreadSyncService(ThreadService threadService,
      BackgroundMonitor bgMonitor, PerformanceTracker performanceTracker,
      FolderService folderService, FixedTimeDelayedRetrialFactory fixedTimeDelayedRetrialFactory) {
    // Bypasses the providers, so the caller must supply all five values itself, in the order of
    // TopThreadSyncService's constructor.
    return new TopThreadSyncService(threadService, bgMonitor, performanceTracker, folderService, fixedTimeDelayedRetrialFactory);
  }
}
