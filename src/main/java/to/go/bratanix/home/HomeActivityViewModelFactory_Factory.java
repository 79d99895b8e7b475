/*
 * Implements Dagger's Factory for HomeActivityViewModelFactory: it holds the eleven providers
 * handed to its constructor and builds a new HomeActivityViewModelFactory from them on each get().
 * The static create() builds this factory itself. provideInstance() and
 * newHomeActivityViewModelFactory() construct the target directly from providers, without an
 * intermediate factory. No null checks happen here; they run in the HomeActivityViewModelFactory
 * constructor, so a null provider surfaces only when get() or one of the static builders runs.
 */
package to.go.bratanix.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.talrolor.utils.bg.BackgroundMonitor;
import to.go.bratanix.banner.BannerStore;
import to.go.bratanix.email_template.EmailTemplateService;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.session.SessionsManager;
import to.go.velrotia.MedusaEventManager;
import to.go.zennenex.AccountPreferencesStore;

public final class HomeActivityViewModelFactory_Factory implements Factory<HomeActivityViewModelFactory> {
  /**
   * The providers are stored as passed and then handed on unresolved, so this class never calls
   * get() on any of them.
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

  public HomeActivityViewModelFactory_Factory(
      Provider<String> emailProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<AccountPreferencesStore> accountPreferenceStoreProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<Long> accountIdProvider,
      Provider<Context> contextProvider,
      Provider<BackgroundMonitor> bgMonitorProvider,
      Provider<EmailTemplateService> emailTemplateServiceProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<BannerStore> bannerStoreProvider) {
    // These are plain assignments: a null provider is accepted here and is rejected, with its
    // 1-based index, only when the target constructor runs.
    this.emailProvider = emailProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.accountPreferenceStoreProvider = accountPreferenceStoreProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.accountIdProvider = accountIdProvider;
    this.contextProvider = contextProvider;
    this.bgMonitorProvider = bgMonitorProvider;
    this.emailTemplateServiceProvider = emailTemplateServiceProvider;
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.bannerStoreProvider = bannerStoreProvider;
  }

  /**
   * Returns a new HomeActivityViewModelFactory on every call rather than a cached one, so callers
   * that want a single instance have to keep the result.
   */
  @Override
  public HomeActivityViewModelFactory get() {
    // Passes the stored providers in constructor order, so the index reported by a null check
    // matches the same position here.
    return provideInstance(emailProvider, medusaEventManagerProvider, accountPreferenceStoreProvider, sessionsManagerProvider, accountIdProvider, contextProvider, bgMonitorProvider, emailTemplateServiceProvider, featurePaywallHelperProvider, featureSettingsServiceProvider, bannerStoreProvider);
  }

  /**
   * Static, so callers that already hold the providers can build the target without allocating
   * this factory. get() delegates here, so both paths wire instances the same way.
   */
  public static HomeActivityViewModelFactory provideInstance(
      Provider<String> emailProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<AccountPreferencesStore> accountPreferenceStoreProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<Long> accountIdProvider,
      Provider<Context> contextProvider,
      Provider<BackgroundMonitor> bgMonitorProvider,
      Provider<EmailTemplateService> emailTemplateServiceProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<BannerStore> bannerStoreProvider) {
    return new HomeActivityViewModelFactory(emailProvider, medusaEventManagerProvider, accountPreferenceStoreProvider, sessionsManagerProvider, accountIdProvider, contextProvider, bgMonitorProvider, emailTemplateServiceProvider, featurePaywallHelperProvider, featureSettingsServiceProvider, bannerStoreProvider);
  }

  /**
   * Wraps the eleven providers in a new factory instance. There is no shared singleton here,
   * unlike the no-argument FolderViewModelFactory_Factory, because each instance carries its own
   * providers.
   */
  public static HomeActivityViewModelFactory_Factory create(
      Provider<String> emailProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<AccountPreferencesStore> accountPreferenceStoreProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<Long> accountIdProvider,
      Provider<Context> contextProvider,
      Provider<BackgroundMonitor> bgMonitorProvider,
      Provider<EmailTemplateService> emailTemplateServiceProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<BannerStore> bannerStoreProvider) {
    return new HomeActivityViewModelFactory_Factory(emailProvider, medusaEventManagerProvider, accountPreferenceStoreProvider, sessionsManagerProvider, accountIdProvider, contextProvider, bgMonitorProvider, emailTemplateServiceProvider, featurePaywallHelperProvider, featureSettingsServiceProvider, bannerStoreProvider);
  }

  /**
   * Builds the target the same way as provideInstance(), under a name tied to the target type,
   * passing the providers straight through.
   */
  public static HomeActivityViewModelFactory newHomeActivityViewModelFactory(
      Provider<String> emailProvider, Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<AccountPreferencesStore> accountPreferenceStoreProvider,
      Provider<SessionsManager> sessionsManagerProvider, Provider<Long> accountIdProvider,
      Provider<Context> contextProvider, Provider<BackgroundMonitor> bgMonitorProvider,
      Provider<EmailTemplateService> emailTemplateServiceProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<BannerStore> bannerStoreProvider) {
    return new HomeActivityViewModelFactory(emailProvider, medusaEventManagerProvider, accountPreferenceStoreProvider, sessionsManagerProvider, accountIdProvider, contextProvider, bgMonitorProvider, emailTemplateServiceProvider, featurePaywallHelperProvider, featureSettingsServiceProvider, bannerStoreProvider);
  }
}
