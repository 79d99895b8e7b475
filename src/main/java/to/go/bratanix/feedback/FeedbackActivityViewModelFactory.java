/*
 * Builds FeedbackActivityViewModel objects on demand from three providers: file uploader, feedback
 * service and sessions manager. Each provider is resolved only when create() is called, and both
 * the stored providers and the values they return are null-checked.
 */
package to.go.bratanix.feedback;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.session.SessionsManager;
import to.go.bratanix.uploader.FileUploader;

public final class FeedbackActivityViewModelFactory {
  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<SessionsManager> sessionsManagerProvider;

  @Inject
  public FeedbackActivityViewModelFactory(Provider<FileUploader> fileUploaderProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<SessionsManager> sessionsManagerProvider) {
    // Index numbers follow constructor parameter order, so a NullPointerException naming index 2
    // points at the feedback service provider.
    this.fileUploaderProvider = checkNotNull(fileUploaderProvider, 1);
    this.feedbackServiceProvider = checkNotNull(feedbackServiceProvider, 2);
    this.sessionsManagerProvider = checkNotNull(sessionsManagerProvider, 3);
  }

  public FeedbackActivityViewModel create() {
    // Each create() call resolves all three providers again and returns a new view model; a
    // provider returning null throws with the same index as its constructor parameter.
    return new FeedbackActivityViewModel(checkNotNull(fileUploaderProvider.get(), 1), checkNotNull(feedbackServiceProvider.get(), 2), checkNotNull(sessionsManagerProvider.get(), 3));
  }

  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
