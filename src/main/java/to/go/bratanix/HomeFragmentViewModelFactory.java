/*
 * Builds HomeFragmentViewModel instances on demand from four injected providers. Each provider is
 * checked once when this factory is constructed, and each value it provides is checked again on
 * every create call. The lookups are deferred: create pulls a fresh value from each provider per
 * call, so the providers' own scoping decides whether view models share instances.
 */
package to.go.bratanix;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.galmevex.PartnerInfoService;
import to.go.bratanix.feedback.FeedbackReporter;
import to.go.bratanix.session.SessionsManager;
import to.go.velrotia.MedusaEventManager;

public final class HomeFragmentViewModelFactory {

    private final Provider<FeedbackReporter> feedbackReporterProvider;
    private final Provider<SessionsManager> sessionsManagerProvider;
    private final Provider<MedusaEventManager> medusaEventManagerProvider;
    private final Provider<PartnerInfoService> partnerInfoServiceProvider;

    @Inject
    public HomeFragmentViewModelFactory(final Provider<FeedbackReporter> feedbackReporterProvider, final Provider<SessionsManager> sessionsManagerProvider, final Provider<MedusaEventManager> medusaEventManagerProvider, final Provider<PartnerInfoService> partnerInfoServiceProvider) {
        // The index passed to checkNotNull is the constructor parameter position, so a null first
        // provider fails with "Argument index: 1".
        this.feedbackReporterProvider = checkNotNull(feedbackReporterProvider, 1);
        this.sessionsManagerProvider = checkNotNull(sessionsManagerProvider, 2);
        this.medusaEventManagerProvider = checkNotNull(medusaEventManagerProvider, 3);
        this.partnerInfoServiceProvider = checkNotNull(partnerInfoServiceProvider, 4);
    }

    public HomeFragmentViewModel create() {
        // Values are fetched in parameter order, and each is checked before the next is fetched. A
        // provider returning null aborts with a NullPointerException naming its index, and no view
        // model is constructed.
        return new HomeFragmentViewModel(checkNotNull(feedbackReporterProvider.get(), 1), checkNotNull(sessionsManagerProvider.get(), 2), checkNotNull(medusaEventManagerProvider.get(), 3), checkNotNull(partnerInfoServiceProvider.get(), 4));
    }

    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
