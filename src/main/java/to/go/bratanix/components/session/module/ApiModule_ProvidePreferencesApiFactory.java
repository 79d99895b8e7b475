/*
 * Supplies IPreferencesApi for injection by obtaining a Retrofit from the stored provider and
 * handing it to ApiModule.providePreferencesApi. The factory caches nothing, so every get() calls
 * the module method again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.zennenex.IPreferencesApi;

public final class ApiModule_ProvidePreferencesApiFactory implements Factory<IPreferencesApi> {
  private final ApiModule module;

  /**
   * A Provider rather than a Retrofit value, which defers getting the Retrofit until get() or
   * provideInstance runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePreferencesApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPreferencesApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IPreferencesApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // The static form lets callers build the instance from a module and provider without creating
    // this factory; get() uses it too.
    return proxyProvidePreferencesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePreferencesApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePreferencesApiFactory(module, retrofitProvider);
  }

  public static IPreferencesApi proxyProvidePreferencesApi(ApiModule instance, Retrofit retrofit) {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePreferencesApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
