/*
 * Provides IDraftAPI by calling ApiModule.provideDraftsAPI with a Retrofit from the stored
 * provider, null-checking the result and returning it without caching; each get therefore runs the
 * whole chain again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.alvalix.IDraftAPI;

public final class ApiModule_ProvideDraftsAPIFactory implements Factory<IDraftAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDraftsAPIFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDraftAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IDraftAPI provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideDraftsAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDraftsAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDraftsAPIFactory(module, retrofitProvider);
  }

  /**
   * The module is a parameter here, not the field, so this works for any ApiModule instance passed
   * in, including one unrelated to a factory.
   */
  public static IDraftAPI proxyProvideDraftsAPI(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideDraftsAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
