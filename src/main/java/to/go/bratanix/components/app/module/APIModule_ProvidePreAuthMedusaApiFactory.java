/*
 * Provides IPreAuthMedusaApi by feeding a Retrofit, resolved from its provider, to
 * APIModule.providePreAuthMedusaApi. get(), provideInstance and the proxy method form a single
 * chain: provider lookup, module call, null check. The factory keeps nothing between calls, so the
 * module method runs on every get().
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.velrotia.api.IPreAuthMedusaApi;

public final class APIModule_ProvidePreAuthMedusaApiFactory implements Factory<IPreAuthMedusaApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvidePreAuthMedusaApiFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPreAuthMedusaApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IPreAuthMedusaApi provideInstance(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit resolution happens here, so the proxy method receives a ready instance rather than
    // a provider.
    return proxyProvidePreAuthMedusaApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvidePreAuthMedusaApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvidePreAuthMedusaApiFactory(module, retrofitProvider);
  }

  public static IPreAuthMedusaApi proxyProvidePreAuthMedusaApi(APIModule instance,
      Retrofit retrofit) {
    // A null result from the module causes a NullPointerException with this message rather than a
    // null reaching the caller.
    return Preconditions.checkNotNull(instance.providePreAuthMedusaApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
