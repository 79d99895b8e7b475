/*
 * Creates the calendar Retrofit instance by resolving a session id, a mail base URL and a
 * NetworkErrorInterceptor and passing them to the module's provideCalendarRetrofitInstance. get
 * goes through provideInstance, which resolves the three providers in that order and calls
 * proxyProvideCalendarRetrofitInstance, where a null Retrofit turns into an exception. Each get
 * repeats the whole lookup, since this factory keeps no instance.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;

public final class RetrofitModule_ProvideCalendarRetrofitInstanceFactory implements Factory<Retrofit> {
    private final RetrofitModule module;

    /**
     * Both String providers share a type, so they are told apart only by position: the session id
     * comes first and the base URL second in every constructor and method here.
     */
    private final Provider<String> sessionIdProvider;

    private final Provider<String> mailBaseUrlProvider;

    private final Provider<NetworkErrorInterceptor> errorInterceptorProvider;

    public RetrofitModule_ProvideCalendarRetrofitInstanceFactory(RetrofitModule module, Provider<String> sessionIdProvider, Provider<String> mailBaseUrlProvider, Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
        this.module = module;
        this.sessionIdProvider = sessionIdProvider;
        this.mailBaseUrlProvider = mailBaseUrlProvider;
        this.errorInterceptorProvider = errorInterceptorProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, sessionIdProvider, mailBaseUrlProvider, errorInterceptorProvider);
    }

    public static Retrofit provideInstance(RetrofitModule module, Provider<String> sessionIdProvider, Provider<String> mailBaseUrlProvider, Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
        // Resolution order is session id, base URL, then interceptor; a provider that throws
        // prevents the later ones from running.
        return proxyProvideCalendarRetrofitInstance(module, sessionIdProvider.get(), mailBaseUrlProvider.get(), errorInterceptorProvider.get());
    }

    public static RetrofitModule_ProvideCalendarRetrofitInstanceFactory create(RetrofitModule module, Provider<String> sessionIdProvider, Provider<String> mailBaseUrlProvider, Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
        return new RetrofitModule_ProvideCalendarRetrofitInstanceFactory(module, sessionIdProvider, mailBaseUrlProvider, errorInterceptorProvider);
    }

    public static Retrofit proxyProvideCalendarRetrofitInstance(RetrofitModule instance, String sessionId, String mailBaseUrl, NetworkErrorInterceptor errorInterceptor) {
        return Preconditions.checkNotNull(instance.provideCalendarRetrofitInstance(sessionId, mailBaseUrl, errorInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
