/*
 * Injects the CreateEventViewModelFactory field of a CreateEventSelectCalendarDialog, using the
 * provider supplied to the constructor or to the static create.
 */
package to.go.bratanix.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventSelectCalendarDialog_MembersInjector implements MembersInjector<CreateEventSelectCalendarDialog> {
    private final Provider<CreateEventViewModelFactory> viewModelFactoryProvider;

    public CreateEventSelectCalendarDialog_MembersInjector(Provider<CreateEventViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CreateEventSelectCalendarDialog> create(Provider<CreateEventViewModelFactory> viewModelFactoryProvider) {
        return new CreateEventSelectCalendarDialog_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * Pulls one value from the provider per injection, so each dialog gets whatever factory the
     * provider returns at that moment.
     */
    @Override
    public void injectMembers(CreateEventSelectCalendarDialog instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Stores the argument in the field as is, null included; the field has to remain visible
     * within this package.
     */
    public static void injectViewModelFactory(CreateEventSelectCalendarDialog instance, CreateEventViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
