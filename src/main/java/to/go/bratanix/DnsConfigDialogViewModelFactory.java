/*
 * Creates DnsConfigDialogViewModel instances from five Providers, checking for null twice: once on
 * the providers when the factory is built, and once on each provided value inside create(). Since
 * values are drawn only inside create(), each view model gets the providers' current results
 * rather than ones captured when the factory was made.
 */
package to.go.bratanix;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.galmevex.PartnerInfoService;
import to.go.synetra.annotations.AccountId;
import to.go.synetra.annotations.Email;
import to.go.prinezo.DnsBannerConfigService;
import to.go.velrotia.MedusaEventManager;

public final class DnsConfigDialogViewModelFactory {
  private final Provider<PartnerInfoService> partnerInfoServiceProvider;

  private final Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

  private final Provider<String> emailProvider;

  private final Provider<Long> accountIdProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  @Inject
  public DnsConfigDialogViewModelFactory(Provider<PartnerInfoService> partnerInfoServiceProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      @Email Provider<String> emailProvider, @AccountId Provider<Long> accountIdProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider) {
    // The indices 1 to 5 follow the parameter order, so a null provider fails right away with its
    // position, rather than later inside create().
    this.partnerInfoServiceProvider = checkNotNull(partnerInfoServiceProvider, 1);
    this.dnsBannerConfigServiceProvider = checkNotNull(dnsBannerConfigServiceProvider, 2);
    this.emailProvider = checkNotNull(emailProvider, 3);
    this.accountIdProvider = checkNotNull(accountIdProvider, 4);
    this.medusaEventManagerProvider = checkNotNull(medusaEventManagerProvider, 5);
  }

  /**
   * Calls each provider in parameter order and checks each result. For example, if
   * emailProvider.get() returns null, the exception message ends with "Argument index: 3". The
   * account id arrives as a Long and is checked before it is passed on.
   */
  public DnsConfigDialogViewModel create() {
    return new DnsConfigDialogViewModel(checkNotNull(partnerInfoServiceProvider.get(), 1), checkNotNull(dnsBannerConfigServiceProvider.get(), 2), checkNotNull(emailProvider.get(), 3), checkNotNull(accountIdProvider.get(), 4), checkNotNull(medusaEventManagerProvider.get(), 5));
  }

  /**
   * Returns the reference unchanged when it is not null, which lets each check be used inline as a
   * constructor argument.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
