/*
 * Builds AppWorkerFactory objects for Dagger from a Context provider and a SessionsManager
 * provider. Both are resolved inside provideInstance on every get call, so each AppWorkerFactory
 * receives whatever the providers return at that moment. The create method wraps providers for
 * later use, and newAppWorkerFactory takes already-resolved values.
 */
package to.go.bratanix.background;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;

public final class AppWorkerFactory_Factory implements Factory<AppWorkerFactory> {
  private final Provider<Context> appContextProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  public AppWorkerFactory_Factory(Provider<Context> appContextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  @Override
  public AppWorkerFactory get() {
    return provideInstance(appContextProvider, sessionsManagerProvider);
  }

  public static AppWorkerFactory provideInstance(Provider<Context> appContextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    // Context is resolved before SessionsManager; if the context provider throws, the sessions
    // manager is never requested.
    return new AppWorkerFactory(appContextProvider.get(), sessionsManagerProvider.get());
  }

  public static AppWorkerFactory_Factory create(Provider<Context> appContextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new AppWorkerFactory_Factory(appContextProvider, sessionsManagerProvider);
  }

  public static AppWorkerFactory newAppWorkerFactory(Context appContext,
      SessionsManager sessionsManager) {
    return new AppWorkerFactory(appContext, sessionsManager);
  }
}
