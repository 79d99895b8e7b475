/*
 * Adapts HomeFragmentViewModelFactory to Dagger's Factory interface by holding the same four
 * providers and constructing a new HomeFragmentViewModelFactory on each get call. The static
 * create method builds this adapter, while provideInstance and newHomeFragmentViewModelFactory
 * build the target directly from providers passed in. Providers are stored here without null
 * checks; those checks happen in the target's constructor, which throws a NullPointerException for
 * a null provider.
 */
package to.go.bratanix;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.galmevex.PartnerInfoService;
import to.go.bratanix.feedback.FeedbackReporter;
import to.go.bratanix.session.SessionsManager;
import to.go.velrotia.MedusaEventManager;

public final class HomeFragmentViewModelFactory_Factory implements Factory<HomeFragmentViewModelFactory> {
  private final Provider<FeedbackReporter> feedbackReporterProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  private final Provider<MedusaEventManager> medusaEventManagerProvider;

  private final Provider<PartnerInfoService> partnerInfoServiceProvider;

  public HomeFragmentViewModelFactory_Factory(
      Provider<FeedbackReporter> feedbackReporterProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider) {
    this.feedbackReporterProvider = feedbackReporterProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
    this.medusaEventManagerProvider = medusaEventManagerProvider;
    this.partnerInfoServiceProvider = partnerInfoServiceProvider;
  }

  @Override
  public HomeFragmentViewModelFactory get() {
    // Nothing is cached, so every get call yields a distinct HomeFragmentViewModelFactory sharing
    // the same providers. A caller that needs one shared instance has to keep the result itself.
    return provideInstance(
        feedbackReporterProvider,
        sessionsManagerProvider,
        medusaEventManagerProvider,
        partnerInfoServiceProvider);
  }

  public static HomeFragmentViewModelFactory provideInstance(
      Provider<FeedbackReporter> feedbackReporterProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider) {
    // Passes the providers themselves, not their values. The dependencies are therefore resolved
    // later, once per HomeFragmentViewModelFactory.create call, rather than when this method runs.
    return new HomeFragmentViewModelFactory(
        feedbackReporterProvider,
        sessionsManagerProvider,
        medusaEventManagerProvider,
        partnerInfoServiceProvider);
  }

  public static HomeFragmentViewModelFactory_Factory create(
      Provider<FeedbackReporter> feedbackReporterProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider) {
    return new HomeFragmentViewModelFactory_Factory(
        feedbackReporterProvider,
        sessionsManagerProvider,
        medusaEventManagerProvider,
        partnerInfoServiceProvider);
  }

  /**
   * Has the same body as provideInstance. Both are static ways to obtain the target without
   * allocating this adapter first.
   */
  public static HomeFragmentViewModelFactory newHomeFragmentViewModelFactory(
      Provider<FeedbackReporter> feedbackReporterProvider,
      Provider<SessionsManager> sessionsManagerProvider,
      Provider<MedusaEventManager> medusaEventManagerProvider,
      Provider<PartnerInfoService> partnerInfoServiceProvider) {
    return new HomeFragmentViewModelFactory(
        feedbackReporterProvider,
        sessionsManagerProvider,
        medusaEventManagerProvider,
        partnerInfoServiceProvider);
  }
}
