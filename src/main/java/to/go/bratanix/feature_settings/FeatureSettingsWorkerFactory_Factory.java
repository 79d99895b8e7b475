/*
 * Supplies FeatureSettingsWorkerFactory instances, giving each one the FeatureSettingsService
 * provider itself rather than a resolved service. That lets the worker factory fetch a service
 * only when it creates a worker.
 */
package to.go.bratanix.feature_settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureSettingsWorkerFactory_Factory implements Factory<FeatureSettingsWorkerFactory> {
  /**
   * Kept as a provider and passed on unresolved; this class never calls
   * featureSettingsServiceProvider.get().
   */
  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  public FeatureSettingsWorkerFactory_Factory(
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
  }

  @Override
  public FeatureSettingsWorkerFactory get() {
    return provideInstance(featureSettingsServiceProvider);
  }

  public static FeatureSettingsWorkerFactory provideInstance(
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    // A null provider makes the FeatureSettingsWorkerFactory constructor throw
    // NullPointerException with index 1, since that constructor checks its argument.
    return new FeatureSettingsWorkerFactory(featureSettingsServiceProvider);
  }

  public static FeatureSettingsWorkerFactory_Factory create(
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    return new FeatureSettingsWorkerFactory_Factory(featureSettingsServiceProvider);
  }

  public static FeatureSettingsWorkerFactory newFeatureSettingsWorkerFactory(
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    return new FeatureSettingsWorkerFactory(featureSettingsServiceProvider);
  }
}
