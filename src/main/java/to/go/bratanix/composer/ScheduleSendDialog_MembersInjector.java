/*
 * Fills the injectable fields of an existing ScheduleSendDialog. injectMembers first sets the
 * paywall helper through PaidFeatureDialogFragment_MembersInjector, then sets the dialog's own
 * viewModelFactory field. Each value is pulled from its provider at the moment of injection.
 */
package to.go.bratanix.composer;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.PaidFeatureDialogFragment_MembersInjector;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;

public final class ScheduleSendDialog_MembersInjector implements MembersInjector<ScheduleSendDialog> {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<ScheduleSendViewModelFactory> viewModelFactoryProvider;

  public ScheduleSendDialog_MembersInjector(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<ScheduleSendViewModelFactory> viewModelFactoryProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScheduleSendDialog> create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<ScheduleSendViewModelFactory> viewModelFactoryProvider) {
    return new ScheduleSendDialog_MembersInjector(featurePaywallHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Resolves both providers on every call. Whether two injected dialogs share a helper or factory
   * depends on how those providers are bound.
   */
  @Override
  public void injectMembers(ScheduleSendDialog instance) {
    PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be non-private for this package-level
   * access to compile. The field stays null until this runs.
   */
  public static void injectViewModelFactory(ScheduleSendDialog instance,
      ScheduleSendViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
