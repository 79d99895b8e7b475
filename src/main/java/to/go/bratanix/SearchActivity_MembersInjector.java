/*
 * Fills an existing SearchActivity from four providers. First come the data service and task
 * events publisher, set through BaseLoggedInActivity_MembersInjector; then its own email string
 * and SearchActivityViewModelFactory, set through static setters. Each provider is read once per
 * injectMembers call, in that order.
 */
package to.go.bratanix;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.search.SearchActivityViewModelFactory;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

  /**
   * The email comes from a Provider<String>. This injector stores whatever string it yields,
   * including null or an empty string, without any validation.
   */
  private final Provider<String> emailProvider;

  private final Provider<SearchActivityViewModelFactory> searchActivityViewModelFactoryProvider;

  public SearchActivity_MembersInjector(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<String> emailProvider,
      Provider<SearchActivityViewModelFactory> searchActivityViewModelFactoryProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.taskEventsPublisherProvider = taskEventsPublisherProvider;
    this.emailProvider = emailProvider;
    this.searchActivityViewModelFactoryProvider = searchActivityViewModelFactoryProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<DataService> dataServiceProvider,
      Provider<TaskEventsPublisher> taskEventsPublisherProvider,
      Provider<String> emailProvider,
      Provider<SearchActivityViewModelFactory> searchActivityViewModelFactoryProvider) {
    return new SearchActivity_MembersInjector(
        dataServiceProvider,
        taskEventsPublisherProvider,
        emailProvider,
        searchActivityViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The base-activity fields are assigned before SearchActivity's own fields, so if an earlier
    // provider throws, the later fields stay unset.
    BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
    BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(
        instance, taskEventsPublisherProvider.get());
    injectEmail(instance, emailProvider.get());
    injectSearchActivityViewModelFactory(instance, searchActivityViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly. The value is read fresh from the provider on each injectMembers
   * call, so injecting again can change the stored email.
   */
  public static void injectEmail(SearchActivity instance, String email) {
    instance.email = email;
  }

  public static void injectSearchActivityViewModelFactory(
      SearchActivity instance,
      SearchActivityViewModelFactory searchActivityViewModelFactory) {
    instance.searchActivityViewModelFactory = searchActivityViewModelFactory;
  }
}
