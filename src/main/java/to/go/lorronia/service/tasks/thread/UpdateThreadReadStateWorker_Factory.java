/*
 * Supplies UpdateThreadReadStateWorker instances whose single dependency is a
 * ThreadLocalStateHelper. get() calls provideInstance, which resolves the helper provider and
 * calls the constructor. create and newUpdateThreadReadStateWorker return a factory or a worker
 * directly.
 */
package to.go.lorronia.service.tasks.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateThreadReadStateWorker_Factory implements Factory<UpdateThreadReadStateWorker> {
  /**
   * Queried on each get(), so the helper a worker receives is whatever this provider yields at
   * that moment.
   */
  private final Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider;

  public UpdateThreadReadStateWorker_Factory(Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider) {
    this.threadLocalStateHelperProvider = threadLocalStateHelperProvider;
  }

  @Override
  public UpdateThreadReadStateWorker get() {
    return provideInstance(threadLocalStateHelperProvider);
  }

  public static UpdateThreadReadStateWorker provideInstance(Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider) {
    // A fresh worker is made on every call; nothing is cached here.
    return new UpdateThreadReadStateWorker(threadLocalStateHelperProvider.get());
  }

  public static UpdateThreadReadStateWorker_Factory create(Provider<ThreadLocalStateHelper> threadLocalStateHelperProvider) {
    return new UpdateThreadReadStateWorker_Factory(threadLocalStateHelperProvider);
  }

  public static UpdateThreadReadStateWorker newUpdateThreadReadStateWorker(ThreadLocalStateHelper threadLocalStateHelper) {
    return new UpdateThreadReadStateWorker(threadLocalStateHelper);
  }
}
