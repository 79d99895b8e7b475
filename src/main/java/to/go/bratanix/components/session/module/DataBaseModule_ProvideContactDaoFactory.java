/*
 * Produces a ContactsDao by resolving a ContactsDatabase from the provider and handing it to the
 * module's provideContactDao. Calls run get, then provideInstance, then proxyProvideContactDao;
 * the last step rejects a null DAO with an exception, so callers never receive null.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.ContactsDatabase;
import to.go.db.dao.ContactsDao;

/**
 * A {@link Factory} that provides a {@link ContactsDao} from the contacts database.
 */
public final class DataBaseModule_ProvideContactDaoFactory implements Factory<ContactsDao> {
    private final DataBaseModule module;

    private final Provider<ContactsDatabase> dbProvider;

    public DataBaseModule_ProvideContactDaoFactory(DataBaseModule module, Provider<ContactsDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public ContactsDao get() {
        return provideInstance(module, dbProvider);
    }

    public static ContactsDao provideInstance(DataBaseModule module, Provider<ContactsDatabase> dbProvider) {
        // The database is fetched here, before the module is called, so a failure inside the
        // database provider surfaces before provideContactDao runs.
        return proxyProvideContactDao(module, dbProvider.get());
    }

    public static DataBaseModule_ProvideContactDaoFactory create(DataBaseModule module, Provider<ContactsDatabase> dbProvider) {
        return new DataBaseModule_ProvideContactDaoFactory(module, dbProvider);
    }

    public static ContactsDao proxyProvideContactDao(DataBaseModule instance, ContactsDatabase db) {
        return Preconditions.checkNotNull(instance.provideContactDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
