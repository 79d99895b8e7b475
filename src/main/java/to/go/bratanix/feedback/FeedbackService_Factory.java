/*
 * Supplies FeedbackService instances built from two API objects, an IFeedbackApi and a
 * PreAuthFeedbackApi, which are resolved from their providers on each get(). The static create
 * builds the factory from providers, and newFeedbackService accepts ready-made API objects.
 */
package to.go.bratanix.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackService_Factory implements Factory<FeedbackService> {
  private final Provider<IFeedbackApi> feedbackApiProvider;

  private final Provider<PreAuthFeedbackApi> preAuthFeedbackApiProvider;

  public FeedbackService_Factory(Provider<IFeedbackApi> feedbackApiProvider,
      Provider<PreAuthFeedbackApi> preAuthFeedbackApiProvider) {
    this.feedbackApiProvider = feedbackApiProvider;
    this.preAuthFeedbackApiProvider = preAuthFeedbackApiProvider;
  }

  @Override
  public FeedbackService get() {
    return provideInstance(feedbackApiProvider, preAuthFeedbackApiProvider);
  }

  public static FeedbackService provideInstance(Provider<IFeedbackApi> feedbackApiProvider,
      Provider<PreAuthFeedbackApi> preAuthFeedbackApiProvider) {
    // Both providers are resolved for every service in constructor order, feedback API first;
    // there is no null check here, so a null from either provider reaches the FeedbackService
    // constructor unchanged.
    return new FeedbackService(feedbackApiProvider.get(), preAuthFeedbackApiProvider.get());
  }

  public static FeedbackService_Factory create(Provider<IFeedbackApi> feedbackApiProvider,
      Provider<PreAuthFeedbackApi> preAuthFeedbackApiProvider) {
    return new FeedbackService_Factory(feedbackApiProvider, preAuthFeedbackApiProvider);
  }

  public static FeedbackService newFeedbackService(IFeedbackApi feedbackApi,
      PreAuthFeedbackApi preAuthFeedbackApi) {
    return new FeedbackService(feedbackApi, preAuthFeedbackApi);
  }
}
