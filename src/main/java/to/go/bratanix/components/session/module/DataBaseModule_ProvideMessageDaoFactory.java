/*
 * Yields a MessageDao by fetching the MailDatabase from its provider and calling the module's
 * provideMessageDao with it. get hands off to provideInstance, which resolves the database and
 * then calls proxyProvideMessageDao, where a null DAO triggers an exception instead of being
 * returned.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.db.dao.MessageDao;

/**
 * A {@link Factory} that provides a {@link MessageDao} from the mail database.
 */
public final class DataBaseModule_ProvideMessageDaoFactory implements Factory<MessageDao> {
    private final DataBaseModule module;

    /**
     * Read on every MessageDao request; the factory stores only the provider, never the database
     * it returns.
     */
    private final Provider<MailDatabase> dbProvider;

    public DataBaseModule_ProvideMessageDaoFactory(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public MessageDao get() {
        return provideInstance(module, dbProvider);
    }

    public static MessageDao provideInstance(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        // The database is resolved before the module is touched, so provideMessageDao receives
        // whatever MailDatabase the provider returns on this call.
        return proxyProvideMessageDao(module, dbProvider.get());
    }

    public static DataBaseModule_ProvideMessageDaoFactory create(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        return new DataBaseModule_ProvideMessageDaoFactory(module, dbProvider);
    }

    public static MessageDao proxyProvideMessageDao(DataBaseModule instance, MailDatabase db) {
        return Preconditions.checkNotNull(instance.provideMessageDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
