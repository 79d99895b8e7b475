/*
 * Builds DnsConfigDialogViewModelFactory objects for Dagger, and unlike the other factories here
 * it never calls get() on its five providers. It hands the providers themselves to the view-model
 * factory, so resolving email, account id and the services is put off until that factory's
 * create() runs. get(), provideInstance and newDnsConfigDialogViewModelFactory all end in the same
 * constructor call with the same argument order.
 */
package to.go.bratanix;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.galmevex.PartnerInfoService;
import to.go.prinezo.DnsBannerConfigService;
import to.go.velrotia.MedusaEventManager;

public final class DnsConfigDialogViewModelFactory_Factory implements Factory<DnsConfigDialogViewModelFactory> {
  private final Provider<PartnerInfoService> partnerInfoServiceProvider;

  private final Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

  private final Provider<String> emailProvider;

  private final Provider<Long> accountIdProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  /**
   * Only stores the providers; the null checks on them happen later, in the
   * DnsConfigDialogViewModelFactory constructor.
   */
  public DnsConfigDialogViewModelFactory_Factory(
      Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<String> emailProvider, Provider<Long> accountIdProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    this.partnerInfoServiceProvider = partnerInfoServiceProvider;
    this.dnsBannerConfigServiceProvider = dnsBannerConfigServiceProvider;
    this.emailProvider = emailProvider;
    this.accountIdProvider = accountIdProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
  }

  @Override
  public DnsConfigDialogViewModelFactory get() {
    // Each call returns a new DnsConfigDialogViewModelFactory that shares these same provider
    // objects.
    return provideInstance(partnerInfoServiceProvider, dnsBannerConfigServiceProvider, emailProvider, accountIdProvider, medusaEventManagerProvider);
  }

  /**
   * Passes the providers straight through, so a null provider throws here, from the view-model
   * factory's constructor check, with its argument index.
   */
  public static DnsConfigDialogViewModelFactory provideInstance(
      Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<String> emailProvider, Provider<Long> accountIdProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new DnsConfigDialogViewModelFactory(partnerInfoServiceProvider, dnsBannerConfigServiceProvider, emailProvider, accountIdProvider, medusaEventManagerProvider);
  }

  /**
   * Wraps the providers in a new factory, in the same order as the constructor.
   */
  public static DnsConfigDialogViewModelFactory_Factory create(
      Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<String> emailProvider, Provider<Long> accountIdProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new DnsConfigDialogViewModelFactory_Factory(partnerInfoServiceProvider, dnsBannerConfigServiceProvider, emailProvider, accountIdProvider, medusaEventManagerProvider);
  }

  /**
   * Takes providers rather than resolved values, because the view-model factory's constructor
   * expects providers; its body is the same as provideInstance.
   */
  public static DnsConfigDialogViewModelFactory newDnsConfigDialogViewModelFactory(
      Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<String> emailProvider, Provider<Long> accountIdProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    return new DnsConfigDialogViewModelFactory(partnerInfoServiceProvider, dnsBannerConfigServiceProvider, emailProvider, accountIdProvider, medusaEventManagerProvider);
  }
}
