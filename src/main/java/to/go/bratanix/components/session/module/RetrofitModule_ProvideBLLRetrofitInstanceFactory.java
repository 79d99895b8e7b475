/*
 * Builds a Retrofit instance from RetrofitModule.provideBLLRetrofitInstance, given a session id
 * string and a NetworkErrorInterceptor resolved from their providers. get delegates to
 * provideInstance, which resolves the session id first and the interceptor second, then calls
 * proxyProvideBLLRetrofitInstance; there a null Retrofit raises an exception instead of being
 * returned. Nothing is cached, so every get asks the module for a Retrofit again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.talrolor.utils.network.NetworkErrorInterceptor;

public final class RetrofitModule_ProvideBLLRetrofitInstanceFactory implements Factory<Retrofit> {
    private final RetrofitModule module;

    /**
     * Read on each get call, so the session id handed to the module is whatever the provider
     * yields at that moment.
     */
    private final Provider<String> sessionIdProvider;

    private final Provider<NetworkErrorInterceptor> errorInterceptorProvider;

    public RetrofitModule_ProvideBLLRetrofitInstanceFactory(RetrofitModule module, Provider<String> sessionIdProvider, Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
        this.module = module;
        this.sessionIdProvider = sessionIdProvider;
        this.errorInterceptorProvider = errorInterceptorProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, sessionIdProvider, errorInterceptorProvider);
    }

    public static Retrofit provideInstance(RetrofitModule module, Provider<String> sessionIdProvider, Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
        return proxyProvideBLLRetrofitInstance(module, sessionIdProvider.get(), errorInterceptorProvider.get());
    }

    public static RetrofitModule_ProvideBLLRetrofitInstanceFactory create(RetrofitModule module, Provider<String> sessionIdProvider, Provider<NetworkErrorInterceptor> errorInterceptorProvider) {
        return new RetrofitModule_ProvideBLLRetrofitInstanceFactory(module, sessionIdProvider, errorInterceptorProvider);
    }

    /**
     * Accepts already resolved values, so callers holding a session id and interceptor can skip
     * the providers and still get the null check.
     */
    public static Retrofit proxyProvideBLLRetrofitInstance(RetrofitModule instance, String sessionId, NetworkErrorInterceptor errorInterceptor) {
        return Preconditions.checkNotNull(instance.provideBLLRetrofitInstance(sessionId, errorInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
