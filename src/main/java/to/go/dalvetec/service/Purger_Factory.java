/*
 * Builds a Purger from six collaborators: folder, thread, message and search services, a ResetAPI
 * and a NetworkErrorInterceptor. The constructor and create() only store the providers; get()
 * hands them to provideInstance, which resolves each one and constructs the Purger. newPurger
 * skips the providers entirely, taking ready instances in the same order.
 */
package to.go.dalvetec.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;
import to.go.bratanix.search.SearchService;
import to.go.dordetro.FolderService;
import to.go.ixvatra.MessageService;
import to.go.obtelix.ThreadService;

public final class Purger_Factory implements Factory<Purger> {
  private final Provider<FolderService> folderServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  /**
   * This provider's ResetAPI can be supplied by ResetAPI_Factory, so resolving it may in turn
   * resolve an IResetAPI.
   */
  private final Provider<ResetAPI> resetAPIProvider;

  private final Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider;

  public Purger_Factory(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider, Provider<ResetAPI> resetAPIProvider,
      Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider) {
    // Storing without calling keeps factory construction free of side effects; a null provider is
    // not rejected here and only surfaces as a NullPointerException on the first get().
    this.folderServiceProvider = folderServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.resetAPIProvider = resetAPIProvider;
    this.networkErrorInterceptorProvider = networkErrorInterceptorProvider;
  }

  @Override
  public Purger get() {
    // The argument order must match provideInstance's parameter list, since several parameters
    // would still compile if two Provider types were ever swapped.
    return provideInstance(folderServiceProvider, threadServiceProvider, messageServiceProvider, searchServiceProvider, resetAPIProvider, networkErrorInterceptorProvider);
  }

  public static Purger provideInstance(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider, Provider<ResetAPI> resetAPIProvider,
      Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider) {
    // Providers are resolved in argument order, folder first and interceptor last; if one throws,
    // the earlier ones have already run and no Purger is created.
    return new Purger(folderServiceProvider.get(), threadServiceProvider.get(), messageServiceProvider.get(), searchServiceProvider.get(), resetAPIProvider.get(), networkErrorInterceptorProvider.get());
  }

  public static Purger_Factory create(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SearchService> searchServiceProvider, Provider<ResetAPI> resetAPIProvider,
      Provider<NetworkErrorInterceptor> networkErrorInterceptorProvider) {
    return new Purger_Factory(folderServiceProvider, threadServiceProvider, messageServiceProvider, searchServiceProvider, resetAPIProvider, networkErrorInterceptorProvider);
  }

  /**
   * Takes instances instead of providers, so no lookup happens here and each object passed in is
   * used exactly as given.
   */
  public static Purger newPurger(FolderService folderService, ThreadService threadService,
      MessageService messageService, SearchService searchService, ResetAPI resetAPI,
      NetworkErrorInterceptor networkErrorInterceptor) {
    return new Purger(folderService, threadService, messageService, searchService, resetAPI, networkErrorInterceptor);
  }
}
