/*
 * Builds MessageItemViewModel through Dagger's Factory contract, taking all twelve constructor
 * inputs from providers: the per-item message and listeners as well as the shared services.
 * MessageItemViewModelFactory takes the six per-item values as create() arguments, while here each
 * one is injected as well. No value is checked for null. get() delegates to provideInstance, which
 * asks each provider once per call in parameter order. newMessageItemViewModel accepts values
 * already resolved, and create() builds this holder around the providers.
 */
package to.go.bratanix.message;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.attachments.AttachmentHelper;
import to.go.bratanix.attachments.OnAttachmentClickListener;
import to.go.velrotia.MedusaEventManager;
import to.go.solnenor.PerformanceTracker;

/**
 * Every get() yields a new view model and asks all twelve providers again.
 */
public final class MessageItemViewModel_Factory implements Factory<MessageItemViewModel> {
    /**
     * The first six providers supply the item and its listeners; the last six supply services, in
     * the same order as MessageItemViewModelFactory's fields.
     */
    private final Provider<UIMessage> uiMessageProvider;

    private final Provider<OnAttachmentClickListener> onAttachmentClickListenerProvider;

    private final Provider<MessageAdapter.DraftClickListener> draftClickListenerProvider;

    private final Provider<MessageAdapter.MessageOptionsClickListener> messageOptionsClickListenerProvider;

    private final Provider<MessageItemViewHolder.InviteInteractionListener> inviteInteractionListenerProvider;

    private final Provider<MessageAdapter.MessageExpansionListener> messageExpansionListenerProvider;

    private final Provider<AttachmentHelper> attachmentHelperProvider;

    private final Provider<MedusaEventManager> medusaEventManagerProvider;

    private final Provider<MessageProcessor> messageProcessorProvider;

    private final Provider<Context> contextProvider;

    private final Provider<String> selfEmailProvider;

    private final Provider<PerformanceTracker> performanceTrackerProvider;

    /**
     * Keeps the providers as passed, without checks; nothing is resolved until get().
     */
    public MessageItemViewModel_Factory(Provider<UIMessage> uiMessageProvider,
            Provider<OnAttachmentClickListener> onAttachmentClickListenerProvider,
            Provider<MessageAdapter.DraftClickListener> draftClickListenerProvider,
            Provider<MessageAdapter.MessageOptionsClickListener> messageOptionsClickListenerProvider,
            Provider<MessageItemViewHolder.InviteInteractionListener> inviteInteractionListenerProvider,
            Provider<MessageAdapter.MessageExpansionListener> messageExpansionListenerProvider,
            Provider<AttachmentHelper> attachmentHelperProvider,
            Provider<MedusaEventManager> medusaEventManagerProvider,
            Provider<MessageProcessor> messageProcessorProvider, Provider<Context> contextProvider,
            Provider<String> selfEmailProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
        this.uiMessageProvider = uiMessageProvider;
        this.onAttachmentClickListenerProvider = onAttachmentClickListenerProvider;
        this.draftClickListenerProvider = draftClickListenerProvider;
        this.messageOptionsClickListenerProvider = messageOptionsClickListenerProvider;
        this.inviteInteractionListenerProvider = inviteInteractionListenerProvider;
        this.messageExpansionListenerProvider = messageExpansionListenerProvider;
        this.attachmentHelperProvider = attachmentHelperProvider;
        this.medusaEventManagerProvider = medusaEventManagerProvider;
        this.messageProcessorProvider = messageProcessorProvider;
        this.contextProvider = contextProvider;
        this.selfEmailProvider = selfEmailProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
    }

    @Override
    public MessageItemViewModel get() {
        // Passes the providers, not their values, so provideInstance decides when each one is
        // asked.
        return provideInstance(uiMessageProvider, onAttachmentClickListenerProvider, draftClickListenerProvider, messageOptionsClickListenerProvider, inviteInteractionListenerProvider, messageExpansionListenerProvider, attachmentHelperProvider, medusaEventManagerProvider, messageProcessorProvider, contextProvider, selfEmailProvider, performanceTrackerProvider);
    }

    /**
     * Providers are asked left to right, uiMessageProvider first and performanceTrackerProvider
     * last. An exception from one stops the later calls. No value is checked for null here, unlike
     * MessageItemViewModelFactory.create, so how a null is handled rests with the
     * MessageItemViewModel constructor.
     */
    public static MessageItemViewModel provideInstance(Provider<UIMessage> uiMessageProvider,
            Provider<OnAttachmentClickListener> onAttachmentClickListenerProvider,
            Provider<MessageAdapter.DraftClickListener> draftClickListenerProvider,
            Provider<MessageAdapter.MessageOptionsClickListener> messageOptionsClickListenerProvider,
            Provider<MessageItemViewHolder.InviteInteractionListener> inviteInteractionListenerProvider,
            Provider<MessageAdapter.MessageExpansionListener> messageExpansionListenerProvider,
            Provider<AttachmentHelper> attachmentHelperProvider,
            Provider<MedusaEventManager> medusaEventManagerProvider,
            Provider<MessageProcessor> messageProcessorProvider, Provider<Context> contextProvider,
            Provider<String> selfEmailProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
        return new MessageItemViewModel(uiMessageProvider.get(), onAttachmentClickListenerProvider.get(), draftClickListenerProvider.get(), messageOptionsClickListenerProvider.get(), inviteInteractionListenerProvider.get(), messageExpansionListenerProvider.get(), attachmentHelperProvider.get(), medusaEventManagerProvider.get(), messageProcessorProvider.get(), contextProvider.get(), selfEmailProvider.get(), performanceTrackerProvider.get());
    }

    /**
     * Returns a reusable Factory; each later get() builds a separate view model from fresh
     * provider values.
     */
    public static MessageItemViewModel_Factory create(Provider<UIMessage> uiMessageProvider,
            Provider<OnAttachmentClickListener> onAttachmentClickListenerProvider,
            Provider<MessageAdapter.DraftClickListener> draftClickListenerProvider,
            Provider<MessageAdapter.MessageOptionsClickListener> messageOptionsClickListenerProvider,
            Provider<MessageItemViewHolder.InviteInteractionListener> inviteInteractionListenerProvider,
            Provider<MessageAdapter.MessageExpansionListener> messageExpansionListenerProvider,
            Provider<AttachmentHelper> attachmentHelperProvider,
            Provider<MedusaEventManager> medusaEventManagerProvider,
            Provider<MessageProcessor> messageProcessorProvider, Provider<Context> contextProvider,
            Provider<String> selfEmailProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
        return new MessageItemViewModel_Factory(uiMessageProvider, onAttachmentClickListenerProvider, draftClickListenerProvider, messageOptionsClickListenerProvider, inviteInteractionListenerProvider, messageExpansionListenerProvider, attachmentHelperProvider, medusaEventManagerProvider, messageProcessorProvider, contextProvider, selfEmailProvider, performanceTrackerProvider);
    }

    /**
     * Direct construction for callers that already hold every value; the argument order must match
     * the view model constructor exactly. Unlike the provider variants, nothing is deferred.
     */
    public static MessageItemViewModel newMessageItemViewModel(UIMessage uiMessage,
            OnAttachmentClickListener onAttachmentClickListener,
            MessageAdapter.DraftClickListener draftClickListener,
            MessageAdapter.MessageOptionsClickListener messageOptionsClickListener,
            MessageItemViewHolder.InviteInteractionListener inviteInteractionListener,
            MessageAdapter.MessageExpansionListener messageExpansionListener,
            AttachmentHelper attachmentHelper, MedusaEventManager medusaEventManager,
            MessageProcessor messageProcessor, Context context, String selfEmail,
            PerformanceTracker performanceTracker) {
        return new MessageItemViewModel(uiMessage, onAttachmentClickListener, draftClickListener, messageOptionsClickListener, inviteInteractionListener, messageExpansionListener, attachmentHelper, medusaEventManager, messageProcessor, context, selfEmail, performanceTracker);
    }
}
