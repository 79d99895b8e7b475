/*
 * Fills an existing PaidFeatureFragment's featurePaywallHelper field. injectMembers obtains one
 * FeaturePaywallHelper from the stored provider and writes it through the public static setter,
 * which can also be called directly with any helper.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.feature_paywall.FeaturePaywallHelper;

public final class PaidFeatureFragment_MembersInjector
    implements MembersInjector<PaidFeatureFragment> {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  public PaidFeatureFragment_MembersInjector(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
  }

  public static MembersInjector<PaidFeatureFragment> create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider) {
    return new PaidFeatureFragment_MembersInjector(featurePaywallHelperProvider);
  }

  @Override
  public void injectMembers(PaidFeatureFragment instance) {
    // The provider is queried on every call, so injecting a fragment again may assign a different
    // helper instance unless the provider returns a shared one.
    injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
  }

  public static void injectFeaturePaywallHelper(
      PaidFeatureFragment instance, FeaturePaywallHelper featurePaywallHelper) {
    instance.featurePaywallHelper = featurePaywallHelper;
  }
}
