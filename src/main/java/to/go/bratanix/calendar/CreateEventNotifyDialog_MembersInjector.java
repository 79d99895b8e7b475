/*
 * Gives a CreateEventNotifyDialog its CreateEventViewModelFactory, taken from the single provider
 * handed to the constructor or to the static create.
 */
package to.go.bratanix.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEventNotifyDialog_MembersInjector implements MembersInjector<CreateEventNotifyDialog> {
    private final Provider<CreateEventViewModelFactory> viewModelFactoryProvider;

    public CreateEventNotifyDialog_MembersInjector(Provider<CreateEventViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CreateEventNotifyDialog> create(Provider<CreateEventViewModelFactory> viewModelFactoryProvider) {
        return new CreateEventNotifyDialog_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * One provider call per injection; whether dialogs share a factory is decided by that
     * provider.
     */
    @Override
    public void injectMembers(CreateEventNotifyDialog instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Sets the field without a null check, which requires the field to stay visible within this
     * package.
     */
    public static void injectViewModelFactory(CreateEventNotifyDialog instance, CreateEventViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
