/*
 * Returns a FolderDao taken from the MailDatabase supplied by its provider, through the module's
 * provideFolderDao. get runs provideInstance, which resolves the database and calls
 * proxyProvideFolderDao; that step throws on a null DAO, so a FolderDao reaching callers is never
 * null.
 */
package to.go.bratanix.components.session.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import to.go.db.MailDatabase;
import to.go.db.dao.FolderDao;

/**
 * A {@link Factory} that provides a {@link FolderDao} from the mail database.
 */
public final class DataBaseModule_ProvideFolderDaoFactory implements Factory<FolderDao> {
    private final DataBaseModule module;

    private final Provider<MailDatabase> dbProvider;

    public DataBaseModule_ProvideFolderDaoFactory(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public FolderDao get() {
        return provideInstance(module, dbProvider);
    }

    public static FolderDao provideInstance(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        return proxyProvideFolderDao(module, dbProvider.get());
    }

    /**
     * Builds a new factory on each call; the module and provider are kept as given and only used
     * once get is called.
     */
    public static DataBaseModule_ProvideFolderDaoFactory create(DataBaseModule module, Provider<MailDatabase> dbProvider) {
        return new DataBaseModule_ProvideFolderDaoFactory(module, dbProvider);
    }

    public static FolderDao proxyProvideFolderDao(DataBaseModule instance, MailDatabase db) {
        return Preconditions.checkNotNull(instance.provideFolderDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
