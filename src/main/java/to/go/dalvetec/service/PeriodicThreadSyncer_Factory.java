/*
 * Builds PeriodicThreadSyncer objects for Dagger from a ThreadService and a FolderService.
 * create() only wraps the two providers, get() routes through provideInstance to resolve both and
 * construct the syncer, and newPeriodicThreadSyncer takes the services directly when the caller
 * already holds them.
 */
package to.go.dalvetec.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.dordetro.FolderService;
import to.go.obtelix.ThreadService;

public final class PeriodicThreadSyncer_Factory implements Factory<PeriodicThreadSyncer> {
  /**
   * Kept unresolved: nothing is fetched from either provider until get() runs, so building the
   * factory never touches the services.
   */
  private final Provider<ThreadService> threadServiceProvider;

  private final Provider<FolderService> folderServiceProvider;

  public PeriodicThreadSyncer_Factory(Provider<ThreadService> threadServiceProvider,
      Provider<FolderService> folderServiceProvider) {
    this.threadServiceProvider = threadServiceProvider;
    this.folderServiceProvider = folderServiceProvider;
  }

  @Override
  public PeriodicThreadSyncer get() {
    // Each call resolves both providers again and returns a new syncer, because this class keeps
    // no instance between calls.
    return provideInstance(threadServiceProvider, folderServiceProvider);
  }

  public static PeriodicThreadSyncer provideInstance(
      Provider<ThreadService> threadServiceProvider,
      Provider<FolderService> folderServiceProvider) {
    // Java evaluates arguments left to right, so the thread service is fetched before the folder
    // service; a null provider field fails here with a NullPointerException.
    return new PeriodicThreadSyncer(threadServiceProvider.get(), folderServiceProvider.get());
  }

  public static PeriodicThreadSyncer_Factory create(
      Provider<ThreadService> threadServiceProvider,
      Provider<FolderService> folderServiceProvider) {
    return new PeriodicThreadSyncer_Factory(threadServiceProvider, folderServiceProvider);
  }

  public static PeriodicThreadSyncer newPeriodicThreadSyncer(ThreadService threadService,
      FolderService folderService) {
    return new PeriodicThreadSyncer(threadService, folderService);
  }
}
