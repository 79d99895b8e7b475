/*
 * Builds ThreadAPI from a single IThreadAPI provider, resolving it on every get() so each call
 * returns a new ThreadAPI. create and newThreadAPI give static access to the factory and to direct
 * construction.
 */
package to.go.obtelix;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadAPI_Factory implements Factory<ThreadAPI> {
  private final Provider<IThreadAPI> iThreadAPIProvider;

  public ThreadAPI_Factory(Provider<IThreadAPI> iThreadAPIProvider) {
    this.iThreadAPIProvider = iThreadAPIProvider;
  }

  @Override
  public ThreadAPI get() {
    return provideInstance(iThreadAPIProvider);
  }

  public static ThreadAPI provideInstance(Provider<IThreadAPI> iThreadAPIProvider) {
    return new ThreadAPI(iThreadAPIProvider.get());
  }

  public static ThreadAPI_Factory create(Provider<IThreadAPI> iThreadAPIProvider) {
    return new ThreadAPI_Factory(iThreadAPIProvider);
  }

  public static ThreadAPI newThreadAPI(IThreadAPI iThreadAPI) {
    return new ThreadAPI(iThreadAPI);
  }
}
