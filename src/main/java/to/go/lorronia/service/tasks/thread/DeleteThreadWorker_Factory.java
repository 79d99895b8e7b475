/*
 * Supplies DeleteThreadWorker instances built from a ThreadLocalStateHelper, the FolderService and
 * a PerformanceTracker. get() forwards its stored providers to provideInstance, which resolves
 * them and calls the constructor. create and newDeleteThreadWorker are the static ways to get a
 * factory or a worker directly.
 */
package to.go.lorronia.service.tasks.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.dordetro.FolderService;
import to.go.solnenor.PerformanceTracker;

public final class DeleteThreadWorker_Factory implements Factory<DeleteThreadWorker> {
  /**
   * Resolved again on every get(), so whether workers share one ThreadLocalStateHelper depends on
   * what this provider returns, not on this factory.
   */
  private final Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider;

  private final Provider<FolderService> folderServiceProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public DeleteThreadWorker_Factory(Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider, Provider<FolderService> folderServiceProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
    this.threadLocalStateHelperProvider = threadLocalStateHelperProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public DeleteThreadWorker get() {
    return provideInstance(threadLocalStateHelperProvider, folderServiceProvider, performanceTrackerProvider);
  }

  public static DeleteThreadWorker provideInstance(Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider, Provider<FolderService> folderServiceProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
    // Arguments are evaluated left to right, so the helper is resolved before the folder service
    // and the tracker.
    return new DeleteThreadWorker(threadLocalStateHelperProvider.get(), folderServiceProvider.get(), performanceTrackerProvider.get());
  }

  public static DeleteThreadWorker_Factory create(Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider, Provider<FolderService> folderServiceProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
    return new DeleteThreadWorker_Factory(threadLocalStateHelperProvider, folderServiceProvider, performanceTrackerProvider);
  }

  /**
   * Takes the three dependencies already resolved, in the same order as the constructor.
   */
  public static DeleteThreadWorker newDeleteThreadWorker(ThreadLocalStateHelper threadLocalStateHelper, FolderService folderService, PerformanceTracker performanceTracker) {
    return new DeleteThreadWorker(threadLocalStateHelper, folderService, performanceTracker);
  }
}
