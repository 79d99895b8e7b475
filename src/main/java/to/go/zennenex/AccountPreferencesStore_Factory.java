/*
 * Creates an AccountPreferencesStore from an Android Context and an account id string. Both are
 * resolved from providers when get() runs, so each call yields a new store object.
 */
package to.go.zennenex;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPreferencesStore_Factory implements Factory<AccountPreferencesStore> {
  private final Provider<Context> contextProvider;

  /**
   * Like the account id in AccountPreferencesService_Factory, this is a bare Provider<String>, so
   * only the binding passed in decides which id the store receives.
   */
  private final Provider<String> accountIdProvider;

  public AccountPreferencesStore_Factory(Provider<Context> contextProvider,
      Provider<String> accountIdProvider) {
    this.contextProvider = contextProvider;
    this.accountIdProvider = accountIdProvider;
  }

  @Override
  public AccountPreferencesStore get() {
    return provideInstance(contextProvider, accountIdProvider);
  }

  public static AccountPreferencesStore provideInstance(Provider<Context> contextProvider,
      Provider<String> accountIdProvider) {
    // The context is resolved before the account id because Java evaluates arguments left to
    // right.
    return new AccountPreferencesStore(contextProvider.get(), accountIdProvider.get());
  }

  public static to.go.zennenex.AccountPreferencesStore_Factory create(
      Provider<Context> contextProvider, Provider<String> accountIdProvider) {
    return new to.go.zennenex.AccountPreferencesStore_Factory(contextProvider, accountIdProvider);
  }

  /**
   * Direct construction from values already in hand, with the context first and the account id
   * second.
   */
  public static AccountPreferencesStore newAccountPreferencesStore(Context context,
      String accountId) {
    return new AccountPreferencesStore(context, accountId);
  }
}
