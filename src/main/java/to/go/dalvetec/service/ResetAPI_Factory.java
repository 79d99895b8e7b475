/*
 * Wraps the IResetAPI from its provider in a new ResetAPI on each get(); newResetAPI does the same
 * for an IResetAPI the caller already has.
 */
package to.go.dalvetec.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetAPI_Factory implements Factory<ResetAPI> {
  private final Provider<IResetAPI> iResetAPIProvider;

  public ResetAPI_Factory(Provider<IResetAPI> iResetAPIProvider) {
    this.iResetAPIProvider = iResetAPIProvider;
  }

  @Override
  public ResetAPI get() {
    return provideInstance(iResetAPIProvider);
  }

  public static ResetAPI provideInstance(Provider<IResetAPI> iResetAPIProvider) {
    // A null from the provider is passed straight to the constructor, because this factory
    // performs no check of its own.
    return new ResetAPI(iResetAPIProvider.get());
  }

  public static ResetAPI_Factory create(Provider<IResetAPI> iResetAPIProvider) {
    return new ResetAPI_Factory(iResetAPIProvider);
  }

  public static ResetAPI newResetAPI(IResetAPI iResetAPI) {
    return new ResetAPI(iResetAPI);
  }
}
