/*
 * Supplies DraftService instances by resolving a DraftAPI and a DraftSourceStore from the two
 * stored providers on every get call and handing them to the constructor in that order. create
 * only wraps the providers, and newDraftService takes ready objects.
 */
package to.go.alvalix;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftService_Factory implements Factory<DraftService> {
  private final Provider<DraftAPI> apiProvider;

  private final Provider<DraftSourceStore> storeProvider;

  public DraftService_Factory(
      Provider<DraftAPI> apiProvider, Provider<DraftSourceStore> storeProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DraftService get() {
    return provideInstance(apiProvider, storeProvider);
  }

  public static DraftService provideInstance(
      Provider<DraftAPI> apiProvider, Provider<DraftSourceStore> storeProvider) {
    // Java evaluates arguments left to right, so the API provider is always resolved before the
    // store provider.
    return new DraftService(apiProvider.get(), storeProvider.get());
  }

  public static DraftService_Factory create(
      Provider<DraftAPI> apiProvider, Provider<DraftSourceStore> storeProvider) {
    return new DraftService_Factory(apiProvider, storeProvider);
  }

  public static DraftService newDraftService(DraftAPI api, DraftSourceStore store) {
    return new DraftService(api, store);
  }
}
