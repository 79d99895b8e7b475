/*
 * Fills the feedbackReporter field of an existing ResetPasswordHelpFragment from a
 * FeedbackReporter provider. injectMembers resolves the provider once per call and hands the
 * result to the static injectFeedbackReporter. That method does the assignment and can also be
 * used directly with a reporter the caller already holds.
 */
package to.go.bratanix.forgot_password;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.feedback.FeedbackReporter;

public final class ResetPasswordHelpFragment_MembersInjector implements MembersInjector<ResetPasswordHelpFragment> {
    private final Provider<FeedbackReporter> feedbackReporterProvider;

    public ResetPasswordHelpFragment_MembersInjector(Provider<FeedbackReporter> feedbackReporterProvider) {
        this.feedbackReporterProvider = feedbackReporterProvider;
    }

    @Override
    public void injectMembers(ResetPasswordHelpFragment instance) {
        injectFeedbackReporter(instance, feedbackReporterProvider.get());
    }

    public static MembersInjector<ResetPasswordHelpFragment> create(Provider<FeedbackReporter>
                                                                            feedbackReporterProvider) {
        return new ResetPasswordHelpFragment_MembersInjector(feedbackReporterProvider);
    }

    public static void injectFeedbackReporter(ResetPasswordHelpFragment instance,
                                              FeedbackReporter feedbackReporter) {
        // The field must be visible within this package for this write to compile, and a null
        // reporter is stored as it is.
        instance.feedbackReporter = feedbackReporter;
    }
}
