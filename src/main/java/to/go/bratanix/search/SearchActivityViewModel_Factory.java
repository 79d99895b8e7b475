/*
 * Supplies SearchActivityViewModel directly through Dagger's Factory interface, as the
 * provider-based counterpart of SearchActivityViewModelFactory. Unlike that factory, get()
 * resolves all seven providers and builds the view model with no null checks, so a null dependency
 * goes straight into the constructor. create wraps the providers in this class, and
 * newSearchActivityViewModel takes instances that are already resolved. Each get() builds a new
 * view model and calls every provider once.
 */
package to.go.bratanix.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.home.thread.ThreadItemViewModel;
import to.go.bratanix.home.thread.ThreadItemViewModelContainer;
import to.go.dordetro.FolderService;
import to.go.solnenor.PerformanceTracker;

public final class SearchActivityViewModel_Factory implements Factory<SearchActivityViewModel> {
  /**
   * The field order matches the SearchActivityViewModel constructor parameters, and
   * provideInstance relies on that order when it passes resolved values by position.
   */
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<SearchAdapter<ThreadItemViewModel>> adapterProvider;

  private final Provider<ThreadItemViewModelContainer> threadItemViewModelContainerProvider;

  private final Provider<SuggestionsService> suggestionsServiceProvider;

  private final Provider<FolderService> folderServiceProvider;

  private final Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public SearchActivityViewModel_Factory(Provider<SearchService> searchServiceProvider,
      Provider<SearchAdapter<ThreadItemViewModel>> adapterProvider,
      Provider<ThreadItemViewModelContainer> threadItemViewModelContainerProvider,
      Provider<SuggestionsService> suggestionsServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    // The providers are kept as given; none is called until get() runs.
    this.searchServiceProvider = searchServiceProvider;
    this.adapterProvider = adapterProvider;
    this.threadItemViewModelContainerProvider = threadItemViewModelContainerProvider;
    this.suggestionsServiceProvider = suggestionsServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.searchSuggestionsAdapterProvider = searchSuggestionsAdapterProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public SearchActivityViewModel get() {
    return provideInstance(searchServiceProvider, adapterProvider, threadItemViewModelContainerProvider, suggestionsServiceProvider, folderServiceProvider, searchSuggestionsAdapterProvider, performanceTrackerProvider);
  }

  public static SearchActivityViewModel provideInstance(
      Provider<SearchService> searchServiceProvider,
      Provider<SearchAdapter<ThreadItemViewModel>> adapterProvider,
      Provider<ThreadItemViewModelContainer> threadItemViewModelContainerProvider,
      Provider<SuggestionsService> suggestionsServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    // Providers are called in argument order, from searchServiceProvider to
    // performanceTrackerProvider; if one throws, the later ones are never called and no view model
    // is built.
    return new SearchActivityViewModel(searchServiceProvider.get(), adapterProvider.get(), threadItemViewModelContainerProvider.get(), suggestionsServiceProvider.get(), folderServiceProvider.get(), searchSuggestionsAdapterProvider.get(), performanceTrackerProvider.get());
  }

  public static SearchActivityViewModel_Factory create(
      Provider<SearchService> searchServiceProvider,
      Provider<SearchAdapter<ThreadItemViewModel>> adapterProvider,
      Provider<ThreadItemViewModelContainer> threadItemViewModelContainerProvider,
      Provider<SuggestionsService> suggestionsServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    // Building this factory does nothing beyond storing the seven providers.
    return new SearchActivityViewModel_Factory(searchServiceProvider, adapterProvider, threadItemViewModelContainerProvider, suggestionsServiceProvider, folderServiceProvider, searchSuggestionsAdapterProvider, performanceTrackerProvider);
  }

  public static SearchActivityViewModel newSearchActivityViewModel(SearchService searchService,
      SearchAdapter<ThreadItemViewModel> adapter,
      ThreadItemViewModelContainer threadItemViewModelContainer,
      SuggestionsService suggestionsService, FolderService folderService,
      SearchSuggestionsAdapter searchSuggestionsAdapter, PerformanceTracker performanceTracker) {
    // This takes resolved instances, so the caller decides whether they are shared or fresh.
    return new SearchActivityViewModel(searchService, adapter, threadItemViewModelContainer, suggestionsService, folderService, searchSuggestionsAdapter, performanceTracker);
  }
}
