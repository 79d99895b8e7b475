/*
 * Supplies a SessionStore for injection by fetching an Android Context from its provider and
 * passing it to SessionModule.provideSessionStore. get() routes through provideInstance and
 * proxyProvideSessionStore. This class keeps no instance, so each get() resolves the Context and
 * calls the module again.
 */
package to.go.bratanix.components.session.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.session.SessionStore;

public final class SessionModule_ProvideSessionStoreFactory implements Factory<SessionStore> {
  private final SessionModule module;

  private final Provider<Context> contextProvider;

  public SessionModule_ProvideSessionStoreFactory(
      SessionModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionStore get() {
    return provideInstance(module, contextProvider);
  }

  public static SessionStore provideInstance(
      SessionModule module, Provider<Context> contextProvider) {
    // The Context is resolved on every call, before the module method runs.
    return proxyProvideSessionStore(module, contextProvider.get());
  }

  public static SessionModule_ProvideSessionStoreFactory create(
      SessionModule module, Provider<Context> contextProvider) {
    return new SessionModule_ProvideSessionStoreFactory(module, contextProvider);
  }

  public static SessionStore proxyProvideSessionStore(SessionModule instance, Context context) {
    // A null store from the module raises NullPointerException with this message, so consumers
    // never receive a null SessionStore.
    return Preconditions.checkNotNull(
        instance.provideSessionStore(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
