/*
 * Supplies MedusaEventManager instances by resolving an EventBuilderFactory and a MedusaService
 * from two stored providers on each get call and passing them to the constructor in that order.
 * The manager thus receives the object whose create method assembles EventBuilder instances.
 */
package to.go.velrotia;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedusaEventManager_Factory implements Factory<MedusaEventManager> {
  private final Provider<EventBuilderFactory> factoryProvider;

  private final Provider<MedusaService> serviceProvider;

  public MedusaEventManager_Factory(Provider<EventBuilderFactory> factoryProvider,
      Provider<MedusaService> serviceProvider) {
    this.factoryProvider = factoryProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MedusaEventManager get() {
    return provideInstance(factoryProvider, serviceProvider);
  }

  public static MedusaEventManager provideInstance(Provider<EventBuilderFactory> factoryProvider,
      Provider<MedusaService> serviceProvider) {
    // Both values are resolved on every call. Whether repeated get calls share one
    // EventBuilderFactory depends on how its provider is scoped.
    return new MedusaEventManager(factoryProvider.get(), serviceProvider.get());
  }

  public static MedusaEventManager_Factory create(Provider<EventBuilderFactory> factoryProvider,
      Provider<MedusaService> serviceProvider) {
    return new MedusaEventManager_Factory(factoryProvider, serviceProvider);
  }

  public static MedusaEventManager newMedusaEventManager(EventBuilderFactory factory,
      MedusaService service) {
    return new MedusaEventManager(factory, service);
  }
}
