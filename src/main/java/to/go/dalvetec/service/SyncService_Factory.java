/*
 * Builds a SyncService from a FolderService, a ThreadService, a PeriodicThreadSyncer and a
 * DeltaService. get() delegates to provideInstance, which resolves the four providers and
 * constructs the service. When the syncer and delta providers are backed by the factories in this
 * package, one get() cascades: the syncer pulls its own services, and the DeltaService pulls its
 * store, API, handler and Purger.
 */
package to.go.dalvetec.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.dordetro.FolderService;
import to.go.dalvetec.service.delta.DeltaService;
import to.go.obtelix.ThreadService;

public final class SyncService_Factory implements Factory<SyncService> {
  private final Provider<FolderService> folderServiceProvider;

  private final Provider<ThreadService> threadServiceProvider;

  /**
   * Can be backed by PeriodicThreadSyncer_Factory, which builds a new syncer on every resolve.
   */
  private final Provider<PeriodicThreadSyncer> periodicThreadSyncerProvider;

  /**
   * Resolving this provider can be the most expensive step, since a DeltaService brings in six
   * further dependencies.
   */
  private final Provider<DeltaService> deltaServiceProvider;

  public SyncService_Factory(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<PeriodicThreadSyncer> periodicThreadSyncerProvider,
      Provider<DeltaService> deltaServiceProvider) {
    this.folderServiceProvider = folderServiceProvider;
    this.threadServiceProvider = threadServiceProvider;
    this.periodicThreadSyncerProvider = periodicThreadSyncerProvider;
    this.deltaServiceProvider = deltaServiceProvider;
  }

  @Override
  public SyncService get() {
    // No caching happens here, so two calls yield two SyncService objects, each with freshly
    // resolved dependencies.
    return provideInstance(folderServiceProvider, threadServiceProvider, periodicThreadSyncerProvider, deltaServiceProvider);
  }

  public static SyncService provideInstance(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<PeriodicThreadSyncer> periodicThreadSyncerProvider,
      Provider<DeltaService> deltaServiceProvider) {
    // Resolution order is folder, thread, syncer, delta; a failure in any provider stops
    // construction with the earlier ones already resolved.
    return new SyncService(folderServiceProvider.get(), threadServiceProvider.get(), periodicThreadSyncerProvider.get(), deltaServiceProvider.get());
  }

  public static SyncService_Factory create(Provider<FolderService> folderServiceProvider,
      Provider<ThreadService> threadServiceProvider,
      Provider<PeriodicThreadSyncer> periodicThreadSyncerProvider,
      Provider<DeltaService> deltaServiceProvider) {
    return new SyncService_Factory(folderServiceProvider, threadServiceProvider, periodicThreadSyncerProvider, deltaServiceProvider);
  }

  /**
   * Takes the four collaborators as built objects, with no provider calls.
   */
  public static SyncService newSyncService(FolderService folderService,
      ThreadService threadService, PeriodicThreadSyncer periodicThreadSyncer,
      DeltaService deltaService) {
    return new SyncService(folderService, threadService, periodicThreadSyncer, deltaService);
  }
}
