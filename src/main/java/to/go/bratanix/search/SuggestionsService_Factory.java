/*
 * Supplies SuggestionsService through Dagger's Factory interface, backed by a SearchSuggestionsDao
 * provider. Each get() resolves the DAO at call time and builds a new service. create wraps the
 * provider, and newSuggestionsService accepts a DAO the caller already holds.
 */
package to.go.bratanix.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.search.local.SearchSuggestionsDao;

public final class SuggestionsService_Factory implements Factory<SuggestionsService> {
  private final Provider<SearchSuggestionsDao> searchSuggestionsDaoProvider;

  public SuggestionsService_Factory(Provider<SearchSuggestionsDao> searchSuggestionsDaoProvider) {
    // The provider is stored unchecked; a null one fails only when get() calls it.
    this.searchSuggestionsDaoProvider = searchSuggestionsDaoProvider;
  }

  @Override
  public SuggestionsService get() {
    return provideInstance(searchSuggestionsDaoProvider);
  }

  public static SuggestionsService provideInstance(
      Provider<SearchSuggestionsDao> searchSuggestionsDaoProvider) {
    // Nothing is cached, so two services built here share a DAO only if the provider returns the
    // same instance both times.
    return new SuggestionsService(searchSuggestionsDaoProvider.get());
  }

  public static SuggestionsService_Factory create(
      Provider<SearchSuggestionsDao> searchSuggestionsDaoProvider) {
    return new SuggestionsService_Factory(searchSuggestionsDaoProvider);
  }

  public static SuggestionsService newSuggestionsService(SearchSuggestionsDao searchSuggestionsDao) {
    return new SuggestionsService(searchSuggestionsDao);
  }
}
