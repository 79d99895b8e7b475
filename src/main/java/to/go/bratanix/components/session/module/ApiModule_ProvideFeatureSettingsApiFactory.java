/*
 * Hands out IFeatureSettingsAPI built by ApiModule.provideFeatureSettingsApi from a Retrofit
 * pulled from the stored provider at each get. The module and provider are fixed at construction,
 * and the static methods let other code reuse the same creation and null check.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.feature_settings.IFeatureSettingsAPI;

public final class ApiModule_ProvideFeatureSettingsApiFactory implements Factory<IFeatureSettingsAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both fields are final and set once, so a factory is tied to one module and one provider for
   * its lifetime.
   */
  public ApiModule_ProvideFeatureSettingsApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IFeatureSettingsAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IFeatureSettingsAPI provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideFeatureSettingsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFeatureSettingsApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFeatureSettingsApiFactory(module, retrofitProvider);
  }

  public static IFeatureSettingsAPI proxyProvideFeatureSettingsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideFeatureSettingsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
