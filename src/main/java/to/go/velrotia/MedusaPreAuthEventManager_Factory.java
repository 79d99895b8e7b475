/*
 * Mirrors the MedusaEventManager factory for the pre-auth case. Each get resolves an
 * EventBuilderFactory and a MedusaPreAuthService from stored providers and passes them to the
 * MedusaPreAuthEventManager constructor. create stores the providers without resolving them, and
 * newMedusaPreAuthEventManager builds directly from given objects.
 */
package to.go.velrotia;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedusaPreAuthEventManager_Factory implements Factory<MedusaPreAuthEventManager> {
  private final Provider<EventBuilderFactory> factoryProvider;

  private final Provider<MedusaPreAuthService> serviceProvider;

  public MedusaPreAuthEventManager_Factory(Provider<EventBuilderFactory> factoryProvider,
      Provider<MedusaPreAuthService> serviceProvider) {
    this.factoryProvider = factoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MedusaPreAuthEventManager get() {
    return provideInstance(factoryProvider, serviceProvider);
  }

  public static MedusaPreAuthEventManager provideInstance(
      Provider<EventBuilderFactory> factoryProvider,
      Provider<MedusaPreAuthService> serviceProvider) {
    // The EventBuilderFactory comes first and the pre-auth service second, the same order the
    // MedusaEventManager factory uses.
    return new MedusaPreAuthEventManager(factoryProvider.get(), serviceProvider.get());
  }

  public static MedusaPreAuthEventManager_Factory create(
      Provider<EventBuilderFactory> factoryProvider,
      Provider<MedusaPreAuthService> serviceProvider) {
    return new MedusaPreAuthEventManager_Factory(factoryProvider, serviceProvider);
  }

  public static MedusaPreAuthEventManager newMedusaPreAuthEventManager(
      EventBuilderFactory factory, MedusaPreAuthService service) {
    return new MedusaPreAuthEventManager(factory, service);
  }
}
