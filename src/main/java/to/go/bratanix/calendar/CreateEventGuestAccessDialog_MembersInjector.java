/*
 * Injects the CreateEventViewModelFactory field of a CreateEventGuestAccessDialog, using the one
 * provider supplied at construction or through the static create.
 */
package to.go.bratanix.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventGuestAccessDialog_MembersInjector implements MembersInjector<CreateEventGuestAccessDialog> {
    private final Provider<CreateEventViewModelFactory> viewModelFactoryProvider;

    public CreateEventGuestAccessDialog_MembersInjector(Provider<CreateEventViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CreateEventGuestAccessDialog> create(Provider<CreateEventViewModelFactory> viewModelFactoryProvider) {
        return new CreateEventGuestAccessDialog_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * Asks the provider on every injection, so sharing a factory across dialogs depends on what
     * that provider returns.
     */
    @Override
    public void injectMembers(CreateEventGuestAccessDialog instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Assigns the field directly and stores null unchecked; the field has to stay reachable from
     * this package.
     */
    public static void injectViewModelFactory(CreateEventGuestAccessDialog instance, CreateEventViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
