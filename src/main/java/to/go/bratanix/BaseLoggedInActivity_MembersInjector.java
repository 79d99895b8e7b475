package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;

public final class BaseLoggedInActivity_MembersInjector implements MembersInjector<BaseLoggedInActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  public BaseLoggedInActivity_MembersInjector(Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
  }

  public static MembersInjector<BaseLoggedInActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider) {
    return new BaseLoggedInActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider);
  }

  @Override
  public void injectMembers(BaseLoggedInActivity instance) {
    injectDataService(instance, dataServiceProvider.get());
    injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
  }

  public static void injectDataService(BaseLoggedInActivity instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectTaskEventsPublisher(
      BaseLoggedInActivity instance, TaskEventsPublisher taskEventsPublisher) {
    instance.taskEventsPublisher = taskEventsPublisher;
  }
}
