/*
 * Builds ThreadService from four dependencies: ThreadAPI, ThreadDao, ThreadSyncStore and
 * SearchService. ThreadAPI and ThreadSyncStore have their own factories in this package, so a
 * ThreadService draws on an IThreadAPI through ThreadAPI and on a Context and store name through
 * ThreadSyncStore. get() resolves all four providers in constructor order through provideInstance
 * and returns a new service each time.
 */
package to.go.obtelix;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.search.SearchService;
import to.go.db.dao.ThreadDao;

public final class ThreadService_Factory implements Factory<ThreadService> {
  private final Provider<ThreadAPI> threadAPIProvider;

  private final Provider<ThreadDao> threadDaoProvider;

  private final Provider<ThreadSyncStore> threadSyncStoreProvider;

  private final Provider<SearchService> searchServiceProvider;

  public ThreadService_Factory(Provider<ThreadAPI> threadAPIProvider,
      Provider<ThreadDao> threadDaoProvider, Provider<ThreadSyncStore> threadSyncStoreProvider,
      Provider<SearchService> searchServiceProvider) {
    this.threadAPIProvider = threadAPIProvider;
    this.threadDaoProvider = threadDaoProvider;
    this.threadSyncStoreProvider = threadSyncStoreProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public ThreadService get() {
    return provideInstance(threadAPIProvider, threadDaoProvider, threadSyncStoreProvider, searchServiceProvider);
  }

  public static ThreadService provideInstance(Provider<ThreadAPI> threadAPIProvider,
      Provider<ThreadDao> threadDaoProvider,
      Provider<ThreadSyncStore> threadSyncStoreProvider,
      Provider<SearchService> searchServiceProvider) {
    // An exception from any provider stops construction before later ones run; for example, if the
    // ThreadDao provider throws, the ThreadSyncStore and SearchService providers are never called.
    return new ThreadService(threadAPIProvider.get(), threadDaoProvider.get(), threadSyncStoreProvider.get(), searchServiceProvider.get());
  }

  public static ThreadService_Factory create(Provider<ThreadAPI> threadAPIProvider,
      Provider<ThreadDao> threadDaoProvider, Provider<ThreadSyncStore> threadSyncStoreProvider,
      Provider<SearchService> searchServiceProvider) {
    return new ThreadService_Factory(threadAPIProvider, threadDaoProvider, threadSyncStoreProvider, searchServiceProvider);
  }

  /**
   * Builds the service from instances the caller already holds, so no provider is resolved.
   */
  public static ThreadService newThreadService(ThreadAPI threadAPI, ThreadDao threadDao,
      ThreadSyncStore threadSyncStore, SearchService searchService) {
    return new ThreadService(threadAPI, threadDao, threadSyncStore, searchService);
  }
}
