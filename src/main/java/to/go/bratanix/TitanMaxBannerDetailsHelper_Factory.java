/*
 * Builds TitanMaxBannerDetailsHelper instances from six providers for Dagger's object graph. The
 * constructor only stores the providers, and nothing is resolved until get() runs. get() forwards
 * to provideInstance, which calls get() on each provider and passes the values to the helper's
 * constructor. create() wraps providers in a new factory, while newTitanMaxBannerDetailsHelper
 * takes values that are already resolved and uses no provider at all.
 */
package to.go.bratanix;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.velrotia.MedusaEventManager;

public final class TitanMaxBannerDetailsHelper_Factory implements Factory<TitanMaxBannerDetailsHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Long> firstLoginOnTitanProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  private final Provider<BannerStore> bannerStoreProvider;

  public TitanMaxBannerDetailsHelper_Factory(Provider<Context> contextProvider,
      Provider<Long> firstLoginOnTitanProvider, Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<BannerStore> bannerStoreProvider) {
    this.contextProvider = contextProvider;
    this.firstLoginOnTitanProvider = firstLoginOnTitanProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.bannerStoreProvider = bannerStoreProvider;
  }

  @Override
  public TitanMaxBannerDetailsHelper get() {
    // Each call builds a new helper and pulls a fresh value from every provider. Any scoping or
    // caching therefore comes from the providers passed in, not from this factory.
    return provideInstance(contextProvider, firstLoginOnTitanProvider, medusaEventManagerProvider, featurePaywallHelperProvider, featureSettingsServiceProvider, bannerStoreProvider);
  }

  public static TitanMaxBannerDetailsHelper provideInstance(Provider<Context> contextProvider,
      Provider<Long> firstLoginOnTitanProvider, Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<BannerStore> bannerStoreProvider) {
    // Java evaluates arguments left to right, so the providers are queried in this order: context,
    // first-login value, event manager, paywall helper, settings service, banner store. A provider
    // that throws stops construction before the later providers are queried.
    return new TitanMaxBannerDetailsHelper(contextProvider.get(), firstLoginOnTitanProvider.get(), medusaEventManagerProvider.get(), featurePaywallHelperProvider.get(), featureSettingsServiceProvider.get(), bannerStoreProvider.get());
  }

  public static TitanMaxBannerDetailsHelper_Factory create(Provider<Context> contextProvider,
      Provider<Long> firstLoginOnTitanProvider, Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<BannerStore> bannerStoreProvider) {
    // Only stores the providers and calls none of them, so building the factory has no effect on
    // the providers.
    return new TitanMaxBannerDetailsHelper_Factory(contextProvider, firstLoginOnTitanProvider, medusaEventManagerProvider, featurePaywallHelperProvider, featureSettingsServiceProvider, bannerStoreProvider);
  }

  public static TitanMaxBannerDetailsHelper newTitanMaxBannerDetailsHelper(Context context,
      long firstLoginOnTitan, MedusaEventManager medusaEventManager,
      FeaturePaywallHelper featurePaywallHelper, FeatureSettingsService featureSettingsService,
      BannerStore bannerStore) {
    // Static path for callers that already hold the values. No provider is involved, and the
    // arguments reach the constructor in the same order.
    return new TitanMaxBannerDetailsHelper(context, firstLoginOnTitan, medusaEventManager, featurePaywallHelper, featureSettingsService, bannerStore);
  }
}
