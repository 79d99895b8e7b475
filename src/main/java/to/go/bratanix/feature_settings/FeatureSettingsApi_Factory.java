/*
 * Builds FeatureSettingsApi objects for dependency injection. get() takes an IFeatureSettingsAPI
 * from the stored provider and wraps it in a new FeatureSettingsApi. The static helpers build
 * either this factory or the object directly.
 */
package to.go.bratanix.feature_settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureSettingsApi_Factory implements Factory<FeatureSettingsApi> {
  private final Provider<IFeatureSettingsAPI> apiProvider;

  public FeatureSettingsApi_Factory(Provider<IFeatureSettingsAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FeatureSettingsApi get() {
    return provideInstance(apiProvider);
  }

  public static FeatureSettingsApi provideInstance(Provider<IFeatureSettingsAPI> apiProvider) {
    // apiProvider.get() runs on every request and nothing is cached here, so the provider's scope
    // decides whether the API instance is shared.
    return new FeatureSettingsApi(apiProvider.get());
  }

  public static FeatureSettingsApi_Factory create(Provider<IFeatureSettingsAPI> apiProvider) {
    return new FeatureSettingsApi_Factory(apiProvider);
  }

  public static FeatureSettingsApi newFeatureSettingsApi(IFeatureSettingsAPI api) {
    return new FeatureSettingsApi(api);
  }
}
