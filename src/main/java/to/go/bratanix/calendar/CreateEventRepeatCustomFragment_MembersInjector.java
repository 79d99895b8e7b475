/*
 * Injects the CreateEventViewModelFactory field of a CreateEventRepeatCustomFragment from the one
 * provider passed to the constructor or to the static create.
 */
package to.go.bratanix.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventRepeatCustomFragment_MembersInjector implements MembersInjector<CreateEventRepeatCustomFragment> {
    private final Provider<CreateEventViewModelFactory> viewModelFactoryProvider;

    public CreateEventRepeatCustomFragment_MembersInjector(Provider<CreateEventViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CreateEventRepeatCustomFragment> create(Provider<CreateEventViewModelFactory> viewModelFactoryProvider) {
        return new CreateEventRepeatCustomFragment_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * Each injection calls the provider anew; the fragment ends up sharing a factory with other
     * screens only if the provider returns the same object.
     */
    @Override
    public void injectMembers(CreateEventRepeatCustomFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes straight to the field, accepting null, so the field must not be made private.
     */
    public static void injectViewModelFactory(CreateEventRepeatCustomFragment instance, CreateEventViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
