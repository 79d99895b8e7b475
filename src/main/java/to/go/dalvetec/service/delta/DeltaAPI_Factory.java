/*
 * Builds a DeltaAPI around the IDeltaAPI from its provider, making a new one on each get();
 * newDeltaAPI wraps an IDeltaAPI the caller supplies.
 */
package to.go.dalvetec.service.delta;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeltaAPI_Factory implements Factory<DeltaAPI> {
  private final Provider<IDeltaAPI> iDeltaAPIProvider;

  public DeltaAPI_Factory(Provider<IDeltaAPI> iDeltaAPIProvider) {
    this.iDeltaAPIProvider = iDeltaAPIProvider;
  }

  @Override
  public DeltaAPI get() {
    return provideInstance(iDeltaAPIProvider);
  }

  public static DeltaAPI provideInstance(Provider<IDeltaAPI> iDeltaAPIProvider) {
    // Whatever the provider returns, null included, goes straight into the DeltaAPI constructor.
    return new DeltaAPI(iDeltaAPIProvider.get());
  }

  public static DeltaAPI_Factory create(Provider<IDeltaAPI> iDeltaAPIProvider) {
    return new DeltaAPI_Factory(iDeltaAPIProvider);
  }

  public static DeltaAPI newDeltaAPI(IDeltaAPI iDeltaAPI) {
    return new DeltaAPI(iDeltaAPI);
  }
}
