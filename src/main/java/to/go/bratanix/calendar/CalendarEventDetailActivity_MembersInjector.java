/*
 * Fills the injectable fields of a CalendarEventDetailActivity from three providers stored at
 * construction. injectMembers first hands the data service and task events publisher to the base
 * logged-in activity's injector, then sets the activity's own view model factory. Each injection
 * pulls a value from every provider, so activities share instances only if those providers hand
 * back the same objects.
 */
package to.go.bratanix.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.BaseLoggedInActivity_MembersInjector;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;

public final class CalendarEventDetailActivity_MembersInjector implements MembersInjector<CalendarEventDetailActivity> {
    private final Provider<DataService> dataServiceProvider;

    private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

    private final Provider<CalendarEventDetailViewModelFactory> viewModelFactoryProvider;

    public CalendarEventDetailActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<TaskEventsPublisher> taskEventsPublisherProvider, Provider<CalendarEventDetailViewModelFactory> viewModelFactoryProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.taskEventsPublisherProvider = taskEventsPublisherProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static equivalent of the constructor; it keeps the providers in the same order: data
     * service, task events publisher, view model factory.
     */
    public static MembersInjector<CalendarEventDetailActivity> create(Provider<DataService> dataServiceProvider, Provider<TaskEventsPublisher> taskEventsPublisherProvider, Provider<CalendarEventDetailViewModelFactory> viewModelFactoryProvider) {
        return new CalendarEventDetailActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CalendarEventDetailActivity instance) {
        // The two base-class fields are set through BaseLoggedInActivity_MembersInjector, so that
        // class's assignment rules apply to this activity too.
        BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
        BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay visible to this package; a null factory is
     * stored without any check.
     */
    public static void injectViewModelFactory(CalendarEventDetailActivity instance, CalendarEventDetailViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
