/*
 * Supplies a Retrofit object for injection by fetching a session ID string and a
 * NetworkErrorInterceptor from their providers and passing them to
 * RetrofitModule.provideRegistryRetrofitInstance; no base URL is passed in. get() forwards to the
 * static provideInstance, which unwraps the providers and calls
 * proxyProvideRegistryRetrofitInstance. The result is not stored, so each get() calls the module
 * again with freshly resolved inputs.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;

public final class RetrofitModule_ProvideRegistryRetrofitInstanceFactory
    implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> sessionIdProvider;

  private final Provider<NetworkErrorInterceptor> errorInterceptorProvider;

  public RetrofitModule_ProvideRegistryRetrofitInstanceFactory(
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
    // The session ID is resolved before the interceptor, because arguments are evaluated left to
    // right.
    return proxyProvideRegistryRetrofitInstance(
        module, sessionIdProvider.get(), errorInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideRegistryRetrofitInstanceFactory create(
      RetrofitModule module,
      Provider<String> sessionIdProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    // Only stores the references; no provider is resolved until get() runs.
    return new RetrofitModule_ProvideRegistryRetrofitInstanceFactory(
        module, sessionIdProvider, errorInterceptorProvider);
  }

  public static Retrofit proxyProvideRegistryRetrofitInstance(
      RetrofitModule instance,
      String sessionId,
      NetworkErrorInterceptor errorInterceptor) {
    // A null from the module throws NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideRegistryRetrofitInstance(sessionId, errorInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
