/*
 * Supplies IPushAPI for injection. Each get() asks retrofitProvider for a Retrofit and passes it
 * to ApiModule.providePushAPI, keeping no result between calls.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import to.go.melvirex.cassie.IPushAPI;

public final class ApiModule_ProvidePushAPIFactory implements Factory<IPushAPI> {
  private final ApiModule module;

  /**
   * Read on every call, not at construction, so one factory can be created before any Retrofit is
   * available.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePushAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPushAPI get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IPushAPI provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched first, then handed to the module; both steps run again on each call.
    return proxyProvidePushAPI(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePushAPIFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePushAPIFactory(module, retrofitProvider);
  }

  public static IPushAPI proxyProvidePushAPI(ApiModule instance, Retrofit retrofit) {
    // Rejects a null from providePushAPI with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePushAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
