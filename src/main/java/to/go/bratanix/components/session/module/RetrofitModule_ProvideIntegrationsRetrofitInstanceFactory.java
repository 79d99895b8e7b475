/*
 * Produces the integrations Retrofit instance from the module's
 * provideIntegrationsRetrofitInstance, feeding it a session id and a NetworkErrorInterceptor taken
 * from their providers. get calls provideInstance, which resolves the session id, then the
 * interceptor, then calls proxyProvideIntegrationsRetrofitInstance; that step throws when the
 * module returns null. With no caching here, every get yields whatever the module builds on that
 * call.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;

public final class RetrofitModule_ProvideIntegrationsRetrofitInstanceFactory implements Factory<Retrofit> {
    private final RetrofitModule module;

    /**
     * Looked up anew on each request, so the module receives the session id current at that call.
     */
    private final Provider<String> sessionIdProvider;

    private final Provider<NetworkErrorInterceptor> errorInterceptorProvider;

    public RetrofitModule_ProvideIntegrationsRetrofitInstanceFactory(RetrofitModule module, Provider<String> sessionIdProvider, Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
        this.module = module;
        this.sessionIdProvider = sessionIdProvider;
        this.errorInterceptorProvider = errorInterceptorProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, sessionIdProvider, errorInterceptorProvider);
    }

    public static Retrofit provideInstance(RetrofitModule module, Provider<String> sessionIdProvider, Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
        return proxyProvideIntegrationsRetrofitInstance(module, sessionIdProvider.get(), errorInterceptorProvider.get());
    }

    public static RetrofitModule_ProvideIntegrationsRetrofitInstanceFactory create(RetrofitModule module, Provider<String> sessionIdProvider, Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
        return new RetrofitModule_ProvideIntegrationsRetrofitInstanceFactory(module, sessionIdProvider, errorInterceptorProvider);
    }

    /**
     * Lets a caller pass resolved values directly while keeping the same null check on the
     * module's result.
     */
    public static Retrofit proxyProvideIntegrationsRetrofitInstance(RetrofitModule instance, String sessionId, NetworkErrorInterceptor errorInterceptor) {
        return Preconditions.checkNotNull(instance.provideIntegrationsRetrofitInstance(sessionId, errorInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
