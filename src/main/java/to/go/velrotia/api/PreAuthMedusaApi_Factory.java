/*
 * Wraps an IPreAuthMedusaApi, obtained from the stored provider when get() runs, in a new
 * PreAuthMedusaApi. It follows the same shape as MedusaApi_Factory but depends only on the
 * pre-auth interface type.
 */
package to.go.velrotia.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreAuthMedusaApi_Factory implements Factory<PreAuthMedusaApi> {
  private final Provider<IPreAuthMedusaApi> apiProvider;

  public PreAuthMedusaApi_Factory(Provider<IPreAuthMedusaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PreAuthMedusaApi get() {
    return provideInstance(apiProvider);
  }

  public static PreAuthMedusaApi provideInstance(Provider<IPreAuthMedusaApi> apiProvider) {
    return new PreAuthMedusaApi(apiProvider.get());
  }

  public static PreAuthMedusaApi_Factory create(Provider<IPreAuthMedusaApi> apiProvider) {
    return new PreAuthMedusaApi_Factory(apiProvider);
  }

  /**
   * Bypasses the provider and wraps the given interface directly.
   */
  public static PreAuthMedusaApi newPreAuthMedusaApi(IPreAuthMedusaApi api) {
    return new PreAuthMedusaApi(api);
  }
}
