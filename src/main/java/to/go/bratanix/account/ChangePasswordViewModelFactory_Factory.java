/*
 * Supplies ChangePasswordViewModelFactory objects to the Dagger graph. It keeps the four providers
 * it is given and, on each get, builds a new factory around those same providers. The providers
 * are not checked here, so null checks happen in the factory's constructor. The static create
 * builds this supplier, while provideInstance and newChangePasswordViewModelFactory build the
 * target straight from providers without a supplier instance.
 */
package to.go.bratanix.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.brimeza.ChangePasswordApi;
import to.go.bratanix.login.LogoutService;

public final class ChangePasswordViewModelFactory_Factory implements Factory<ChangePasswordViewModelFactory> {
  /**
   * Stored without a null check; a null context provider is only caught when get reaches the
   * factory constructor, which throws with index 1.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Long> accountIdProvider;

  private final Provider<ChangePasswordApi> changePasswordApiProvider;

  private final Provider<LogoutService> logoutServiceProvider;

  public ChangePasswordViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<Long> accountIdProvider,
      Provider<ChangePasswordApi> changePasswordApiProvider,
      Provider<LogoutService> logoutServiceProvider) {
    this.contextProvider = contextProvider;
    this.accountIdProvider = accountIdProvider;
    this.changePasswordApiProvider = changePasswordApiProvider;
    this.logoutServiceProvider = logoutServiceProvider;
  }

  @Override
  public ChangePasswordViewModelFactory get() {
    // Nothing is cached: every get returns a distinct factory, so sharing one instance would need
    // scoping outside this class.
    return provideInstance(contextProvider, accountIdProvider, changePasswordApiProvider, logoutServiceProvider);
  }

  public static ChangePasswordViewModelFactory provideInstance(
      Provider<Context> contextProvider, Provider<Long> accountIdProvider,
      Provider<ChangePasswordApi> changePasswordApiProvider,
      Provider<LogoutService> logoutServiceProvider) {
    return new ChangePasswordViewModelFactory(contextProvider, accountIdProvider, changePasswordApiProvider, logoutServiceProvider);
  }

  public static ChangePasswordViewModelFactory_Factory create(
      Provider<Context> contextProvider, Provider<Long> accountIdProvider,
      Provider<ChangePasswordApi> changePasswordApiProvider,
      Provider<LogoutService> logoutServiceProvider) {
    return new ChangePasswordViewModelFactory_Factory(contextProvider, accountIdProvider, changePasswordApiProvider, logoutServiceProvider);
  }

  /**
   * Same body and effect as provideInstance, offered as a separate static entry point.
   */
  public static ChangePasswordViewModelFactory newChangePasswordViewModelFactory(
      Provider<Context> contextProvider, Provider<Long> accountIdProvider,
      Provider<ChangePasswordApi> changePasswordApiProvider,
      Provider<LogoutService> logoutServiceProvider) {
    return new ChangePasswordViewModelFactory(contextProvider, accountIdProvider, changePasswordApiProvider, logoutServiceProvider);
  }
}
