/*
 * Supplies MedusaService instances from a MedusaApi, a MedusaStore and a PeriodicSenderFactory.
 * All three are resolved from stored providers each time get runs and passed to the constructor in
 * that order. It has the same shape as MedusaPreAuthService_Factory but uses the non-pre-auth api
 * and store types. create only stores the providers, and newMedusaService takes ready objects.
 */
package to.go.velrotia;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.velrotia.api.MedusaApi;

public final class MedusaService_Factory implements Factory<MedusaService> {
  private final Provider<MedusaApi> apiProvider;

  private final Provider<MedusaStore> storeProvider;

  private final Provider<PeriodicSenderFactory> factoryProvider;

  public MedusaService_Factory(Provider<MedusaApi> apiProvider,
      Provider<MedusaStore> storeProvider, Provider<PeriodicSenderFactory> factoryProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MedusaService get() {
    return provideInstance(apiProvider, storeProvider, factoryProvider);
  }

  public static MedusaService provideInstance(Provider<MedusaApi> apiProvider,
      Provider<MedusaStore> storeProvider, Provider<PeriodicSenderFactory> factoryProvider) {
    // Arguments are evaluated left to right, so the api provider is resolved before the store and
    // the sender factory.
    return new MedusaService(apiProvider.get(), storeProvider.get(), factoryProvider.get());
  }

  public static MedusaService_Factory create(Provider<MedusaApi> apiProvider,
      Provider<MedusaStore> storeProvider, Provider<PeriodicSenderFactory> factoryProvider) {
    return new MedusaService_Factory(apiProvider, storeProvider, factoryProvider);
  }

  public static MedusaService newMedusaService(MedusaApi api, MedusaStore store,
      PeriodicSenderFactory factory) {
    return new MedusaService(api, store, factory);
  }
}
