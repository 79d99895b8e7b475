/*
 * Supplies IQueueApi for injection. Each get() fetches a Retrofit from the provider and passes it
 * to ApiModule.provideQueueApi; nothing is cached here, so repeated calls rerun the module method.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.lorronia.service.IQueueApi;

public final class ApiModule_ProvideQueueApiFactory implements Factory<IQueueApi> {
  private final ApiModule module;

  /**
   * Kept as a Provider so the Retrofit is resolved on each request rather than once at
   * construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideQueueApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IQueueApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IQueueApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideQueueApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideQueueApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // create and the public constructor build the same factory; create takes the same two
    // arguments and adds no checks.
    return new ApiModule_ProvideQueueApiFactory(module, retrofitProvider);
  }

  public static IQueueApi proxyProvideQueueApi(ApiModule instance, Retrofit retrofit) {
    // Turns a null return from provideQueueApi into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideQueueApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
