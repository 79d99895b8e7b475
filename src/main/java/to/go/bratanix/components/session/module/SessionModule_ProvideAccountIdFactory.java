/*
 * Supplies the account ID as a Long for injection by fetching a SessionStore from its provider and
 * asking SessionModule.provideAccountId for the value. get() goes through provideInstance and
 * proxyProvideAccountId, and because nothing is cached, the module is called on every get().
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvideAccountIdFactory implements Factory<Long> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProvideAccountIdFactory(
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
    return proxyProvideAccountId(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProvideAccountIdFactory create(
      SessionModule module, Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProvideAccountIdFactory(module, sessionStoreProvider);
  }

  /**
   * Returns a primitive long, which provideInstance boxes into a Long, so the injected value can
   * never be null and no null check is needed.
   */
  public static long proxyProvideAccountId(SessionModule instance, SessionStore sessionStore) {
    return instance.provideAccountId(sessionStore);
  }
}
