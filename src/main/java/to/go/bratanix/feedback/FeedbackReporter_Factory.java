/*
 * Produces FeedbackReporter objects, each built around a SessionsManager obtained from the stored
 * provider when get() is called.
 */
package to.go.bratanix.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;

public final class FeedbackReporter_Factory implements Factory<FeedbackReporter> {
  private final Provider<SessionsManager> sessionsManagerProvider;

  public FeedbackReporter_Factory(Provider<SessionsManager> sessionsManagerProvider) {
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  @Override
  public FeedbackReporter get() {
    return provideInstance(sessionsManagerProvider);
  }

  public static FeedbackReporter provideInstance(
      Provider<SessionsManager> sessionsManagerProvider) {
    // Nothing is cached, so repeated get() calls return distinct reporters even if they share one
    // SessionsManager.
    return new FeedbackReporter(sessionsManagerProvider.get());
  }

  public static FeedbackReporter_Factory create(
      Provider<SessionsManager> sessionsManagerProvider) {
    return new FeedbackReporter_Factory(sessionsManagerProvider);
  }

  /**
   * Lets callers that already hold a SessionsManager build a reporter without a provider.
   */
  public static FeedbackReporter newFeedbackReporter(SessionsManager sessionsManager) {
    return new FeedbackReporter(sessionsManager);
  }
}
