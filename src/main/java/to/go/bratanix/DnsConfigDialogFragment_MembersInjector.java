/*
 * Fills the two injectable fields of a DnsConfigDialogFragment: a view-model factory and a banner
 * helper, each taken from its Provider on every injectMembers call and assigned directly into
 * same-package fields.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DnsConfigDialogFragment_MembersInjector implements MembersInjector<DnsConfigDialogFragment> {
  private final Provider<DnsConfigDialogViewModelFactory> dnsConfigDialogViewModelFactoryProvider;

  private final Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider;

  public DnsConfigDialogFragment_MembersInjector(
      Provider<DnsConfigDialogViewModelFactory> dnsConfigDialogViewModelFactoryProvider,
      Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider) {
    this.dnsConfigDialogViewModelFactoryProvider = dnsConfigDialogViewModelFactoryProvider;
    this.dnsBannerDetailsHelperProvider = dnsBannerDetailsHelperProvider;
  }

  public static MembersInjector<DnsConfigDialogFragment> create(
      Provider<DnsConfigDialogViewModelFactory> dnsConfigDialogViewModelFactoryProvider,
      Provider<DnsBannerDetailsHelper> dnsBannerDetailsHelperProvider) {
    return new DnsConfigDialogFragment_MembersInjector(dnsConfigDialogViewModelFactoryProvider, dnsBannerDetailsHelperProvider);
  }

  /**
   * The view-model factory is set before the banner helper; each provider is asked once per call,
   * and null results are stored unchecked.
   */
  @Override
  public void injectMembers(DnsConfigDialogFragment instance) {
    injectDnsConfigDialogViewModelFactory(instance, dnsConfigDialogViewModelFactoryProvider.get());
    injectDnsBannerDetailsHelper(instance, dnsBannerDetailsHelperProvider.get());
  }

  /**
   * Static setter, reusable without an injector instance; it overwrites any earlier value.
   */
  public static void injectDnsConfigDialogViewModelFactory(DnsConfigDialogFragment instance,
      DnsConfigDialogViewModelFactory dnsConfigDialogViewModelFactory) {
    instance.dnsConfigDialogViewModelFactory = dnsConfigDialogViewModelFactory;
  }

  public static void injectDnsBannerDetailsHelper(DnsConfigDialogFragment instance,
      DnsBannerDetailsHelper dnsBannerDetailsHelper) {
    instance.dnsBannerDetailsHelper = dnsBannerDetailsHelper;
  }
}
