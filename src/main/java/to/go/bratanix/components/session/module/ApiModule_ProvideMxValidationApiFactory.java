/*
 * Supplies IDnsBannerConfigApi, although the module method it calls is
 * ApiModule.provideMxValidationApi, so search for that name when tracing it. Each get resolves
 * Retrofit from the held provider, calls that method and refuses a null result.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.prinezo.IDnsBannerConfigApi;

public final class ApiModule_ProvideMxValidationApiFactory implements Factory<IDnsBannerConfigApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMxValidationApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDnsBannerConfigApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IDnsBannerConfigApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // The provider is queried on each call, and its Retrofit is handed straight to the module with
    // no check of its own.
    return proxyProvideMxValidationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMxValidationApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMxValidationApiFactory(module, retrofitProvider);
  }

  public static IDnsBannerConfigApi proxyProvideMxValidationApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideMxValidationApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
