/*
 * Builds ThreadLocalStateHelper from a ThreadService and a FolderService; the thread worker
 * factories in this package take this helper through their providers. get() sends both providers
 * to provideInstance, which resolves them and calls the constructor.
 */
package to.go.lorronia.service.tasks.thread;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.dordetro.FolderService;
import to.go.obtelix.ThreadService;

public final class ThreadLocalStateHelper_Factory implements Factory<ThreadLocalStateHelper> {
  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<FolderService> folderServiceProvider;

  public ThreadLocalStateHelper_Factory(Provider<ThreadService> threadServiceProvider, Provider<FolderService> folderServiceProvider) {
    this.threadServiceProvider = threadServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
  }

  @Override
  public ThreadLocalStateHelper get() {
    return provideInstance(threadServiceProvider, folderServiceProvider);
  }

  public static ThreadLocalStateHelper provideInstance(Provider<ThreadService> threadServiceProvider, Provider<FolderService> folderServiceProvider) {
    // ThreadService is resolved first, then FolderService, matching the constructor's parameter
    // order.
    return new ThreadLocalStateHelper(threadServiceProvider.get(), folderServiceProvider.get());
  }

  public static ThreadLocalStateHelper_Factory create(Provider<ThreadService> threadServiceProvider, Provider<FolderService> folderServiceProvider) {
    return new ThreadLocalStateHelper_Factory(threadServiceProvider, folderServiceProvider);
  }

  public static ThreadLocalStateHelper newThreadLocalStateHelper(ThreadService threadService, FolderService folderService) {
    return new ThreadLocalStateHelper(threadService, folderService);
  }
}
