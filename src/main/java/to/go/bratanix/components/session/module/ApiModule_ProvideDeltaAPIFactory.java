/*
 * Produces IDeltaAPI for injection by pairing the held ApiModule with a Retrofit fetched per call
 * and invoking ApiModule.provideDeltaAPI. The result is null-checked and returned uncached, so
 * repeated get calls each run the module method again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.dalvetec.service.delta.IDeltaAPI;

public final class ApiModule_ProvideDeltaAPIFactory implements Factory<IDeltaAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDeltaAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDeltaAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IDeltaAPI provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // Passing the module explicitly lets this static method serve callers that hold no factory
    // instance.
    return proxyProvideDeltaAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDeltaAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDeltaAPIFactory(module, retrofitProvider);
  }

  public static IDeltaAPI proxyProvideDeltaAPI(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideDeltaAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
