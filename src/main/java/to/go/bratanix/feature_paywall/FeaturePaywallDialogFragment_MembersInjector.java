/*
 * Fills the viewModelFactory field of a FeaturePaywallDialogFragment that was constructed
 * elsewhere, rather than building the fragment itself. injectMembers resolves one
 * FeaturePaywallDialogFragmentViewModelFactory from the provider and assigns it through
 * injectViewModelFactory.
 */
package to.go.bratanix.feature_paywall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturePaywallDialogFragment_MembersInjector implements MembersInjector<FeaturePaywallDialogFragment> {
  private final Provider<FeaturePaywallDialogFragmentViewModelFactory> viewModelFactoryProvider;

  public FeaturePaywallDialogFragment_MembersInjector(
      Provider<FeaturePaywallDialogFragmentViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeaturePaywallDialogFragment> create(
      Provider<FeaturePaywallDialogFragmentViewModelFactory> viewModelFactoryProvider) {
    return new FeaturePaywallDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeaturePaywallDialogFragment instance) {
    // The provider is asked on each call, so every fragment injected receives whatever the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeaturePaywallDialogFragment instance,
      FeaturePaywallDialogFragmentViewModelFactory viewModelFactory) {
    // A plain field write, so viewModelFactory must be visible from this package; no null check is
    // made, and a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
