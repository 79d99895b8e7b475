/*
 * Builds ThreadsFragmentViewModel objects from six injected Providers: folder service, event
 * manager, performance tracker, data service, sync service and the application Context. The
 * Providers are null-checked once at construction. create() then resolves each one and null-checks
 * the result, so a Provider that returns null makes create() fail, not the constructor. Both
 * places report the same 1-based position, following parameter order.
 */
package to.go.bratanix.home.thread;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.synetra.annotations.context.ApplicationContext;
import to.go.lorronia.service.DataService;
import to.go.dordetro.FolderService;
import to.go.velrotia.MedusaEventManager;
import to.go.solnenor.PerformanceTracker;
import to.go.dalvetec.service.SyncService;

public final class ThreadsFragmentViewModelFactory {
  private final Provider<FolderService> folderServiceProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<Context> contextProvider;

  @Inject
  public ThreadsFragmentViewModelFactory(Provider<FolderService> folderServiceProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<DataService> dataServiceProvider, Provider<SyncService> syncServiceProvider,
      @ApplicationContext Provider<Context> contextProvider) {
    this.folderServiceProvider = checkNotNull(folderServiceProvider, 1);
    this.medusaEventManagerProvider = checkNotNull(medusaEventManagerProvider, 2);
    this.performanceTrackerProvider = checkNotNull(performanceTrackerProvider, 3);
    this.dataServiceProvider = checkNotNull(dataServiceProvider, 4);
    this.syncServiceProvider = checkNotNull(syncServiceProvider, 5);
    this.contextProvider = checkNotNull(contextProvider, 6);
  }

  /**
   * Takes no caller arguments, so calls differ only in what the Providers return. Arguments
   * resolve left to right, so if the folder service is null it is reported before any later
   * Provider is asked.
   */
  public ThreadsFragmentViewModel create() {
    return new ThreadsFragmentViewModel(checkNotNull(folderServiceProvider.get(), 1), 
        checkNotNull(medusaEventManagerProvider.get(), 2), 
        checkNotNull(performanceTrackerProvider.get(), 3), 
        checkNotNull(dataServiceProvider.get(), 4), 
        checkNotNull(syncServiceProvider.get(), 5), 
        checkNotNull(contextProvider.get(), 6));
  }

  /**
   * Returns its argument unchanged, so it can wrap an expression inline.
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
