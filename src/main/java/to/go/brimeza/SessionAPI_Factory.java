/*
 * Turns a Provider of ISessionAPI into SessionAPI objects: get and provideInstance fetch a value
 * from the provider on each call and wrap it, while newSessionAPI wraps an instance the caller
 * already has.
 */
package to.go.brimeza;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionAPI_Factory implements Factory<SessionAPI> {
  private final Provider<ISessionAPI> apiProvider;

  public SessionAPI_Factory(Provider<ISessionAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SessionAPI get() {
    return provideInstance(apiProvider);
  }

  public static SessionAPI provideInstance(Provider<ISessionAPI> apiProvider) {
    return new SessionAPI(apiProvider.get());
  }

  public static SessionAPI_Factory create(Provider<ISessionAPI> apiProvider) {
    return new SessionAPI_Factory(apiProvider);
  }

  public static SessionAPI newSessionAPI(ISessionAPI api) {
    return new SessionAPI(api);
  }
}
