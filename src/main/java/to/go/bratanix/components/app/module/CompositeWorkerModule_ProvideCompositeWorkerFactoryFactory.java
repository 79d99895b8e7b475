/*
 * Produces a CompositeWorkerFactory from a map that keys ListenableWorker subclasses to providers
 * of IWorkerFactory, passing the map to the static
 * CompositeWorkerModule.provideCompositeWorkerFactory. No module instance is stored, because that
 * provider method is static; only the map provider is kept, and it is resolved on every get.
 */
package to.go.bratanix.components.app.module;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import to.go.valtelor.service.CompositeWorkerFactory;
import to.go.valtelor.service.IWorkerFactory;

public final class CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory
    implements Factory<CompositeWorkerFactory> {
  /**
   * Map values are providers rather than IWorkerFactory objects, so each per-worker factory is
   * created only when it is looked up through its provider.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>>
      factoriesProvider;

  public CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public CompositeWorkerFactory get() {
    return provideInstance(factoriesProvider);
  }

  public static CompositeWorkerFactory provideInstance(
      Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>> factoriesProvider) {
    // The map is fetched from its provider on each call, so every CompositeWorkerFactory is built
    // from whatever map the provider returns at that moment.
    return proxyProvideCompositeWorkerFactory(factoriesProvider.get());
  }

  public static CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>> factoriesProvider) {
    return new CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory(factoriesProvider);
  }

  public static CompositeWorkerFactory proxyProvideCompositeWorkerFactory(
      Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>> factories) {
    // Null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        CompositeWorkerModule.provideCompositeWorkerFactory(factories),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
