/*
 * Supplies a store prefix string for injection by fetching a SessionStore from its provider and
 * passing it to SessionModule.provideStorePrefix. get() routes through provideInstance and
 * proxyProvideStorePrefix. No value is cached, so each get() resolves the store and calls the
 * module again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvideStorePrefixFactory implements Factory<String> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProvideStorePrefixFactory(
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
    // The SessionStore is resolved on each call, before the module method runs.
    return proxyProvideStorePrefix(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProvideStorePrefixFactory create(
      SessionModule module, Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProvideStorePrefixFactory(module, sessionStoreProvider);
  }

  public static String proxyProvideStorePrefix(
      SessionModule instance, SessionStore sessionStore) {
    // A null prefix from the module raises NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideStorePrefix(sessionStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
