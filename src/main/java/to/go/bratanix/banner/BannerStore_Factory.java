/*
 * Produces BannerStore objects from a PartnerInfoService provider and a FeatureSettingsService
 * provider. Each get call resolves both providers in provideInstance and constructs a new
 * BannerStore, so any sharing of the store or the services comes from provider scoping, not from
 * this class. The create method keeps providers for deferred use; newBannerStore builds directly
 * from resolved services.
 */
package to.go.bratanix.banner;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.galmevex.PartnerInfoService;
import to.go.bratanix.feature_settings.FeatureSettingsService;

public final class BannerStore_Factory implements Factory<BannerStore> {
  private final Provider<PartnerInfoService> partnerInfoServiceProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  public BannerStore_Factory(Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    this.partnerInfoServiceProvider = partnerInfoServiceProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
  }

  @Override
  public BannerStore get() {
    return provideInstance(partnerInfoServiceProvider, featureSettingsServiceProvider);
  }

  public static BannerStore provideInstance(Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    // PartnerInfoService is requested first, then FeatureSettingsService, in BannerStore
    // constructor order; a failure in the first leaves the second unrequested.
    return new BannerStore(partnerInfoServiceProvider.get(), featureSettingsServiceProvider.get());
  }

  public static BannerStore_Factory create(
      Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider) {
    return new BannerStore_Factory(partnerInfoServiceProvider, featureSettingsServiceProvider);
  }

  public static BannerStore newBannerStore(PartnerInfoService partnerInfoService,
      FeatureSettingsService featureSettingsService) {
    return new BannerStore(partnerInfoService, featureSettingsService);
  }
}
