/*
 * Builds AccountStore from a Context and a prefix string. get() forwards both providers to
 * provideInstance, which resolves them in that order and constructs a new store.
 */
package to.go.melberio;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class AccountStore_Factory implements Factory<AccountStore> {
  private final Provider<Context> contextProvider;

  /**
   * A plain String provider; the prefix value is decided by whatever supplies the provider, not
   * here.
   */
  private final Provider<String> prefixProvider;

  public AccountStore_Factory(Provider<Context> contextProvider, Provider<String> prefixProvider) {
    this.contextProvider = contextProvider;
    this.prefixProvider = prefixProvider;
  }

  @Override
  public AccountStore get() {
    return provideInstance(contextProvider, prefixProvider);
  }

  public static AccountStore provideInstance(Provider<Context> contextProvider, Provider<String> prefixProvider) {
    return new AccountStore(contextProvider.get(), prefixProvider.get());
  }

  public static AccountStore_Factory create(Provider<Context> contextProvider, Provider<String> prefixProvider) {
    return new AccountStore_Factory(contextProvider, prefixProvider);
  }

  /**
   * Constructs a store directly from a context and a prefix already in hand.
   */
  public static AccountStore newAccountStore(Context context, String prefix) {
    return new AccountStore(context, prefix);
  }
}
