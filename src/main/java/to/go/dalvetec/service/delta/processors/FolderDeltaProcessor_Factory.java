/*
 * Supplies FolderDeltaProcessor objects by pairing a FolderService provider with a
 * DeleteFolderService provider. get() delegates to provideInstance, which resolves both providers
 * and passes their values to the processor constructor. create builds the factory around the
 * providers, and newFolderDeltaProcessor builds a processor directly from services that already
 * exist.
 */
package to.go.dalvetec.service.delta.processors;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.folderdelete.DeleteFolderService;
import to.go.dordetro.FolderService;

public final class FolderDeltaProcessor_Factory implements Factory<FolderDeltaProcessor> {
  private final Provider<FolderService> folderServiceProvider;

  private final Provider<DeleteFolderService> deleteFolderServiceProvider;

  public FolderDeltaProcessor_Factory(
      Provider<FolderService> folderServiceProvider,
      Provider<DeleteFolderService> deleteFolderServiceProvider) {
    this.folderServiceProvider = folderServiceProvider;
    this.deleteFolderServiceProvider = deleteFolderServiceProvider;
  }

  @Override
  public FolderDeltaProcessor get() {
    // Reuses the static path, so instance and static construction share one place. A new processor
    // is returned on every call.
    return provideInstance(folderServiceProvider, deleteFolderServiceProvider);
  }

  public static FolderDeltaProcessor provideInstance(
      Provider<FolderService> folderServiceProvider,
      Provider<DeleteFolderService> deleteFolderServiceProvider) {
    // FolderService is resolved before DeleteFolderService by left-to-right argument evaluation;
    // an exception from the first provider means the second is never called.
    return new FolderDeltaProcessor(
        folderServiceProvider.get(), deleteFolderServiceProvider.get());
  }

  public static FolderDeltaProcessor_Factory create(
      Provider<FolderService> folderServiceProvider,
      Provider<DeleteFolderService> deleteFolderServiceProvider) {
    return new FolderDeltaProcessor_Factory(folderServiceProvider, deleteFolderServiceProvider);
  }

  public static FolderDeltaProcessor newFolderDeltaProcessor(
      FolderService folderService, DeleteFolderService deleteFolderService) {
    // No provider is involved here, so whatever instances the caller passes are what the processor
    // receives.
    return new FolderDeltaProcessor(folderService, deleteFolderService);
  }
}
