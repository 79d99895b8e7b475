/*
 * Builds a SessionsManager from four dependencies: a Context, the two session stores and a
 * SessionComponent.Builder. The factory only holds providers; nothing is resolved until get()
 * runs. get() passes them to provideInstance, which calls each provider once and hands the results
 * to the constructor in a fixed order. create() wraps the providers into a factory, while
 * newSessionsManager is for callers that already hold resolved objects.
 */
package to.go.bratanix.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.components.session.SessionComponent;

public final class SessionsManager_Factory implements Factory<SessionsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionListStore> sessionListStoreProvider;

  private final Provider<LoggedOutSessionStore> loggedOutSessionStoreProvider;

  /**
   * Kept as a provider like the others, so a builder is obtained only when a manager is actually
   * built.
   */
  private final Provider<SessionComponent.Builder> sessionComponentBuilderProvider;

  public SessionsManager_Factory(Provider<Context> contextProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<LoggedOutSessionStore> loggedOutSessionStoreProvider,
      Provider<SessionComponent.Builder> sessionComponentBuilderProvider) {
    this.contextProvider = contextProvider;
    this.sessionListStoreProvider = sessionListStoreProvider;
    this.loggedOutSessionStoreProvider = loggedOutSessionStoreProvider;
    this.sessionComponentBuilderProvider = sessionComponentBuilderProvider;
  }

  @Override
  public SessionsManager get() {
    return provideInstance(contextProvider, sessionListStoreProvider, loggedOutSessionStoreProvider, sessionComponentBuilderProvider);
  }

  public static SessionsManager provideInstance(Provider<Context> contextProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<LoggedOutSessionStore> loggedOutSessionStoreProvider,
      Provider<SessionComponent.Builder> sessionComponentBuilderProvider) {
    // Providers are resolved left to right, matching the constructor's parameter order. Whether
    // each returns a shared or fresh object depends on how it is bound in the component, not on
    // this code.
    return new SessionsManager(contextProvider.get(), sessionListStoreProvider.get(), loggedOutSessionStoreProvider.get(), sessionComponentBuilderProvider.get());
  }

  public static SessionsManager_Factory create(Provider<Context> contextProvider,
      Provider<SessionListStore> sessionListStoreProvider,
      Provider<LoggedOutSessionStore> loggedOutSessionStoreProvider,
      Provider<SessionComponent.Builder> sessionComponentBuilderProvider) {
    return new SessionsManager_Factory(contextProvider, sessionListStoreProvider, loggedOutSessionStoreProvider, sessionComponentBuilderProvider);
  }

  /**
   * Takes arguments in the same order as provideInstance, so both paths build identical managers
   * from identical inputs.
   */
  public static SessionsManager newSessionsManager(Context context, SessionListStore sessionListStore,
      LoggedOutSessionStore loggedOutSessionStore, SessionComponent.Builder sessionComponentBuilder) {
    return new SessionsManager(context, sessionListStore, loggedOutSessionStore, sessionComponentBuilder);
  }
}
