/*
 * Injects the two fields a FollowupReminderDialog needs. The paywall helper is set by delegating
 * to the static injectFeaturePaywallHelper of PaidFeatureDialogFragment_MembersInjector, and the
 * view-model factory is written directly.
 */
package to.go.bratanix.reminder;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.PaidFeatureDialogFragment_MembersInjector;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;

public final class FollowupReminderDialog_MembersInjector implements MembersInjector<FollowupReminderDialog> {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<FollowupReminderDialogViewModelFactory> viewModelFactoryProvider;

  public FollowupReminderDialog_MembersInjector(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FollowupReminderDialogViewModelFactory> viewModelFactoryProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FollowupReminderDialog> create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FollowupReminderDialogViewModelFactory> viewModelFactoryProvider) {
    return new FollowupReminderDialog_MembersInjector(featurePaywallHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FollowupReminderDialog instance) {
    // The helper is set before the view-model factory, so if the factory provider throws, the
    // helper is already assigned.
    PaidFeatureDialogFragment_MembersInjector.injectFeaturePaywallHelper(instance, featurePaywallHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and callable alone; it writes the field directly, so viewModelFactory must be visible
   * from this package, and a null value is stored without complaint.
   */
  public static void injectViewModelFactory(FollowupReminderDialog instance,
      FollowupReminderDialogViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
