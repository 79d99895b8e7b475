/*
 * Injects a FeedbackActivityViewModelFactory into a FeedbackActivity's viewModelFactory field, the
 * only member this injector sets.
 */
package to.go.bratanix.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackActivityViewModelFactory> viewModelFactoryProvider;

  public FeedbackActivity_MembersInjector(
      Provider<FeedbackActivityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackActivityViewModelFactory> viewModelFactoryProvider) {
    return new FeedbackActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // The provider is resolved at injection time, so the activity receives whatever factory the
    // provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedbackActivity instance,
      FeedbackActivityViewModelFactory viewModelFactory) {
    // Assigns the field directly with no null check, so a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
