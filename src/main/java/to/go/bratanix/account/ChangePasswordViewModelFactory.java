/*
 * Builds ChangePasswordViewModel instances on demand from four injected providers: application
 * context, account id, password API and logout service. The providers are null-checked once at
 * construction. Each create call then reads every provider again and checks the value before
 * passing it to the view model constructor, so a missing dependency fails fast and reports its
 * position.
 */
package to.go.bratanix.account;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.brimeza.ChangePasswordApi;
import to.go.bratanix.login.LogoutService;
import to.go.synetra.annotations.AccountId;
import to.go.synetra.annotations.context.ApplicationContext;

public final class ChangePasswordViewModelFactory {
  private final Provider<Context> contextProvider;

  private final Provider<Long> accountIdProvider;

  private final Provider<ChangePasswordApi> changePasswordApiProvider;

  private final Provider<LogoutService> logoutServiceProvider;

  @Inject
  public ChangePasswordViewModelFactory(@ApplicationContext Provider<Context> contextProvider,
      @AccountId Provider<Long> accountIdProvider,
      Provider<ChangePasswordApi> changePasswordApiProvider,
      Provider<LogoutService> logoutServiceProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.accountIdProvider = checkNotNull(accountIdProvider, 2);
    this.changePasswordApiProvider = checkNotNull(changePasswordApiProvider, 3);
    this.logoutServiceProvider = checkNotNull(logoutServiceProvider, 4);
  }

  public ChangePasswordViewModel create() {
    // All four providers are read anew on each call; for example, a null account id throws with
    // "Argument index: 2", and no view model is built.
    return new ChangePasswordViewModel(checkNotNull(contextProvider.get(), 1), checkNotNull(accountIdProvider.get(), 2), checkNotNull(changePasswordApiProvider.get(), 3), checkNotNull(logoutServiceProvider.get(), 4));
  }

  /**
   * Returns its argument unchanged so it can wrap an expression inline; the 1-based index is used
   * only in the exception message.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
