/*
 * Creates TitanMaxTrialInfoViewModel instances on demand from four providers. It checks for null
 * twice: when the providers are handed in, and when each value is pulled in create(). Every
 * create() call queries each provider again, so view models built at different times may receive
 * different values.
 */
package to.go.bratanix;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.synetra.annotations.FirstLoginOnTitan;
import to.go.synetra.annotations.context.ApplicationContext;
import to.go.velrotia.MedusaEventManager;

public final class TitanMaxTrialInfoViewModelFactory {
  private final Provider<Context> contextProvider;

  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<Long> firstLoginOnTitanProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  @Inject
  public TitanMaxTrialInfoViewModelFactory(@ApplicationContext Provider<Context> contextProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      @FirstLoginOnTitan Provider<Long> firstLoginOnTitanProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.featurePaywallHelperProvider = checkNotNull(featurePaywallHelperProvider, 2);
    this.firstLoginOnTitanProvider = checkNotNull(firstLoginOnTitanProvider, 3);
    this.medusaEventManagerProvider = checkNotNull(medusaEventManagerProvider, 4);
  }

  public TitanMaxTrialInfoViewModel create() {
    // A null value from any provider throws NullPointerException before the constructor runs, and
    // the message ends in that argument's 1-based index. For example, a null first-login Long
    // reports 3.
    return new TitanMaxTrialInfoViewModel(checkNotNull(contextProvider.get(), 1), checkNotNull(featurePaywallHelperProvider.get(), 2), checkNotNull(firstLoginOnTitanProvider.get(), 3), checkNotNull(medusaEventManagerProvider.get(), 4));
  }

  /**
   * Returns t unchanged so the check can wrap an argument inline.
   */
  private static <T> T checkNotNull(T t, int index) {
    if (t == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return t;
  }
}
