/*
 * Supplies a Retrofit object for injection by fetching a session ID string and a
 * NetworkErrorInterceptor from their providers and passing them to
 * RetrofitModule.provideMedusaRetrofitInstance. Unlike the mail factory, it takes no base URL
 * argument. get() delegates to the static provideInstance, which unwraps the providers and calls
 * proxyProvideMedusaRetrofitInstance. No result is cached, so each get() repeats the whole chain
 * with freshly resolved inputs.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;

public final class RetrofitModule_ProvideMedusaRetrofitInstanceFactory
    implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> sessionIdProvider;

  private final Provider<NetworkErrorInterceptor> errorInterceptorProvider;

  public RetrofitModule_ProvideMedusaRetrofitInstanceFactory(
      RetrofitModule module,
      Provider<String> sessionIdProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.sessionIdProvider = sessionIdProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, sessionIdProvider, errorInterceptorProvider);
  }

  public static Retrofit provideInstance(
      RetrofitModule module,
      Provider<String> sessionIdProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    // The session ID is fetched before the interceptor, because Java evaluates arguments left to
    // right.
    return proxyProvideMedusaRetrofitInstance(
        module, sessionIdProvider.get(), errorInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideMedusaRetrofitInstanceFactory create(
      RetrofitModule module,
      Provider<String> sessionIdProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    return new RetrofitModule_ProvideMedusaRetrofitInstanceFactory(
        module, sessionIdProvider, errorInterceptorProvider);
  }

  public static Retrofit proxyProvideMedusaRetrofitInstance(
      RetrofitModule instance,
      String sessionId,
      NetworkErrorInterceptor errorInterceptor) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideMedusaRetrofitInstance(sessionId, errorInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
