/*
 * Assigns a FeaturePaywallHelper taken from a provider to the featurePaywallHelper field of an
 * existing PaidFeatureDialogFragment, with one provider lookup per injectMembers call. The static
 * injectFeaturePaywallHelper can also set the field directly, bypassing the provider.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.feature_paywall.FeaturePaywallHelper;

public final class PaidFeatureDialogFragment_MembersInjector
    implements MembersInjector<PaidFeatureDialogFragment> {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  public PaidFeatureDialogFragment_MembersInjector(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
  }

  public static MembersInjector<PaidFeatureDialogFragment> create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider) {
    return new PaidFeatureDialogFragment_MembersInjector(featurePaywallHelperProvider);
  }

  @Override
  public void injectMembers(PaidFeatureDialogFragment instance) {
    injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
  }

  public static void injectFeaturePaywallHelper(
      PaidFeatureDialogFragment instance, FeaturePaywallHelper featurePaywallHelper) {
    // The field is written directly, so a null helper is stored as is and replaces any earlier
    // value.
    instance.featurePaywallHelper = featurePaywallHelper;
  }
}
