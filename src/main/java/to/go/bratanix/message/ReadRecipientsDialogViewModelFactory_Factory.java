/*
 * Implements Dagger's Factory contract for ReadRecipientsDialogViewModelFactory. It holds one
 * MessageService provider and hands it, uncalled, to a new target on each get(), provideInstance
 * or newReadRecipientsDialogViewModelFactory call; create() builds this holder.
 */
package to.go.bratanix.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.ixvatra.MessageService;

/**
 * Each get() returns a new ReadRecipientsDialogViewModelFactory; nothing is cached.
 */
public final class ReadRecipientsDialogViewModelFactory_Factory implements Factory<ReadRecipientsDialogViewModelFactory> {
    private final Provider<MessageService> messageServiceProvider;

    /**
     * Stored without a null check; the target constructor rejects a null provider with index 1
     * when get() runs.
     */
    public ReadRecipientsDialogViewModelFactory_Factory(
            Provider<MessageService> messageServiceProvider) {
        this.messageServiceProvider = messageServiceProvider;
    }

    @Override
    public ReadRecipientsDialogViewModelFactory get() {
        // Delegates to the static path so both entry points construct the same way.
        return provideInstance(messageServiceProvider);
    }

    public static ReadRecipientsDialogViewModelFactory provideInstance(
            Provider<MessageService> messageServiceProvider) {
        return new ReadRecipientsDialogViewModelFactory(messageServiceProvider);
    }

    public static ReadRecipientsDialogViewModelFactory_Factory create(
            Provider<MessageService> messageServiceProvider) {
        return new ReadRecipientsDialogViewModelFactory_Factory(messageServiceProvider);
    }

    public static ReadRecipientsDialogViewModelFactory newReadRecipientsDialogViewModelFactory(
            Provider<MessageService> messageServiceProvider) {
        return new ReadRecipientsDialogViewModelFactory(messageServiceProvider);
    }
}
