/*
 * Supplies TitanMaxTrialInfoViewModelFactory instances to Dagger's object graph. Unlike the view
 * model's own factory, this one never resolves the four providers. get(), provideInstance and
 * newTitanMaxTrialInfoViewModelFactory all pass the Provider objects themselves to the factory's
 * constructor, which only null-checks them. The values are fetched later, once per create() call
 * on the resulting factory.
 */
package to.go.bratanix;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.velrotia.MedusaEventManager;

public final class TitanMaxTrialInfoViewModelFactory_Factory implements Factory<TitanMaxTrialInfoViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<Long> firstLoginOnTitanProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  public TitanMaxTrialInfoViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.contextProvider = contextProvider;
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.firstLoginOnTitanProvider = firstLoginOnTitanProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  @Override
  public TitanMaxTrialInfoViewModelFactory get() {
    // Builds a new TitanMaxTrialInfoViewModelFactory on every call, and no instance is cached
    // here.
    return provideInstance(contextProvider, featurePaywallHelperProvider, firstLoginOnTitanProvider, medusaEventManagerProvider);
  }

  public static TitanMaxTrialInfoViewModelFactory provideInstance(
      Provider<Context> contextProvider, Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    // A null provider makes the factory's constructor throw NullPointerException with the
    // provider's 1-based index in the message. For example, a null first-login provider reports 3.
    return new TitanMaxTrialInfoViewModelFactory(contextProvider, featurePaywallHelperProvider, firstLoginOnTitanProvider, medusaEventManagerProvider);
  }

  public static TitanMaxTrialInfoViewModelFactory_Factory create(
      Provider<Context> contextProvider, Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    // Only stores the providers, and none of them is called.
    return new TitanMaxTrialInfoViewModelFactory_Factory(contextProvider, featurePaywallHelperProvider, firstLoginOnTitanProvider, medusaEventManagerProvider);
  }

  public static TitanMaxTrialInfoViewModelFactory newTitanMaxTrialInfoViewModelFactory(
      Provider<Context> contextProvider, Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    // Builds the factory the same way as provideInstance, for callers that want to skip this
    // Factory wrapper.
    return new TitanMaxTrialInfoViewModelFactory(contextProvider, featurePaywallHelperProvider, firstLoginOnTitanProvider, medusaEventManagerProvider);
  }
}
