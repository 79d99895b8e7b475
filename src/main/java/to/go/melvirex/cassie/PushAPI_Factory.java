/*
 * Produces PushAPI instances by resolving an IPushAPI from the stored provider when get() runs and
 * passing it to the PushAPI constructor; every call builds a new PushAPI.
 */
package to.go.melvirex.cassie;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushAPI_Factory implements Factory<PushAPI> {
  private final Provider<IPushAPI> apiProvider;

  public PushAPI_Factory(Provider<IPushAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PushAPI get() {
    return provideInstance(apiProvider);
  }

  public static PushAPI provideInstance(Provider<IPushAPI> apiProvider) {
    return new PushAPI(apiProvider.get());
  }

  public static to.go.melvirex.cassie.PushAPI_Factory create(Provider<IPushAPI> apiProvider) {
    return new to.go.melvirex.cassie.PushAPI_Factory(apiProvider);
  }

  /**
   * Takes an IPushAPI directly, bypassing the provider.
   */
  public static PushAPI newPushAPI(IPushAPI api) {
    return new PushAPI(api);
  }
}
