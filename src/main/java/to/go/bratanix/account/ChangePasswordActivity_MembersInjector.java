/*
 * Fills the injectable fields of a ChangePasswordActivity from three stored providers.
 * injectMembers asks each provider for a value at call time. It passes the data service and task
 * events publisher to the base logged-in activity's static injectors, then sets the view model
 * factory on the activity itself, so the inherited fields are filled before the activity's own.
 */
package to.go.bratanix.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.BaseLoggedInActivity_MembersInjector;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again; whether that
   * gives a new object depends on how the provider is scoped.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<ChangePasswordViewModelFactory> viewModelFactoryProvider;

  public ChangePasswordActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<ChangePasswordViewModelFactory> viewModelFactoryProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<ChangePasswordViewModelFactory> viewModelFactoryProvider) {
    return new ChangePasswordActivity_MembersInjector(dataServiceProvider,
        taskEventsPublisherProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Reusing the base class's static injectors fills the fields declared on BaseLoggedInActivity
    // the same way for every activity that extends it.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChangePasswordActivity instance,
      ChangePasswordViewModelFactory viewModelFactory) {
    // This writes the field directly, so the field cannot be private; a null factory is stored as
    // is, with no check.
    instance.viewModelFactory = viewModelFactory;
  }
}
