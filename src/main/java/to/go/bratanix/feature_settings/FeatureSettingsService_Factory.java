/*
 * Supplies FeatureSettingsService instances from three dependencies: the feature settings API, the
 * store and a WorkQueue. Each comes from its own provider and goes to the constructor in that
 * order. get() delegates to the static provideInstance, which does the resolving. create wraps
 * providers into a factory, and newFeatureSettingsService skips providers when the caller already
 * holds the objects.
 */
package to.go.bratanix.feature_settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.valtelor.service.WorkQueue;

public final class FeatureSettingsService_Factory implements Factory<FeatureSettingsService> {
  private final Provider<FeatureSettingsApi> featureSettingsApiProvider;

  private final Provider<FeatureSettingsStore> featureSettingsStoreProvider;

  private final Provider<WorkQueue> workQueueProvider;

  public FeatureSettingsService_Factory(
      Provider<FeatureSettingsApi> featureSettingsApiProvider,
      Provider<FeatureSettingsStore> featureSettingsStoreProvider,
      Provider<WorkQueue> workQueueProvider) {
    this.featureSettingsApiProvider = featureSettingsApiProvider;
    this.featureSettingsStoreProvider = featureSettingsStoreProvider;
    this.workQueueProvider = workQueueProvider;
  }

  @Override
  public FeatureSettingsService get() {
    // No result is cached, so every get() call builds a new service, though the providers may hand
    // back shared dependencies.
    return provideInstance(featureSettingsApiProvider, featureSettingsStoreProvider, workQueueProvider);
  }

  public static FeatureSettingsService provideInstance(
      Provider<FeatureSettingsApi> featureSettingsApiProvider,
      Provider<FeatureSettingsStore> featureSettingsStoreProvider,
      Provider<WorkQueue> workQueueProvider) {
    // Arguments are evaluated left to right, so the API provider is asked first; if any provider
    // throws, no service is built.
    return new FeatureSettingsService(featureSettingsApiProvider.get(), featureSettingsStoreProvider.get(), workQueueProvider.get());
  }

  public static FeatureSettingsService_Factory create(
      Provider<FeatureSettingsApi> featureSettingsApiProvider,
      Provider<FeatureSettingsStore> featureSettingsStoreProvider,
      Provider<WorkQueue> workQueueProvider) {
    return new FeatureSettingsService_Factory(featureSettingsApiProvider, featureSettingsStoreProvider, workQueueProvider);
  }

  public static FeatureSettingsService newFeatureSettingsService(FeatureSettingsApi featureSettingsApi,
      FeatureSettingsStore featureSettingsStore, WorkQueue workQueue) {
    return new FeatureSettingsService(featureSettingsApi, featureSettingsStore, workQueue);
  }
}
