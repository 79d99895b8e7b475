/*
 * Creates FeaturePaywallDialogFragmentViewModel objects that combine injected dependencies with
 * arguments given per call. The four providers are stored at injection time, and each create call
 * resolves them again and adds the caller's featureType and satoriFeatureName. Each provider and
 * each resolved value is checked for null: indices 1 to 4 cover the injected values, and 5 and 6
 * cover the call arguments.
 */
package to.go.bratanix.feature_paywall;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.feature_settings.FeatureType;
import to.go.synetra.annotations.FirstLoginOnTitan;
import to.go.synetra.annotations.context.ApplicationContext;
import to.go.velrotia.MedusaEventManager;

public final class FeaturePaywallDialogFragmentViewModelFactory {
  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Long> firstLoginOnTitanProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  @Inject
  public FeaturePaywallDialogFragmentViewModelFactory(
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      @ApplicationContext Provider<Context> contextProvider,
      @FirstLoginOnTitan Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.featurePaywallHelperProvider = checkNotNull(featurePaywallHelperProvider, 1);
    // The @ApplicationContext qualifier on the parameter selects which Context binding this
    // provider comes from.
    this.contextProvider = checkNotNull(contextProvider, 2);
    this.firstLoginOnTitanProvider = checkNotNull(firstLoginOnTitanProvider, 3);
    this.medusaEventManagerProvider = checkNotNull(medusaEventManagerProvider, 4);
  }

  public FeaturePaywallDialogFragmentViewModel create(FeatureType featureType,
      String satoriFeatureName) {
    // The call arguments are checked only after the four providers have been resolved, so a null
    // featureType still costs one get on each provider before it fails with index 5.
    return new FeaturePaywallDialogFragmentViewModel(checkNotNull(featurePaywallHelperProvider.get(), 1), checkNotNull(contextProvider.get(), 2), checkNotNull(firstLoginOnTitanProvider.get(), 3), checkNotNull(medusaEventManagerProvider.get(), 4), checkNotNull(featureType, 5), checkNotNull(satoriFeatureName, 6));
  }

  /**
   * Returns the reference unchanged so the checks can nest inside the constructor call; for
   * example, a null satoriFeatureName throws a NullPointerException ending in "Argument index: 6".
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
