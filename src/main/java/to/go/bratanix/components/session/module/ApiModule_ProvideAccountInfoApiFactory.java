/*
 * Supplies IAccountInfoApi to Dagger: get passes the held module and Retrofit provider to
 * provideInstance, which resolves one Retrofit and hands it to ApiModule.provideAccountInfoApi via
 * proxyProvideAccountInfoApi. No result is cached here, so each get repeats the module call.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.melberio.IAccountInfoApi;

public final class ApiModule_ProvideAccountInfoApiFactory implements Factory<IAccountInfoApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAccountInfoApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAccountInfoApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IAccountInfoApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is pulled from its provider on every call; whether that returns a shared instance
    // depends on how the provider is bound.
    return proxyProvideAccountInfoApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAccountInfoApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAccountInfoApiFactory(module, retrofitProvider);
  }

  public static IAccountInfoApi proxyProvideAccountInfoApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAccountInfoApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
