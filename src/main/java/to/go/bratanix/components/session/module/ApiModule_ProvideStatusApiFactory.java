/*
 * Supplies IStatusApi for injection by getting a Retrofit from retrofitProvider and handing it to
 * ApiModule.provideStatusApi. No value is stored between calls, so each get() runs the module
 * method again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.torvonex.IStatusApi;

public final class ApiModule_ProvideStatusApiFactory implements Factory<IStatusApi> {
  private final ApiModule module;

  /**
   * Deferred Retrofit source, resolved once for each API request.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStatusApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IStatusApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IStatusApi provideInstance(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is obtained before provideStatusApi is entered, so the module always receives
    // whatever the provider returns.
    return proxyProvideStatusApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideStatusApiFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStatusApiFactory(module, retrofitProvider);
  }

  public static IStatusApi proxyProvideStatusApi(ApiModule instance, Retrofit retrofit) {
    // Guards against a null from provideStatusApi by throwing NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideStatusApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
