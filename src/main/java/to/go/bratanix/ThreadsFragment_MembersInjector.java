/*
 * Populates an existing ThreadsFragment from seven providers. injectMembers first sets the
 * viewModelFactory field through HomeFragment_MembersInjector, which accepts the ThreadsFragment
 * as a HomeFragment. It then assigns the six remaining ThreadsFragment fields through the static
 * setters below. A ThreadsFragment thus holds both a HomeFragmentViewModelFactory and its own
 * ThreadsFragmentViewModelFactory. Each provider's get is called once per injection, in field
 * order.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.home.navigationDrawer.FolderListAdapterFactory;
import to.go.bratanix.home.thread.ThreadItemTouchCallbackFactory;
import to.go.bratanix.home.thread.ThreadItemViewModelFactory;
import to.go.bratanix.home.thread.ThreadsFragmentViewModelFactory;
import to.go.lorronia.service.DataService;
import to.go.lorronia.service.TopThreadSyncService;

public final class ThreadsFragment_MembersInjector implements MembersInjector<ThreadsFragment> {
  /**
   * Supplies the HomeFragment-level factory, which builds HomeFragmentViewModel. The threads
   * view-model factory comes separately from threadsFragmentViewModelFactoryProvider.
   */
  private final Provider<HomeFragmentViewModelFactory> viewModelFactoryProvider;

  /**
   * The data service here is set through this class's own injectDataService rather than through
   * any base-class injector.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<ThreadsFragmentViewModelFactory> threadsFragmentViewModelFactoryProvider;

  private final Provider<ThreadItemViewModelFactory> threadItemViewModelFactoryProvider;

  private final Provider<FolderListAdapterFactory> folderListAdapterFactoryProvider;

  private final Provider<TopThreadSyncService> topThreadSyncServiceProvider;

  private final Provider<ThreadItemTouchCallbackFactory> threadItemTouchCallbackFactoryProvider;

  /**
   * Stores the providers without calling them; every lookup waits until injectMembers runs.
   */
  public ThreadsFragment_MembersInjector(
      Provider<HomeFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<DataService> dataServiceProvider,
      Provider<ThreadsFragmentViewModelFactory> threadsFragmentViewModelFactoryProvider,
      Provider<ThreadItemViewModelFactory> threadItemViewModelFactoryProvider,
      Provider<FolderListAdapterFactory> folderListAdapterFactoryProvider,
      Provider<TopThreadSyncService> topThreadSyncServiceProvider,
      Provider<ThreadItemTouchCallbackFactory> threadItemTouchCallbackFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.threadsFragmentViewModelFactoryProvider = threadsFragmentViewModelFactoryProvider;
    this.threadItemViewModelFactoryProvider = threadItemViewModelFactoryProvider;
    this.folderListAdapterFactoryProvider = folderListAdapterFactoryProvider;
    this.topThreadSyncServiceProvider = topThreadSyncServiceProvider;
    this.threadItemTouchCallbackFactoryProvider = threadItemTouchCallbackFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<ThreadsFragment>, taking the seven providers in
   * the same order as the constructor.
   */
  public static MembersInjector<ThreadsFragment> create(
      Provider<HomeFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<DataService> dataServiceProvider,
      Provider<ThreadsFragmentViewModelFactory> threadsFragmentViewModelFactoryProvider,
      Provider<ThreadItemViewModelFactory> threadItemViewModelFactoryProvider,
      Provider<FolderListAdapterFactory> folderListAdapterFactoryProvider,
      Provider<TopThreadSyncService> topThreadSyncServiceProvider,
      Provider<ThreadItemTouchCallbackFactory> threadItemTouchCallbackFactoryProvider) {
    return new ThreadsFragment_MembersInjector(
        viewModelFactoryProvider,
        dataServiceProvider,
        threadsFragmentViewModelFactoryProvider,
        threadItemViewModelFactoryProvider,
        folderListAdapterFactoryProvider,
        topThreadSyncServiceProvider,
        threadItemTouchCallbackFactoryProvider);
  }

  @Override
  public void injectMembers(ThreadsFragment instance) {
    // The HomeFragment field is set first and the ThreadsFragment fields after it. If any provider
    // throws, the fields after it stay unset while earlier ones keep their new values.
    HomeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDataService(instance, dataServiceProvider.get());
    injectThreadsFragmentViewModelFactory(instance, threadsFragmentViewModelFactoryProvider.get());
    injectThreadItemViewModelFactory(instance, threadItemViewModelFactoryProvider.get());
    injectFolderListAdapterFactory(instance, folderListAdapterFactoryProvider.get());
    injectTopThreadSyncService(instance, topThreadSyncServiceProvider.get());
    injectThreadItemTouchCallbackFactory(instance, threadItemTouchCallbackFactoryProvider.get());
  }

  /**
   * Each setter below writes one field directly with no checks, so null is stored as null and a
   * repeat call overwrites the earlier value. Each can also be called alone to set a single field
   * without running injectMembers.
   */
  public static void injectDataService(ThreadsFragment instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectThreadsFragmentViewModelFactory(
      ThreadsFragment instance, ThreadsFragmentViewModelFactory threadsFragmentViewModelFactory) {
    instance.threadsFragmentViewModelFactory = threadsFragmentViewModelFactory;
  }

  public static void injectThreadItemViewModelFactory(
      ThreadsFragment instance, ThreadItemViewModelFactory threadItemViewModelFactory) {
    instance.threadItemViewModelFactory = threadItemViewModelFactory;
  }

  public static void injectFolderListAdapterFactory(
      ThreadsFragment instance, FolderListAdapterFactory folderListAdapterFactory) {
    instance.folderListAdapterFactory = folderListAdapterFactory;
  }

  public static void injectTopThreadSyncService(
      ThreadsFragment instance, TopThreadSyncService topThreadSyncService) {
    instance.topThreadSyncService = topThreadSyncService;
  }

  public static void injectThreadItemTouchCallbackFactory(
      ThreadsFragment instance, ThreadItemTouchCallbackFactory threadItemTouchCallbackFactory) {
    instance.threadItemTouchCallbackFactory = threadItemTouchCallbackFactory;
  }
}
