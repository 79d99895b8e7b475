/*
 * Builds MessageActivityViewModel instances on demand from eight injected providers. The
 * constructor checks that each provider is non-null and keeps it. Each create() call then asks
 * every provider for a value, checks it, and passes the values to the view model constructor in a
 * fixed order. The private null check turns any missing reference into a NullPointerException that
 * carries its argument index.
 */
package to.go.bratanix.message;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import to.go.bratanix.feature_settings.FeatureSettingsService;
import to.go.bratanix.ics.IcsService;
import to.go.synetra.annotations.context.ApplicationContext;
import to.go.lorronia.service.DataService;
import to.go.alvalix.DraftService;
import to.go.velrotia.MedusaEventManager;
import to.go.ixvatra.MessageService;
import to.go.lanvinex.ReminderService;

public final class MessageActivityViewModelFactory {
    /**
     * Providers are held, not their values, so each create() call asks every provider again;
     * whether it hands back the same object each time depends on how that binding is set up.
     */
    private final Provider<Context> contextProvider;
    private final Provider<DataService> dataServiceProvider;
    private final Provider<IcsService> icsServiceProvider;
    private final Provider<MessageService> messageServiceProvider;
    private final Provider<DraftService> draftServiceProvider;
    private final Provider<MedusaEventManager> medusaEventManagerProvider;
    private final Provider<ReminderService> reminderServiceProvider;
    private final Provider<FeatureSettingsService> featureSettingsServiceProvider;

    @Inject
    public MessageActivityViewModelFactory(@ApplicationContext Provider<Context> contextProvider,
                                           Provider<DataService> dataServiceProvider,
                                           Provider<IcsService> icsServiceProvider,
                                           Provider<MessageService> messageServiceProvider,
                                           Provider<DraftService> draftServiceProvider,
                                           Provider<MedusaEventManager> medusaEventManagerProvider,
                                           Provider<ReminderService> reminderServiceProvider,
                                           Provider<FeatureSettingsService> featureSettingsServiceProvider) {
        // Indexes follow parameter position from 1 to 8. The same numbers are reused in create(),
        // so "Argument index: 3" alone does not say whether icsServiceProvider was null here or
        // returned null later; the stack trace tells them apart.
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.dataServiceProvider = checkNotNull(dataServiceProvider, 2);
        this.icsServiceProvider = checkNotNull(icsServiceProvider, 3);
        this.messageServiceProvider = checkNotNull(messageServiceProvider, 4);
        this.draftServiceProvider = checkNotNull(draftServiceProvider, 5);
        this.medusaEventManagerProvider = checkNotNull(medusaEventManagerProvider, 6);
        this.reminderServiceProvider = checkNotNull(reminderServiceProvider, 7);
        this.featureSettingsServiceProvider = checkNotNull(featureSettingsServiceProvider, 8);
    }

    /**
     * Java evaluates arguments left to right, so the first null stops the call and later providers
     * are not asked. For example, a null from reminderServiceProvider reports index 7, and
     * featureSettingsServiceProvider.get() never runs.
     */
    public MessageActivityViewModel create() {
        return new MessageActivityViewModel(checkNotNull(contextProvider.get(), 1),
                checkNotNull(dataServiceProvider.get(), 2),
                checkNotNull(icsServiceProvider.get(), 3),
                checkNotNull(messageServiceProvider.get(), 4),
                checkNotNull(draftServiceProvider.get(), 5),
                checkNotNull(medusaEventManagerProvider.get(), 6),
                checkNotNull(reminderServiceProvider.get(), 7),
                checkNotNull(featureSettingsServiceProvider.get(), 8));
    }

    /**
     * Returns the reference unchanged so it can wrap an argument inline; the index is used only in
     * the exception message.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
