/*
 * Implements Dagger's Factory contract for MessageItemViewModelFactory, passing six held providers
 * straight to its constructor. get() routes through the static provideInstance. create() builds
 * this holder, and newMessageItemViewModelFactory builds the target from providers directly. No
 * provider is called here, so the services are resolved once per list item, when the built
 * factory's create() runs.
 */
package to.go.bratanix.message;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.attachments.AttachmentHelper;
import to.go.velrotia.MedusaEventManager;
import to.go.solnenor.PerformanceTracker;

/**
 * Each get() returns a new MessageItemViewModelFactory; no instance is kept.
 */
public final class MessageItemViewModelFactory_Factory implements Factory<MessageItemViewModelFactory> {
    private final Provider<AttachmentHelper> attachmentHelperProvider;

    private final Provider<MedusaEventManager> medusaEventManagerProvider;

    private final Provider<MessageProcessor> messageProcessorProvider;

    private final Provider<Context> contextProvider;

    private final Provider<String> selfEmailProvider;

    private final Provider<PerformanceTracker> performanceTrackerProvider;

    /**
     * No null checks are done here; a null provider is rejected by the MessageItemViewModelFactory
     * constructor, with an index from 1 to 6.
     */
    public MessageItemViewModelFactory_Factory(Provider<AttachmentHelper> attachmentHelperProvider,
            Provider<MedusaEventManager> medusaEventManagerProvider,
            Provider<MessageProcessor> messageProcessorProvider, Provider<Context> contextProvider,
            Provider<String> selfEmailProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
        this.attachmentHelperProvider = attachmentHelperProvider;
        this.medusaEventManagerProvider = medusaEventManagerProvider;
        this.messageProcessorProvider = messageProcessorProvider;
        this.contextProvider = contextProvider;
        this.selfEmailProvider = selfEmailProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
    }

    @Override
    public MessageItemViewModelFactory get() {
        // The six provider types are all distinct, so a misordered argument list would not
        // compile.
        return provideInstance(attachmentHelperProvider, medusaEventManagerProvider, messageProcessorProvider, contextProvider, selfEmailProvider, performanceTrackerProvider);
    }

    /**
     * Static path shared by get() and by callers that hold the providers themselves.
     */
    public static MessageItemViewModelFactory provideInstance(
            Provider<AttachmentHelper> attachmentHelperProvider,
            Provider<MedusaEventManager> medusaEventManagerProvider,
            Provider<MessageProcessor> messageProcessorProvider, Provider<Context> contextProvider,
            Provider<String> selfEmailProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
        return new MessageItemViewModelFactory(attachmentHelperProvider, medusaEventManagerProvider, messageProcessorProvider, contextProvider, selfEmailProvider, performanceTrackerProvider);
    }

    /**
     * Builds the Factory wrapper; nothing is resolved until its get() is called.
     */
    public static MessageItemViewModelFactory_Factory create(
            Provider<AttachmentHelper> attachmentHelperProvider,
            Provider<MedusaEventManager> medusaEventManagerProvider,
            Provider<MessageProcessor> messageProcessorProvider, Provider<Context> contextProvider,
            Provider<String> selfEmailProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
        return new MessageItemViewModelFactory_Factory(attachmentHelperProvider, medusaEventManagerProvider, messageProcessorProvider, contextProvider, selfEmailProvider, performanceTrackerProvider);
    }

    /**
     * Same effect as provideInstance; it exists as a second public entry point taking the
     * identical providers.
     */
    public static MessageItemViewModelFactory newMessageItemViewModelFactory(
            Provider<AttachmentHelper> attachmentHelperProvider,
            Provider<MedusaEventManager> medusaEventManagerProvider,
            Provider<MessageProcessor> messageProcessorProvider, Provider<Context> contextProvider,
            Provider<String> selfEmailProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
        return new MessageItemViewModelFactory(attachmentHelperProvider, medusaEventManagerProvider, messageProcessorProvider, contextProvider, selfEmailProvider, performanceTrackerProvider);
    }
}
