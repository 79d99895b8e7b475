/*
 * Builds FeaturePaywallHelper from a Context, a FeatureSettingsService, an AccountService and a
 * BannerStore, resolving all four from providers each time get runs. The create method stores the
 * providers. provideInstance resolves them and constructs the helper. newFeaturePaywallHelper
 * constructs from values already in hand.
 */
package to.go.bratanix.feature_paywall;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.melberio.AccountService;
import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.feature_settings.FeatureSettingsService;

public final class FeaturePaywallHelper_Factory implements Factory<FeaturePaywallHelper> {
  private final Provider<Context> contextProvider;

  /**
   * Drawn from the feature_settings package, so this factory links the paywall helper to that
   * package's service.
   */
  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  /**
   * Resolved from the banner package; like the other three, it is fetched anew on each get.
   */
  private final Provider<BannerStore> bannerStoreProvider;

  public FeaturePaywallHelper_Factory(Provider<Context> contextProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<AccountService> accountServiceProvider, Provider<BannerStore> bannerStoreProvider) {
    this.contextProvider = contextProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.bannerStoreProvider = bannerStoreProvider;
  }

  @Override
  public FeaturePaywallHelper get() {
    // Delegates so the instance path and the static path share one construction routine.
    return provideInstance(contextProvider, featureSettingsServiceProvider, accountServiceProvider, bannerStoreProvider);
  }

  public static FeaturePaywallHelper provideInstance(Provider<Context> contextProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<AccountService> accountServiceProvider, Provider<BannerStore> bannerStoreProvider) {
    // Resolution order is context, feature settings, account, banner store; unlike the view model
    // factory, none of the results is checked for null before construction.
    return new FeaturePaywallHelper(contextProvider.get(), featureSettingsServiceProvider.get(), accountServiceProvider.get(), bannerStoreProvider.get());
  }

  public static FeaturePaywallHelper_Factory create(Provider<Context> contextProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<AccountService> accountServiceProvider, Provider<BannerStore> bannerStoreProvider) {
    return new FeaturePaywallHelper_Factory(contextProvider, featureSettingsServiceProvider, accountServiceProvider, bannerStoreProvider);
  }

  /**
   * The parameter order must match the FeaturePaywallHelper constructor, because the values go
   * straight through.
   */
  public static FeaturePaywallHelper newFeaturePaywallHelper(Context context,
      FeatureSettingsService featureSettingsService, AccountService accountService,
      BannerStore bannerStore) {
    return new FeaturePaywallHelper(context, featureSettingsService, accountService, bannerStore);
  }
}
