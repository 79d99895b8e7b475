/*
 * Fills the injectable fields of an AlternateEmailActivity from three providers. injectMembers
 * first sets the two fields the activity inherits from the logged-in base activity, through that
 * base class's static inject helpers. It then sets the activity's own view model factory field.
 * Each injectMembers call invokes get on all three providers once.
 */
package to.go.bratanix.account.alternateEmail;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.BaseLoggedInActivity_MembersInjector;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;

public final class AlternateEmailActivity_MembersInjector implements MembersInjector<AlternateEmailActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<AlternateEmailViewModelFactory> viewModelFactoryProvider;

  public AlternateEmailActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<AlternateEmailViewModelFactory> viewModelFactoryProvider) {
    // Providers are stored without null checks, so a null provider only fails when injectMembers
    // calls get on it.
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlternateEmailActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<AlternateEmailViewModelFactory> viewModelFactoryProvider) {
    return new AlternateEmailActivity_MembersInjector(
        dataServiceProvider, taskEventsPublisherProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlternateEmailActivity instance) {
    // Inherited fields are filled before the subclass field, matching the base-then-subclass order
    // in which the activity's dependencies become available.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(
        instance, taskEventsPublisherProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so code that already holds a factory can set the field directly. The field is assigned
   * with no null check and must be reachable from this package.
   */
  public static void injectViewModelFactory(
      AlternateEmailActivity instance, AlternateEmailViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
