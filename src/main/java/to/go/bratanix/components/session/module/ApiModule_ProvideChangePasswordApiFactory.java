/*
 * Hands out ChangePasswordApi objects by delegating to ApiModule.provideChangePasswordApi with a
 * Retrofit taken from the injected provider. Control runs get, then provideInstance, then
 * proxyProvideChangePasswordApi; nothing is stored between calls except the module and the
 * provider.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.brimeza.ChangePasswordApi;

public final class ApiModule_ProvideChangePasswordApiFactory implements Factory<ChangePasswordApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideChangePasswordApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangePasswordApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ChangePasswordApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // The provider is resolved before the module method runs, so an exception from building
    // Retrofit surfaces here and the module is never called.
    return proxyProvideChangePasswordApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideChangePasswordApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideChangePasswordApiFactory(module, retrofitProvider);
  }

  public static ChangePasswordApi proxyProvideChangePasswordApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideChangePasswordApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
