/*
 * Android creates activities itself, so this class fills the injectable fields of a LoginActivity
 * after construction. injectMembers resolves three providers: the login view model factory, the
 * auto-login view model factory and the feedback reporter. It writes each result straight into the
 * matching field. The static inject methods let a component set one field at a time.
 */
package to.go.bratanix.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.feedback.FeedbackReporter;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

  private final Provider<AutoLoginViewModelFactory> autoLoginViewModelFactoryProvider;

  private final Provider<FeedbackReporter> feedbackReporterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider,
      Provider<AutoLoginViewModelFactory> autoLoginViewModelFactoryProvider,
      Provider<FeedbackReporter> feedbackReporterProvider) {
    this.loginViewModelFactoryProvider = loginViewModelFactoryProvider;
    this.autoLoginViewModelFactoryProvider = autoLoginViewModelFactoryProvider;
    this.feedbackReporterProvider = feedbackReporterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider,
      Provider<AutoLoginViewModelFactory> autoLoginViewModelFactoryProvider,
      Provider<FeedbackReporter> feedbackReporterProvider) {
    return new LoginActivity_MembersInjector(loginViewModelFactoryProvider, autoLoginViewModelFactoryProvider, feedbackReporterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are set in a fixed order: login factory, then auto-login factory, then feedback
    // reporter. If a provider throws, the fields after it stay unset, so the activity must not
    // read them until injectMembers has returned.
    injectLoginViewModelFactory(instance, loginViewModelFactoryProvider.get());
    injectAutoLoginViewModelFactory(instance, autoLoginViewModelFactoryProvider.get());
    injectFeedbackReporter(instance, feedbackReporterProvider.get());
  }

  /**
   * These direct field writes require loginViewModelFactory, autoLoginViewModelFactory and
   * feedbackReporter to be visible from this package; making them private would stop this injector
   * from compiling.
   */
  public static void injectLoginViewModelFactory(LoginActivity instance,
      LoginViewModelFactory loginViewModelFactory) {
    instance.loginViewModelFactory = loginViewModelFactory;
  }

  public static void injectAutoLoginViewModelFactory(LoginActivity instance,
      AutoLoginViewModelFactory autoLoginViewModelFactory) {
    instance.autoLoginViewModelFactory = autoLoginViewModelFactory;
  }

  public static void injectFeedbackReporter(LoginActivity instance,
      FeedbackReporter feedbackReporter) {
    instance.feedbackReporter = feedbackReporter;
  }
}
