/*
 * Injects an existing SettingsActivity with a data service and a task events publisher. Both
 * assignments are delegated to BaseLoggedInActivity_MembersInjector's static setters, and this
 * class defines no setters of its own.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  public SettingsActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider) {
    return new SettingsActivity_MembersInjector(
        dataServiceProvider, taskEventsPublisherProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The data service is fetched and assigned before the task events publisher; each provider's
    // get runs once per injectMembers call.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(
        instance, taskEventsPublisherProvider.get());
  }
}
