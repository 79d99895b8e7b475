/*
 * Sets the accountService field of an existing LoginViewModel. injectMembers resolves the provider
 * once per call, and LoginViewModel_Factory also uses the static injectAccountService after
 * construction.
 */
package to.go.bratanix.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.melberio.AccountService;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<AccountService> accountServiceProvider;

  public LoginViewModel_MembersInjector(Provider<AccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<AccountService> accountServiceProvider) {
    return new LoginViewModel_MembersInjector(accountServiceProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectAccountService(instance, accountServiceProvider.get());
  }

  public static void injectAccountService(LoginViewModel instance,
      AccountService accountService) {
    // Overwrites any value already present, so injecting twice replaces the account service.
    instance.accountService = accountService;
  }
}
