/*
 * Produces ThreadDeltaProcessor objects from a ThreadService provider and a SearchService
 * provider. get() hands both providers to provideInstance, which resolves them in constructor
 * order and returns a new processor, with no caching between calls. create wraps providers in a
 * factory, and newThreadDeltaProcessor builds a processor from ready services.
 */
package to.go.dalvetec.service.delta.processors;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.search.SearchService;
import to.go.obtelix.ThreadService;

public final class ThreadDeltaProcessor_Factory implements Factory<ThreadDeltaProcessor> {
  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  public ThreadDeltaProcessor_Factory(
      Provider<ThreadService> threadServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    this.threadServiceProvider = threadServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public ThreadDeltaProcessor get() {
    return provideInstance(threadServiceProvider, searchServiceProvider);
  }

  public static ThreadDeltaProcessor provideInstance(
      Provider<ThreadService> threadServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    // Resolves the thread service first and the search service second; an exception in either
    // stops construction before the processor exists.
    return new ThreadDeltaProcessor(threadServiceProvider.get(), searchServiceProvider.get());
  }

  public static ThreadDeltaProcessor_Factory create(
      Provider<ThreadService> threadServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    return new ThreadDeltaProcessor_Factory(threadServiceProvider, searchServiceProvider);
  }

  public static ThreadDeltaProcessor newThreadDeltaProcessor(
      ThreadService threadService, SearchService searchService) {
    // Constructs directly from the given services, so no provider is called.
    return new ThreadDeltaProcessor(threadService, searchService);
  }
}
