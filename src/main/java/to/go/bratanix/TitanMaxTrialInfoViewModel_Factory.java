/*
 * Supplies TitanMaxTrialInfoViewModel instances directly from four providers, as a second route to
 * the same view model beside TitanMaxTrialInfoViewModelFactory. get() forwards to provideInstance,
 * which resolves every provider on each call and hands the values straight to the view model's
 * constructor. It does not run the per-argument null checks that
 * TitanMaxTrialInfoViewModelFactory.create performs. newTitanMaxTrialInfoViewModel takes values
 * that are already resolved, with the first-login value as a primitive long.
 */
package to.go.bratanix;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.velrotia.MedusaEventManager;

public final class TitanMaxTrialInfoViewModel_Factory implements Factory<TitanMaxTrialInfoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<Long> firstLoginOnTitanProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  public TitanMaxTrialInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.contextProvider = contextProvider;
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.firstLoginOnTitanProvider = firstLoginOnTitanProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  @Override
  public TitanMaxTrialInfoViewModel get() {
    // A new view model is built on every call, so two get() calls never return the same instance.
    return provideInstance(contextProvider, featurePaywallHelperProvider, firstLoginOnTitanProvider, medusaEventManagerProvider);
  }

  public static TitanMaxTrialInfoViewModel provideInstance(Provider<Context> contextProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    // The providers are queried left to right: context, paywall helper, first-login value, event
    // manager.
    return new TitanMaxTrialInfoViewModel(contextProvider.get(), featurePaywallHelperProvider.get(), firstLoginOnTitanProvider.get(), medusaEventManagerProvider.get());
  }

  public static TitanMaxTrialInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    // Stores the providers only, and no value is fetched until get() runs.
    return new TitanMaxTrialInfoViewModel_Factory(contextProvider, featurePaywallHelperProvider, firstLoginOnTitanProvider, medusaEventManagerProvider);
  }

  public static TitanMaxTrialInfoViewModel newTitanMaxTrialInfoViewModel(Context context,
      FeaturePaywallHelper featurePaywallHelper, long firstLoginOnTitan,
      MedusaEventManager medusaEventManager) {
    return new TitanMaxTrialInfoViewModel(context, featurePaywallHelper, firstLoginOnTitan, medusaEventManager);
  }
}
