/*
 * Builds an AccountInfoApi around an IAccountInfoApi taken from a provider. get() and
 * provideInstance resolve the provider once per call and return a new AccountInfoApi each time.
 */
package to.go.melberio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoApi_Factory implements Factory<AccountInfoApi> {
  private final Provider<IAccountInfoApi> apiProvider;

  public AccountInfoApi_Factory(Provider<IAccountInfoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountInfoApi get() {
    return provideInstance(apiProvider);
  }

  public static AccountInfoApi provideInstance(Provider<IAccountInfoApi> apiProvider) {
    return new AccountInfoApi(apiProvider.get());
  }

  public static AccountInfoApi_Factory create(Provider<IAccountInfoApi> apiProvider) {
    return new AccountInfoApi_Factory(apiProvider);
  }

  /**
   * Wraps an IAccountInfoApi the caller already has, with no provider involved.
   */
  public static AccountInfoApi newAccountInfoApi(IAccountInfoApi api) {
    return new AccountInfoApi(api);
  }
}
