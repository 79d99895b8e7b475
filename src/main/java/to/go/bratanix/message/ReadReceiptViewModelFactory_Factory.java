/*
 * Implements Dagger's Factory contract for ReadReceiptViewModelFactory around a single
 * MessageProcessor provider. get(), provideInstance and newReadReceiptViewModelFactory each build
 * a new target from that provider without calling it; create() builds this holder.
 */
package to.go.bratanix.message;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadReceiptViewModelFactory_Factory implements Factory<ReadReceiptViewModelFactory> {
    private final Provider<MessageProcessor> messageProcessorProvider;

    /**
     * No check here; a null provider is rejected by the ReadReceiptViewModelFactory constructor
     * with index 1.
     */
    public ReadReceiptViewModelFactory_Factory(Provider<MessageProcessor> messageProcessorProvider) {
        this.messageProcessorProvider = messageProcessorProvider;
    }

    @Override
    public ReadReceiptViewModelFactory get() {
        // A new ReadReceiptViewModelFactory is built on every call.
        return provideInstance(messageProcessorProvider);
    }

    public static ReadReceiptViewModelFactory provideInstance(
            Provider<MessageProcessor> messageProcessorProvider) {
        return new ReadReceiptViewModelFactory(messageProcessorProvider);
    }

    public static ReadReceiptViewModelFactory_Factory create(
            Provider<MessageProcessor> messageProcessorProvider) {
        return new ReadReceiptViewModelFactory_Factory(messageProcessorProvider);
    }

    public static ReadReceiptViewModelFactory newReadReceiptViewModelFactory(
            Provider<MessageProcessor> messageProcessorProvider) {
        return new ReadReceiptViewModelFactory(messageProcessorProvider);
    }
}
