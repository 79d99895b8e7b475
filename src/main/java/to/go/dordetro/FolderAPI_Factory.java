/*
 * Builds FolderAPI objects for Dagger by resolving an IFolderAPI from the stored provider on each
 * get call and passing it to the FolderAPI constructor. newFolderAPI does the same with an
 * IFolderAPI the caller already holds.
 */
package to.go.dordetro;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderAPI_Factory implements Factory<FolderAPI> {
  private final Provider<IFolderAPI> apiProvider;

  public FolderAPI_Factory(Provider<IFolderAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FolderAPI get() {
    return provideInstance(apiProvider);
  }

  public static FolderAPI provideInstance(Provider<IFolderAPI> apiProvider) {
    return new FolderAPI(apiProvider.get());
  }

  public static FolderAPI_Factory create(Provider<IFolderAPI> apiProvider) {
    return new FolderAPI_Factory(apiProvider);
  }

  public static FolderAPI newFolderAPI(IFolderAPI api) {
    return new FolderAPI(api);
  }
}
