/*
 * Supplies CompositeWorkerFactory for injection from a map keyed by ListenableWorker subclass,
 * whose values are providers of IWorkerFactory. get() resolves the map from its provider and
 * passes it to the static CompositeWorkerModule.provideCompositeWorkerFactory, so no module
 * instance is needed. The map is fetched again on every call and nothing is cached.
 */
package to.go.bratanix.components.session.module;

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
   * Each map value is itself a Provider, so the IWorkerFactory entries are only obtained when the
   * composite asks for them, not when the map is resolved here.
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
    // The whole map is resolved once per call and handed over as one value; the entries' providers
    // are passed through without calling them.
    return proxyProvideCompositeWorkerFactory(factoriesProvider.get());
  }

  public static CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>> factoriesProvider) {
    return new CompositeWorkerModule_ProvideCompositeWorkerFactoryFactory(factoriesProvider);
  }

  public static CompositeWorkerFactory proxyProvideCompositeWorkerFactory(
      Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>> factories) {
    // A null composite throws NullPointerException with this message rather than returning null.
    return Preconditions.checkNotNull(
        CompositeWorkerModule.provideCompositeWorkerFactory(factories),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
