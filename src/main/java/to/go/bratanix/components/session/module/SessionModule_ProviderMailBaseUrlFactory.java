/*
 * Supplies a mail base URL string for injection by fetching a SessionStore from its provider and
 * passing it to SessionModule.providerMailBaseUrl. get() routes through provideInstance and
 * proxyProviderMailBaseUrl. Nothing is cached, so each get() resolves the store and calls the
 * module again.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProviderMailBaseUrlFactory implements Factory<String> {
  private final SessionModule module;

  private final Provider<SessionStore> sessionStoreProvider;

  public SessionModule_ProviderMailBaseUrlFactory(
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
    return proxyProviderMailBaseUrl(module, sessionStoreProvider.get());
  }

  public static SessionModule_ProviderMailBaseUrlFactory create(
      SessionModule module, Provider<SessionStore> sessionStoreProvider) {
    return new SessionModule_ProviderMailBaseUrlFactory(module, sessionStoreProvider);
  }

  public static String proxyProviderMailBaseUrl(
      SessionModule instance, SessionStore sessionStore) {
    // A null URL from the module raises NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(
        instance.providerMailBaseUrl(sessionStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
