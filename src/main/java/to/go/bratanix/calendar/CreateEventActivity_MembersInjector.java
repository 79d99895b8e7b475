/*
 * Sets the injectable fields of a CreateEventActivity from three providers given at construction.
 * injectMembers hands the data service and task events publisher to the base logged-in activity's
 * injector first, then assigns the activity's CreateEventViewModelFactory. Every call pulls fresh
 * values from the providers.
 */
package to.go.bratanix.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import to.go.bratanix.BaseLoggedInActivity_MembersInjector;
import to.go.bratanix.util.TaskEventsPublisher;
import to.go.lorronia.service.DataService;

public final class CreateEventActivity_MembersInjector implements MembersInjector<CreateEventActivity> {
    private final Provider<DataService> dataServiceProvider;

    private final Provider<TaskEventsPublisher> taskEventsPublisherProvider;

    private final Provider<CreateEventViewModelFactory> viewModelFactoryProvider;

    public CreateEventActivity_MembersInjector(Provider<DataService> dataServiceProvider, Provider<TaskEventsPublisher> taskEventsPublisherProvider, Provider<CreateEventViewModelFactory> viewModelFactoryProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.taskEventsPublisherProvider = taskEventsPublisherProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CreateEventActivity> create(Provider<DataService> dataServiceProvider, Provider<TaskEventsPublisher> taskEventsPublisherProvider, Provider<CreateEventViewModelFactory> viewModelFactoryProvider) {
        return new CreateEventActivity_MembersInjector(dataServiceProvider, taskEventsPublisherProvider, viewModelFactoryProvider);
    }

    /**
     * All three provider calls happen in this one method, so a provider that throws leaves the
     * activity partly injected, with the fields before it already set.
     */
    @Override
    public void injectMembers(CreateEventActivity instance) {
        BaseLoggedInActivity_MembersInjector.injectDataService(instance, dataServiceProvider.get());
        BaseLoggedInActivity_MembersInjector.injectTaskEventsPublisher(instance, taskEventsPublisherProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Direct field assignment, so the field must stay visible to this package; a null argument is
     * stored as is.
     */
    public static void injectViewModelFactory(CreateEventActivity instance, CreateEventViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
