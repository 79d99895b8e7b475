/*
 * Creates the ContactsDatabase by resolving a Context, a prefix string and a
 * ContactsMigrationManager and passing all three to the module's provideContactsDb. get forwards
 * to provideInstance, which calls each provider once in argument order and then
 * proxyProvideContactsDb, where a null database is turned into an exception. No result is cached
 * here, so each get call asks the module for a database again.
 */
package to.go.bratanix.components.session.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.ContactsDatabase;

public final class DataBaseModule_ProvideContactsDbFactory implements Factory<ContactsDatabase> {
    private final DataBaseModule module;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the prefix string passed unchanged to provideContactsDb; this factory applies no
     * check or default to it.
     */
    private final Provider<String> prefixProvider;

    private final Provider<ContactsMigrationManager> contactsMigrationManagerProvider;

    public DataBaseModule_ProvideContactsDbFactory(DataBaseModule module, Provider<Context> contextProvider, Provider<String> prefixProvider, Provider<ContactsMigrationManager> contactsMigrationManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.prefixProvider = prefixProvider;
        this.contactsMigrationManagerProvider = contactsMigrationManagerProvider;
    }

    @Override
    public ContactsDatabase get() {
        return provideInstance(module, contextProvider, prefixProvider, contactsMigrationManagerProvider);
    }

    public static ContactsDatabase provideInstance(DataBaseModule module, Provider<Context> contextProvider, Provider<String> prefixProvider, Provider<ContactsMigrationManager> contactsMigrationManagerProvider) {
        // The three providers are resolved left to right, context first, so a provider that throws
        // stops the later ones from being called.
        return proxyProvideContactsDb(module, contextProvider.get(), prefixProvider.get(), contactsMigrationManagerProvider.get());
    }

    public static DataBaseModule_ProvideContactsDbFactory create(DataBaseModule module, Provider<Context> contextProvider, Provider<String> prefixProvider, Provider<ContactsMigrationManager> contactsMigrationManagerProvider) {
        return new DataBaseModule_ProvideContactsDbFactory(module, contextProvider, prefixProvider, contactsMigrationManagerProvider);
    }

    public static ContactsDatabase proxyProvideContactsDb(DataBaseModule instance, Context context, String prefix, ContactsMigrationManager contactsMigrationManager) {
        return Preconditions.checkNotNull(instance.provideContactsDb(context, prefix, contactsMigrationManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
