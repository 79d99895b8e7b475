/*
 * Dagger Factory for the dependency-free FolderViewModelFactory. Because this factory holds no
 * state, create() always returns the one shared INSTANCE, while get() and the static builders make
 * a new FolderViewModelFactory each time.
 */
package to.go.bratanix.home.navigationDrawer;

import dagger.internal.Factory;

public final class FolderViewModelFactory_Factory implements Factory<FolderViewModelFactory> {
  private static final FolderViewModelFactory_Factory INSTANCE = new FolderViewModelFactory_Factory();

  @Override
  public FolderViewModelFactory get() {
    return provideInstance();
  }

  public static FolderViewModelFactory provideInstance() {
    return new FolderViewModelFactory();
  }

  public static FolderViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static FolderViewModelFactory newFolderViewModelFactory() {
    return new FolderViewModelFactory();
  }
}
