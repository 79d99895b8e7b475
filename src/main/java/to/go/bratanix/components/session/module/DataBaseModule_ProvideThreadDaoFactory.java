/*
 * Builds a ThreadDao by taking a MailDatabase from its provider and passing it to the module's
 * provideThreadDao. get forwards to provideInstance, which resolves the database and calls
 * proxyProvideThreadDao, and that call throws on a null result so a ThreadDao returned here is
 * never null.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.db.dao.ThreadDao;

/**
 * A {@link Factory} that provides a {@link ThreadDao} from the mail database.
 */
public final class DataBaseModule_ProvideThreadDaoFactory implements Factory<ThreadDao> {
    private final DataBaseModule module;

    private final Provider<MailDatabase> dbProvider;

    public DataBaseModule_ProvideThreadDaoFactory(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public ThreadDao get() {
        return provideInstance(module, dbProvider);
    }

    /**
     * The provider is resolved on each call, so this factory holds no database of its own.
     */
    public static ThreadDao provideInstance(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        return proxyProvideThreadDao(module, dbProvider.get());
    }

    public static DataBaseModule_ProvideThreadDaoFactory create(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        return new DataBaseModule_ProvideThreadDaoFactory(module, dbProvider);
    }

    public static ThreadDao proxyProvideThreadDao(DataBaseModule instance, MailDatabase db) {
        return Preconditions.checkNotNull(instance.provideThreadDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
