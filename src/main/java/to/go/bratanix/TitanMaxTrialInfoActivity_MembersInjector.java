/*
 * Fills the injectable members of a TitanMaxTrialInfoActivity after it has been created, drawing
 * each value from its provider at injection time. injectMembers first hands the data service and
 * the task-events publisher to the base logged-in activity's injector. It then sets the view-model
 * factory through injectViewModelFactory.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;

public final class TitanMaxTrialInfoActivity_MembersInjector implements MembersInjector<TitanMaxTrialInfoActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<to.go.bratanix.TitanMaxTrialInfoViewModelFactory> viewModelFactoryProvider;

  public TitanMaxTrialInfoActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<to.go.bratanix.TitanMaxTrialInfoViewModelFactory> viewModelFactoryProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TitanMaxTrialInfoActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<to.go.bratanix.TitanMaxTrialInfoViewModelFactory> viewModelFactoryProvider) {
    return new TitanMaxTrialInfoActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TitanMaxTrialInfoActivity instance) {
    // The inherited members are set before the activity's own field, and each value comes from a
    // fresh provider.get() call on every injection.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TitanMaxTrialInfoActivity instance,
      TitanMaxTrialInfoViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible within this package. A null
    // argument is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
