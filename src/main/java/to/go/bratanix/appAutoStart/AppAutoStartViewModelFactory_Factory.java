/*
 * Supplies AppAutoStartViewModelFactory objects to Dagger from two providers. get delegates to
 * provideInstance, which calls the factory's @Inject constructor with the providers themselves.
 * The settings helper and event manager are therefore resolved only when the resulting factory's
 * create runs. The static create and newAppAutoStartViewModelFactory give direct construction
 * paths without an existing instance.
 */
package to.go.bratanix.appAutoStart;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.velrotia.MedusaEventManager;

public final class AppAutoStartViewModelFactory_Factory implements Factory<AppAutoStartViewModelFactory> {
  private final Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  public AppAutoStartViewModelFactory_Factory(
      Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    // No null checks here; the target's constructor rejects a null provider with index 1 or 2.
    this.appAutoStartSettingsHelperProvider = appAutoStartSettingsHelperProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  /**
   * Builds a new AppAutoStartViewModelFactory on every call with no caching here.
   */
  @Override
  public AppAutoStartViewModelFactory get() {
    return provideInstance(appAutoStartSettingsHelperProvider, medusaEventManagerProvider);
  }

  public static AppAutoStartViewModelFactory provideInstance(
      Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new AppAutoStartViewModelFactory(
        appAutoStartSettingsHelperProvider, medusaEventManagerProvider);
  }

  public static AppAutoStartViewModelFactory_Factory create(
      Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new AppAutoStartViewModelFactory_Factory(
        appAutoStartSettingsHelperProvider, medusaEventManagerProvider);
  }

  /**
   * Same result as provideInstance, for callers that hold the providers but not this Factory.
   */
  public static AppAutoStartViewModelFactory newAppAutoStartViewModelFactory(
      Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new AppAutoStartViewModelFactory(
        appAutoStartSettingsHelperProvider, medusaEventManagerProvider);
  }
}
