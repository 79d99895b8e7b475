/*
 * Builds HomeActivityViewModel instances from eleven injected providers. The constructor stores
 * the providers. Each create() call asks every provider for a value and passes the eleven values,
 * in a fixed order, to the view model constructor. Null checks on both the providers and the
 * provided values fail fast with a NullPointerException that carries the 1-based argument index.
 */
package to.go.bratanix.home;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.session.SessionsManager;
import to.go.synetra.annotations.AccountId;
import to.go.synetra.annotations.Email;
import to.go.synetra.annotations.context.ApplicationContext;
import to.go.velrotia.MedusaEventManager;
import to.go.zennenex.AccountPreferencesStore;

public final class HomeActivityViewModelFactory {
  @Inject
  public HomeActivityViewModelFactory(
      @Email Provider<String> emailProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<AccountPreferencesStore> accountPreferenceStoreProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      @AccountId Provider<Long> accountIdProvider,
      @ApplicationContext Provider<Context> contextProvider,
      Provider<BackgroundMonitor> bgMonitorProvider,
      Provider<EmailTemplateService> emailTemplateServiceProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<BannerStore> bannerStoreProvider) {
    // Each provider is checked once here, with an index matching its position among the
    // constructor parameters, so a failure naming index 5 points at accountIdProvider.
    this.emailProvider = checkNotNull(emailProvider, 1);
    this.medusaEventManagerProvider = checkNotNull(medusaEventManagerProvider, 2);
    this.accountPreferenceStoreProvider = checkNotNull(accountPreferenceStoreProvider, 3);
    this.sessionsManagerProvider = checkNotNull(sessionsManagerProvider, 4);
    this.accountIdProvider = checkNotNull(accountIdProvider, 5);
    this.contextProvider = checkNotNull(contextProvider, 6);
    this.bgMonitorProvider = checkNotNull(bgMonitorProvider, 7);
    this.emailTemplateServiceProvider = checkNotNull(emailTemplateServiceProvider, 8);
    this.featurePaywallHelperProvider = checkNotNull(featurePaywallHelperProvider, 9);
    this.featureSettingsServiceProvider = checkNotNull(featureSettingsServiceProvider, 10);
    this.bannerStoreProvider = checkNotNull(bannerStoreProvider, 11);
  }

  /**
   * Calls get() on every provider on each call, so whether view models share instances depends on
   * each provider's own behaviour. A null value from bgMonitorProvider, for example, throws with
   * index 7 before the view model is constructed.
   */
  public HomeActivityViewModel create() {
    return new HomeActivityViewModel(
      checkNotNull(emailProvider.get(), 1),
      checkNotNull(medusaEventManagerProvider.get(), 2),
      checkNotNull(accountPreferenceStoreProvider.get(), 3),
      checkNotNull(sessionsManagerProvider.get(), 4),
      checkNotNull(accountIdProvider.get(), 5),
      checkNotNull(contextProvider.get(), 6),
      checkNotNull(bgMonitorProvider.get(), 7),
      checkNotNull(emailTemplateServiceProvider.get(), 8),
      checkNotNull(featurePaywallHelperProvider.get(), 9),
      checkNotNull(featureSettingsServiceProvider.get(), 10),
      checkNotNull(bannerStoreProvider.get(), 11));
  }

  /**
   * Providers are held rather than values, so nothing is fetched from them until create() is
   * called.
   */
  private final Provider<String> emailProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<AccountPreferencesStore> accountPreferenceStoreProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<Long> accountIdProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BackgroundMonitor> bgMonitorProvider;

  private final Provider<EmailTemplateService> emailTemplateServiceProvider;

  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  private final Provider<BannerStore> bannerStoreProvider;

  /**
   * Returns its argument unchanged when it is non-null, so the check can sit inline in an argument
   * list. The index is used only in the exception message.
   */
  private static <T> T checkNotNull(T provided, int index) {
    if (provided == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return provided;
  }
}
