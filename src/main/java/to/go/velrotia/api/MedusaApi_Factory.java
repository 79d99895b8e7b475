/*
 * Produces a new MedusaApi on each get() by resolving an IMedusaApi from the held provider and
 * wrapping it; create() and the constructor only store the provider.
 */
package to.go.velrotia.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedusaApi_Factory implements Factory<MedusaApi> {
  private final Provider<IMedusaApi> apiProvider;

  public MedusaApi_Factory(Provider<IMedusaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MedusaApi get() {
    return provideInstance(apiProvider);
  }

  public static MedusaApi provideInstance(Provider<IMedusaApi> apiProvider) {
    return new MedusaApi(apiProvider.get());
  }

  public static MedusaApi_Factory create(Provider<IMedusaApi> apiProvider) {
    return new MedusaApi_Factory(apiProvider);
  }

  /**
   * Direct path that takes an IMedusaApi that is already resolved.
   */
  public static MedusaApi newMedusaApi(IMedusaApi api) {
    return new MedusaApi(api);
  }
}
