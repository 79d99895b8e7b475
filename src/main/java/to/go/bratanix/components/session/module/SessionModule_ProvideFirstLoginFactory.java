/*
 * Supplies the first-login value as a Long for injection by fetching a SessionStore from its
 * provider and passing it to SessionModule.provideFirstLogin. get() goes through provideInstance
 * and proxyProvideFirstLogin, calling the module each time with no caching.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvideFirstLoginFactory implements Factory<Long> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProvideFirstLoginFactory(
      SessionModule module, Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public Long get() {
    return provideInstance(module, sessionStoreProvider);
  }

  public static Long provideInstance(
      SessionModule module, Provider<SessionStore> sessionStoreProvider) {
    return proxyProvideFirstLogin(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProvideFirstLoginFactory create(
      SessionModule module, Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProvideFirstLoginFactory(module, sessionStoreProvider);
  }

  /**
   * Returns a primitive long that provideInstance boxes into a Long, so the result is never null
   * and no null check is needed.
   */
  public static long proxyProvideFirstLogin(SessionModule instance, SessionStore sessionStore) {
    return instance.provideFirstLogin(sessionStore);
  }
}
