/*
 * Produces IMedusaApi for injection. The held ApiModule and Retrofit provider feed
 * provideInstance, which resolves Retrofit and calls proxyProvideMedusaAPI, where
 * ApiModule.provideMedusaAPI builds the object and a null result is refused.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.velrotia.api.IMedusaApi;

public final class ApiModule_ProvideMedusaAPIFactory implements Factory<IMedusaApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMedusaAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMedusaApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IMedusaApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // Resolving Retrofit here, once per call, defers any work of building Retrofit until an
    // IMedusaApi is actually requested.
    return proxyProvideMedusaAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMedusaAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMedusaAPIFactory(module, retrofitProvider);
  }

  public static IMedusaApi proxyProvideMedusaAPI(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideMedusaAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
