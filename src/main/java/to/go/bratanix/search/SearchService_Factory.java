/*
 * Supplies SearchService through Dagger's Factory interface by combining an ISearchAPI and a
 * SearchDao from two providers. Each get() resolves both providers, the API first and then the
 * DAO, and builds a new service. create wraps the providers, and newSearchService takes instances
 * that are already resolved.
 */
package to.go.bratanix.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.search.local.SearchDao;

public final class SearchService_Factory implements Factory<SearchService> {
  private final Provider<ISearchAPI> apiProvider;

  private final Provider<SearchDao> searchDaoProvider;

  public SearchService_Factory(Provider<ISearchAPI> apiProvider,
      Provider<SearchDao> searchDaoProvider) {
    this.apiProvider = apiProvider;
    this.searchDaoProvider = searchDaoProvider;
  }

  @Override
  public SearchService get() {
    return provideInstance(apiProvider, searchDaoProvider);
  }

  public static SearchService provideInstance(Provider<ISearchAPI> apiProvider,
      Provider<SearchDao> searchDaoProvider) {
    // The API provider is called before the DAO provider, so if the first one throws, the second
    // is never called.
    return new SearchService(apiProvider.get(), searchDaoProvider.get());
  }

  public static SearchService_Factory create(Provider<ISearchAPI> apiProvider,
      Provider<SearchDao> searchDaoProvider) {
    return new SearchService_Factory(apiProvider, searchDaoProvider);
  }

  public static SearchService newSearchService(ISearchAPI api, SearchDao searchDao) {
    return new SearchService(api, searchDao);
  }
}
