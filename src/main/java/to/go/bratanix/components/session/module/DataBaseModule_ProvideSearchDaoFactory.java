/*
 * Returns a SearchDao obtained from the MailDatabase its provider supplies, through the module's
 * provideSearchDao. get calls the static provideInstance, which resolves the database and invokes
 * proxyProvideSearchDao; a null DAO there becomes an exception with a fixed message rather than a
 * null result.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.bratanix.search.local.SearchDao;
import to.go.db.MailDatabase;

/**
 * A {@link Factory} that provides a {@link SearchDao} from the mail database.
 */
public final class DataBaseModule_ProvideSearchDaoFactory implements Factory<SearchDao> {
    private final DataBaseModule module;

    private final Provider<MailDatabase> dbProvider;

    public DataBaseModule_ProvideSearchDaoFactory(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public SearchDao get() {
        return provideInstance(module, dbProvider);
    }

    public static SearchDao provideInstance(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        // A new database lookup happens on every call, so the result depends on how the provider
        // is scoped, not on this factory.
        return proxyProvideSearchDao(module, dbProvider.get());
    }

    public static DataBaseModule_ProvideSearchDaoFactory create(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        return new DataBaseModule_ProvideSearchDaoFactory(module, dbProvider);
    }

    public static SearchDao proxyProvideSearchDao(DataBaseModule instance, MailDatabase db) {
        return Preconditions.checkNotNull(instance.provideSearchDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
