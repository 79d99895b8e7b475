/*
 * Sets the adapter field of a ContactsCompletionView from a ContactsAdapter provider, fetching
 * from it once per injectMembers call. When that provider is a ContactsAdapter_Factory, each view
 * injected this way gets its own new adapter.
 */
package to.go.bratanix.contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsCompletionView_MembersInjector implements MembersInjector<ContactsCompletionView> {
    private final Provider<ContactsAdapter> adapterProvider;

    public ContactsCompletionView_MembersInjector(final Provider<ContactsAdapter> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<ContactsCompletionView> create(final Provider<ContactsAdapter> provider) {

        return new ContactsCompletionView_MembersInjector(provider);
    }

    @Override
    public void injectMembers(final ContactsCompletionView contactsCompletionView) {

        injectAdapter(contactsCompletionView, adapterProvider.get());
    }

    public static void injectAdapter(final ContactsCompletionView contactsCompletionView, final ContactsAdapter adapter) {

        // A direct field write with no null check.
        contactsCompletionView.adapter = adapter;
    }
}
