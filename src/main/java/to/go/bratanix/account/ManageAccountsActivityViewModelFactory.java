/*
 * Creates ManageAccountsActivityViewModel instances from an application context provider and a
 * sessions manager provider. Both providers are null-checked at construction. create reads each
 * one again per call and rejects a null value with its 1-based argument index before building the
 * view model.
 */
package to.go.bratanix.account;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;
import to.go.synetra.annotations.context.ApplicationContext;

public final class ManageAccountsActivityViewModelFactory {
  private final Provider<Context> contextProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  @Inject
  public ManageAccountsActivityViewModelFactory(@ApplicationContext Provider<Context> contextProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.sessionsManagerProvider = checkNotNull(sessionsManagerProvider, 2);
  }

  public ManageAccountsActivityViewModel create() {
    // A null sessions manager throws with index 2, and no view model is created.
    return new ManageAccountsActivityViewModel(checkNotNull(contextProvider.get(), 1), checkNotNull(sessionsManagerProvider.get(), 2));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
