/*
 * Creates an AppPreferencesStore from an Android Context resolved when get() runs. Unlike
 * AccountPreferencesStore_Factory it needs no account id, and each get() builds a new store.
 */
package to.go.zennenex;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesStore_Factory implements Factory<AppPreferencesStore> {
  private final Provider<Context> contextProvider;

  public AppPreferencesStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferencesStore get() {
    return provideInstance(contextProvider);
  }

  public static AppPreferencesStore provideInstance(Provider<Context> contextProvider) {
    return new AppPreferencesStore(contextProvider.get());
  }

  public static to.go.zennenex.AppPreferencesStore_Factory create(
      Provider<Context> contextProvider) {
    return new to.go.zennenex.AppPreferencesStore_Factory(contextProvider);
  }

  /**
   * Takes the Context directly instead of through a provider, so no lookup happens.
   */
  public static AppPreferencesStore newAppPreferencesStore(Context context) {
    return new AppPreferencesStore(context);
  }
}
