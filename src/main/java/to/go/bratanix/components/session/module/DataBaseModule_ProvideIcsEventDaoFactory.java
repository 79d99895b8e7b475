/*
 * Provides an IcsEventDao built from the MailDatabase resolved through dbProvider, using the
 * module's provideIcsEventDao. Control goes get, provideInstance, proxyProvideIcsEventDao, and the
 * final call checks the DAO so a null return raises an exception with a fixed message.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.db.dao.IcsEventDao;

/**
 * A {@link Factory} that provides an {@link IcsEventDao} from the mail database.
 */
public final class DataBaseModule_ProvideIcsEventDaoFactory implements Factory<IcsEventDao> {
    private final DataBaseModule module;

    private final Provider<MailDatabase> dbProvider;

    public DataBaseModule_ProvideIcsEventDaoFactory(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public IcsEventDao get() {
        return provideInstance(module, dbProvider);
    }

    public static IcsEventDao provideInstance(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        return proxyProvideIcsEventDao(module, dbProvider.get());
    }

    public static DataBaseModule_ProvideIcsEventDaoFactory create(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        return new DataBaseModule_ProvideIcsEventDaoFactory(module, dbProvider);
    }

    /**
     * Takes an already resolved database, so it can be called directly without a provider; the
     * null check still applies to the module's result.
     */
    public static IcsEventDao proxyProvideIcsEventDao(DataBaseModule instance, MailDatabase db) {
        return Preconditions.checkNotNull(instance.provideIcsEventDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
