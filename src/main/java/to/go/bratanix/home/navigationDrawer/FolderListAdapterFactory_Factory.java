/*
 * Dagger Factory that holds one Context provider and produces a new FolderListAdapterFactory on
 * each get(). create() wraps a provider in this factory, while the other two static methods build
 * the target directly.
 */
package to.go.bratanix.home.navigationDrawer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderListAdapterFactory_Factory implements Factory<FolderListAdapterFactory> {
  private final Provider<Context> contextProvider;

  public FolderListAdapterFactory_Factory(Provider<Context> contextProvider) {
    // Stored without a null check; a null provider is rejected only by the
    // FolderListAdapterFactory constructor, as argument 1.
    this.contextProvider = contextProvider;
  }

  @Override
  public FolderListAdapterFactory get() {
    return provideInstance(contextProvider);
  }

  public static FolderListAdapterFactory provideInstance(Provider<Context> contextProvider) {
    return new FolderListAdapterFactory(contextProvider);
  }

  public static FolderListAdapterFactory_Factory create(Provider<Context> contextProvider) {
    return new FolderListAdapterFactory_Factory(contextProvider);
  }

  public static FolderListAdapterFactory newFolderListAdapterFactory(
      Provider<Context> contextProvider) {
    return new FolderListAdapterFactory(contextProvider);
  }
}
