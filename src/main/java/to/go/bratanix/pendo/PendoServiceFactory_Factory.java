/*
 * Supplies PendoServiceFactory objects to the injection graph from two stored providers, which are
 * passed on unresolved so the factory can read them later. get, provideInstance and
 * newPendoServiceFactory each build a new factory; create only wraps the providers and builds
 * nothing.
 */
package to.go.bratanix.pendo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;

public final class PendoServiceFactory_Factory implements Factory<PendoServiceFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  public PendoServiceFactory_Factory(Provider<Context> contextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  @Override
  public PendoServiceFactory get() {
    // Nothing is cached here: every get returns a distinct PendoServiceFactory that shares the
    // same two providers.
    return provideInstance(contextProvider, sessionsManagerProvider);
  }

  public static PendoServiceFactory provideInstance(Provider<Context> contextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new PendoServiceFactory(contextProvider, sessionsManagerProvider);
  }

  public static PendoServiceFactory_Factory create(Provider<Context> contextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new PendoServiceFactory_Factory(contextProvider, sessionsManagerProvider);
  }

  public static PendoServiceFactory newPendoServiceFactory(Provider<Context> contextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new PendoServiceFactory(contextProvider, sessionsManagerProvider);
  }
}
