/*
 * Supplies FeedbackActivityViewModelFactory instances by passing three providers (FileUploader,
 * FeedbackService and SessionsManager) straight to its constructor without resolving them.
 * Resolution waits until the view model factory's create() runs, so building this factory builds
 * no uploader, service or sessions manager. get() and the static provideInstance share one path.
 * create wraps providers into this factory, and newFeedbackActivityViewModelFactory constructs
 * directly.
 */
package to.go.bratanix.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;
import to.go.bratanix.uploader.FileUploader;

public final class FeedbackActivityViewModelFactory_Factory implements Factory<FeedbackActivityViewModelFactory> {
  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  public FeedbackActivityViewModelFactory_Factory(Provider<FileUploader> fileUploaderProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    this.fileUploaderProvider = fileUploaderProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.sessionsManagerProvider = sessionsManagerProvider;
  }

  @Override
  public FeedbackActivityViewModelFactory get() {
    // Each call returns a separate FeedbackActivityViewModelFactory; all of them share the same
    // providers, so any sharing of the underlying objects depends on provider scope.
    return provideInstance(fileUploaderProvider, feedbackServiceProvider, sessionsManagerProvider);
  }

  public static FeedbackActivityViewModelFactory provideInstance(
      Provider<FileUploader> fileUploaderProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    // The target constructor null-checks each provider, so a missing one throws
    // NullPointerException with index 1, 2 or 3 in parameter order.
    return new FeedbackActivityViewModelFactory(fileUploaderProvider, feedbackServiceProvider, sessionsManagerProvider);
  }

  public static FeedbackActivityViewModelFactory_Factory create(
      Provider<FileUploader> fileUploaderProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new FeedbackActivityViewModelFactory_Factory(fileUploaderProvider, feedbackServiceProvider, sessionsManagerProvider);
  }

  public static FeedbackActivityViewModelFactory newFeedbackActivityViewModelFactory(
      Provider<FileUploader> fileUploaderProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    return new FeedbackActivityViewModelFactory(fileUploaderProvider, feedbackServiceProvider, sessionsManagerProvider);
  }
}
