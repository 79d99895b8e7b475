/*
 * Implements Dagger's Factory contract for MessageActivityViewModelFactory by holding the same
 * eight providers and passing them straight to that class's constructor. get() delegates to the
 * static provideInstance, so instance calls and static calls share one construction path. create()
 * builds this holder, and newMessageActivityViewModelFactory builds the target directly. No
 * provider is called here: the providers themselves are handed on, so the services are resolved
 * only when the built factory's create() runs.
 */
package to.go.bratanix.message;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.ics.IcsService;
import to.go.lorronia.service.DataService;
import to.go.alvalix.DraftService;
import to.go.velrotia.MedusaEventManager;
import to.go.ixvatra.MessageService;
import to.go.lanvinex.ReminderService;

/**
 * Every get() builds a new MessageActivityViewModelFactory; nothing is cached in this class.
 */
public final class MessageActivityViewModelFactory_Factory implements Factory<MessageActivityViewModelFactory> {
    /**
     * The fields mirror the target constructor's parameters one for one and in the same order.
     */
    private final Provider<Context> contextProvider;

    private final Provider<DataService> dataServiceProvider;

    private final Provider<IcsService> icsServiceProvider;

    private final Provider<MessageService> messageServiceProvider;

    private final Provider<DraftService> draftServiceProvider;

    private final Provider<MedusaEventManager> medusaEventManagerProvider;

    private final Provider<ReminderService> reminderServiceProvider;

    private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

    /**
     * Stores the providers as given, with no null check; a null provider fails only on get(),
     * inside the MessageActivityViewModelFactory constructor, with that parameter's index.
     */
    public MessageActivityViewModelFactory_Factory(Provider<Context> contextProvider,
            Provider<DataService> dataServiceProvider, Provider<IcsService> icsServiceProvider,
            Provider<MessageService> messageServiceProvider, Provider<DraftService> draftServiceProvider,
            Provider<MedusaEventManager> medusaEventManagerProvider,
            Provider<ReminderService> reminderServiceProvider,
            Provider<FeatureSettingsService> featureSettingsServiceProvider) {
        this.contextProvider = contextProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.icsServiceProvider = icsServiceProvider;
        this.messageServiceProvider = messageServiceProvider;
        this.draftServiceProvider = draftServiceProvider;
        this.medusaEventManagerProvider = medusaEventManagerProvider;
        this.reminderServiceProvider = reminderServiceProvider;
        this.featureSettingsServiceProvider = featureSettingsServiceProvider;
    }

    @Override
    public MessageActivityViewModelFactory get() {
        // All eight provider types differ, so passing them in the wrong order fails to compile
        // rather than mixing services up.
        return provideInstance(contextProvider, dataServiceProvider, icsServiceProvider, messageServiceProvider, draftServiceProvider, medusaEventManagerProvider, reminderServiceProvider, featureSettingsServiceProvider);
    }

    /**
     * Static, so a caller that already holds the providers can build the target without first
     * creating this holder.
     */
    public static MessageActivityViewModelFactory provideInstance(Provider<Context> contextProvider,
            Provider<DataService> dataServiceProvider, Provider<IcsService> icsServiceProvider,
            Provider<MessageService> messageServiceProvider, Provider<DraftService> draftServiceProvider,
            Provider<MedusaEventManager> medusaEventManagerProvider,
            Provider<ReminderService> reminderServiceProvider,
            Provider<FeatureSettingsService> featureSettingsServiceProvider) {
        return new MessageActivityViewModelFactory(contextProvider, dataServiceProvider, icsServiceProvider, messageServiceProvider, draftServiceProvider, medusaEventManagerProvider, reminderServiceProvider, featureSettingsServiceProvider);
    }

    /**
     * Wraps the providers in a reusable Factory whose get() can be called repeatedly, each call
     * giving a new target.
     */
    public static MessageActivityViewModelFactory_Factory create(Provider<Context> contextProvider,
            Provider<DataService> dataServiceProvider, Provider<IcsService> icsServiceProvider,
            Provider<MessageService> messageServiceProvider, Provider<DraftService> draftServiceProvider,
            Provider<MedusaEventManager> medusaEventManagerProvider,
            Provider<ReminderService> reminderServiceProvider,
            Provider<FeatureSettingsService> featureSettingsServiceProvider) {
        return new MessageActivityViewModelFactory_Factory(contextProvider, dataServiceProvider, icsServiceProvider, messageServiceProvider, draftServiceProvider, medusaEventManagerProvider, reminderServiceProvider, featureSettingsServiceProvider);
    }

    /**
     * Gives the same result as provideInstance: a new MessageActivityViewModelFactory over the
     * given providers, with null checks left to its constructor.
     */
    public static MessageActivityViewModelFactory newMessageActivityViewModelFactory(
            Provider<Context> contextProvider, Provider<DataService> dataServiceProvider,
            Provider<IcsService> icsServiceProvider, Provider<MessageService> messageServiceProvider,
            Provider<DraftService> draftServiceProvider,
            Provider<MedusaEventManager> medusaEventManagerProvider,
            Provider<ReminderService> reminderServiceProvider,
            Provider<FeatureSettingsService> featureSettingsServiceProvider) {
        return new MessageActivityViewModelFactory(contextProvider, dataServiceProvider, icsServiceProvider, messageServiceProvider, draftServiceProvider, medusaEventManagerProvider, reminderServiceProvider, featureSettingsServiceProvider);
    }
}
