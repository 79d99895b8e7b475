/*
 * Supplies ThreadsFragmentViewModelFactory through Dagger's Factory interface. The six Providers
 * are captured once and handed, unresolved, to a new ThreadsFragmentViewModelFactory on every
 * get(). Each call therefore yields a separate factory object sharing the same Providers. The
 * services themselves are obtained only when that factory's create() runs.
 */
package to.go.bratanix.home.thread;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.lorronia.service.DataService;
import to.go.dordetro.FolderService;
import to.go.velrotia.MedusaEventManager;
import to.go.solnenor.PerformanceTracker;
import to.go.dalvetec.service.SyncService;

/**
 * Caches no instance, so two get() calls return two distinct factories.
 */
public final class ThreadsFragmentViewModelFactory_Factory implements Factory<ThreadsFragmentViewModelFactory> {
  private final Provider<FolderService> folderServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  /**
   * Resolved only inside the built factory's create(), never in this class.
   */
  private final Provider<Context> contextProvider;

  /**
   * Assigns fields without null checks. A null Provider goes unnoticed until get() builds the
   * factory, which then throws naming its 1-based position.
   */
  public ThreadsFragmentViewModelFactory_Factory(
      Provider<FolderService> folderServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<DataService> dataServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<Context> contextProvider) {
    this.folderServiceProvider = folderServiceProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThreadsFragmentViewModelFactory get() {
    // Delegates to provideInstance, so the instance and static paths build the factory the same
    // way.
    return provideInstance(folderServiceProvider, medusaEventManagerProvider, performanceTrackerProvider, dataServiceProvider, syncServiceProvider, contextProvider);
  }

  public static ThreadsFragmentViewModelFactory provideInstance(
      Provider<FolderService> folderServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<DataService> dataServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<Context> contextProvider) {
    return new ThreadsFragmentViewModelFactory(folderServiceProvider, medusaEventManagerProvider, performanceTrackerProvider, dataServiceProvider, syncServiceProvider, contextProvider);
  }

  /**
   * Used where a Factory object is wanted rather than a built factory. The Providers passed here
   * are the ones every later get() reuses.
   */
  public static ThreadsFragmentViewModelFactory_Factory create(
      Provider<FolderService> folderServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<DataService> dataServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<Context> contextProvider) {
    return new ThreadsFragmentViewModelFactory_Factory(folderServiceProvider, medusaEventManagerProvider, performanceTrackerProvider, dataServiceProvider, syncServiceProvider, contextProvider);
  }

  /**
   * Has the same body as provideInstance and takes the Providers directly, for callers that build
   * the factory without holding this Factory.
   */
  public static ThreadsFragmentViewModelFactory newThreadsFragmentViewModelFactory(
      Provider<FolderService> folderServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<DataService> dataServiceProvider, Provider<SyncService> syncServiceProvider,
      Provider<Context> contextProvider) {
    return new ThreadsFragmentViewModelFactory(folderServiceProvider, medusaEventManagerProvider, performanceTrackerProvider, dataServiceProvider, syncServiceProvider, contextProvider);
  }
}
