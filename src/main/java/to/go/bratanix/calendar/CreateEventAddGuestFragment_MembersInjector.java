/*
 * Injects the single CreateEventViewModelFactory field of a CreateEventAddGuestFragment, taking
 * the value from the provider passed to the constructor or to the static create.
 */
package to.go.bratanix.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventAddGuestFragment_MembersInjector implements MembersInjector<CreateEventAddGuestFragment> {
    private final Provider<CreateEventViewModelFactory> viewModelFactoryProvider;

    public CreateEventAddGuestFragment_MembersInjector(Provider<CreateEventViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CreateEventAddGuestFragment> create(Provider<CreateEventViewModelFactory> viewModelFactoryProvider) {
        return new CreateEventAddGuestFragment_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * The provider is called once per injection; fragments share one factory only if that provider
     * returns the same instance.
     */
    @Override
    public void injectMembers(CreateEventAddGuestFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Plain field write with no null check, so the field must remain accessible from this package.
     */
    public static void injectViewModelFactory(CreateEventAddGuestFragment instance, CreateEventViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
