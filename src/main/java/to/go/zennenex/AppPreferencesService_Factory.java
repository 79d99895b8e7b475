/*
 * Builds an AppPreferencesService around an AppPreferencesStore. Unlike the account-level service,
 * it takes no account id, only the store. The provider resolves the store each time get() is
 * called, and every call produces a new service.
 */
package to.go.zennenex;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesService_Factory implements Factory<AppPreferencesService> {
  private final Provider<AppPreferencesStore> appPreferencesStoreProvider;

  public AppPreferencesService_Factory(
      Provider<AppPreferencesStore> appPreferencesStoreProvider) {
    this.appPreferencesStoreProvider = appPreferencesStoreProvider;
  }

  @Override
  public AppPreferencesService get() {
    return provideInstance(appPreferencesStoreProvider);
  }

  public static AppPreferencesService provideInstance(
      Provider<AppPreferencesStore> appPreferencesStoreProvider) {
    return new AppPreferencesService(appPreferencesStoreProvider.get());
  }

  public static to.go.zennenex.AppPreferencesService_Factory create(
      Provider<AppPreferencesStore> appPreferencesStoreProvider) {
    return new to.go.zennenex.AppPreferencesService_Factory(appPreferencesStoreProvider);
  }

  /**
   * Skips the provider for callers that already hold a store.
   */
  public static AppPreferencesService newAppPreferencesService(
      AppPreferencesStore appPreferencesStore) {
    return new AppPreferencesService(appPreferencesStore);
  }
}
