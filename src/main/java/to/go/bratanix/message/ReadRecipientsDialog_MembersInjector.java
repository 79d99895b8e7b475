/*
 * Fills the injectable fields of an already constructed ReadRecipientsDialog, taking one value
 * from each of two Providers on every injectMembers call. The paywall helper is set through
 * PaidFeatureDialogFragment_MembersInjector. The view model factory is written straight into the
 * dialog's own field. Neither value exists while the dialog's constructor runs, so the dialog can
 * only use them after injection.
 */
package to.go.bratanix.message;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.PaidFeatureDialogFragment_MembersInjector;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;

public final class ReadRecipientsDialog_MembersInjector implements MembersInjector<ReadRecipientsDialog> {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<ReadRecipientsDialogViewModelFactory> readRecipientsDialogViewModelFactoryProvider;

  public ReadRecipientsDialog_MembersInjector(Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<ReadRecipientsDialogViewModelFactory> readRecipientsDialogViewModelFactoryProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.readRecipientsDialogViewModelFactoryProvider = readRecipientsDialogViewModelFactoryProvider;
  }

  public static MembersInjector<ReadRecipientsDialog> create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<ReadRecipientsDialogViewModelFactory> readRecipientsDialogViewModelFactoryProvider) {
    return new ReadRecipientsDialog_MembersInjector(featurePaywallHelperProvider, readRecipientsDialogViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReadRecipientsDialog instance) {
    // The paywall field is set first and the dialog's own field second. Each call asks the
    // providers again, so injecting the same dialog twice may assign different objects if the
    // bindings are unscoped.
    PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
    injectReadRecipientsDialogViewModelFactory(instance, readRecipientsDialogViewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can assign it without building an injector.
   * The write needs the field to be at least package-visible.
   */
  public static void injectReadRecipientsDialogViewModelFactory(ReadRecipientsDialog instance,
      ReadRecipientsDialogViewModelFactory readRecipientsDialogViewModelFactory) {
    instance.readRecipientsDialogViewModelFactory = readRecipientsDialogViewModelFactory;
  }
}
