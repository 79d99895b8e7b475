/*
 * Supplies FolderService instances by resolving a FolderAPI, a FolderDao and a FolderStore from
 * three stored providers on each get call and passing them to the constructor in that order.
 * create keeps the providers for later resolution, while newFolderService skips them and takes the
 * three objects directly.
 */
package to.go.dordetro;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.db.dao.FolderDao;

public final class FolderService_Factory implements Factory<FolderService> {
  private final Provider<FolderAPI> apiProvider;

  private final Provider<FolderDao> daoProvider;

  private final Provider<FolderStore> storeProvider;

  public FolderService_Factory(Provider<FolderAPI> apiProvider, Provider<FolderDao> daoProvider,
      Provider<FolderStore> storeProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FolderService get() {
    return provideInstance(apiProvider, daoProvider, storeProvider);
  }

  public static FolderService provideInstance(Provider<FolderAPI> apiProvider,
      Provider<FolderDao> daoProvider, Provider<FolderStore> storeProvider) {
    // All three providers are resolved afresh on each call, so the service gets whatever those
    // providers return at that moment, shared or new.
    return new FolderService(apiProvider.get(), daoProvider.get(), storeProvider.get());
  }

  public static FolderService_Factory create(Provider<FolderAPI> apiProvider,
      Provider<FolderDao> daoProvider, Provider<FolderStore> storeProvider) {
    return new FolderService_Factory(apiProvider, daoProvider, storeProvider);
  }

  public static FolderService newFolderService(FolderAPI api, FolderDao dao, FolderStore store) {
    return new FolderService(api, dao, store);
  }
}
