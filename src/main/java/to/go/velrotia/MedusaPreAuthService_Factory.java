/*
 * Supplies MedusaPreAuthService instances from a PreAuthMedusaApi, a MedusaPreAuthStore and a
 * PeriodicSenderFactory. get hands the stored providers to provideInstance, which resolves each
 * one once per call and passes the api, the store and the sender factory to the constructor in
 * that order. The PeriodicSenderFactory passed in builds PeriodicSender objects whose
 * BackgroundMonitor is drawn from a provider at create time.
 */
package to.go.velrotia;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.velrotia.api.PreAuthMedusaApi;

public final class MedusaPreAuthService_Factory implements Factory<MedusaPreAuthService> {
  private final Provider<PreAuthMedusaApi> apiProvider;

  private final Provider<MedusaPreAuthStore> storeProvider;

  /**
   * Named factoryProvider, but it yields the PeriodicSenderFactory, not another Dagger factory.
   */
  private final Provider<PeriodicSenderFactory> factoryProvider;

  public MedusaPreAuthService_Factory(Provider<PreAuthMedusaApi> apiProvider,
      Provider<MedusaPreAuthStore> storeProvider,
      Provider<PeriodicSenderFactory> factoryProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MedusaPreAuthService get() {
    return provideInstance(apiProvider, storeProvider, factoryProvider);
  }

  public static MedusaPreAuthService provideInstance(Provider<PreAuthMedusaApi> apiProvider,
      Provider<MedusaPreAuthStore> storeProvider,
      Provider<PeriodicSenderFactory> factoryProvider) {
    return new MedusaPreAuthService(apiProvider.get(), storeProvider.get(), factoryProvider.get());
  }

  public static MedusaPreAuthService_Factory create(Provider<PreAuthMedusaApi> apiProvider,
      Provider<MedusaPreAuthStore> storeProvider,
      Provider<PeriodicSenderFactory> factoryProvider) {
    return new MedusaPreAuthService_Factory(apiProvider, storeProvider, factoryProvider);
  }

  public static MedusaPreAuthService newMedusaPreAuthService(PreAuthMedusaApi api,
      MedusaPreAuthStore store, PeriodicSenderFactory factory) {
    return new MedusaPreAuthService(api, store, factory);
  }
}
