/*
 * Supplies ISessionAPI for injection. Each get() takes a Retrofit from its provider and passes it
 * to ApiModule.provideSessionAPI, so any reuse of the API object depends on the module, not on
 * this factory.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.brimeza.ISessionAPI;

public final class ApiModule_ProvideSessionAPIFactory implements Factory<ISessionAPI> {
  private final ApiModule module;

  /**
   * Only read inside provideInstance, letting construction happen before Retrofit is ready.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSessionAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISessionAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ISessionAPI provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // Fetches Retrofit, then calls the module; an exception from either propagates unchanged to
    // the caller of get().
    return proxyProvideSessionAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSessionAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSessionAPIFactory(module, retrofitProvider);
  }

  public static ISessionAPI proxyProvideSessionAPI(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSessionAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
