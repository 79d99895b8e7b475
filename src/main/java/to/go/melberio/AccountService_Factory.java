/*
 * Builds AccountService from the user's own email string, an account id, an AccountInfoApi and an
 * AccountStore. get() passes the four providers to provideInstance, which resolves each in
 * constructor order and constructs the service. create and newAccountService are the static entry
 * points.
 */
package to.go.melberio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountService_Factory implements Factory<AccountService> {
  private final Provider<String> selfEmailProvider;

  /**
   * Typed as a boxed Long, while newAccountService takes a primitive long instead.
   */
  private final Provider<Long> accountIdProvider;

  private final Provider<AccountInfoApi> accountInfoApiProvider;

  private final Provider<AccountStore> accountStoreProvider;

  public AccountService_Factory(Provider<String> selfEmailProvider, Provider<Long> accountIdProvider, Provider<AccountInfoApi> accountInfoApiProvider, Provider<AccountStore> accountStoreProvider) {
    this.selfEmailProvider = selfEmailProvider;
    this.accountIdProvider = accountIdProvider;
    this.accountInfoApiProvider = accountInfoApiProvider;
    this.accountStoreProvider = accountStoreProvider;
  }

  @Override
  public AccountService get() {
    return provideInstance(selfEmailProvider, accountIdProvider, accountInfoApiProvider, accountStoreProvider);
  }

  public static AccountService provideInstance(Provider<String> selfEmailProvider, Provider<Long> accountIdProvider, Provider<AccountInfoApi> accountInfoApiProvider, Provider<AccountStore> accountStoreProvider) {
    // Each get() queries all four providers again and returns a new AccountService; nothing is
    // reused between calls.
    return new AccountService(selfEmailProvider.get(), accountIdProvider.get(), accountInfoApiProvider.get(), accountStoreProvider.get());
  }

  public static AccountService_Factory create(Provider<String> selfEmailProvider, Provider<Long> accountIdProvider, Provider<AccountInfoApi> accountInfoApiProvider, Provider<AccountStore> accountStoreProvider) {
    return new AccountService_Factory(selfEmailProvider, accountIdProvider, accountInfoApiProvider, accountStoreProvider);
  }

  /**
   * Because accountId is a primitive long here, a caller passing a boxed Long unboxes it at the
   * call, and a null throws NullPointerException.
   */
  public static AccountService newAccountService(String selfEmail, long accountId, AccountInfoApi accountInfoApi, AccountStore accountStore) {
    return new AccountService(selfEmail, accountId, accountInfoApi, accountStore);
  }
}
