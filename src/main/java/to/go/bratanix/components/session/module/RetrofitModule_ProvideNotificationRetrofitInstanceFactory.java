/*
 * Supplies a Retrofit object for injection by fetching a session ID, a mail base URL and a
 * NetworkErrorInterceptor from their providers and passing them to
 * RetrofitModule.provideNotificationRetrofitInstance. It takes the same three inputs as the mail
 * factory, including the mail base URL, but calls a different module method. get() runs through
 * the static provideInstance, which unwraps the providers, into
 * proxyProvideNotificationRetrofitInstance. Nothing is cached, so every get() resolves the
 * providers and calls the module anew.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;

public final class RetrofitModule_ProvideNotificationRetrofitInstanceFactory
    implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> sessionIdProvider;

  private final Provider<String> mailBaseUrlProvider;

  private final Provider<NetworkErrorInterceptor> errorInterceptorProvider;

  public RetrofitModule_ProvideNotificationRetrofitInstanceFactory(
      RetrofitModule module,
      Provider<String> sessionIdProvider,
      Provider<String> mailBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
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
    // Providers are asked in argument order: session ID, then base URL, then interceptor; a
    // provider that throws stops the rest.
    return proxyProvideNotificationRetrofitInstance(
        module, sessionIdProvider.get(), mailBaseUrlProvider.get(), errorInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideNotificationRetrofitInstanceFactory create(
      RetrofitModule module,
      Provider<String> sessionIdProvider,
      Provider<String> mailBaseUrlProvider,
      Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
    return new RetrofitModule_ProvideNotificationRetrofitInstanceFactory(
        module, sessionIdProvider, mailBaseUrlProvider, errorInterceptorProvider);
  }

  public static Retrofit proxyProvideNotificationRetrofitInstance(
      RetrofitModule instance,
      String sessionId,
      String mailBaseUrl,
      NetworkErrorInterceptor errorInterceptor) {
    // Turns a null module result into a NullPointerException with this message, so no null
    // Retrofit is injected.
    return Preconditions.checkNotNull(
        instance.provideNotificationRetrofitInstance(sessionId, mailBaseUrl, errorInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
