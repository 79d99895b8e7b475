/*
 * Supplies SearchActivityViewModelFactory through Dagger's Factory interface by holding the seven
 * providers that factory needs and handing them over unresolved. get() delegates to
 * provideInstance, which builds a new SearchActivityViewModelFactory on each call, so a shared
 * instance must be scoped elsewhere. create wraps a set of providers in this class, and
 * newSearchActivityViewModelFactory builds the target directly from providers. No provider is
 * called here, so the dependencies behind them are not created until the built factory's create()
 * runs.
 */
package to.go.bratanix.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.home.thread.ThreadItemViewModel;
import to.go.bratanix.home.thread.ThreadItemViewModelContainer;
import to.go.dordetro.FolderService;
import to.go.solnenor.PerformanceTracker;

public final class SearchActivityViewModelFactory_Factory implements Factory<SearchActivityViewModelFactory> {
  /**
   * The seven provider fields follow the SearchActivityViewModelFactory constructor parameters in
   * the same order, and that constructor numbers them 1 to 7 in its null-check messages.
   */
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<SearchAdapter<ThreadItemViewModel>> adapterProvider;

  private final Provider<ThreadItemViewModelContainer> threadItemViewModelContainerProvider;

  private final Provider<SuggestionsService> suggestionsServiceProvider;

  private final Provider<FolderService> folderServiceProvider;

  private final Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public SearchActivityViewModelFactory_Factory(
      Provider<SearchService> searchServiceProvider,
      Provider<SearchAdapter<ThreadItemViewModel>> adapterProvider,
      Provider<ThreadItemViewModelContainer> threadItemViewModelContainerProvider,
      Provider<SuggestionsService> suggestionsServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    // The providers are stored without null checks; a null one surfaces only when the built
    // factory's constructor rejects it and reports its index.
    this.searchServiceProvider = searchServiceProvider;
    this.adapterProvider = adapterProvider;
    this.threadItemViewModelContainerProvider = threadItemViewModelContainerProvider;
    this.suggestionsServiceProvider = suggestionsServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
    this.searchSuggestionsAdapterProvider = searchSuggestionsAdapterProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public SearchActivityViewModelFactory get() {
    // Passing the stored providers straight through keeps the argument order the same as the
    // target constructor's.
    return provideInstance(searchServiceProvider, adapterProvider, threadItemViewModelContainerProvider, suggestionsServiceProvider, folderServiceProvider, searchSuggestionsAdapterProvider, performanceTrackerProvider);
  }

  public static SearchActivityViewModelFactory provideInstance(
      Provider<SearchService> searchServiceProvider,
      Provider<SearchAdapter<ThreadItemViewModel>> adapterProvider,
      Provider<ThreadItemViewModelContainer> threadItemViewModelContainerProvider,
      Provider<SuggestionsService> suggestionsServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    // Each call returns a separate factory instance; nothing is cached here.
    return new SearchActivityViewModelFactory(searchServiceProvider, adapterProvider, threadItemViewModelContainerProvider, suggestionsServiceProvider, folderServiceProvider, searchSuggestionsAdapterProvider, performanceTrackerProvider);
  }

  public static SearchActivityViewModelFactory_Factory create(
      Provider<SearchService> searchServiceProvider,
      Provider<SearchAdapter<ThreadItemViewModel>> adapterProvider,
      Provider<ThreadItemViewModelContainer> threadItemViewModelContainerProvider,
      Provider<SuggestionsService> suggestionsServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    // This only wraps the providers; no factory and no dependency is built until get() is called.
    return new SearchActivityViewModelFactory_Factory(searchServiceProvider, adapterProvider, threadItemViewModelContainerProvider, suggestionsServiceProvider, folderServiceProvider, searchSuggestionsAdapterProvider, performanceTrackerProvider);
  }

  public static SearchActivityViewModelFactory newSearchActivityViewModelFactory(
      Provider<SearchService> searchServiceProvider,
      Provider<SearchAdapter<ThreadItemViewModel>> adapterProvider,
      Provider<ThreadItemViewModelContainer> threadItemViewModelContainerProvider,
      Provider<SuggestionsService> suggestionsServiceProvider,
      Provider<FolderService> folderServiceProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider,
      Provider<PerformanceTracker> performanceTrackerProvider) {
    // Builds the target the same way as provideInstance, for callers that hold the providers but
    // no Factory wrapper.
    return new SearchActivityViewModelFactory(searchServiceProvider, adapterProvider, threadItemViewModelContainerProvider, suggestionsServiceProvider, folderServiceProvider, searchSuggestionsAdapterProvider, performanceTrackerProvider);
  }
}
