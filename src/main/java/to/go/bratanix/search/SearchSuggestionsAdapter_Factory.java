/*
 * Supplies SearchSuggestionsAdapter instances, which need no dependencies, through one shared
 * factory instance that create returns. Each call to get() or newSearchSuggestionsAdapter still
 * builds a separate adapter.
 */
package to.go.bratanix.search;

import dagger.internal.Factory;

public final class SearchSuggestionsAdapter_Factory implements Factory<SearchSuggestionsAdapter> {
  /**
   * The factory holds no state, so one instance serves every caller.
   */
  private static final SearchSuggestionsAdapter_Factory INSTANCE = new SearchSuggestionsAdapter_Factory();

  @Override
  public SearchSuggestionsAdapter get() {
    return provideInstance();
  }

  public static SearchSuggestionsAdapter provideInstance() {
    return new SearchSuggestionsAdapter();
  }

  public static SearchSuggestionsAdapter_Factory create() {
    return INSTANCE;
  }

  public static SearchSuggestionsAdapter newSearchSuggestionsAdapter() {
    return new SearchSuggestionsAdapter();
  }
}
