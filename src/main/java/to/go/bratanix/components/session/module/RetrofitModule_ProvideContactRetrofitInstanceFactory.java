/*
 * Supplies the Retrofit instance for contacts by resolving a session id and a
 * NetworkErrorInterceptor and handing both to the module's provideContactRetrofitInstance. Control
 * runs get, provideInstance, proxyProvideContactRetrofitInstance; the session id is resolved
 * before the interceptor, and a null Retrofit from the module becomes an exception rather than a
 * return value.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;

public final class RetrofitModule_ProvideContactRetrofitInstanceFactory implements Factory<Retrofit> {
    private final RetrofitModule module;

    private final Provider<String> sessionIdProvider;

    /**
     * Its result is passed unchanged to the module; this factory adds no interceptor of its own.
     */
    private final Provider<NetworkErrorInterceptor> errorInterceptorProvider;

    public RetrofitModule_ProvideContactRetrofitInstanceFactory(RetrofitModule module, Provider<String> sessionIdProvider, Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
        this.module = module;
        this.sessionIdProvider = sessionIdProvider;
        this.errorInterceptorProvider = errorInterceptorProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, sessionIdProvider, errorInterceptorProvider);
    }

    public static Retrofit provideInstance(RetrofitModule module, Provider<String> sessionIdProvider, Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
        return proxyProvideContactRetrofitInstance(module, sessionIdProvider.get(), errorInterceptorProvider.get());
    }

    /**
     * Returns a fresh factory each call; providers are only queried when get runs, not here.
     */
    public static RetrofitModule_ProvideContactRetrofitInstanceFactory create(RetrofitModule module, Provider<String> sessionIdProvider, Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
        return new RetrofitModule_ProvideContactRetrofitInstanceFactory(module, sessionIdProvider, errorInterceptorProvider);
    }

    public static Retrofit proxyProvideContactRetrofitInstance(RetrofitModule instance, String sessionId, NetworkErrorInterceptor errorInterceptor) {
        return Preconditions.checkNotNull(instance.provideContactRetrofitInstance(sessionId, errorInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
