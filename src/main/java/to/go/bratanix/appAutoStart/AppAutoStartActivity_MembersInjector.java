/*
 * Fills the four injectable fields of an AppAutoStartActivity. injectMembers sets the two fields
 * inherited from the logged-in base activity through that class's static helpers. It then sets the
 * settings helper and the view model factory. Each injectMembers call invokes get on all four
 * providers once. The view model factory receives its own settings helper provider, so the
 * activity and its view model share one helper object only if that binding returns the same
 * instance each time.
 */
package to.go.bratanix.appAutoStart;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.BaseLoggedInActivity_MembersInjector;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;

public final class AppAutoStartActivity_MembersInjector implements MembersInjector<AppAutoStartActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  private final Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider;

  private final Provider<AppAutoStartViewModelFactory> appAutoStartViewModelFactoryProvider;

  public AppAutoStartActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider,
      Provider<AppAutoStartViewModelFactory> appAutoStartViewModelFactoryProvider) {
    // Stored without null checks; a null provider fails only when injectMembers calls get on it.
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.appAutoStartSettingsHelperProvider = appAutoStartSettingsHelperProvider;
    this.appAutoStartViewModelFactoryProvider = appAutoStartViewModelFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it does no extra work.
   */
  public static MembersInjector<AppAutoStartActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<AppAutoStartSettingsHelper> appAutoStartSettingsHelperProvider,
      Provider<AppAutoStartViewModelFactory> appAutoStartViewModelFactoryProvider) {
    return new AppAutoStartActivity_MembersInjector(
        dataServiceProvider,
        taskEventsPublisherProvider,
        appAutoStartSettingsHelperProvider,
        appAutoStartViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppAutoStartActivity instance) {
    // Inherited fields are set first, then the subclass fields in declaration order, helper before
    // view model factory.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(
        instance, taskEventsPublisherProvider.get());
    injectAppAutoStartSettingsHelper(instance, appAutoStartSettingsHelperProvider.get());
    injectAppAutoStartViewModelFactory(instance, appAutoStartViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be reachable from this
   * package.
   */
  public static void injectAppAutoStartSettingsHelper(
      AppAutoStartActivity instance,
      AppAutoStartSettingsHelper appAutoStartSettingsHelper) {
    instance.appAutoStartSettingsHelper = appAutoStartSettingsHelper;
  }

  /**
   * Like the helper setter, this assigns the field directly with no null check.
   */
  public static void injectAppAutoStartViewModelFactory(
      AppAutoStartActivity instance,
      AppAutoStartViewModelFactory appAutoStartViewModelFactory) {
    instance.appAutoStartViewModelFactory = appAutoStartViewModelFactory;
  }
}
