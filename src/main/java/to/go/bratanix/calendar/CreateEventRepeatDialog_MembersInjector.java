/*
 * Supplies a CreateEventRepeatDialog with its CreateEventViewModelFactory field, drawn from the
 * single provider given at construction or through the static create.
 */
package to.go.bratanix.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventRepeatDialog_MembersInjector implements MembersInjector<CreateEventRepeatDialog> {
    private final Provider<CreateEventViewModelFactory> viewModelFactoryProvider;

    public CreateEventRepeatDialog_MembersInjector(Provider<CreateEventViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CreateEventRepeatDialog> create(Provider<CreateEventViewModelFactory> viewModelFactoryProvider) {
        return new CreateEventRepeatDialog_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * Calls the provider once per dialog injected; a shared factory depends on that provider's
     * behaviour.
     */
    @Override
    public void injectMembers(CreateEventRepeatDialog instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Direct field assignment with no null check; the field must stay accessible to this package.
     */
    public static void injectViewModelFactory(CreateEventRepeatDialog instance, CreateEventViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
