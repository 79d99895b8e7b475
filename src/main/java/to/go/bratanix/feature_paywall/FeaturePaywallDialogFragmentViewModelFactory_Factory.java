/*
 * Supplies FeaturePaywallDialogFragmentViewModelFactory by handing it the four providers
 * unresolved. The helper, context, first-login value and event manager are therefore looked up
 * only when a view model is created, not when this factory's get runs. The create method stores
 * the providers. get, provideInstance and newFeaturePaywallDialogFragmentViewModelFactory all pass
 * the same four providers to the target constructor.
 */
package to.go.bratanix.feature_paywall;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.velrotia.MedusaEventManager;

public final class FeaturePaywallDialogFragmentViewModelFactory_Factory implements Factory<FeaturePaywallDialogFragmentViewModelFactory> {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<Context> contextProvider;

  /**
   * This parameter carries no qualifier annotation, so which Long binding the view model receives
   * depends on the provider passed to create.
   */
  private final Provider<Long> firstLoginOnTitanProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  /**
   * Providers are stored without null checks; a null one is caught later by the target's
   * constructor, which throws naming its position from 1 to 4.
   */
  public FeaturePaywallDialogFragmentViewModelFactory_Factory(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Context> contextProvider, Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.contextProvider = contextProvider;
    this.firstLoginOnTitanProvider = firstLoginOnTitanProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  @Override
  public FeaturePaywallDialogFragmentViewModelFactory get() {
    return provideInstance(featurePaywallHelperProvider, contextProvider, firstLoginOnTitanProvider, medusaEventManagerProvider);
  }

  public static FeaturePaywallDialogFragmentViewModelFactory provideInstance(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Context> contextProvider, Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    // Each get builds a new factory object, yet every one of them shares these same four provider
    // objects and resolves them independently at create time.
    return new FeaturePaywallDialogFragmentViewModelFactory(featurePaywallHelperProvider, contextProvider, firstLoginOnTitanProvider, medusaEventManagerProvider);
  }

  public static FeaturePaywallDialogFragmentViewModelFactory_Factory create(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Context> contextProvider, Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new FeaturePaywallDialogFragmentViewModelFactory_Factory(featurePaywallHelperProvider, contextProvider, firstLoginOnTitanProvider, medusaEventManagerProvider);
  }

  /**
   * Identical to provideInstance, because the target takes providers rather than resolved values;
   * callers here still pass providers, unlike the value-taking new methods of the other factories.
   */
  public static FeaturePaywallDialogFragmentViewModelFactory newFeaturePaywallDialogFragmentViewModelFactory(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<Context> contextProvider, Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new FeaturePaywallDialogFragmentViewModelFactory(featurePaywallHelperProvider, contextProvider, firstLoginOnTitanProvider, medusaEventManagerProvider);
  }
}
