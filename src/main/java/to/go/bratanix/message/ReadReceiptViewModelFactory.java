/*
 * Builds a ReadReceiptViewModel from an injected MessageProcessor provider plus a per-call message
 * and a callback taking two Strings and returning Unit. Each create() asks the provider again, and
 * every value is null-checked with an index.
 */
package to.go.bratanix.message;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadReceiptViewModelFactory {
    private final Provider<MessageProcessor> messageProcessorProvider;

    @Inject
    public ReadReceiptViewModelFactory(Provider<MessageProcessor> messageProcessorProvider) {
        this.messageProcessorProvider = checkNotNull(messageProcessorProvider, 1);
    }

    /**
     * The processor is fetched and checked first as index 1, although it is not a create()
     * parameter. uiMessage is therefore index 2 and callback index 3. A null uiMessage fails only
     * after messageProcessorProvider.get() has already run.
     */
    public ReadReceiptViewModel create(UIMessage uiMessage, Function2<? super String, ? super String, Unit> callback) {
        return new ReadReceiptViewModel(checkNotNull(messageProcessorProvider.get(), 1),
                checkNotNull(uiMessage, 2),
                checkNotNull(callback, 3));
    }

    /**
     * Returns the checked reference so it can sit inline in the constructor call.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
