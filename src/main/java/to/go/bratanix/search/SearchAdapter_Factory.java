/*
 * Supplies new SearchAdapter instances for any element type through one shared factory that holds
 * no state. create casts the single raw-typed INSTANCE to the requested type, which works because
 * nothing in the factory depends on T.
 */
package to.go.bratanix.search;

import dagger.internal.Factory;

public final class SearchAdapter_Factory<T> implements Factory<SearchAdapter<T>> {
  private static final SearchAdapter_Factory INSTANCE = new SearchAdapter_Factory();

  @Override
  public SearchAdapter<T> get() {
    return provideInstance();
  }

  public static <T> SearchAdapter<T> provideInstance() {
    return new SearchAdapter<T>();
  }

  public static <T> SearchAdapter_Factory<T> create() {
    // Every call returns the same factory object, but each get() on it still builds a new adapter.
    return (SearchAdapter_Factory<T>) INSTANCE;
  }

  public static <T> SearchAdapter<T> newSearchAdapter() {
    return new SearchAdapter<T>();
  }
}
