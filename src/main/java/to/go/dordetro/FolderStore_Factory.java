/*
 * Builds FolderStore objects from an Android Context. get and provideInstance resolve the Context
 * from the stored provider at call time, not when the factory is created, and pass it to the
 * FolderStore constructor.
 */
package to.go.dordetro;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderStore_Factory implements Factory<FolderStore> {
  private final Provider<Context> contextProvider;

  public FolderStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FolderStore get() {
    return provideInstance(contextProvider);
  }

  public static FolderStore provideInstance(Provider<Context> contextProvider) {
    return new FolderStore(contextProvider.get());
  }

  public static FolderStore_Factory create(Provider<Context> contextProvider) {
    return new FolderStore_Factory(contextProvider);
  }

  /**
   * For callers that already hold a Context and need no provider.
   */
  public static FolderStore newFolderStore(Context context) {
    return new FolderStore(context);
  }
}
