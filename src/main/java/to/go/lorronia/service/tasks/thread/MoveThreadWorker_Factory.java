/*
 * Supplies MoveThreadWorker instances from a ThreadLocalStateHelper and a PerformanceTracker.
 * get() passes the stored providers to provideInstance, which resolves both and calls the
 * constructor. Unlike the delete worker's factory, this one requests no FolderService.
 */
package to.go.lorronia.service.tasks.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.solnenor.PerformanceTracker;

/**
 * Holds no worker, so every get() returns a new MoveThreadWorker.
 */
public final class MoveThreadWorker_Factory implements Factory<MoveThreadWorker> {
  private final Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public MoveThreadWorker_Factory(Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
    this.threadLocalStateHelperProvider = threadLocalStateHelperProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public MoveThreadWorker get() {
    return provideInstance(threadLocalStateHelperProvider, performanceTrackerProvider);
  }

  public static MoveThreadWorker provideInstance(Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
    // The helper is resolved before the tracker, because Java evaluates arguments left to right.
    return new MoveThreadWorker(threadLocalStateHelperProvider.get(), performanceTrackerProvider.get());
  }

  public static MoveThreadWorker_Factory create(Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
    return new MoveThreadWorker_Factory(threadLocalStateHelperProvider, performanceTrackerProvider);
  }

  /**
   * For callers that already hold both dependencies; no provider is consulted.
   */
  public static MoveThreadWorker newMoveThreadWorker(ThreadLocalStateHelper threadLocalStateHelper, PerformanceTracker performanceTracker) {
    return new MoveThreadWorker(threadLocalStateHelper, performanceTracker);
  }
}
