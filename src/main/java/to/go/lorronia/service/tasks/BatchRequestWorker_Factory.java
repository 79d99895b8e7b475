/*
 * Builds BatchRequestWorker objects from a single IQueueApi provider. get() resolves the provider
 * through provideInstance and passes the result to the worker's constructor, while
 * newBatchRequestWorker takes an IQueueApi directly.
 */
package to.go.lorronia.service.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.lorronia.service.IQueueApi;

public final class BatchRequestWorker_Factory implements Factory<BatchRequestWorker> {
  private final Provider<IQueueApi> iQueueApiProvider;

  public BatchRequestWorker_Factory(Provider<IQueueApi> iQueueApiProvider) {
    this.iQueueApiProvider = iQueueApiProvider;
  }

  @Override
  public BatchRequestWorker get() {
    return provideInstance(iQueueApiProvider);
  }

  public static BatchRequestWorker provideInstance(Provider<IQueueApi> iQueueApiProvider) {
    // Each call asks the provider again and creates a new worker.
    return new BatchRequestWorker(iQueueApiProvider.get());
  }

  public static BatchRequestWorker_Factory create(Provider<IQueueApi> iQueueApiProvider) {
    return new BatchRequestWorker_Factory(iQueueApiProvider);
  }

  public static BatchRequestWorker newBatchRequestWorker(IQueueApi iQueueApi) {
    return new BatchRequestWorker(iQueueApi);
  }
}
