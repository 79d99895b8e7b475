/*
 * Supplies a Retrofit object for injection by reading a session ID string, a mail base URL string
 * and a NetworkErrorInterceptor from their providers and passing the plain values to
 * RetrofitModule.provideMailRetrofitInstance. get() goes through the static provideInstance, which
 * unwraps the providers, and then through proxyProvideMailRetrofitInstance, the single place the
 * module is called. Nothing is cached, so each get() resolves all three providers and calls the
 * module again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;

public final class RetrofitModule_ProvideMailRetrofitInstanceFactory
    implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> sessionIdProvider;

  private final Provider<String> mailBaseUrlProvider;

  private final Provider<NetworkErrorInterceptor> errorInterceptorProvider;

  public RetrofitModule_ProvideMailRetrofitInstanceFactory(
      RetrofitModule module,
      Provider<String> sessionIdProvider,
      Provider<String> mailBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    // The constructor only stores references; no provider is resolved until get() runs.
    this.module = module;
    this.sessionIdProvider = sessionIdProvider;
    this.mailBaseUrlProvider = mailBaseUrlProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(
        module, sessionIdProvider, mailBaseUrlProvider, errorInterceptorProvider);
  }

  public static Retrofit provideInstance(
      RetrofitModule module,
      Provider<String> sessionIdProvider,
      Provider<String> mailBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    // Arguments are evaluated left to right, so the session ID is fetched first; if a provider
    // throws, the later ones are never asked.
    return proxyProvideMailRetrofitInstance(
        module, sessionIdProvider.get(), mailBaseUrlProvider.get(), errorInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideMailRetrofitInstanceFactory create(
      RetrofitModule module,
      Provider<String> sessionIdProvider,
      Provider<String> mailBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    return new RetrofitModule_ProvideMailRetrofitInstanceFactory(
        module, sessionIdProvider, mailBaseUrlProvider, errorInterceptorProvider);
  }

  public static Retrofit proxyProvideMailRetrofitInstance(
      RetrofitModule instance,
      String sessionId,
      String mailBaseUrl,
      NetworkErrorInterceptor errorInterceptor) {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive a null Retrofit.
    return Preconditions.checkNotNull(
        instance.provideMailRetrofitInstance(sessionId, mailBaseUrl, errorInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
