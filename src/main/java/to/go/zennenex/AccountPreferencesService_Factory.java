/*
 * Builds an AccountPreferencesService from four inputs: an account id string, an IPreferencesApi,
 * an AccountPreferencesStore and a BackgroundMonitor. The constructor and create() only store the
 * providers. get() hands them to provideInstance, which resolves each one in parameter order and
 * passes the results to the service constructor. A new service is produced on every call.
 */
package to.go.zennenex;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;

public final class AccountPreferencesService_Factory implements Factory<AccountPreferencesService> {
  /**
   * Typed only as Provider<String>, so the type system cannot tell this id apart from any other
   * String binding; correctness rests on which provider is passed in.
   */
  private final Provider<String> accountIdProvider;

  private final Provider<IPreferencesApi> preferencesApiProvider;

  private final Provider<AccountPreferencesStore> accountPreferencesStoreProvider;

  private final Provider<BackgroundMonitor> backgroundMonitorProvider;

  public AccountPreferencesService_Factory(Provider<String> accountIdProvider,
      Provider<IPreferencesApi> preferencesApiProvider,
      Provider<AccountPreferencesStore> accountPreferencesStoreProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    this.accountIdProvider = accountIdProvider;
    this.preferencesApiProvider = preferencesApiProvider;
    this.accountPreferencesStoreProvider = accountPreferencesStoreProvider;
    this.backgroundMonitorProvider = backgroundMonitorProvider;
  }

  @Override
  public AccountPreferencesService get() {
    return provideInstance(accountIdProvider, preferencesApiProvider, accountPreferencesStoreProvider, backgroundMonitorProvider);
  }

  public static AccountPreferencesService provideInstance(Provider<String> accountIdProvider,
      Provider<IPreferencesApi> preferencesApiProvider,
      Provider<AccountPreferencesStore> accountPreferencesStoreProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    // The providers are called left to right, account id first and background monitor last; an
    // exception from one stops the later ones from running.
    return new AccountPreferencesService(accountIdProvider.get(), preferencesApiProvider.get(), accountPreferencesStoreProvider.get(), backgroundMonitorProvider.get());
  }

  public static to.go.zennenex.AccountPreferencesService_Factory create(
      Provider<String> accountIdProvider, Provider<IPreferencesApi> preferencesApiProvider,
      Provider<AccountPreferencesStore> accountPreferencesStoreProvider,
      Provider<BackgroundMonitor> backgroundMonitorProvider) {
    return new to.go.zennenex.AccountPreferencesService_Factory(accountIdProvider, preferencesApiProvider, accountPreferencesStoreProvider, backgroundMonitorProvider);
  }

  /**
   * Takes resolved values in the same order as provideInstance.
   */
  public static AccountPreferencesService newAccountPreferencesService(String accountId,
      IPreferencesApi preferencesApi, AccountPreferencesStore accountPreferencesStore,
      BackgroundMonitor backgroundMonitor) {
    return new AccountPreferencesService(accountId, preferencesApi, accountPreferencesStore, backgroundMonitor);
  }
}
