/*
 * Builds SearchActivityViewModel instances from seven injected providers and calls each provider
 * again on every create(), so each view model gets whatever those providers hand out at that time.
 * The providers are checked for null when this factory is built, and their returned values are
 * checked when create() runs. A failure names the 1-based position of the offending dependency in
 * the constructor's parameter order.
 */
package to.go.bratanix.search;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.home.thread.ThreadItemViewModel;
import to.go.bratanix.home.thread.ThreadItemViewModelContainer;
import to.go.dordetro.FolderService;
import to.go.solnenor.PerformanceTracker;

public final class SearchActivityViewModelFactory {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<SearchAdapter<ThreadItemViewModel>> adapterProvider;

  private final Provider<ThreadItemViewModelContainer> threadItemViewModelContainerProvider;

  private final Provider<SuggestionsService> suggestionsServiceProvider;

  private final Provider<FolderService> folderServiceProvider;

  private final Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  @Inject
  public SearchActivityViewModelFactory(Provider<SearchService> searchServiceProvider,
      Provider<SearchAdapter<ThreadItemViewModel>> adapterProvider,
      Provider<ThreadItemViewModelContainer> threadItemViewModelContainerProvider,
      Provider<SuggestionsService> suggestionsServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    // Indices 1 to 7 follow the parameter order, and create() reuses the same numbering, so an
    // error index points to the same dependency in both places.
    this.searchServiceProvider = checkNotNull(searchServiceProvider, 1);
    this.adapterProvider = checkNotNull(adapterProvider, 2);
    this.threadItemViewModelContainerProvider = checkNotNull(threadItemViewModelContainerProvider, 3);
    this.suggestionsServiceProvider = checkNotNull(suggestionsServiceProvider, 4);
    this.folderServiceProvider = checkNotNull(folderServiceProvider, 5);
    this.searchSuggestionsAdapterProvider = checkNotNull(searchSuggestionsAdapterProvider, 6);
    this.performanceTrackerProvider = checkNotNull(performanceTrackerProvider, 7);
  }

  /**
   * Providers are resolved left to right in argument order; if folderServiceProvider returns null,
   * for example, the first four values have already been obtained before the NullPointerException
   * with index 5 is thrown.
   */
  public SearchActivityViewModel create() {
    return new SearchActivityViewModel(checkNotNull(searchServiceProvider.get(), 1), checkNotNull(adapterProvider.get(), 2), checkNotNull(threadItemViewModelContainerProvider.get(), 3), checkNotNull(suggestionsServiceProvider.get(), 4), checkNotNull(folderServiceProvider.get(), 5), checkNotNull(searchSuggestionsAdapterProvider.get(), 6), checkNotNull(performanceTrackerProvider.get(), 7));
  }

  /**
   * Returns its argument unchanged when it is non-null so each check can wrap a value inline;
   * argumentIndex is used only in the exception message.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
