/*
 * Supplies MessageProcessor objects through Dagger's Factory contract, asking its four providers
 * for a context, attachment helper, message service and email string on each get(). get()
 * delegates to provideInstance, create() builds this holder, and newMessageProcessor constructs
 * from values already in hand. No null checks are done; any null passes through to the
 * MessageProcessor constructor.
 */
package to.go.bratanix.message;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.attachments.AttachmentHelper;
import to.go.ixvatra.MessageService;

/**
 * Each get() constructs a new MessageProcessor; this class keeps no instance.
 */
public final class MessageProcessor_Factory implements Factory<MessageProcessor> {
    private final Provider<Context> contextProvider;

    private final Provider<AttachmentHelper> attachmentHelperProvider;

    private final Provider<MessageService> messageServiceProvider;

    /**
     * Plain Provider<String> with no qualifier; which string binding fills it is decided where
     * create() or the constructor is called.
     */
    private final Provider<String> selfEmailProvider;

    public MessageProcessor_Factory(Provider<Context> contextProvider,
            Provider<AttachmentHelper> attachmentHelperProvider,
            Provider<MessageService> messageServiceProvider, Provider<String> selfEmailProvider) {
        this.contextProvider = contextProvider;
        this.attachmentHelperProvider = attachmentHelperProvider;
        this.messageServiceProvider = messageServiceProvider;
        this.selfEmailProvider = selfEmailProvider;
    }

    @Override
    public MessageProcessor get() {
        return provideInstance(contextProvider, attachmentHelperProvider, messageServiceProvider, selfEmailProvider);
    }

    public static MessageProcessor provideInstance(Provider<Context> contextProvider,
            Provider<AttachmentHelper> attachmentHelperProvider,
            Provider<MessageService> messageServiceProvider, Provider<String> selfEmailProvider) {
        // Providers are asked left to right, and the results go to the constructor in that order.
        return new MessageProcessor(contextProvider.get(), attachmentHelperProvider.get(), messageServiceProvider.get(), selfEmailProvider.get());
    }

    public static MessageProcessor_Factory create(Provider<Context> contextProvider,
            Provider<AttachmentHelper> attachmentHelperProvider,
            Provider<MessageService> messageServiceProvider, Provider<String> selfEmailProvider) {
        return new MessageProcessor_Factory(contextProvider, attachmentHelperProvider, messageServiceProvider, selfEmailProvider);
    }

    /**
     * Takes resolved values directly, so no provider is involved.
     */
    public static MessageProcessor newMessageProcessor(Context context,
            AttachmentHelper attachmentHelper, MessageService messageService, String selfEmail) {
        return new MessageProcessor(context, attachmentHelper, messageService, selfEmail);
    }
}
