/*
 * Supplies ManageAccountsActivityViewModelFactory objects from two stored providers. get delegates
 * to provideInstance, which wraps the providers in a new factory every time. create builds this
 * supplier, and newManageAccountsActivityViewModelFactory builds the target directly from the same
 * arguments.
 */
package to.go.bratanix.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;

public final class ManageAccountsActivityViewModelFactory_Factory implements Factory<ManageAccountsActivityViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  public ManageAccountsActivityViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    // No null check here; a null provider surfaces later, when the factory constructor runs, with
    // index 1 for the context and 2 for the sessions manager.
    this.contextProvider = contextProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  @Override
  public ManageAccountsActivityViewModelFactory get() {
    // Returns a new factory on each call rather than a cached one, though every factory shares the
    // same two providers.
    return provideInstance(contextProvider, sessionsManagerProvider);
  }

  public static ManageAccountsActivityViewModelFactory provideInstance(
      Provider<Context> contextProvider, Provider<SessionsManager> sessionsManagerProvider) {
    return new ManageAccountsActivityViewModelFactory(contextProvider, sessionsManagerProvider);
  }

  public static ManageAccountsActivityViewModelFactory_Factory create(
      Provider<Context> contextProvider, Provider<SessionsManager> sessionsManagerProvider) {
    return new ManageAccountsActivityViewModelFactory_Factory(contextProvider, sessionsManagerProvider);
  }

  public static ManageAccountsActivityViewModelFactory newManageAccountsActivityViewModelFactory(
      Provider<Context> contextProvider, Provider<SessionsManager> sessionsManagerProvider) {
    return new ManageAccountsActivityViewModelFactory(contextProvider, sessionsManagerProvider);
  }
}
