/*
 * Supplies ComposerViewModelFactory objects to the Dagger graph. The twelve providers are stored
 * as given, with no null checks in this class. get() forwards them to provideInstance, which
 * constructs a new ComposerViewModelFactory; that constructor is where null providers are
 * rejected. create() is the static way to obtain this Factory, while newComposerViewModelFactory
 * builds the target directly from the same providers. Nothing is cached, so every get() returns a
 * distinct ComposerViewModelFactory that shares the same provider objects.
 */
package to.go.bratanix.composer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.attachments.AttachmentHelper;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.session.SessionStore;
import to.go.lorronia.service.DataService;
import to.go.prinezo.DnsBannerConfigService;
import to.go.alvalix.DraftSourceStore;
import to.go.velrotia.MedusaEventManager;
import to.go.ixvatra.MessageService;
import to.go.solnenor.PerformanceTracker;
import to.go.zennenex.AccountPreferencesService;

/**
 * As a dagger.internal.Factory this acts as a Provider of ComposerViewModelFactory. The graph
 * calls get() whenever that type is needed.
 */
public final class ComposerViewModelFactory_Factory implements Factory<ComposerViewModelFactory> {
  /**
   * Providers, not resolved values, are held and passed on. Services are therefore resolved only
   * when ComposerViewModelFactory.create() runs, not when this Factory or its product is built.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<MessageService> messageServiceProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  private final Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider;

  private final Provider<AccountPreferencesService> accountPreferencesServiceProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<DraftSourceStore> draftSourceStoreProvider;

  private final Provider<AttachmentHelper> attachmentHelperProvider;

  private final Provider<FeaturePaywallHelper> featurePaywallHelperProvider;

  private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Plain assignment with no checks. A null provider is detected only later, when get() passes it
   * to the ComposerViewModelFactory constructor, which throws a NullPointerException naming that
   * provider's index.
   */
  public ComposerViewModelFactory_Factory(Provider<DataService> dataServiceProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<DraftSourceStore> draftSourceStoreProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Context> contextProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.dnsBannerConfigServiceProvider = dnsBannerConfigServiceProvider;
    this.accountPreferencesServiceProvider = accountPreferencesServiceProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.draftSourceStoreProvider = draftSourceStoreProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.featurePaywallHelperProvider = featurePaywallHelperProvider;
    this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a fresh ComposerViewModelFactory on each call. No provider's get() is invoked here, so
   * this call instantiates none of the services.
   */
  @Override
  public ComposerViewModelFactory get() {
    return provideInstance(dataServiceProvider, messageServiceProvider, sessionStoreProvider, dnsBannerConfigServiceProvider, accountPreferencesServiceProvider, performanceTrackerProvider, medusaEventManagerProvider, draftSourceStoreProvider, attachmentHelperProvider, featurePaywallHelperProvider, featureSettingsServiceProvider, contextProvider);
  }

  /**
   * Static form of get() that passes the twelve providers straight through in the target
   * constructor's order. Both paths therefore produce equivalent factories.
   */
  public static ComposerViewModelFactory provideInstance(
      Provider<DataService> dataServiceProvider, Provider<MessageService> messageServiceProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<DraftSourceStore> draftSourceStoreProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Context> contextProvider) {
    return new ComposerViewModelFactory(dataServiceProvider, messageServiceProvider, sessionStoreProvider, dnsBannerConfigServiceProvider, accountPreferencesServiceProvider, performanceTrackerProvider, medusaEventManagerProvider, draftSourceStoreProvider, attachmentHelperProvider, featurePaywallHelperProvider, featureSettingsServiceProvider, contextProvider);
  }

  /**
   * Wraps the providers in a new Factory. Every later get() on it reuses these same provider
   * objects for each ComposerViewModelFactory it builds.
   */
  public static ComposerViewModelFactory_Factory create(
      Provider<DataService> dataServiceProvider, Provider<MessageService> messageServiceProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<DraftSourceStore> draftSourceStoreProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Context> contextProvider) {
    return new ComposerViewModelFactory_Factory(dataServiceProvider, messageServiceProvider, sessionStoreProvider, dnsBannerConfigServiceProvider, accountPreferencesServiceProvider, performanceTrackerProvider, medusaEventManagerProvider, draftSourceStoreProvider, attachmentHelperProvider, featurePaywallHelperProvider, featureSettingsServiceProvider, contextProvider);
  }

  /**
   * Same body as provideInstance. Both construct the target directly from providers without
   * needing a Factory instance.
   */
  public static ComposerViewModelFactory newComposerViewModelFactory(
      Provider<DataService> dataServiceProvider, Provider<MessageService> messageServiceProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<DnsBannerConfigService> dnsBannerConfigServiceProvider,
      Provider<AccountPreferencesService> accountPreferencesServiceProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<DraftSourceStore> draftSourceStoreProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<FeaturePaywallHelper> featurePaywallHelperProvider,
      Provider<FeatureSettingsService> featureSettingsServiceProvider,
      Provider<Context> contextProvider) {
    return new ComposerViewModelFactory(dataServiceProvider, messageServiceProvider, sessionStoreProvider, dnsBannerConfigServiceProvider, accountPreferencesServiceProvider, performanceTrackerProvider, medusaEventManagerProvider, draftSourceStoreProvider, attachmentHelperProvider, featurePaywallHelperProvider, featureSettingsServiceProvider, contextProvider);
  }
}
