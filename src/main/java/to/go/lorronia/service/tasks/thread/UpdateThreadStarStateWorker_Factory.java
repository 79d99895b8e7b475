/*
 * Supplies UpdateThreadStarStateWorker instances built around one ThreadLocalStateHelper, the same
 * dependency the read-state worker's factory takes. get() delegates to provideInstance, which
 * resolves the helper and constructs the worker.
 */
package to.go.lorronia.service.tasks.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateThreadStarStateWorker_Factory implements Factory<UpdateThreadStarStateWorker> {
  /**
   * Resolved anew on every get(); this factory caches neither the helper nor the worker.
   */
  private final Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider;

  public UpdateThreadStarStateWorker_Factory(Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider) {
    this.threadLocalStateHelperProvider = threadLocalStateHelperProvider;
  }

  @Override
  public UpdateThreadStarStateWorker get() {
    return provideInstance(threadLocalStateHelperProvider);
  }

  public static UpdateThreadStarStateWorker provideInstance(Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider) {
    return new UpdateThreadStarStateWorker(threadLocalStateHelperProvider.get());
  }

  public static UpdateThreadStarStateWorker_Factory create(Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider) {
    return new UpdateThreadStarStateWorker_Factory(threadLocalStateHelperProvider);
  }

  /**
   * Bypasses providers for a caller that already holds a helper.
   */
  public static UpdateThreadStarStateWorker newUpdateThreadStarStateWorker(ThreadLocalStateHelper threadLocalStateHelper) {
    return new UpdateThreadStarStateWorker(threadLocalStateHelper);
  }
}
