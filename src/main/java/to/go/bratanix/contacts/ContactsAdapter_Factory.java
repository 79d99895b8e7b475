/*
 * Dagger Factory for ContactsAdapter, which needs a ContactsService, a Context, a String for the
 * user's own email and a PerformanceTracker. Unlike the email-template factories, provideInstance
 * resolves all four providers at once and passes the values. As a result, every get builds a new
 * adapter with freshly fetched dependencies.
 */
package to.go.bratanix.contacts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.zentarel.ContactsService;
import to.go.solnenor.PerformanceTracker;

public final class ContactsAdapter_Factory implements Factory<ContactsAdapter> {
    private final Provider<ContactsService> contactsServiceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<String> selfEmailProvider;
    private final Provider<PerformanceTracker> performanceTrackerProvider;

    public ContactsAdapter_Factory(final Provider<ContactsService> provider, final Provider<Context> contextProvider, final Provider<String> selfEmailProvider, final Provider<PerformanceTracker> performanceTrackerProvider) {

        this.contactsServiceProvider = provider;
        this.contextProvider = contextProvider;
        this.selfEmailProvider = selfEmailProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
    }

    @Override
    public ContactsAdapter get() {

        return provideInstance(contactsServiceProvider, contextProvider, selfEmailProvider, performanceTrackerProvider);
    }

    public static ContactsAdapter provideInstance(final Provider<ContactsService> provider, final Provider<Context> provider2, final Provider<String> provider3, final Provider<PerformanceTracker> provider4) {

        // Providers are resolved in argument order: service, context, self email, then tracker. No
        // null checks are made here, so a null from any provider reaches the ContactsAdapter
        // constructor as is.
        return new ContactsAdapter(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    public static ContactsAdapter_Factory create(final Provider<ContactsService> provider, final Provider<Context> provider2, final Provider<String> provider3, final Provider<PerformanceTracker> provider4) {

        return new ContactsAdapter_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Takes already-resolved values for callers that hold the dependencies themselves rather than
     * providers. The String parameter s is the self email.
     */
    public static ContactsAdapter newContactsAdapter(final ContactsService contactsService, final Context context, final String s, final PerformanceTracker performanceTracker) {

        return new ContactsAdapter(contactsService, context, s, performanceTracker);
    }
}
