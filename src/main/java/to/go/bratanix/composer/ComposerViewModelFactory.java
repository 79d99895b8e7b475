/*
 * Builds ComposerViewModel objects on demand from twelve injected providers. Each provider is
 * checked for null once, when the factory is constructed. Each create() call then pulls one value
 * from every provider and checks it again before handing all twelve to the ComposerViewModel
 * constructor. Because providers are stored rather than values, each create() asks the providers
 * afresh, so whether a view model shares a service with an earlier one depends on how each
 * provider is bound. The numbers 1 to 12 passed to checkNotNull follow parameter order, so an
 * error message names the position of the null argument.
 */
package to.go.bratanix.composer;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.attachments.AttachmentHelper;
import to.go.bratanix.feature_paywall.FeaturePaywallHelper;
import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.session.SessionStore;
import to.go.synetra.annotations.context.ApplicationContext;
import to.go.lorronia.service.DataService;
import to.go.prinezo.DnsBannerConfigService;
import to.go.alvalix.DraftSourceStore;
import to.go.velrotia.MedusaEventManager;
import to.go.ixvatra.MessageService;
import to.go.solnenor.PerformanceTracker;
import to.go.zennenex.AccountPreferencesService;

public final class ComposerViewModelFactory
{
    /**
     * Provider fields are read only inside create(), so none of these dependencies is resolved
     * until a view model is actually requested.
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

    /**
     * Taken from the parameter marked with the ApplicationContext qualifier, so the view model
     * receives whatever Context the injector binds under that qualifier.
     */
    private final Provider<Context> contextProvider;

    /**
     * Injector entry point. A null provider fails here with a NullPointerException carrying its
     * 1-based position; for example, a null sessionStoreProvider reports index 3. As a result the
     * factory never holds a null provider.
     */
    @Inject
    public ComposerViewModelFactory(
            Provider<DataService> dataServiceProvider,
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
            @ApplicationContext Provider<Context> contextProvider) {
        // The indexes 1 to 12 mirror the parameter order and the order used in create(). Keep them
        // in step when parameters change, or error messages will point at the wrong argument.
        this.dataServiceProvider = checkNotNull(dataServiceProvider, 1);
        this.messageServiceProvider = checkNotNull(messageServiceProvider, 2);
        this.sessionStoreProvider = checkNotNull(sessionStoreProvider, 3);
        this.dnsBannerConfigServiceProvider = checkNotNull(dnsBannerConfigServiceProvider, 4);
        this.accountPreferencesServiceProvider = checkNotNull(accountPreferencesServiceProvider, 5);
        this.performanceTrackerProvider = checkNotNull(performanceTrackerProvider, 6);
        this.medusaEventManagerProvider = checkNotNull(medusaEventManagerProvider, 7);
        this.draftSourceStoreProvider = checkNotNull(draftSourceStoreProvider, 8);
        this.attachmentHelperProvider = checkNotNull(attachmentHelperProvider, 9);
        this.featurePaywallHelperProvider = checkNotNull(featurePaywallHelperProvider, 10);
        this.featureSettingsServiceProvider = checkNotNull(featureSettingsServiceProvider, 11);
        this.contextProvider = checkNotNull(contextProvider, 12);
    }

    /**
     * Returns a new ComposerViewModel on every call. Provider results are checked as well, because
     * a provider may return null. Arguments are evaluated left to right, so providers are called
     * in order 1 to 12. The first null throws before any later provider is asked and before the
     * constructor runs.
     */
    public ComposerViewModel create() {
        return new ComposerViewModel(checkNotNull(dataServiceProvider.get(), 1), checkNotNull(messageServiceProvider.get(), 2), checkNotNull(sessionStoreProvider.get(), 3), checkNotNull(dnsBannerConfigServiceProvider.get(), 4), checkNotNull(accountPreferencesServiceProvider.get(), 5), checkNotNull(performanceTrackerProvider.get(), 6), checkNotNull(medusaEventManagerProvider.get(), 7), checkNotNull(draftSourceStoreProvider.get(), 8), checkNotNull(attachmentHelperProvider.get(), 9), checkNotNull(featurePaywallHelperProvider.get(), 10), checkNotNull(featureSettingsServiceProvider.get(), 11), checkNotNull(contextProvider.get(), 12)) ;
    }

    /**
     * Returns its input unchanged so it can sit inline in assignments and argument lists.
     * argumentIndex only affects the exception message.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + argumentIndex);
        }
        return reference;
    }
}
