/*
 * Builds ReadRecipientsDialogViewModel instances from one MessageService provider, asking it again
 * on each create() call and rejecting a null with a NullPointerException.
 */
package to.go.bratanix.message;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.ixvatra.MessageService;

public final class ReadRecipientsDialogViewModelFactory {
    private final Provider<MessageService> messageServiceProvider;

    @Inject
    public ReadRecipientsDialogViewModelFactory(Provider<MessageService> messageServiceProvider) {
        this.messageServiceProvider = checkNotNull(messageServiceProvider, 1);
    }

    public ReadRecipientsDialogViewModel create() {
        // Index 1 is also used by the constructor check, so the stack trace, not the message,
        // shows whether the provider or its value was null.
        return new ReadRecipientsDialogViewModel(checkNotNull(messageServiceProvider.get(), 1));
    }

    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
