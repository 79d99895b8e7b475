/*
 * Sets the single injectable field of a ManageAccountsActivity, its view model factory. Each time
 * injectMembers runs, it takes a value from the stored provider and writes it through the static
 * injector, which callers can also use directly.
 */
package to.go.bratanix.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageAccountsActivity_MembersInjector implements MembersInjector<ManageAccountsActivity> {
  private final Provider<ManageAccountsActivityViewModelFactory> manageAccountsActivityViewModelFactoryProvider;

  public ManageAccountsActivity_MembersInjector(
      Provider<ManageAccountsActivityViewModelFactory> manageAccountsActivityViewModelFactoryProvider) {
    this.manageAccountsActivityViewModelFactoryProvider = manageAccountsActivityViewModelFactoryProvider;
  }

  public static MembersInjector<ManageAccountsActivity> create(
      Provider<ManageAccountsActivityViewModelFactory> manageAccountsActivityViewModelFactoryProvider) {
    return new ManageAccountsActivity_MembersInjector(manageAccountsActivityViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManageAccountsActivity instance) {
    // The provider is read on every injection, so injecting the same activity twice may replace
    // its factory with a different instance.
    injectManageAccountsActivityViewModelFactory(instance, manageAccountsActivityViewModelFactoryProvider.get());
  }

  public static void injectManageAccountsActivityViewModelFactory(ManageAccountsActivity instance,
      ManageAccountsActivityViewModelFactory manageAccountsActivityViewModelFactory) {
    // A direct field write, so the field must be visible from this package; a null value is stored
    // without a check.
    instance.manageAccountsActivityViewModelFactory = manageAccountsActivityViewModelFactory;
  }
}
