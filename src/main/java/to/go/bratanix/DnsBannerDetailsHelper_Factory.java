/*
 * Builds DnsBannerDetailsHelper objects from seven Providers held since construction. get() hands
 * those providers to the static provideInstance, which pulls one value from each and passes them
 * to the helper's constructor in a fixed order: context, account id, email, config service, banner
 * store, event manager, partner info. Two further static paths exist: create wraps providers in a
 * new factory, and newDnsBannerDetailsHelper skips providers and takes ready values.
 */
package to.go.bratanix;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.galmevex.PartnerInfoService;
import to.go.bratanix.banner.BannerStore;
import to.go.prinezo.DnsBannerConfigService;
import to.go.velrotia.MedusaEventManager;

/**
 * Implements Dagger's Factory, so the factory itself acts as a Provider of DnsBannerDetailsHelper
 * and can be handed to other factories and injectors.
 */
public final class DnsBannerDetailsHelper_Factory implements Factory<DnsBannerDetailsHelper> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a boxed Long, while newDnsBannerDetailsHelper takes a primitive long, so only the
   * provider path can carry a null account id to the helper's constructor.
   */
  private final Provider<Long> accountIdProvider;

  private final Provider<String> emailProvider;

  private final Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

  private final Provider<BannerStore> bannerStoreProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<PartnerInfoService> partnerInfoServiceProvider;

  /**
   * Only stores the providers; no value is requested until get() runs.
   */
  public DnsBannerDetailsHelper_Factory(Provider<Context> contextProvider,
      Provider<Long> accountIdProvider, Provider<String> emailProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<BannerStore> bannerStoreProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider) {
    this.contextProvider = contextProvider;
    this.accountIdProvider = accountIdProvider;
    this.emailProvider = emailProvider;
    this.dnsBannerConfigServiceProvider = dnsBannerConfigServiceProvider;
    this.bannerStoreProvider = bannerStoreProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.partnerInfoServiceProvider = partnerInfoServiceProvider;
  }

  @Override
  public DnsBannerDetailsHelper get() {
    // Each call builds a new helper and calls every provider once more, so this factory caches
    // nothing itself.
    return provideInstance(contextProvider, accountIdProvider, emailProvider, dnsBannerConfigServiceProvider, bannerStoreProvider, medusaEventManagerProvider, partnerInfoServiceProvider);
  }

  /**
   * Static, so code that already holds the seven providers can build a helper without first
   * creating a factory; the argument order is the same as the constructor's.
   */
  public static DnsBannerDetailsHelper provideInstance(Provider<Context> contextProvider,
      Provider<Long> accountIdProvider, Provider<String> emailProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<BannerStore> bannerStoreProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider) {
    return new DnsBannerDetailsHelper(contextProvider.get(), accountIdProvider.get(), emailProvider.get(), dnsBannerConfigServiceProvider.get(), bannerStoreProvider.get(), medusaEventManagerProvider.get(), partnerInfoServiceProvider.get());
  }

  /**
   * Same effect as calling the constructor, exposed as a static method.
   */
  public static DnsBannerDetailsHelper_Factory create(Provider<Context> contextProvider,
      Provider<Long> accountIdProvider, Provider<String> emailProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<BannerStore> bannerStoreProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider) {
    return new DnsBannerDetailsHelper_Factory(contextProvider, accountIdProvider, emailProvider, dnsBannerConfigServiceProvider, bannerStoreProvider, medusaEventManagerProvider, partnerInfoServiceProvider);
  }

  /**
   * Builds the helper from values already resolved, with no Provider in between, so the caller
   * decides when each dependency is obtained.
   */
  public static DnsBannerDetailsHelper newDnsBannerDetailsHelper(Context context, long accountId,
      String email, DnsBannerConfigService dnsBannerConfigService, BannerStore bannerStore,
      MedusaEventManager medusaEventManager, PartnerInfoService partnerInfoService) {
    return new DnsBannerDetailsHelper(context, accountId, email, dnsBannerConfigService, bannerStore, medusaEventManager, partnerInfoService);
  }
}
