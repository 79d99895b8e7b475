/*
 * Supplies the mail ID number as a Long for injection by fetching a SessionStore from its provider
 * and passing it to SessionModule.provideMailIdNumber. get() goes through provideInstance and
 * proxyProvideMailIdNumber, calling the module on every get() with no caching.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvideMailIdNumberFactory implements Factory<Long> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProvideMailIdNumberFactory(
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
    return proxyProvideMailIdNumber(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProvideMailIdNumberFactory create(
      SessionModule module, Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProvideMailIdNumberFactory(module, sessionStoreProvider);
  }

  /**
   * Returns a primitive long, which provideInstance boxes into a Long, so the injected value can
   * never be null and no null check is needed.
   */
  public static long proxyProvideMailIdNumber(SessionModule instance, SessionStore sessionStore) {
    return instance.provideMailIdNumber(sessionStore);
  }
}
