/*
 * Builds an IPendoService for the dependency graph by resolving a PendoServiceFactory from its
 * provider and handing it to AppModule.providePendoService. The static create method wraps the
 * module and provider; each get then resolves the factory and calls the module again, since this
 * class keeps no cached result.
 */
package to.go.bratanix.components.app.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.pendo.IPendoService;
import to.go.bratanix.pendo.PendoServiceFactory;

public final class AppModule_ProvidePendoServiceFactory implements Factory<IPendoService> {
  private final AppModule module;

  /**
   * Kept as a provider, so building this object does not create a PendoServiceFactory; one is
   * obtained only when a service is requested.
   */
  private final Provider<PendoServiceFactory> pendoServiceFactoryProvider;

  public AppModule_ProvidePendoServiceFactory(
      AppModule module, Provider<PendoServiceFactory> pendoServiceFactoryProvider) {
    this.module = module;
    this.pendoServiceFactoryProvider = pendoServiceFactoryProvider;
  }

  @Override
  public IPendoService get() {
    return provideInstance(module, pendoServiceFactoryProvider);
  }

  public static IPendoService provideInstance(
      AppModule module, Provider<PendoServiceFactory> pendoServiceFactoryProvider) {
    return proxyProvidePendoService(module, pendoServiceFactoryProvider.get());
  }

  public static AppModule_ProvidePendoServiceFactory create(
      AppModule module, Provider<PendoServiceFactory> pendoServiceFactoryProvider) {
    return new AppModule_ProvidePendoServiceFactory(module, pendoServiceFactoryProvider);
  }

  public static IPendoService proxyProvidePendoService(
      AppModule instance, PendoServiceFactory pendoServiceFactory) {
    // A null service from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePendoService(pendoServiceFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
