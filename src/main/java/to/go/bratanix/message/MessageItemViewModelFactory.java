/*
 * Builds one MessageItemViewModel per call by joining six per-item arguments from the caller with
 * six values from injected providers. The constructor checks and keeps the providers. create()
 * checks the caller's arguments first, as indexes 1 to 6, then asks each provider and checks its
 * result as indexes 7 to 12. Both groups are passed in the order the view model constructor takes
 * them. Any null raises a NullPointerException that carries its index.
 */
package to.go.bratanix.message;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.attachments.AttachmentHelper;
import to.go.bratanix.attachments.OnAttachmentClickListener;
import to.go.synetra.annotations.Email;
import to.go.synetra.annotations.context.ApplicationContext;
import to.go.velrotia.MedusaEventManager;
import to.go.solnenor.PerformanceTracker;

public final class MessageItemViewModelFactory {
    private final Provider<AttachmentHelper> attachmentHelperProvider;
    private final Provider<MedusaEventManager> medusaEventManagerProvider;
    private final Provider<MessageProcessor> messageProcessorProvider;
    private final Provider<Context> contextProvider;
    private final Provider<String> selfEmailProvider;
    private final Provider<PerformanceTracker> performanceTrackerProvider;

    @Inject
    public MessageItemViewModelFactory(Provider<AttachmentHelper> attachmentHelperProvider,
                                       Provider<MedusaEventManager> medusaEventManagerProvider,
                                       Provider<MessageProcessor> messageProcessorProvider,
                                       @ApplicationContext Provider<Context> contextProvider,
                                       @Email Provider<String> selfEmailProvider,
                                       Provider<PerformanceTracker> performanceTrackerProvider) {
        // The constructor numbers the providers 1 to 6, which differs from create(): index 1 here
        // means attachmentHelperProvider, but in create() it means uiMessage.
        this.attachmentHelperProvider = checkNotNull(attachmentHelperProvider, 1);
        this.medusaEventManagerProvider = checkNotNull(medusaEventManagerProvider, 2);
        this.messageProcessorProvider = checkNotNull(messageProcessorProvider, 3);
        this.contextProvider = checkNotNull(contextProvider, 4);
        this.selfEmailProvider = checkNotNull(selfEmailProvider, 5);
        this.performanceTrackerProvider = checkNotNull(performanceTrackerProvider, 6);
    }

    /**
     * Arguments are evaluated left to right, so a null draftClickListener reports index 3 before
     * any provider is asked. A null from contextProvider.get() reports index 10, and
     * selfEmailProvider and performanceTrackerProvider are then not called.
     */
    public MessageItemViewModel create(UIMessage uiMessage,
                                       OnAttachmentClickListener onAttachmentClickListener,
                                       MessageAdapter.DraftClickListener draftClickListener,
                                       MessageAdapter.MessageOptionsClickListener messageOptionsClickListener,
                                       MessageItemViewHolder.InviteInteractionListener inviteInteractionListener,
                                       MessageAdapter.MessageExpansionListener messageExpansionListener) {
        return new MessageItemViewModel(checkNotNull(uiMessage, 1),
                checkNotNull(onAttachmentClickListener, 2),
                checkNotNull(draftClickListener, 3),
                checkNotNull(messageOptionsClickListener, 4),
                checkNotNull(inviteInteractionListener, 5),
                checkNotNull(messageExpansionListener, 6),
                checkNotNull(attachmentHelperProvider.get(), 7),
                checkNotNull(medusaEventManagerProvider.get(), 8),
                checkNotNull(messageProcessorProvider.get(), 9),
                checkNotNull(contextProvider.get(), 10),
                checkNotNull(selfEmailProvider.get(), 11),
                checkNotNull(performanceTrackerProvider.get(), 12));
    }

    /**
     * Returns its argument unchanged so checks can be nested in the constructor call; the index
     * exists only for the message.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
