/*
 * Supplies the session ID string for injection by fetching a SessionStore from its provider and
 * passing it to SessionModule.provideSessionID. get() routes through provideInstance and
 * proxyProvideSessionID. The value is not cached here, so each get() resolves the store and asks
 * the module again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvideSessionIDFactory implements Factory<String> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProvideSessionIDFactory(
      SessionModule module, Provider<SessionStore> sessionStoreProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, sessionStoreProvider);
  }

  public static String provideInstance(
      SessionModule module, Provider<SessionStore> sessionStoreProvider) {
    // The SessionStore is resolved on every call, before the module method runs.
    return proxyProvideSessionID(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProvideSessionIDFactory create(
      SessionModule module, Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProvideSessionIDFactory(module, sessionStoreProvider);
  }

  public static String proxyProvideSessionID(SessionModule instance, SessionStore sessionStore) {
    // A null session ID from the module throws NullPointerException with this message, so a
    // missing ID fails at injection instead of reaching consumers.
    return Preconditions.checkNotNull(
        instance.provideSessionID(sessionStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
