/*
 * Produces ICannyTokenApi on demand. The factory keeps the ApiModule and a Retrofit provider from
 * create or its constructor, and each get fetches Retrofit, then calls ApiModule.provideCannyApi
 * through proxyProvideCannyApi with a null check on the result.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.bratanix.canny.ICannyTokenApi;

public final class ApiModule_ProvideCannyApiFactory implements Factory<ICannyTokenApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both arguments are stored as given with no null check, so a null module only fails later, when
   * get reaches provideCannyApi.
   */
  public ApiModule_ProvideCannyApiFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICannyTokenApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ICannyTokenApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideCannyApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCannyApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCannyApiFactory(module, retrofitProvider);
  }

  public static ICannyTokenApi proxyProvideCannyApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCannyApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
