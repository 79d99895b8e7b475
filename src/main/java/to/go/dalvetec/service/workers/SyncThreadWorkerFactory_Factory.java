/*
 * Supplies SyncThreadWorkerFactory for dependency injection. Unlike the processor factories in
 * this document, it never resolves its providers. It hands the three Provider objects themselves
 * to SyncThreadWorkerFactory, which calls get() on them once for each worker it creates. get()
 * builds a new SyncThreadWorkerFactory on every call, and create and newSyncThreadWorkerFactory
 * offer the same construction statically.
 */
package to.go.dalvetec.service.workers;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.search.SearchService;
import to.go.ixvatra.MessageService;
import to.go.obtelix.ThreadService;

public final class SyncThreadWorkerFactory_Factory implements Factory<SyncThreadWorkerFactory> {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  public SyncThreadWorkerFactory_Factory(Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<ThreadService> threadServiceProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
  }

  @Override
  public SyncThreadWorkerFactory get() {
    return provideInstance(messageServiceProvider, searchServiceProvider, threadServiceProvider);
  }

  public static SyncThreadWorkerFactory provideInstance(
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<ThreadService> threadServiceProvider) {
    // Passes providers rather than values, so the services are looked up each time a worker is
    // made, not when this factory runs. The SyncThreadWorkerFactory constructor throws
    // NullPointerException if any provider is null.
    return new SyncThreadWorkerFactory(messageServiceProvider, searchServiceProvider, threadServiceProvider);
  }

  public static SyncThreadWorkerFactory_Factory create(
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<ThreadService> threadServiceProvider) {
    return new SyncThreadWorkerFactory_Factory(messageServiceProvider, searchServiceProvider, threadServiceProvider);
  }

  /**
   * Takes providers, not services, because the SyncThreadWorkerFactory constructor declares
   * Provider parameters.
   */
  public static SyncThreadWorkerFactory newSyncThreadWorkerFactory(
      Provider<MessageService> messageService, Provider<SearchService> searchService,
      Provider<ThreadService> threadService) {
    return new SyncThreadWorkerFactory(messageService, searchService, threadService);
  }
}
